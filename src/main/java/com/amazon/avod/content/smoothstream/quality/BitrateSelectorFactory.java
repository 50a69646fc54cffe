/*
 * newBitrateSelector builds a fresh ComponentizedStreamingBitrateSelector for one stream and picks
 * its component set through newComponentSet. It initializes that set with the session context,
 * then hands the selector the set plus a timeout selector from the FragmentTimeoutSelectorFactory.
 * The public constructor wires the configurable component factory and a timeout factory built from
 * the playback config. The package-visible constructor takes both factories directly. The three
 * config objects are shared by every selector this factory makes.
 */
package com.amazon.avod.content.smoothstream.quality;

import com.amazon.avod.content.ContentSessionConfiguration;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.config.SmoothStreamingHeuristicConfig;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsPlaybackConfig;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.quality.defaults.DefaultQualityConfiguration;
import com.amazon.avod.content.smoothstream.quality.timeout.FragmentTimeoutSelectorFactory;
import com.amazon.avod.content.smoothstream.storage.SmoothStreamingContentStore;
import com.amazon.avod.media.framework.network.NetworkHistoryManager;
import com.amazon.avod.media.playback.internal.config.MediaQualityConfig;
import com.amazon.avod.playback.capability.DeviceCapability;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Builds the bitrate selection of a session's streams: the component set that picks each fragment's quality
 * (the video or audio set, the streaming or the download one by session type, the DASH ones for DASH
 * downloaders) and the selector that drives it with a fragment timeout selector.
 */
public class BitrateSelectorFactory {
    private final DefaultQualityConfiguration mQualityConfiguration;
    private final SmoothStreamingHeuristicConfig mHeuristicConfig;
    private final SmoothStreamingPlaybackConfig mPlaybackConfig;
    /**
     * This factory supplies the four component sets, and the stream and session type decide which
     * of its methods runs.
     */
    private final StreamingBitrateSelectionComponentFactory mComponentFactory;
    private final FragmentTimeoutSelectorFactory mTimeoutSelectorFactory;

    public BitrateSelectorFactory(@Nonnull final DefaultQualityConfiguration qualityConfiguration,
            @Nonnull final ContentSessionConfiguration sessionConfiguration,
            @Nonnull final SmoothStreamingHeuristicConfig heuristicConfig,
            @Nonnull final SmoothStreamingPlaybackConfig playbackConfig,
            @Nonnull final NetworkHistoryManager networkHistoryManager,
            @Nonnull final MediaQualityConfig mediaQualityConfig,
            @Nonnull final SmoothStreamingContentStore contentStore,
            @Nonnull final DeviceCapability deviceCapability,
            final HeuristicsPlaybackConfig heuristicsPlaybackConfig) {
        // Only the quality, heuristic and playback configs are kept. The session configuration,
        // network history, media quality config, content store, device capability and heuristics
        // playback config go only to the component factory. heuristicsPlaybackConfig has no
        // @Nonnull here and is passed on as given.
        this(qualityConfiguration, heuristicConfig, playbackConfig,
                new ConfigurableStreamingBitrateSelectionComponentFactory(qualityConfiguration, heuristicConfig,
                        playbackConfig, networkHistoryManager, mediaQualityConfig, contentStore, deviceCapability,
                        sessionConfiguration, heuristicsPlaybackConfig),
                new FragmentTimeoutSelectorFactory(playbackConfig));
    }

    /**
     * A null for any of the five arguments is rejected through checkNotNull.
     */
    BitrateSelectorFactory(@Nonnull final DefaultQualityConfiguration qualityConfiguration,
            @Nonnull final SmoothStreamingHeuristicConfig heuristicConfig,
            @Nonnull final SmoothStreamingPlaybackConfig playbackConfig,
            @Nonnull final StreamingBitrateSelectionComponentFactory componentFactory,
            @Nonnull final FragmentTimeoutSelectorFactory timeoutSelectorFactory) {
        mQualityConfiguration = Preconditions.checkNotNull(qualityConfiguration, "qualityConfiguration");
        mHeuristicConfig = Preconditions.checkNotNull(heuristicConfig, "heuristicConfig");
        mPlaybackConfig = Preconditions.checkNotNull(playbackConfig, "playbackConfig");
        mComponentFactory = Preconditions.checkNotNull(componentFactory, "componentFactory");
        mTimeoutSelectorFactory = Preconditions.checkNotNull(timeoutSelectorFactory, "timeoutSelectorFactory");
    }

    /**
     * @return the stream's component set: video for video streams, audio for the others; the download sets for
     * sessions that download the whole content, the streaming sets otherwise.
     */
    @Nonnull
    public StreamingBitrateSelectionComponentSet newComponentSet(@Nonnull final ContentSessionContext context,
            @Nonnull final StreamIndex stream, final boolean useDash) {
        // Download versus streaming comes from the session context, not from the stream, so every
        // stream of one session gets sets of the same kind.
        final boolean isDownload = context.isDownload();
        if (stream.isVideo()) {
            return isDownload
                    ? mComponentFactory.newDownloadVideoComponentSet(useDash)
                    : mComponentFactory.newVideoComponentSet(useDash);
        }
        // Every non-video stream falls through to the audio sets, whatever its type.
        return isDownload
                ? mComponentFactory.newDownloadAudioComponentSet(useDash)
                : mComponentFactory.newAudioComponentSet(useDash);
    }

    /**
     * @return a selector of the stream's fragment qualities, initialized with its component set and the
     * session's fragment timeouts.
     */
    @Nonnull
    public StreamingBitrateSelector newBitrateSelector(@Nonnull final ContentSessionContext context,
            @Nonnull final StreamIndex stream, final boolean useDash) {
        // Each call builds a new selector and a new component set, so no two calls share either.
        final ComponentizedStreamingBitrateSelector selector =
                new ComponentizedStreamingBitrateSelector(mQualityConfiguration, mHeuristicConfig, mPlaybackConfig);
        final StreamingBitrateSelectionComponentSet componentSet = newComponentSet(context, stream, useDash);
        // The set is initialized with the context before the selector receives it, so its
        // components already hold the context when the selector gets them.
        componentSet.initialize(context);
        // The timeout selector is made for this same context and stream and passed in the same
        // initialize call as the component set.
        selector.initialize(context, stream, componentSet, mTimeoutSelectorFactory.newTimeoutSelector(context, stream));
        return selector;
    }
}
