/*
 * Turns a PrsV2DrmLicenseRequest into a Widevine license HTTP request. getUrlPath picks the VOD
 * DRM path or the default path from a config flag and the content type. The title id goes in the
 * URL params, the request params are serialized to JSON as the POST body, and the session context
 * authenticates the request. Request build errors and JSON errors are rethrown as
 * IllegalStateException.
 */
package com.amazon.avod.prs;

import com.amazon.avod.content.config.PlaybackResourcesV2Config;
import com.amazon.avod.http.PlaybackHttpRequestBuilder;
import com.amazon.avod.http.RequestBuildException;
import com.amazon.avod.http.RequestPriority;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.playbackresourcev2.DrmLicenseResponseParser;
import com.amazon.avod.playbackresourcev2.PlaybackResourcesV2Wrapper;
import com.amazon.bolthttp.Request;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import okhttp3.MediaType;

/**
 * Builds Widevine license requests as high priority POSTs carrying the title id in the URL and
 * the request params as a JSON body.
 */
public class GetWidevineLicensePlayerRequest extends GetDrmLicenseResourcesRequestProvider {

    private static final String PATH = "/playback/drm/GetWidevineLicense";
    private static final String VOD_PATH = "/playback/drm-vod/GetWidevineLicense";

    /**
     * Picks VOD_PATH only when the VOD DRM path config is on and the content is a feature or
     * trailer. For example, a trailer with the flag off, or any other content type with the flag
     * on, gets PATH.
     */
    private String getUrlPath(final ContentType contentType) {
        Preconditions.checkNotNull(contentType, "contentType");
        if (PlaybackResourcesV2Config.getInstance().shouldUseVodDRMPath() &&
                (ContentType.isFeature(contentType) || ContentType.isTrailer(contentType))) {
            return VOD_PATH;
        }
        return PATH;
    }

    /**
     * Builds a PlayReady license request.
     *
     * @param prsv2DrmLicenseRequest The details for the request.
     * @return The HTTP request for fetching the PlayReady license.
     */
    @Override
    public Request<PlaybackResourcesV2Wrapper> buildRequest(final PrsV2DrmLicenseRequest prsv2DrmLicenseRequest) {
        // The null check runs before any field is read, so a null request fails with a
        // NullPointerException naming prsv2DrmLicenseRequest.
        Preconditions.checkNotNull(prsv2DrmLicenseRequest, "prsv2DrmLicenseRequest");
        final ImmutableMap.Builder<String,String> urlParams = ImmutableMap.builder();
        // ImmutableMap.Builder rejects null values, so a null title id fails at this put with a
        // NullPointerException, before the try block is entered.
        urlParams.put("titleId", prsv2DrmLicenseRequest.getTitleId());
        try {
            // The request uses CRITICAL priority and a response parser keyed to the same title id.
            // The body is the JSON form of the request params, sent as application/json.
            return PlaybackHttpRequestBuilder.<PlaybackResourcesV2Wrapper>newBuilder()
                    .setUrlPath(getUrlPath(prsv2DrmLicenseRequest.getContentType()))
                    .setRequestPriority(RequestPriority.CRITICAL)
                    .setResponseParser(new DrmLicenseResponseParser(prsv2DrmLicenseRequest.getTitleId()))
                    .setUrlParamMap(urlParams.build())
                    .setHttpMethod(Request.HttpMethod.POST)
                    .setBody(Request.Body.create(
                            ResourceParamsUtils.formatParamsToJsonString(prsv2DrmLicenseRequest.getParams()),
                            MediaType.Companion.get("application/json")))
                    .setAuthentication(prsv2DrmLicenseRequest.getSessionContext())
                    .build();
        } catch (RequestBuildException | JsonProcessingException e) {
            // Both checked failures surface as one unchecked exception with the original cause
            // attached, so callers do not have to declare them.
            throw new IllegalStateException("Unable to generate a Widevine license request", e);
        }
    }
}
