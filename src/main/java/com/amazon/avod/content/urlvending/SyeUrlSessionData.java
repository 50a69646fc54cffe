package com.amazon.avod.content.urlvending;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import javax.annotation.Nullable;

/**
 * What the playback resources tell a live (Sye) session besides its urls: the playback event service session token,
 * whether they came from the validation endpoint, and the stream's dynamic range and frame rate feature.
 */
public final class SyeUrlSessionData {
    private final String mSessionToken;
    private final boolean mIsFromValidationEndpoint;
    /**
     * These two are set after construction but take part in equals and hashCode. Changing them
     * while the object sits in a hash set or map moves its hash.
     */
    private String mDynamicRange;
    private String mFrameRateFeature;
    /**
     * Mutable and not synchronized. Set it and read it on the same thread, or guard it outside
     * this class.
     */
    private String mPlaybackEventServiceSessionToken;

    public SyeUrlSessionData(@Nullable final String sessionToken, final boolean isFromValidationEndpoint) {
        mSessionToken = sessionToken;
        mIsFromValidationEndpoint = isFromValidationEndpoint;
    }

    @Nullable
    public String getSessionToken() {
        return mSessionToken;
    }

    /**
     * @return the token of the session with the playback event service, kept here until a content session
     * takes it; null until the service has given one.
     */
    @Nullable
    public String getPlaybackEventServiceSessionToken() {
        return mPlaybackEventServiceSessionToken;
    }

    public void setPlaybackEventServiceSessionToken(@Nullable final String playbackEventServiceSessionToken) {
        mPlaybackEventServiceSessionToken = playbackEventServiceSessionToken;
    }

    public boolean isFromValidationEndpoint() {
        return mIsFromValidationEndpoint;
    }

    @Nullable
    public String getDynamicRange() {
        return mDynamicRange;
    }

    public void setDynamicRange(@Nullable final String dynamicRange) {
        mDynamicRange = dynamicRange;
    }

    @Nullable
    public String getFrameRateFeature() {
        return mFrameRateFeature;
    }

    public void setFrameRateFeature(@Nullable final String frameRateFeature) {
        mFrameRateFeature = frameRateFeature;
    }

    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof SyeUrlSessionData)) {
            return false;
        }
        final SyeUrlSessionData that = (SyeUrlSessionData) other;
        // The playback event service token is left out, so two instances that differ only in that
        // token are equal.
        return mIsFromValidationEndpoint == that.mIsFromValidationEndpoint
                && Objects.equal(mSessionToken, that.mSessionToken)
                && Objects.equal(mDynamicRange, that.mDynamicRange)
                && Objects.equal(mFrameRateFeature, that.mFrameRateFeature);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, with the playback event service token left out.
        return Objects.hashCode(mSessionToken, mIsFromValidationEndpoint, mDynamicRange, mFrameRateFeature);
    }

    @Override
    public String toString() {
        // Neither token is printed.
        return MoreObjects.toStringHelper(this)
                .add("isFromValidationEndpoint", mIsFromValidationEndpoint)
                .add("dynamicRange", mDynamicRange)
                .add("frameRateFeature", mFrameRateFeature)
                .toString();
    }
}
