/*
 * Exposes the short buffer heuristics settings to a native heuristic as primitives and strings,
 * reading each value from the wrapped ShortBufferHeuristicsConfig at call time. Durations become
 * long nanoseconds, except one getter that returns milliseconds. Graphs are split into separate X
 * and Y double arrays, and enum settings come back as names or, in the validated getters, as
 * ordinals with a fallback. The single instance is built through a holder class, so the wrapped
 * config is fetched on the first getInstance call. Nothing is cached here, so a config change
 * shows on the next call.
 */
package com.amazon.avod.content.dash.quality.heuristic.shortbuffer;

import com.amazon.avod.content.dash.quality.heuristic.ReviewDownloadProgressStrategy;
import com.amazon.avod.content.dash.quality.heuristic.TimeoutStrategy;
import com.amazon.avod.util.PlayerDLog;

/**
 * This class reads Short Buffer Heuristics config and returns specific values for the native heuristic.
 *
 */
public class G2S2NativeShortBufferHeuristicsConfig implements NativeShortBufferHeuristicsConfig {

    /**
     * Source of every value returned below; set once in the constructor and never reassigned.
     */
    private final ShortBufferHeuristicsConfig mConfig;

    /**
     * The JVM initialises this class once, on first use by getInstance, so concurrent first calls
     * all get the same instance without explicit locking.
     */
    public static class SingletonHolder {
        private static final G2S2NativeShortBufferHeuristicsConfig INSTANCE =
                new G2S2NativeShortBufferHeuristicsConfig(ShortBufferHeuristicsConfig.getInstance());

        private SingletonHolder() {}
    }

    public static G2S2NativeShortBufferHeuristicsConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Private, so the only instance is the one SingletonHolder creates.
     */
    private G2S2NativeShortBufferHeuristicsConfig(final ShortBufferHeuristicsConfig config) {
        mConfig = config;
    }

    @Override
    public int getAudioSubtitleConcurrentDownloadRequests() {
        return mConfig.getAudioSubtitleConcurrentDownloadRequests();
    }

    @Override
    public long getAudioSubtitleDownloadTimeoutNanos() {
        // The 3000 ms default from the config comes out as 3,000,000,000 ns.
        return mConfig.getAudioSubtitleDownloadTimeout().getTotalNanoSeconds();
    }

    @Override
    public double[] getBandwidthKbpsToDrainedBandwidthRatioGraphXValue() {
        // Each call parses the graph string again. The X and Y getters therefore parse separately,
        // and a caller reading both triggers two parses.
        return mConfig.getBandwidthKbpsToDrainedBandwidthRatioGraph().getXValues();
    }

    @Override
    public double[] getBandwidthKbpsToDrainedBandwidthRatioGraphYValue() {
        return mConfig.getBandwidthKbpsToDrainedBandwidthRatioGraph().getYValues();
    }

    @Override
    public double[] getBandwidthKbpsToDrainedBandwidthRatioWhenNotPlayingXValue() {
        return mConfig.getBandwidthKbpsToDrainedBandwidthRatioGraphWhenNotPlaying().getXValues();
    }

    @Override
    public double[] getBandwidthKbpsToDrainedBandwidthRatioWhenNotPlayingYValue() {
        return mConfig.getBandwidthKbpsToDrainedBandwidthRatioGraphWhenNotPlaying().getYValues();
    }

    @Override
    public double[] getBufferDurationMillisToDrainedBandwidthRatioXVvalue() {
        return mConfig.getBufferDurationMillisToDrainedBandwidthRatioGraph().getXValues();
    }

    @Override
    public double[] getBufferDurationMillisToDrainedBandwidthRatioYVvalue() {
        return mConfig.getBufferDurationMillisToDrainedBandwidthRatioGraph().getYValues();
    }

    @Override
    public long getBufferThresholdToRestrictConcurrentDownloadsMillis() {
        // This duration is returned in milliseconds rather than nanoseconds, so the 6000 ms
        // default returns 6000.
        return mConfig.getBufferThresholdToRestrictConcurrentDownloads().getTotalMilliseconds();
    }

    @Override
    public float getConfidenceStep() {
        return mConfig.getConfidenceStep();
    }

    @Override
    public float getFragmentSizeOverhead() {
        return mConfig.getFragmentSizeOverhead();
    }

    @Override
    public float getMaxConfidence() {
        return mConfig.getMaxConfidence();
    }

    @Override
    public long getMaxVideoDownloadTimeoutNanos() {
        return mConfig.getMaxVideoDownloadTimeout().getTotalNanoSeconds();
    }

    @Override
    public float getMinConfidence() {
        return mConfig.getMinConfidence();
    }

    @Override
    public long getMinVideoDownloadTimeoutNanos() {
        return mConfig.getMinVideoDownloadTimeout().getTotalNanoSeconds();
    }

    @Override
    public int getNumberOfFutureFragmentsToCheck() {
        return mConfig.getNumberOfFutureFragmentsToCheck();
    }

    @Override
    public int getNumberOfLatencySamples() {
        return mConfig.getNumberOfLatencySamples();
    }

    @Override
    public String getReviewDownloadProgressStrategy() {
        // Returns the enum constant's name. If the config value is null, name() throws
        // NullPointerException, which the validated getter below catches.
        return mConfig.getReviewDownloadProgressStrategy().name();
    }

    @Override
    public float getStartConfidence() {
        return mConfig.getStartConfidence();
    }

    @Override
    public int getStartVideoBitrateBitsPerSecond() {
        return mConfig.getStartVideoBitrateBitsPerSecond();
    }

    @Override
    public String getTimeoutCalculationStrategy() {
        return mConfig.getTimeoutCalculationStrategy().name();
    }

    @Override
    public long getUnReviewTimeNanos() {
        return mConfig.getUnReviewTime().getTotalNanoSeconds();
    }

    @Override
    public int getValidatedReviewDownloadProgressStrategy() {
        // Round-trips the name back to its constant and returns the ordinal, so the native side
        // depends on the enum's declaration order. On NullPointerException or
        // IllegalArgumentException it logs the exception and returns the
        // EARLY_REVIEW_DOWNLOAD_PROGRESS ordinal instead of throwing.
        try {
            final ReviewDownloadProgressStrategy strategy = ReviewDownloadProgressStrategy.valueOf(getReviewDownloadProgressStrategy());
            return strategy.ordinal();
        } catch (NullPointerException | IllegalArgumentException e) {
            PlayerDLog.exceptionf(e, "Unable to get review download progress strategy from config, returning default");
            return ReviewDownloadProgressStrategy.EARLY_REVIEW_DOWNLOAD_PROGRESS.ordinal();
        }
    }

    @Override
    public int getValidatedTimeoutStrategy() {
        // Same conversion for the timeout strategy. A failure falls back to the BUFFERED_DURATION
        // ordinal, which is also the config's own default.
        try {
            final TimeoutStrategy strategy = TimeoutStrategy.valueOf(getTimeoutCalculationStrategy());
            return strategy.ordinal();
        } catch (NullPointerException | IllegalArgumentException e) {
            PlayerDLog.exceptionf(e, "Unable to get timeout strategy from config, returning default");
            return TimeoutStrategy.BUFFERED_DURATION.ordinal();
        }
    }

    @Override
    public int getVideoConcurrentDownloadRequests() {
        return mConfig.getVideoConcurrentDownloadRequests();
    }

    @Override
    public long getVideoDownloadReservedTimeNanos() {
        return mConfig.getVideoDownloadReservedTime().getTotalNanoSeconds();
    }

    @Override
    public long getVideoDownloadTimeoutWhenNotPlayingNanos() {
        // Timeout for the first fragment before playback starts; the 8000 ms default becomes
        // 8,000,000,000 ns.
        return mConfig.getVideoDownloadTimeoutWhenNotPlaying().getTotalNanoSeconds();
    }

}
