/*
 * Builds the fragment timeout selector for one stream of a session from the playback config,
 * choosing the shape by session type. Download, content-cache and progressive sessions get a
 * single fixed timeout. Live-cache and streaming sessions get a min-to-max range with a configured
 * scaling factor. That base selector is then wrapped differently for video and for audio. Any
 * other session type is rejected with an exception.
 */
package com.amazon.avod.content.smoothstream.quality.timeout;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.google.common.collect.Range;

public class FragmentTimeoutSelectorFactory {
    private final SmoothStreamingPlaybackConfig mPlaybackConfig;

    public FragmentTimeoutSelectorFactory(final SmoothStreamingPlaybackConfig playbackConfig) {
        mPlaybackConfig = playbackConfig;
    }

    public FragmentTimeoutSelector newTimeoutSelector(
            final ContentSessionContext sessionContext,
            final StreamIndex streamIndex) {
        switch (sessionContext.getSessionType()) {
            case DOWNLOAD:
            case CONTENT_CACHE:
            case PROGRESSIVE_PLAYBACK:
                // Range.closed with equal bounds holds exactly one value, so these sessions have
                // no spread between a lower and upper timeout, and the factor passed is 1.
                final long fixedFragDuration = mPlaybackConfig.getDownloadFixedFragmentTimeout().getTotalNanoSeconds();
                final FragmentTimeoutSelector downloadTimeoutSelector =
                        new BufferAwareTimeoutSelector(Range.closed(fixedFragDuration, fixedFragDuration), 1d);
                return downloadTimeoutSelector;

            case LIVE_CACHE: // LIVE_CACHE uses the same config timeouts as STREAMING/STREAMING_CONTINUOUS
            case STREAMING:
            case STREAMING_CONTINUOUS:
                // Guava's Range.closed throws IllegalArgumentException when the lower bound
                // exceeds the upper, so the configured streaming minimum must not be greater than
                // the maximum.
                final long minFragDuration = mPlaybackConfig.getStreamingMinFragmentTimeout().getTotalNanoSeconds();
                final long maxFragDuration = mPlaybackConfig.getStreamingMaxFragmentTimeout().getTotalNanoSeconds();
                final FragmentTimeoutSelector streamingTimeoutSelector =
                        new BufferAwareTimeoutSelector(
                                Range.closed(minFragDuration, maxFragDuration),
                                mPlaybackConfig.getStreamingTimeoutScalingFactor());

                // The stream index decides the wrapper, so the video and audio streams of the same
                // session get different retry handling over the same base selector.
                if (streamIndex.isVideo()) {
                    // Video: tracks retries across the qualities a fragment was requested at
                    return new RetryQualityTrackingFragmentTimeoutSelector(streamingTimeoutSelector);
                } else {
                    // Audio: removes the timeout once the configured number of tries is exceeded
                    return new RetryCountingFragmentTimeoutSelector(
                            streamingTimeoutSelector, mPlaybackConfig.getStreamingAudioMaxTriesBeforeRemovingTimeout());
                }

            // Reached by any session type not listed above, including ones added to the enum
            // later, so a new type needs its own case here.
            default:
                throw new IllegalArgumentException("Unrecognized SessionType!");
        }
    }
}
