/*
 * Collects the inputs of a DrmScheme.PLAYREADY license request and turns them into a flat,
 * JSON-serializable PlayReadyParams object. The constructor that is used fixes the session inputs:
 * either a playback envelope with an optional session handoff, or a playback session token. Fields
 * that the chosen constructor does not set stay null and are passed into the params as null.
 * create() adds a packaging format derived from the DASH flag and device capability data that it
 * reads from ParamsCreatorUtils again on each call.
 */
package com.amazon.avod.media.service.drmv2;

import static com.google.common.base.Preconditions.checkNotNull;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.media.service.prsv2.ParamsCreatorUtils;
import com.amazon.avod.media.service.prsv2.common.CapabilityDiscriminators;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.prs.ResourceParams;
import com.amazon.avod.prs.ResourceParamsCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nonnull;

/**
 * Creates the flattened ResourceParams needed for a PlayReady license request
 */
public class PlayReadyLicenseParamsCreator implements ResourceParamsCreator {
    /**
     * Wire values for packagingFormat; create() picks one from mIsDash, so true gives "MPEG_DASH"
     * and false gives "SMOOTH_STREAMING".
     */
    private static final String PACKAGING_FORMAT_MPEG_DASH = "MPEG_DASH";
    private static final String PACKAGING_FORMAT_SMOOTH_STREAMING = "SMOOTH_STREAMING";
    private final String mKeyId;
    private final boolean mIsDash;
    private final RendererSchemeType mRendererSchemeType;
    /**
     * Set only by the envelope constructor, and may be null even there because sessionHandoff is
     * not checked.
     */
    private String mSessionHandoff;
    private String mPlaybackEnvelope;
    private final String mLicenseChallenge;
    /**
     * Set only by the session-token constructor, which does not null-check it; stays null when the
     * envelope constructor is used.
     */
    private String mPlaybackSessionToken;

    /**
     * Creates the params with a playback envelope and session handoff.
     */
    public PlayReadyLicenseParamsCreator(
            @Nonnull final String licenseChallenge,
            @Nonnull final String playbackEnvelope,
            @Nonnull final String keyId,
            final boolean isDash,
            @Nonnull final RendererSchemeType rendererSchemeType,
            final String sessionHandoff) {

        // Guava checkNotNull throws NullPointerException with the argument name, so a missing
        // required input fails at construction rather than when the request is built.
        mLicenseChallenge = checkNotNull(licenseChallenge, "licenseChallenge");
        mPlaybackEnvelope = checkNotNull(playbackEnvelope, "playbackEnvelope");
        mKeyId = checkNotNull(keyId, "keyId");
        mIsDash = isDash;
        mRendererSchemeType = checkNotNull(rendererSchemeType, "rendererSchemeType");
        mSessionHandoff = sessionHandoff;
    }

    /**
     * Session-token variant: it leaves mPlaybackEnvelope and mSessionHandoff null, so the
     * resulting params carry a token instead of an envelope.
     */
    public PlayReadyLicenseParamsCreator(
            @Nonnull final String licenseChallenge,
            @Nonnull final String keyId,
            final boolean isDash,
            @Nonnull final RendererSchemeType rendererSchemeType,
            final String playbackSessionToken) {

        mLicenseChallenge = checkNotNull(licenseChallenge, "licenseChallenge");
        mKeyId = checkNotNull(keyId, "keyId");
        mIsDash = isDash;
        mRendererSchemeType = checkNotNull(rendererSchemeType, "rendererSchemeType");
        mPlaybackSessionToken = playbackSessionToken;
    }

    @Override
    public ResourceParams create() throws ContentException {

        final String licenseChallenge = mLicenseChallenge;
        final String playbackEnvelope = mPlaybackEnvelope;
        final String keyId = mKeyId;
        final String packagingFormat = mIsDash ? PACKAGING_FORMAT_MPEG_DASH : PACKAGING_FORMAT_SMOOTH_STREAMING;
        // Looked up on every call rather than stored; a null result aborts with
        // NullPointerException instead of producing params without a capability family.
        final String deviceCapabilityFamilyName = checkNotNull(ParamsCreatorUtils.getDeviceCapabilityFamilyName(), "deviceCapabilityFamilyName");
        // Discriminators are requested for the stored renderer scheme paired with
        // DrmScheme.PLAYREADY, with null as the third argument.
        final CapabilityDiscriminators capabilityDiscriminators = checkNotNull(ParamsCreatorUtils.getCapabilityDiscriminators(mRendererSchemeType, DrmScheme.PLAYREADY, null), "capabilityDiscriminators");
        final String sessionHandoff = mSessionHandoff;
        final String playbackSessionToken = mPlaybackSessionToken;

        // The order must match the PlayReadyParams constructor, which takes the envelope second
        // and the token last; most arguments are Strings, so a swap would still compile.
        return new PlayReadyParams(
                licenseChallenge,
                playbackEnvelope,
                keyId,
                packagingFormat,
                deviceCapabilityFamilyName,
                capabilityDiscriminators,
                sessionHandoff,
                playbackSessionToken);
    }

    public static class PlayReadyParams implements ResourceParams {
        private final String mLicenseChallenge;
        private final String mPlaybackEnvelope;
        private final String mKeyId;
        private final String mPackagingFormat;
        private final String mDeviceCapabilityFamily;
        private final CapabilityDiscriminators mCapabilityDiscriminators;
        private final String mSessionHandoff;
        private final String mPlaybackSessionToken;

        public PlayReadyParams(
                @Nonnull final String licenseChallenge,
                final String playbackEnvelope,
                @Nonnull final String keyId,
                @Nonnull final String packagingFormat,
                @Nonnull final String deviceCapabilityFamily,
                @Nonnull final CapabilityDiscriminators capabilityDiscriminators,
                final String sessionHandoff,
                final String playbackSessionToken) {

            mLicenseChallenge = checkNotNull(licenseChallenge, "licenseChallenge");
            // Not checked, because the creator's session-token constructor leaves the envelope
            // null and passes it here.
            mPlaybackEnvelope = playbackEnvelope;
            mKeyId = checkNotNull(keyId, "keyId");
            mPackagingFormat = checkNotNull(packagingFormat, "packagingFormat");
            mDeviceCapabilityFamily = checkNotNull(deviceCapabilityFamily, "deviceCapabilityFamily");
            mCapabilityDiscriminators = checkNotNull(capabilityDiscriminators, "capabilityDiscriminators");
            mSessionHandoff = sessionHandoff;
            mPlaybackSessionToken = playbackSessionToken;
        }

        @JsonProperty("playbackEnvelope")
        public String getPlaybackEnvelope() {
            return mPlaybackEnvelope;
        }

        @JsonProperty("licenseChallenge")
        public String getLicenseChallenge() {
            return mLicenseChallenge;
        }

        @JsonProperty("keyId")
        public String getKeyId() {
            return mKeyId;
        }

        @JsonProperty("packagingFormat")
        public String getPackagingFormat() {
            return mPackagingFormat;
        }

        @JsonProperty("deviceCapabilityFamily")
        public String getDeviceCapabilityFamily() {
            return mDeviceCapabilityFamily;
        }

        @JsonProperty("capabilityDiscriminators")
        public CapabilityDiscriminators getCapabilityDiscriminators() {
            return mCapabilityDiscriminators;
        }

        @JsonProperty("sessionHandoff")
        public String getSessionHandoff() {
            return mSessionHandoff;
        }

        /**
         * The JSON key is "sessionToken", not "playbackSessionToken", so it differs from the
         * getter name.
         */
        @JsonProperty("sessionToken")
        public String getPlaybackSessionToken() {
            return mPlaybackSessionToken;
        }
    }
}
