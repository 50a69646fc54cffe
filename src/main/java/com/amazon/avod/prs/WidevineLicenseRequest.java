package com.amazon.avod.prs;

import com.amazon.avod.media.playback.ContentType;
import com.google.common.base.Preconditions;

import java.util.Map;

/**
 * A Widevine license request to be made calling the PRS service.
 */
public class WidevineLicenseRequest implements PrsV2DrmLicenseRequest {

    private final ResourceParams mParams;
    private final Map<String, String> mSessionContext;

    /**
     * This may be null, because the builder setter does not check it.
     */
    private final PlaybackResourcesResponseListener mResponseListener;
    private final String mTitleId;
    private final ContentType mContentType;

    @Override
    public ContentType getContentType() {
        return mContentType;
    }

    @Override
    public ResourceParams getParams() {
        return mParams;
    }

    @Override
    public PlaybackResourcesResponseListener getResponseListener() {
        return mResponseListener;
    }

    @Override
    public Map<String, String> getSessionContext() {
        return mSessionContext;
    }

    @Override
    public String getTitleId() {
        return mTitleId;
    }

    /**
     * Fields are copied as they are. build() never checks that a setter was called, so any field
     * left unset stays null.
     */
    private WidevineLicenseRequest(final Builder builder) {
        Preconditions.checkNotNull(builder, "builder");
        mParams = builder.mParams;
        // The map reference is stored directly, so later changes the caller makes to it will show
        // through getSessionContext().
        mSessionContext = builder.mSessionContext;
        mResponseListener = builder.mResponseListener;
        mTitleId = builder.mTitleId;
        mContentType = builder.mContentType;
    }

    /**
     * Used to construct the request to send to PRS for getting the Widevine license
     */
    public static class Builder {
        private ResourceParams mParams;
        private Map<String, String> mSessionContext;
        private PlaybackResourcesResponseListener mResponseListener;
        private String mTitleId;
        private ContentType mContentType;

        /**
         * @return the {@link WidevineLicenseRequest} using the current builder object.
         */
        public WidevineLicenseRequest build() {
            // No required-field check happens here; each setter rejects null only for the value it
            // is given.
            return new WidevineLicenseRequest(this);
        }

        /**
         * Set the ContentType for the widevine license request.
         */
        public Builder contentType(final ContentType contentType) {
            Preconditions.checkNotNull(contentType, "contentType");
            mContentType = contentType;
            return this;
        }

        /**
         * {@link ResourceParams} is used as the payload of Widevine license request.
         */
        public Builder params(final ResourceParams params) {
            Preconditions.checkNotNull(params, "params");
            mParams = params;
            return this;
        }

        /**
         * Sets the listener that receives the result of the PRS call.
         */
        public Builder responseListener(final PlaybackResourcesResponseListener responseListener) {
            // Unlike the other setters, this accepts null.
            mResponseListener = responseListener;
            return this;
        }

        /**
         * Sets the session context of the request.
         */
        public Builder sessionContext(final Map<String, String> sessionContext) {
            Preconditions.checkNotNull(sessionContext, "sessionContext");
            mSessionContext = sessionContext;
            return this;
        }

        public Builder titleId(final String titleId) {
            Preconditions.checkNotNull(titleId, "titleId");
            mTitleId = titleId;
            return this;
        }
    }
}
