/*
 * Builds the globalParameters section of a PRS v2 request from a playback envelope plus optional
 * renderer, client and session data. The creator only stores its inputs, and create does the work.
 * create derives the capability discriminators from the renderer scheme and the device capability
 * family through ParamsCreatorUtils, then packs everything into a GlobalParams. GlobalParams is
 * the Jackson view of that section, with each getter bound to a key from GlobalParameters.
 */
package com.amazon.avod.media.service.prsv2;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.media.playback.support.RendererScheme;
import com.amazon.avod.media.service.prsv2.common.CapabilityDiscriminators;
import com.amazon.avod.prs.PlaybackResourceServiceV2Constants.GlobalParameters;
import com.amazon.avod.prs.ResourceParams;
import com.amazon.avod.prs.ResourceParamsCreator;
import com.amazon.video.sdk.player.ClientPlaybackParameters;
import com.amazon.video.sdk.player.PlaybackEnvelope;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Creates the "globalParameters" section of a PRS v2 request: the title's playback envelope, the device's capability
 * family and discriminators, and the session tracking of the playback.
 */
public class GlobalParamsCreator implements ResourceParamsCreator {
    /**
     * Only the envelope is required; the other four fields stay null when the short constructor is
     * used, and a null field is left out of the request.
     */
    private final PlaybackEnvelope mPlaybackEnvelope;
    private final RendererScheme mRendererScheme;
    private final ClientPlaybackParameters mClientPlaybackParameters;
    private final String mSessionTrackingMode;
    private final String mPlaybackSessionToken;

    /**
     * @param playbackEnvelope the validated playback envelope of the title
     * @param rendererScheme the renderer the playback uses; without one no capability discriminators are sent
     * @param clientPlaybackParameters the client's parameters (its client id), may be null
     * @param sessionTrackingMode the session tracking mode, or null to send none
     * @param playbackSessionToken the token of a playback session already tracked, or null
     */
    public GlobalParamsCreator(@Nonnull final PlaybackEnvelope playbackEnvelope,
            @Nullable final RendererScheme rendererScheme,
            @Nullable final ClientPlaybackParameters clientPlaybackParameters,
            @Nullable final String sessionTrackingMode,
            @Nullable final String playbackSessionToken) {
        // checkNotNull fails fast with a NullPointerException naming playbackEnvelope, before any
        // request is built.
        mPlaybackEnvelope = Preconditions.checkNotNull(playbackEnvelope, "playbackEnvelope");
        mRendererScheme = rendererScheme;
        mClientPlaybackParameters = clientPlaybackParameters;
        mSessionTrackingMode = sessionTrackingMode;
        mPlaybackSessionToken = playbackSessionToken;
    }

    /**
     * With only an envelope, the section holds just the envelope string and the device capability
     * family.
     */
    public GlobalParamsCreator(@Nonnull final PlaybackEnvelope playbackEnvelope) {
        this(playbackEnvelope, null, null, null, null);
    }

    @Nonnull
    @Override
    public GlobalParams create() throws ContentException {
        // The discriminators need both the renderer's scheme type and its DRM framework's current
        // DRM scheme, so they are computed only when a renderer is known; the client parameters
        // may still be null here.
        final CapabilityDiscriminators capabilityDiscriminators = mRendererScheme == null
                ? null
                : ParamsCreatorUtils.getCapabilityDiscriminators(mRendererScheme.getSchemeType(),
                        mRendererScheme.getDrmFramework().getCurrentDrmScheme(), mClientPlaybackParameters);
        // The family name comes from ParamsCreatorUtils rather than from the renderer, so it is
        // sent even when the discriminators are not.
        return new GlobalParams(mPlaybackEnvelope.getEnvelope(), ParamsCreatorUtils.getDeviceCapabilityFamilyName(),
                capabilityDiscriminators, mSessionTrackingMode, mPlaybackSessionToken);
    }

    /**
     * The "globalParameters" JSON object; null fields are left out.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class GlobalParams implements ResourceParams {
        /**
         * Holds the envelope's string form, taken from getEnvelope(), rather than the
         * PlaybackEnvelope object.
         */
        private final String mPlaybackEnvelope;
        private final String mDeviceCapabilityFamily;
        private final CapabilityDiscriminators mCapabilityDiscriminators;
        private final String mSessionTrackingMode;
        private final String mPlaybackSessionToken;

        public GlobalParams(@Nonnull final String playbackEnvelope, @Nonnull final String deviceCapabilityFamily,
                @Nullable final CapabilityDiscriminators capabilityDiscriminators,
                @Nullable final String sessionTrackingMode, @Nullable final String playbackSessionToken) {
            // The two required values are checked here too, since a GlobalParams can be built
            // directly without the creator.
            mPlaybackEnvelope = Preconditions.checkNotNull(playbackEnvelope, "playbackEnvelope");
            mDeviceCapabilityFamily = Preconditions.checkNotNull(deviceCapabilityFamily, "deviceCapabilityFamily");
            mCapabilityDiscriminators = capabilityDiscriminators;
            mSessionTrackingMode = sessionTrackingMode;
            mPlaybackSessionToken = playbackSessionToken;
        }

        /**
         * Key names come from GlobalParameters, so the JSON keys change only there.
         */
        @JsonProperty(GlobalParameters.PLAYBACK_ENVELOPE)
        public String getPlaybackEnvelope() {
            return mPlaybackEnvelope;
        }

        @JsonProperty(GlobalParameters.DEVICE_CAPABILITY_FAMILY)
        public String getDeviceCapabilityFamily() {
            return mDeviceCapabilityFamily;
        }

        @JsonProperty(GlobalParameters.CAPABILITY_DISCRIMINATORS)
        public CapabilityDiscriminators getCapabilityDiscriminators() {
            return mCapabilityDiscriminators;
        }

        @JsonProperty(GlobalParameters.SESSION_TRACKING_MODE)
        public String getSessionTrackingMode() {
            return mSessionTrackingMode;
        }

        @JsonProperty(GlobalParameters.PLAYBACK_SESSION_TOKEN)
        public String getPlaybackSessionToken() {
            return mPlaybackSessionToken;
        }
    }
}
