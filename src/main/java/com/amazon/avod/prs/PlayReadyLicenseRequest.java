/*
 * Carries the title id, content type, resource params, session context and optional listener of a
 * PlayReady license request to PRS, exposed through the PrsV2DrmLicenseRequest getters. The
 * private constructor copies the Builder's fields as they stand, so an instance is only as
 * complete as its Builder was.
 */
package com.amazon.avod.prs;

import com.amazon.avod.media.playback.ContentType;
import com.google.common.base.Preconditions;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * This class represents a request to PRS to obtain a PlayReady license.
 */
public class PlayReadyLicenseRequest implements PrsV2DrmLicenseRequest {
    private final String mTitleId;
    private final Map<String, String> mSessionContext;

    private final ResourceParams mParams;
    private final ContentType mContentType;
    @Nullable
    private final PlaybackResourcesResponseListener mResponseListener;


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
     * Nothing is validated here beyond the builder itself; any value never set on the Builder
     * stays null in the built request.
     */
    private PlayReadyLicenseRequest(final Builder builder) {
        Preconditions.checkNotNull(builder, "builder");
        this.mParams = builder.mParams;
        this.mSessionContext = builder.mSessionContext;
        this.mResponseListener = builder.mResponseListener;
        this.mTitleId = builder.mTitleId;
        this.mContentType = builder.mContentType;
    }


    /**
     * The public builder for {@link PlayReadyLicenseRequest}.
     */
    public static class Builder {
        private ResourceParams mParams;
        private ContentType mContentType;
        private Map<String, String> mSessionContext;
        @Nullable
        private PlaybackResourcesResponseListener mResponseListener;
        private String mTitleId;

        /**
         * Can be called more than once; each call creates a separate request from the Builder's
         * current values.
         */
        public PlayReadyLicenseRequest build() {
            return new PlayReadyLicenseRequest(this);
        }

        /**
         * The required setters reject null at call time with NullPointerException instead of
         * leaving the check to build().
         */
        public Builder contentType(final ContentType contentType) {
            Preconditions.checkNotNull(contentType, "contentType");
            this.mContentType = contentType;
            return this;
        }

        public Builder params(final ResourceParams params) {
            Preconditions.checkNotNull(params, "params");
            this.mParams = params;
            return this;
        }

        public Builder responseListener(@Nullable final PlaybackResourcesResponseListener responseListener) {
            this.mResponseListener = responseListener;
            return this;
        }

        public Builder sessionContext(final Map<String, String> sessionContext) {
            Preconditions.checkNotNull(sessionContext, "sessionContext");
            this.mSessionContext = sessionContext;
            return this;
        }

        public Builder titleId(final String titleId) {
            Preconditions.checkNotNull(titleId, "titleId");
            this.mTitleId = titleId;
            return this;
        }
    }
}
