/*
 * Produces the rapid recap playback URL section of the request. Common playback URL settings are
 * built once, from a video specification or explicit values, through three chained constructors
 * that end in a single PlaybackUrlsCommonParams. Each create() call asks those settings for a
 * device, a cap video definition and playback settings. It packs them into an immutable params
 * object that Jackson writes under "device", "capVideoDefinition" and "playbackSettings". All
 * three values are required, and a null from any source fails with NullPointerException.
 */
package com.amazon.avod.media.service.prsv2;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.support.ConsumptionType;
import com.amazon.avod.media.playback.support.PlaybackSupportEvaluator;
import com.amazon.avod.media.playback.support.RendererScheme;
import com.amazon.avod.media.service.PlayerResourcesExternalParamHolder;
import com.amazon.avod.media.service.prsv2.common.PlaybackSettings;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.prs.ResourceParams;
import com.amazon.avod.prs.ResourceParamsCreator;
import com.amazon.video.sdk.player.ClientPlaybackParameters;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * This is implementation of Playback Urls ParamsCreator for Rapid Replay content.
 */
public class RapidRecapPlaybackUrlsParamsCreator implements ResourceParamsCreator {
    /**
     * Shared by every create() call; fixed at construction.
     */
    private final PlaybackUrlsCommonParams mPlaybackUrlsCommonParams;

    /**
     * Resolves the renderer scheme through the external param holder. When the spec has a scheme
     * string, it is parsed with RendererSchemeType.fromSchemeString and unwrapped with get();
     * otherwise null is passed. The consumption type is always Streaming here, whatever the
     * specification says.
     */
    public RapidRecapPlaybackUrlsParamsCreator(final VideoSpecification videoSpecification) {
        this(PlayerResourcesExternalParamHolder.getRendererSchemeController().getRendererScheme(videoSpecification.getRendererSchemeTypeString() != null
                ? RendererSchemeType.fromSchemeString(videoSpecification.getRendererSchemeTypeString()).get() : null, null),
                PlayerResourcesExternalParamHolder.getPlaybackSupportEvaluator(),
                videoSpecification.getContentType(),
                videoSpecification.getTitleId(),
                ConsumptionType.Streaming,
                videoSpecification.getClientPlaybackParameters(),
                videoSpecification.shouldDisableHDR(),
                videoSpecification.shouldForceAVC());
    }

    /**
     * Wraps the explicit values in a PlaybackUrlsCommonParams, with the constant true and null
     * arguments fixed for every rapid recap creator. Note that the argument order differs from
     * this constructor's own parameter order.
     */
    public RapidRecapPlaybackUrlsParamsCreator(final RendererScheme rendererScheme,
                                               final PlaybackSupportEvaluator playbackSupportEvaluator,
                                               final ContentType contentType,
                                               final String identifier,
                                               final ConsumptionType consumptionType,
                                               final ClientPlaybackParameters clientPlaybackParameters,
                                               final boolean shouldDisableHDR,
                                               final boolean shouldForceAVC) {
        this(new PlaybackUrlsCommonParams(
                playbackSupportEvaluator,
                rendererScheme,
                contentType,
                identifier,
                true,
                shouldDisableHDR,
                shouldForceAVC,
                consumptionType,
                null,
                clientPlaybackParameters
        ));
    }

    /**
     * Terminal constructor that the other two delegate to; rejects a null common params object.
     */
    public RapidRecapPlaybackUrlsParamsCreator(final PlaybackUrlsCommonParams playbackUrlsCommonParams) {
        mPlaybackUrlsCommonParams = Preconditions.checkNotNull(playbackUrlsCommonParams, "prsv2CommonParams");
    }

    /**
     * Creates the JSON parameters for Rapid Replay PlaybackUrls section of the PRSv2 request.
     */
    @Override
    public ResourceParams create() throws ContentException {
        return new RapidRecapPlaybackUrlsParams.Builder()
                .device(mPlaybackUrlsCommonParams.getDeviceForLive(ImmutableList.of()))
                .capVideoDefinition(mPlaybackUrlsCommonParams.getCapVideoDefinition())
                .playbackSettings(mPlaybackUrlsCommonParams.getPlaybackSettings())
                .build();
    }

    /**
     * Contains the Rapid Replay PlaybackUrls related fields for PRSv2.
     * This class has its own Builder.
     */
    public static class RapidRecapPlaybackUrlsParams implements ResourceParams {
        /**
         * All three fields are non-null after construction, enforced by both the setters and the
         * constructor.
         */
        private final LivePlaybackUrlsDevice mDevice;
        private final String mCapVideoDefinition;
        private final PlaybackSettings mPlaybackSettings;

        @JsonProperty("capVideoDefinition")
        public String getCapVideoDefinition() {
            return mCapVideoDefinition;
        }

        @JsonProperty("device")
        public LivePlaybackUrlsDevice getDevice() {
            return mDevice;
        }

        @JsonProperty("playbackSettings")
        public PlaybackSettings getPlaybackSettings() { return mPlaybackSettings; }

        /**
         * Re-checks every value so that a Builder whose setter was never called fails here rather
         * than producing partial JSON.
         */
        private RapidRecapPlaybackUrlsParams(final LivePlaybackUrlsDevice device,
                                             final String capVideoDefinition,
                                             final PlaybackSettings playbackSettings) {
            mDevice = Preconditions.checkNotNull(device, "device");
            mCapVideoDefinition = Preconditions.checkNotNull(capVideoDefinition, "capVideoDefinition");
            mPlaybackSettings = Preconditions.checkNotNull(playbackSettings, "playbackSettings");
        }

        /**
         * Public, but every setter rejects null and build() requires all three setters to have
         * been called.
         */
        public static class Builder {
            private LivePlaybackUrlsDevice mDevice;
            private String mCapVideoDefinition;
            private PlaybackSettings mPlaybackSettings;

            /**
             * Throws NullPointerException naming the first missing field, checked in order:
             * device, capVideoDefinition, playbackSettings.
             */
            public RapidRecapPlaybackUrlsParams build(){
                return new RapidRecapPlaybackUrlsParams(mDevice, mCapVideoDefinition, mPlaybackSettings);
            }

            /**
             * Sets the highest quality video definition (cap) that the user should be allowed to select.
             */
            public Builder capVideoDefinition(final String capVideoDefinition) {
                // Throws NullPointerException on null; repeated calls keep the last value.
                mCapVideoDefinition = Preconditions.checkNotNull(capVideoDefinition, "capVideoDefinition");
                return this;
            }

            /**
             * Sets the Device object.
             */
            public Builder device(final LivePlaybackUrlsDevice device) {
                // Same null rule as the other setters; the device is serialized under "device".
                mDevice = Preconditions.checkNotNull(device, "device");
                return this;
            }

            /***
             * Sets the PlaybackSettings object.
             * @param playbackSettings - contains the playback profiles.
             */
            public Builder playbackSettings(final PlaybackSettings playbackSettings) {
                // Null is rejected here as well, so playback settings can never be omitted from
                // this section.
                mPlaybackSettings = Preconditions.checkNotNull(playbackSettings, "playbackSettings");
                return this;
            }
        }
    }
}
