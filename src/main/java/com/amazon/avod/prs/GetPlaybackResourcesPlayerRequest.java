/*
 * Builds the Bolt request for the GetPlaybackResources catalog path from a title, its playback
 * options and a session context. The five required values always go into the URL query map.
 * AdditionalParams may add more query values, and if it has post-body values it switches the
 * method from GET to POST with a form body. Immediate consumption gets CRITICAL priority and any
 * other usage gets BACKGROUND. The session context sets the authentication.
 */
package com.amazon.avod.prs;

import com.amazon.atvplaybackdevice.types.ConsumptionType;
import com.amazon.atvplaybackdevice.types.Resource;
import com.amazon.atvplaybackdevice.types.ResourceUsage;
import com.amazon.atvplaybackdevice.types.VideoMaterialType;
import com.amazon.avod.http.PlaybackHttpRequestBuilder;
import com.amazon.avod.http.RequestBuildException;
import com.amazon.avod.http.RequestPriority;
import com.amazon.avod.json.StreamableJsonParser;
import com.amazon.avod.playbackresource.PlaybackResourcesWrapper;
import com.amazon.bolthttp.Request;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Set;

/**
 * HTTP request class for getting playback resources.
 */
public class GetPlaybackResourcesPlayerRequest implements GetPlaybackResourcesRequestProvider {
    @Override
    public Request<PlaybackResourcesWrapper> buildRequest(final String titleId, final VideoMaterialType videoMaterialType, final ConsumptionType consumptionType, final ResourceUsage resourceUsage, final Set<Resource> desiredResources, final AdditionalParams additionalParams, final Map<String, String> sessionContext) {
        // Delegates with a fresh default parser.
        return buildRequest(titleId, videoMaterialType, consumptionType, resourceUsage, desiredResources, additionalParams, sessionContext, getDefaultParser());
    }

    @Override
    public StreamableJsonParser<PlaybackResourcesWrapper> getDefaultParser() {
        // Returns a new parser on each call rather than sharing one.
        return new PlaybackResourceResponseParser();
    }

    @Override
    public Request<PlaybackResourcesWrapper> buildRequest(final String titleId, final VideoMaterialType videoMaterialType, final ConsumptionType consumptionType, final ResourceUsage resourceUsage, final Set<Resource> desiredResources, final AdditionalParams additionalParams, final Map<String, String> sessionContext, final StreamableJsonParser<PlaybackResourcesWrapper> streamableJsonParser) {
        Preconditions.checkNotNull(titleId, "titleId");
        Preconditions.checkNotNull(videoMaterialType, "videoMaterialType");
        Preconditions.checkNotNull(consumptionType, "consumptionType");
        Preconditions.checkNotNull(resourceUsage, "resourceUsage");
        Preconditions.checkNotNull(desiredResources, "desiredResources");
        Preconditions.checkNotNull(additionalParams, "additionalParams");
        Preconditions.checkNotNull(sessionContext, "sessionContext");
        Preconditions.checkNotNull(streamableJsonParser, "parser");
        final ImmutableMap.Builder<String, String> builder = new ImmutableMap.Builder<>();
        final ImmutableMap.Builder<String, String> postBodyParamsBuilder = new ImmutableMap.Builder<>();
        // put returns the same builder, so urlParamsBuilder and builder are one object.
        // desiredResources is joined by the provider's shared JOINER into a single value, and each
        // enum is sent through getValue.
        final ImmutableMap.Builder<String, String> urlParamsBuilder = builder.put("titleId", titleId).put("videoMaterialType", videoMaterialType.getValue()).put("consumptionType", consumptionType.getValue()).put("resourceUsage", resourceUsage.getValue()).put("desiredResources", GetPlaybackResourcesRequestProvider.JOINER.join(desiredResources));
        // Post-body values are collected here but only used once the method is chosen below.
        if (additionalParams.hasPostBodyParams()) {
            postBodyParamsBuilder.putAll(additionalParams.getPostBodyParams());
        }
        if (additionalParams.hasQueryStringParams()) {
            // Guava's ImmutableMap.Builder rejects duplicate keys when built. Query values from
            // AdditionalParams that repeat a key such as titleId make build throw
            // IllegalArgumentException, which the catch below does not handle.
            urlParamsBuilder.putAll(additionalParams.getQueryStringParams());
        }
        try {
            // Example: ResourceUsage.ImmediateConsumption gives CRITICAL, and any other usage
            // gives BACKGROUND.
            final PlaybackHttpRequestBuilder<PlaybackResourcesWrapper> requestBuilder = PlaybackHttpRequestBuilder.<PlaybackResourcesWrapper>newBuilder().setUrlPath("/cdp/catalog/GetPlaybackResources").setUrlParamMap(urlParamsBuilder.build()).setRequestPriority(((resourceUsage == ResourceUsage.ImmediateConsumption) ? RequestPriority.CRITICAL : RequestPriority.BACKGROUND)).setResponseParser(streamableJsonParser);
            // Any post-body value turns the request into a POST with a form body; query values
            // stay in the URL either way.
            if (additionalParams.hasPostBodyParams()) {
                requestBuilder.setHttpMethod(Request.HttpMethod.POST);
                final ImmutableMap<String, String> formValues = postBodyParamsBuilder.build();
                Preconditions.checkNotNull(formValues, "formValues");
                requestBuilder.setBody(new Request.Body.FormRequestBody(formValues));
            } else {
                requestBuilder.setHttpMethod(Request.HttpMethod.GET);
            }
            requestBuilder.setAuthentication(sessionContext);
            return requestBuilder.build();
        } catch (RequestBuildException ex) {
            // Build failures reach the caller unchecked as IllegalStateException, with the cause
            // kept.
            throw new IllegalStateException("Unable to generate a request", ex);
        }
    }

}
