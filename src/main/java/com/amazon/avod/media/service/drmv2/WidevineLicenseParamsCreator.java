/*
 * Builds the flat, JSON-serializable parameters of a DrmScheme.WIDEVINE license request from a
 * license challenge, a renderer scheme, and either a playback envelope with optional session
 * handoff or a playback session token. Unlike PlayReadyLicenseParamsCreator, it carries no key id
 * or packaging format. create() reads the device capability family and discriminators from
 * ParamsCreatorUtils on each call and throws NullPointerException if either is null. It passes
 * everything to WidevineLicenseParams, whose getters define the JSON keys.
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
 * Creates the flattened ResourceParams needed for a Widevine license request
 * Has 2 different constructors: 1 with a playback envelope and session handoff, 1 with a playback session token
 */
public class WidevineLicenseParamsCreator implements ResourceParamsCreator {
    private final String mLicenseChallenge;
    private final RendererSchemeType mRendererSchemeType;
    /**
     * Only one constructor fills each of these three fields, and whichever fields the used
     * constructor skips stay null.
     */
    private String mSessionHandoff;
    private String mPlaybackEnvelope;
    private String mPlaybackSessionToken;

    /**
     * Creates the params with a playback envelope and session handoff.
     */
    public WidevineLicenseParamsCreator(
            @Nonnull final String licenseChallenge,
            @Nonnull final String playbackEnvelope,
            @Nonnull final RendererSchemeType rendererSchemeType,
            final String sessionHandoff) {

        // This variant requires the challenge and the envelope; the handoff may be null and is
        // passed on unchanged.
        mLicenseChallenge = checkNotNull(licenseChallenge, "licenseChallenge");
        mPlaybackEnvelope = checkNotNull(playbackEnvelope, "playbackEnvelope");
        mRendererSchemeType = checkNotNull(rendererSchemeType, "rendererSchemeType");
        mSessionHandoff = sessionHandoff;
    }

    /**
     * Session-token variant: the envelope and the handoff stay null, and the token itself is not
     * null-checked.
     */
    public WidevineLicenseParamsCreator(
            @Nonnull final String licenseChallenge,
            @Nonnull final RendererSchemeType rendererSchemeType,
            final String playbackSessionToken) {

        mLicenseChallenge = checkNotNull(licenseChallenge, "licenseChallenge");
        mRendererSchemeType = checkNotNull(rendererSchemeType, "rendererSchemeType");
        mPlaybackSessionToken = playbackSessionToken;
    }

    @Override
    public ResourceParams create() throws ContentException {
        final String licenseChallenge = mLicenseChallenge;
        final String playbackEnvelope = mPlaybackEnvelope;
        final String sessionHandoff = mSessionHandoff;
        // A null from ParamsCreatorUtils throws here rather than building params with a missing
        // family.
        final String deviceCapabilityFamilyName = checkNotNull(ParamsCreatorUtils.getDeviceCapabilityFamilyName(), "deviceCapabilityFamilyName");
        // Same lookup as the other creator but paired with DrmScheme.WIDEVINE, so the
        // discriminators describe this scheme; the third argument is null.
        final CapabilityDiscriminators capabilityDiscriminators = checkNotNull(ParamsCreatorUtils.getCapabilityDiscriminators(mRendererSchemeType, DrmScheme.WIDEVINE, null), "capabilityDiscriminators");
        final String playbackSessionToken = mPlaybackSessionToken;
        // The constructor takes challenge, envelope, handoff, family, discriminators and then
        // token, which is not the getter order; all but one argument are Strings, so a swap still
        // compiles.
        return new WidevineLicenseParams(
            licenseChallenge, playbackEnvelope, sessionHandoff, deviceCapabilityFamilyName, capabilityDiscriminators, playbackSessionToken);
    }

    /**
     * A wrapper that keeps input for WidevineLicenseParamsCreator "flat" (i.e. not nested inside sub-object)
     */
    public static class WidevineLicenseParams implements ResourceParams {
        private final String mLicenseChallenge;
        private final String mPlaybackEnvelope;
        private final String mDeviceCapabilityFamily;
        private final CapabilityDiscriminators mCapabilityDiscriminators;
        private final String mSessionHandoff;
        private final String mPlaybackSessionToken;

        public WidevineLicenseParams(
                @Nonnull final String licenseChallenge,
                final String playbackEnvelope,
                final String sessionHandoff,
                @Nonnull final String deviceCapabilityFamily,
                @Nonnull final CapabilityDiscriminators capabilityDiscriminators,
                final String playbackSessionToken) {

            mLicenseChallenge = checkNotNull(licenseChallenge, "licenseChallenge");
            // Null when the creator was built with a session token instead of an envelope.
            mPlaybackEnvelope = playbackEnvelope;
            mDeviceCapabilityFamily = checkNotNull(deviceCapabilityFamily, "deviceCapabilityFamily");
            mCapabilityDiscriminators = checkNotNull(capabilityDiscriminators, "capabilityDiscriminators");
            mSessionHandoff = sessionHandoff;
            mPlaybackSessionToken = playbackSessionToken;
        }

        @JsonProperty("licenseChallenge")
        public String getLicenseChallenge() {
            return mLicenseChallenge;
        }

        @JsonProperty("playbackEnvelope")
        public String getPlaybackEnvelope() {
            return mPlaybackEnvelope;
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
         * Serialized under the key "sessionToken" rather than the getter's name.
         */
        @JsonProperty("sessionToken")
        public String getPlaybackSessionToken() {
            return mPlaybackSessionToken;
        }
    }
}
