package com.amazon.avod.prs;

import com.amazon.avod.media.playback.ContentType;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * A request for a DRM licence from the playback resources service (v2): which title and content type, the
 * request's parameters (the licence challenge among them), the session context to authenticate with, and who
 * hears of the response.
 */
public interface PrsV2DrmLicenseRequest {
    String getTitleId();

    ContentType getContentType();

    /**
     * Serialized into the JSON body of the license request.
     */
    ResourceParams getParams();

    Map<String, String> getSessionContext();

    /**
     * May be null, so any caller that notifies the listener has to check it first.
     */
    @Nullable
    PlaybackResourcesResponseListener getResponseListener();
}
