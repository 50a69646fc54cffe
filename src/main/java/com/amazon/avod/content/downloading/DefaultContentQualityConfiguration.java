/*
 * Chooses audio and video quality levels for a content session. Audio is whatever the session's
 * stream selections already chose for the given stream index. For video, a bitrate cap is chosen
 * by session type: caching and download types use device-level caps from MediaQualityConfig, and
 * every other type uses the streaming playback config. The selected video StreamIndex then returns
 * the level closest to the current consumption head within that bitrate cap and the last of the
 * available resolutions.
 */
package com.amazon.avod.content.downloading;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.smoothstream.manifest.AudioQualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.manifest.VideoQualityLevel;
import com.amazon.avod.content.smoothstream.quality.defaults.DefaultQualityConfigurationBase;
import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.playback.internal.config.MediaQualityConfig;
import com.google.common.base.Preconditions;

/**
 * Provides default video and audio quality level selection.
 */
@SuppressWarnings("WeakerAccess")
public class DefaultContentQualityConfiguration extends DefaultQualityConfigurationBase {

    /**
     * Device-level caps, read only for CONTENT_CACHE, DOWNLOAD and PROGRESSIVE_PLAYBACK sessions.
     */
    private final MediaQualityConfig mQualityConfig;
    /**
     * Read only for streaming-type sessions and any session type without its own case.
     */
    private final SmoothStreamingPlaybackConfig mPlaybackConfig;

    /**
     * Constructs a new {@link DefaultContentQualityConfiguration} object using the shared config instances.
     */
    public DefaultContentQualityConfiguration() {
        // Uses the shared config singletons, which is the path
        // DefaultContentQualityConfiguration_Factory takes.
        this(MediaQualityConfig.INSTANCE,
             SmoothStreamingPlaybackConfig.INSTANCE);
    }

    /**
     * @param qualityConfig a {@link MediaQualityConfig} object (containing device-level cap values).
     * @param playbackConfig playback config object
     */
    public DefaultContentQualityConfiguration(
            final MediaQualityConfig qualityConfig,
            final SmoothStreamingPlaybackConfig playbackConfig) {
        super();
        // Fails fast on null so a later quality lookup never dereferences a missing config.
        mQualityConfig = Preconditions.checkNotNull(qualityConfig, "qualityConfig");
        mPlaybackConfig = Preconditions.checkNotNull(playbackConfig, "playbackConfig");
    }

    @Override
    public AudioQualityLevel getAudioQuality(final ContentSessionContext context,
                                             final StreamIndex streamIndex) {
        // No capping is applied to audio; the choice is whatever the stream selections already
        // hold.
        return context.getStreamSelections()
                .getSelectedAudioQualityLevelForStreamIndex(streamIndex);
    }

    @Override
    public VideoQualityLevel getVideoQuality(final ContentSessionContext context) {
        final ContentSessionType sessionType = context.getSessionType();
        final MediaQuality requestedMediaQuality = context.getState().getMediaQuality();
        // The FourCC of the selected video stream is passed as the profile, so the cache and
        // download caps can differ by codec.
        final String profile = context.getStreamSelections().getVideoStream().getFourCC();
        final StreamIndex index = context.getStreamSelections().getVideoStream();
        // The session's max resolution feeds only the bitrate cap lookup; the level choice below
        // uses the last available resolution, a separate value.
        final int bitrateCap = getVideoBitrate(sessionType, requestedMediaQuality, context.getMaxResolution(), profile);
        final VideoResolution[] videoResolutions = context.getAvailableResolutions();
        // The last element of the available resolutions is the resolution ceiling; an empty array
        // throws ArrayIndexOutOfBoundsException.
        final VideoResolution maxResolution = videoResolutions[videoResolutions.length - 1];

        // The consumption head is read for this stream's own index, so the choice starts from
        // where playback of the video stream currently is.
        final VideoQualityLevel selectedLevel = index.getClosestQualityLevelWithResolutionCap(
                context.getState().getConsumptionHead(index.getIndex()), bitrateCap, maxResolution);

        return selectedLevel;
    }

    /**
     * Returns the video bit rate appropriate for the provided quality and use case.
     */
    private int getVideoBitrate(final ContentSessionType useCase,
                                final MediaQuality quality,
                                final VideoResolution maxResolution,
                                final String profile) {

        // For example a DOWNLOAD session with its requested quality gets the download cap for that
        // quality, resolution and FourCC, while a STREAMING session ignores all three and gets one
        // fixed value.
        switch (useCase) {
            case CONTENT_CACHE:
                return mQualityConfig.getVideoCachingBitrateCap(quality, maxResolution, profile);
            case DOWNLOAD:
            case PROGRESSIVE_PLAYBACK:
                return mQualityConfig.getVideoDownloadBitrateCap(quality, maxResolution, profile);
            case LIVE_CACHE:
            case STREAMING:
            case STREAMING_CONTINUOUS:
            // Because default shares this branch, any session type added later gets the streaming
            // cap unless it is given its own case.
            default:
                // streaming sessions use the bitrate cap for an empty buffer
                return mPlaybackConfig.getMaxVideoBitrateWhenBufferEmpty();
        }
    }
}
