package com.amazon.avod.drm.playready;

import com.amazon.avod.media.framework.error.DrmLicensingException;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A PlayReady licensing service's response: the encoded license (null when none was granted), the DRM framework
 * session it is for, and an error for each title the service refused or whose key ID the license does not carry.
 */
public final class PlayReadyLicenseResponse {
    private final String mResponseString;
    private final byte[] mSessionId;
    private final ImmutableMap<String, DrmLicensingException> mErrorMap;

    private PlayReadyLicenseResponse(final Builder builder) {
        mResponseString = builder.mResponseString;
        // The session id array is kept as set on the builder, without a copy.
        mSessionId = builder.mSessionId;
        // Each build takes a snapshot of the errors, so adding errors to the builder later leaves
        // built responses unchanged. Insertion order is kept.
        mErrorMap = ImmutableMap.copyOf(builder.mErrorMap);
    }

    @Nonnull
    public static Builder newBuilder() {
        return new Builder();
    }

    @Nullable
    public String getResponseString() {
        return mResponseString;
    }

    @Nullable
    public byte[] getSessionId() {
        return mSessionId;
    }

    /**
     * @return the errors by title id; empty when every title was granted.
     */
    @Nonnull
    public ImmutableMap<String, DrmLicensingException> getErrorMap() {
        return mErrorMap;
    }

    public static final class Builder {
        private String mResponseString;
        private byte[] mSessionId;
        /**
         * Errors keep the order in which their titles were first added. Replacing a title's error
         * does not move it.
         */
        private final Map<String, DrmLicensingException> mErrorMap = new LinkedHashMap<>();

        private Builder() {
        }

        @Nonnull
        public Builder setResponseString(@Nullable final String responseString) {
            mResponseString = responseString;
            return this;
        }

        @Nullable
        public String getResponseString() {
            return mResponseString;
        }

        @Nonnull
        public Builder setSessionId(@Nullable final byte[] sessionId) {
            mSessionId = sessionId;
            return this;
        }

        /**
         * Records the error of one title; a later error for the same title replaces the earlier one.
         */
        @Nonnull
        public Builder addToErrorMap(@Nonnull final String titleId, @Nonnull final DrmLicensingException error) {
            // Null keys and values are rejected here, when the error is added, rather than later
            // when build() copies them.
            mErrorMap.put(Preconditions.checkNotNull(titleId, "titleId"), Preconditions.checkNotNull(error, "error"));
            return this;
        }

        @Nonnull
        public PlayReadyLicenseResponse build() {
            return new PlayReadyLicenseResponse(this);
        }
    }
}
