/*
 * Holds the per-session playback settings: adaptive bitrate override modes for video and audio,
 * limits on bitrate and resolution, and buffer windows for on-demand and live playback. Callers
 * get a Builder from newBuilder, then either set values one by one or fill most of them from the
 * streaming config objects through setFromConfig, and finally call build, which copies every
 * builder field into the final fields here. Setter calls made after setFromConfig overwrite what
 * it derived, and setFromConfig overwrites earlier setter calls, so call order decides which value
 * wins. The getters only return the stored values.
 */
package com.amazon.avod.content;

import android.widget.Spinner;

import com.amazon.avod.content.config.LiveStreamingPlaybackConfig;
import com.amazon.avod.content.config.SmoothStreamingHeuristicConfig;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.dash.quality.heuristic.Heuristics;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Optional;
import com.google.common.collect.Range;

public class ContentSessionConfiguration {
    /**
     * Factor that turns the kbps limits of the heuristics playback config into the bit values that
     * the bitrate range holds.
     */
    private static final int BITS_IN_A_KILO_BIT = (int) DataUnit.KILOBITS.toBits(1);

    /**
     * Fallback bounds in bits, used only when setFromConfig derives an inverted bitrate range from
     * the heuristics and config limits.
     */
    private static final int DEFAULT_MAX_PLAYABLE_BITRATE = 25_000_000;
    private static final int DEFAULT_MIN_PLAYABLE_BITRATE = 0;

    /**
     * Absent when the builder never set it; setFromConfig always makes it present.
     */
    private final Optional<ABRMode> mOverrideVideoAbrMode;
    private final int mOverrideVideoAbrInterval;
    /**
     * Closed range of playable bitrates in bits, defaulting in the builder to 0 through
     * Integer.MAX_VALUE.
     */
    private final Range<Integer> mBitrateRange;
    private final Range<Integer> mHorizontalResolutionRange;
    private final Range<Integer> mVerticalResolutionRange;

    /* Look ahead buffer in seconds */
    private final int mBufferLookAheadSeconds;

    /* Look backward buffer in seconds */
    private final int mBufferLookBehindSeconds;

    /**
     * Live windows are kept apart from the on-demand look-ahead and look-behind values above and
     * are filled from separate config sources in setFromConfig.
     */
    private final int mLiveBufferLookAheadSeconds;
    private final int mLiveCacheBufferLookAheadSeconds;
    private final int mLiveCacheBufferLookBehindSeconds;

    private final boolean mHeuristicsDownloadControlsEnabled;
    /**
     * Absent unless setUserQualityLevelSelector was called, since setFromConfig leaves it
     * untouched.
     */
    private final Optional<Spinner> mUserQualityLevelSelector;

    private final Optional<ABRMode> mOverrideAudioAbrMode;

    public static Builder newBuilder() {
        return new Builder();
    }

    public Range<Integer> getBitrateRange() {
        return mBitrateRange;
    }

    public int getBufferLookAheadSeconds() {
        return mBufferLookAheadSeconds;
    }

    public int getBufferLookBehindSeconds() {
        return mBufferLookBehindSeconds;
    }

    public Range<Integer> getHorizontalResolutionRange() {
        return mHorizontalResolutionRange;
    }

    public int getLiveBufferLookAheadSeconds() {
        return mLiveBufferLookAheadSeconds;
    }

    public int getLiveCacheBufferLookAheadSeconds() {
        return mLiveCacheBufferLookAheadSeconds;
    }

    public int getLiveCacheBufferLookBehindSeconds() {
        return mLiveCacheBufferLookBehindSeconds;
    }

    public Optional<ABRMode> getOverrideAudioAbrMode() {
        return mOverrideAudioAbrMode;
    }

    public int getOverrideVideoAbrInterval() {
        return mOverrideVideoAbrInterval;
    }

    public Optional<ABRMode> getOverrideVideoAbrMode() {
        return mOverrideVideoAbrMode;
    }

    public Optional<Spinner> getUserQualityLevelSelector() {
        return mUserQualityLevelSelector;
    }

    public Range<Integer> getVerticalResolutionRange() {
        return mVerticalResolutionRange;
    }

    public boolean isHeuristicsDownloadControlsEnabled() {
        return mHeuristicsDownloadControlsEnabled;
    }

    /**
     * Private, so instances come only from Builder.build; fields are assigned once here, so later
     * changes to the builder do not reach an instance already built.
     */
    private ContentSessionConfiguration(final Builder builder) {
        mOverrideVideoAbrMode = builder.mOverrideVideoAbrMode;
        mOverrideAudioAbrMode = builder.mOverrideAudioAbrMode;
        mUserQualityLevelSelector = builder.mUserQualityLevelSelector;
        mOverrideVideoAbrInterval = builder.mOverrideVideoAbrInterval;
        mBitrateRange = builder.mBitrateRange;
        mHorizontalResolutionRange = builder.mHorizontalResolutionRange;
        mVerticalResolutionRange = builder.mVerticalResolutionRange;
        mBufferLookAheadSeconds = builder.mBufferLookAheadSeconds;
        mBufferLookBehindSeconds = builder.mBufferLookBehindSeconds;
        mLiveBufferLookAheadSeconds = builder.mLiveBufferLookAheadSeconds;
        mHeuristicsDownloadControlsEnabled = builder.mHeuristicsDownloadControlsEnabled;
        mLiveCacheBufferLookAheadSeconds = builder.mLiveCacheBufferLookAheadSeconds;
        mLiveCacheBufferLookBehindSeconds = builder.mLiveCacheBufferLookBehindSeconds;
    }

    /* Modes that can override the adaptive bitrate selection. */
    public enum ABRMode {
        HEURISTIC("Heuristic"),
        LOWEST("Lowest"),
        HIGHEST("Highest"),
        ZIGZAG("ZigZag"),
        LOWESTHIGHEST("LowestHighest"),
        RANDOM("Random"),
        USER_SELECTED("UserSelected"),
        LEGACY_FIXED_AUDIO_BIRATE("LegacyFixedAudioBitrate");

        private final String mValue;

        ABRMode(final String value) {
            mValue = value;
        }

        /**
         * Returns the display string rather than the constant name, so ZIGZAG prints as "ZigZag".
         */
        @Override
        public String toString() {
            return mValue;
        }
    }

    /**
     * Defaults apply to anything not set: no override modes, an interval of 1, ranges that accept
     * any non-negative value, 10-second buffers and download controls off.
     */
    public static class Builder {
        private Optional<ABRMode> mOverrideVideoAbrMode = Optional.absent();
        private int mOverrideVideoAbrInterval = 1;
        private Optional<ABRMode> mOverrideAudioAbrMode = Optional.absent();
        private Optional<Spinner> mUserQualityLevelSelector = Optional.absent();

        private Range<Integer> mBitrateRange = Range.closed(0, Integer.MAX_VALUE);
        private Range<Integer> mHorizontalResolutionRange = Range.closed(0, Integer.MAX_VALUE);
        private Range<Integer> mVerticalResolutionRange = Range.closed(0, Integer.MAX_VALUE);

        private int mBufferLookAheadSeconds = 10;
        private int mBufferLookBehindSeconds = 10;
        private int mLiveBufferLookAheadSeconds = 10;
        private boolean mHeuristicsDownloadControlsEnabled;
        private int mLiveCacheBufferLookAheadSeconds = 10;
        private int mLiveCacheBufferLookBehindSeconds = 10;

        /**
         * Can be called more than once; each call takes a snapshot of the builder's current
         * values.
         */
        public ContentSessionConfiguration build() {
            return new ContentSessionConfiguration(this);
        }

        /**
         * Takes the range as given, with none of the bound checks or fallback that setFromConfig
         * applies.
         */
        public Builder setBitrateRange(final Range<Integer> bitrateRange) {
            mBitrateRange = bitrateRange;
            return this;
        }

        public Builder setBufferLookAheadSeconds(int bufferLookAheadSeconds) {
            mBufferLookAheadSeconds = bufferLookAheadSeconds;
            return this;
        }

        public Builder setBufferLookBehindSeconds(int bufferLookBehindSeconds) {
            mBufferLookBehindSeconds = bufferLookBehindSeconds;
            return this;
        }

        /**
         * Overwrites every builder field except the quality level selector. The two smooth
         * streaming configs and the live config are dereferenced and must be non-null, while
         * heuristics may be null and is then skipped for the bitrate bounds.
         */
        public Builder setFromConfig(
                final SmoothStreamingPlaybackConfig smoothStreamingPlaybackConfig,
                final SmoothStreamingHeuristicConfig smoothStreamingHeuristicConfig,
                final Heuristics heuristics,
                final LiveStreamingPlaybackConfig streamingPlaybackConfig) {

            ABRMode videoModeChoice = smoothStreamingHeuristicConfig.getOverrideVideoAbrMode();
            // A user-selected mode from config is replaced by HEURISTIC, so USER_SELECTED can only
            // be set through setOverrideVideoAbrMode.
            mOverrideVideoAbrMode = Optional.of((videoModeChoice == ABRMode.USER_SELECTED)
                    ? ABRMode.HEURISTIC : videoModeChoice);

            // Optional.of throws NullPointerException if the config returns no audio mode.
            mOverrideAudioAbrMode = Optional.of(smoothStreamingHeuristicConfig.getOverrideAudioAbrMode());
            mOverrideVideoAbrInterval = smoothStreamingHeuristicConfig.getOverrideVideoAbrInterval();

            if (heuristics != null && heuristics.getHeuristicsPlaybackConfig() != null) {
                // Narrows the configured bitrate range to the limits of the heuristics playback config.
                int minimumPlayableBitrate = Math.max(
                        heuristics.getHeuristicsPlaybackConfig().getMinBitrateKbps() * BITS_IN_A_KILO_BIT,
                        smoothStreamingHeuristicConfig.getLowestPlayableBitrate());
                // Together with the max above, this keeps the tighter of each pair of bounds. For
                // example, a heuristics minimum worth 300,000 bits against a config lowest of
                // 400,000 gives 400,000, and a heuristics maximum worth 8,000,000 against a config
                // highest of 6,000,000 gives 6,000,000.
                int maximumPlayableBitrate = Math.min(
                        heuristics.getHeuristicsPlaybackConfig().getMaxBitrateKbps() * BITS_IN_A_KILO_BIT,
                        smoothStreamingHeuristicConfig.getHighestPlayableBitrate());
                // Range.closed throws IllegalArgumentException when the lower bound exceeds the
                // upper. For example, a minimum of 5,000,000 and a maximum of 3,000,000 land in
                // the catch, and the range becomes 0 to 25,000,000, ignoring the config limits
                // entirely.
                try {
                    mBitrateRange = Range.closed(minimumPlayableBitrate, maximumPlayableBitrate);
                } catch (IllegalArgumentException ie) {
                    PlayerDLog.warnf("Invalid bitrate range [%s - %s]! Fall back to default range.",
                            minimumPlayableBitrate, maximumPlayableBitrate);
                    mBitrateRange = Range.closed(DEFAULT_MIN_PLAYABLE_BITRATE, DEFAULT_MAX_PLAYABLE_BITRATE);
                }
            } else {
                // Without heuristics the config bounds are used as they are, outside any try, so
                // an inverted pair throws out of setFromConfig.
                mBitrateRange = Range.closed(smoothStreamingHeuristicConfig.getLowestPlayableBitrate(),
                        smoothStreamingHeuristicConfig.getHighestPlayableBitrate());
            }

            // Resolution bounds come straight from config with no fallback; min above max throws
            // IllegalArgumentException here.
            mHorizontalResolutionRange = Range.closed(
                    smoothStreamingHeuristicConfig.getMinimumPlayableHorizontalResolution(),
                    smoothStreamingHeuristicConfig.getMaximumPlayableHorizontalResolution());
            mVerticalResolutionRange = Range.closed(
                    smoothStreamingHeuristicConfig.getMinimumPlayableVerticalResolution(),
                    smoothStreamingHeuristicConfig.getMaximumPlayableVerticalResolution());

            // The heuristics argument, possibly null, is handed on so the playback config can
            // choose the buffer sizes.
            mBufferLookAheadSeconds = smoothStreamingPlaybackConfig.getStreamingFutureBufferSizeSeconds(heuristics);
            mBufferLookBehindSeconds = smoothStreamingPlaybackConfig.getStreamingPastBufferSizeSeconds(heuristics);
            // Read from the separate live streaming config rather than the smooth streaming
            // playback config.
            mLiveBufferLookAheadSeconds = streamingPlaybackConfig.getLiveStreamingFutureBufferSizeSeconds(heuristics);

            mHeuristicsDownloadControlsEnabled = smoothStreamingPlaybackConfig.getHeuristicsDownloadControlsEnabled();

            // Both live cache windows are reduced to whole seconds through getTotalSeconds.
            mLiveCacheBufferLookAheadSeconds = smoothStreamingPlaybackConfig.getLiveCacheBufferLookAhead()
                    .getTotalSeconds();
            mLiveCacheBufferLookBehindSeconds = smoothStreamingPlaybackConfig.getLiveCacheBufferLookBehind()
                    .getTotalSeconds();

            return this;
        }

        public Builder setHorizontalResolutionRange(final Range<Integer> horizontalResolutionRange) {
            mHorizontalResolutionRange = horizontalResolutionRange;
            return this;
        }

        public Builder setLiveBufferLookAheadSeconds(int liveBufferLookAheadSeconds) {
            mLiveBufferLookAheadSeconds = liveBufferLookAheadSeconds;
            return this;
        }

        public Builder setOverrideAudioAbrMode(final ABRMode audioAbrMode) {
            // Optional.of throws NullPointerException on a null mode, so there is no way to clear
            // an override once set.
            mOverrideAudioAbrMode = Optional.of(audioAbrMode);
            return this;
        }

        /**
         * Stored without a range check; the builder default is 1.
         */
        public Builder setOverrideVideoAbrInterval(final int overrideVideoAbrInterval) {
            mOverrideVideoAbrInterval = overrideVideoAbrInterval;
            return this;
        }

        public Builder setOverrideVideoAbrMode(final ABRMode videoAbrMode) {
            mOverrideVideoAbrMode = Optional.of(videoAbrMode);
            return this;
        }

        /**
         * Keeps a reference to the widget itself, so the built configuration exposes the same
         * Spinner instance.
         */
        public Builder setUserQualityLevelSelector(final Spinner userQualityLevelSelector) {
            mUserQualityLevelSelector = Optional.of(userQualityLevelSelector);
            return this;
        }

        public Builder setVerticalResolutionRange(final Range<Integer> verticalResolutionRange) {
            mVerticalResolutionRange = verticalResolutionRange;
            return this;
        }

        /**
         * Private so that a Builder is only obtained through
         * ContentSessionConfiguration.newBuilder.
         */
        private Builder() { }
    }
}
