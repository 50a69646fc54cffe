/*
 * Turns a PRSV2ResourceRequest into a POST request. The URL path, priority and response parser are
 * chosen from the request's video material type and its validation and rapid-recap flags.
 * buildRequest calls the three private selectors, puts title id, material type and consumption
 * type into the query map, writes the resource params as a JSON body and attaches the session
 * context as authentication. Live streaming and rapid-recap features go to a live endpoint with
 * the live parser. Other features and trailers go to the VoD endpoint with the VoD parser. Any
 * other material type fails with IllegalStateException.
 */
package com.amazon.avod.prs;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.config.PlaybackResourcesV2Config;
import com.amazon.avod.http.Parser;
import com.amazon.avod.http.PlaybackHttpRequestBuilder;
import com.amazon.avod.http.RequestBuildException;
import com.amazon.avod.http.RequestPriority;
import com.amazon.avod.media.service.pesv2.PlaybackEventServiceV2Config;
import com.amazon.avod.playbackresourcev2.LivePlaybackResourceResponseParser;
import com.amazon.avod.playbackresourcev2.PlaybackResourcesV2Wrapper;
import com.amazon.avod.playbackresourcev2.vod.VodPlaybackResourceResponseParser;
import com.amazon.bolthttp.Request;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import okhttp3.MediaType;

/**
 * Builds PRSv2 playback resources requests based on the video material type.
 */
public class GetPlaybackResourcesV2PlayerRequest implements GetPlaybackResourcesV2RequestProvider {
    public static final String LIVE_PATH = "/playback/prs/GetLivePlaybackResources";
    public static final String LIVE_PATH_FOR_CACHING = "/playback/prs/GetLivePlaybackResourcesForCaching";
    public static final String VOD_PATH = "/playback/prs/GetVodPlaybackResources";

    /**
     * Validation requests use LIVE_PATH, and so does any live request while live PES v2 is enabled
     * in config; every other live request uses the caching path. The config is read on each call,
     * so a flag change applies to the next request built.
     */
    private String getLivePath(final boolean isUsedForValidation) {
        /**
         * LIVE_PATH is used for validation requests or when PES is enabled for live;
         * otherwise LIVE_PATH_FOR_CACHING is used.
          */
        if (isUsedForValidation || PlaybackEventServiceV2Config.INSTANCE.isPESV2EnabledForLive()) {
            return LIVE_PATH;
        }
        return LIVE_PATH_FOR_CACHING;
    }

    private RequestPriority getRequestPriority(final PRSV2ResourceRequest prsv2ResourceRequest) {
        // When the config forces critical priority, every request is critical whatever its
        // material type or validation flag.
        final boolean alwaysUseCriticalPriority = PlaybackResourcesV2Config.getInstance().forceCriticalPriority();

        if (alwaysUseCriticalPriority) {
            return RequestPriority.CRITICAL;
        }

        // Live streaming and feature requests share one rule: critical when built for validation,
        // background otherwise. For example, a non-validation feature with the force flag off gets
        // BACKGROUND.
        switch (prsv2ResourceRequest.getVideoMaterialType()){
            case LiveStreaming:
                if (prsv2ResourceRequest.isForValidation()) {
                    return RequestPriority.CRITICAL;
                } else {
                    return RequestPriority.BACKGROUND;
                }
            case Feature:
                if (prsv2ResourceRequest.isForValidation()) {
                    return RequestPriority.CRITICAL;
                } else {
                    return RequestPriority.BACKGROUND;
                }
            // Trailers and any other material type are critical. When called from buildRequest, an
            // unsupported type never gets here, because getUrlPath is evaluated first in the
            // builder chain and throws.
            case Trailer:
            default:
                return RequestPriority.CRITICAL;
        }
    }

    /**
     * Rapid-recap features are parsed with the live parser, so the parser matches the endpoint
     * getUrlPath picks for the same request. The live parser also receives the validation flag;
     * the VoD parser gets only the title id.
     */
    private Parser<PlaybackResourcesV2Wrapper> getResponseParser(final PRSV2ResourceRequest prsV2ResourceRequest) {
        Preconditions.checkNotNull(prsV2ResourceRequest, "prsv2ResourceRequest");

        switch (prsV2ResourceRequest.getVideoMaterialType()) {
            case LiveStreaming:
                return new LivePlaybackResourceResponseParser(prsV2ResourceRequest.getTitleId(), prsV2ResourceRequest.isForValidation());
            case Feature:
                // distinguish whether it's rapid recap:
                // rapid recap responses are parsed as live responses
                if (prsV2ResourceRequest.isForRapidRecap()) {
                    return new LivePlaybackResourceResponseParser(prsV2ResourceRequest.getTitleId(), prsV2ResourceRequest.isForValidation());
                } else {
                    return new VodPlaybackResourceResponseParser(prsV2ResourceRequest.getTitleId());
                }
                
            case Trailer:
                return new VodPlaybackResourceResponseParser(prsV2ResourceRequest.getTitleId());
            default:
                // Any material type other than the three handled ones is rejected here rather than
                // paired with a parser.
                throw new IllegalStateException("PRSv2 playback unsupported for VideoMaterialType: "
                        + prsV2ResourceRequest.getVideoMaterialType());
        }
    }

    /**
     * Mirrors getResponseParser case for case; changing one without the other would send a live
     * response to a VoD parser or the reverse. A rapid-recap feature built for validation gets
     * LIVE_PATH; the same feature without rapid recap gets VOD_PATH.
     */
    private String getUrlPath(final PRSV2ResourceRequest prsV2ResourceRequest) {
        Preconditions.checkNotNull(prsV2ResourceRequest, "prsv2ResourceRequest");

        switch (prsV2ResourceRequest.getVideoMaterialType()) {
            case LiveStreaming:
                return getLivePath(prsV2ResourceRequest.isForValidation());
            case Feature:
                // distinguish between Live or VoD request and
                // apply appropriate url
                if (prsV2ResourceRequest.isForRapidRecap()) {
                    return getLivePath(prsV2ResourceRequest.isForValidation());
                } else {
                    return VOD_PATH;
                }
            case Trailer:
                return VOD_PATH;
            default:
                throw new IllegalStateException("PRSv2 playback unsupported for VideoMaterialType: "
                        + prsV2ResourceRequest.getVideoMaterialType());
        }
    }

    /**
     * The request's getters feed the path, query, priority, parser, body and authentication.
     * getResourceParams may create the params lazily, and its ContentException reaches the caller
     * unchanged.
     */
    @Override
    public Request<PlaybackResourcesV2Wrapper> buildRequest(final PRSV2ResourceRequest prsV2ResourceRequest) throws ContentException {
        Preconditions.checkNotNull(prsV2ResourceRequest, "prsv2ResourceRequest");

        // ImmutableMap.Builder rejects null keys and values, so each parameter string must be
        // non-null; titleId already is, through the request's constructor check.
        final ImmutableMap.Builder<String, String> urlParametersBuilder = ImmutableMap.<String, String>builder()
                .put("titleId", prsV2ResourceRequest.getTitleId())
                .put("videoMaterialType", prsV2ResourceRequest.getVideoMaterialType().getValue())
                .put("consumptionType", prsV2ResourceRequest.getConsumptionType().toString());

        try {
            // The selectors run in the order path, priority, parser, so an unsupported material
            // type throws from getUrlPath before the others are called.
            final PlaybackHttpRequestBuilder<PlaybackResourcesV2Wrapper> requestBuilder = PlaybackHttpRequestBuilder
                    .<PlaybackResourcesV2Wrapper>newBuilder()
                    .setUrlPath(getUrlPath(prsV2ResourceRequest))
                    .setUrlParamMap(urlParametersBuilder.build())
                    .setRequestPriority(getRequestPriority(prsV2ResourceRequest))
                    .setResponseParser(getResponseParser(prsV2ResourceRequest));
            requestBuilder.setHttpMethod(Request.HttpMethod.POST);
            // The body is the JSON form of the request's resource params, sent as
            // application/json. A serialisation failure surfaces as JsonProcessingException below.
            requestBuilder.setBody(Request.Body.create(ResourceParamsUtils.formatParamsToJsonString(prsV2ResourceRequest.getResourceParams()), MediaType.Companion.get("application/json")));
            requestBuilder.setAuthentication(prsV2ResourceRequest.getSessionContext());

            return requestBuilder.build();
        } catch (RequestBuildException | JsonProcessingException e) {
            // Build and JSON failures are rethrown unchecked, so callers see IllegalStateException
            // for them rather than ContentException.
            throw new IllegalStateException("Unable to generate a request", e);
        }
    }
}
