/*
 * Resolves a fixed set of short-buffer heuristic parameters once, at construction, and serves them
 * back through the NativeShortBufferHeuristicsConfig getters. The superclass constructor first
 * merges app-load values, session tuning parameters and debug parameters into one keyed map, with
 * debug entries taking precedence. Each field is then read from that map under its "sbh_" key and
 * parsed to its type. When the key is absent or its value will not parse, the matching value from
 * defaultConfigs is used instead. The two validated getters turn the stored strategy names into
 * enum ordinals, falling back to fixed defaults.
 */
package com.amazon.avod.dash.config.miyagi;

import com.amazon.avod.content.dash.quality.heuristic.HeuristicsGraph;
import com.amazon.avod.content.dash.quality.heuristic.ReviewDownloadProgressStrategy;
import com.amazon.avod.content.dash.quality.heuristic.TimeoutStrategy;
import com.amazon.avod.content.dash.quality.heuristic.shortbuffer.NativeShortBufferHeuristicsConfig;
import com.amazon.avod.util.PlayerDLog;

import java.util.Map;

/**
 * A Native Short Buffer Heuristics configuration using fixed static configuration.
 */
class FixedNativeShortBufferHeuristicsConfig extends HeuristicsConfigBase
        implements NativeShortBufferHeuristicsConfig {
    // parameters
    private final int mAudioSubtitleConcurrentDownloadRequests;
    /**
     * These values are fixed once the constructor finishes; a later call to the public
     * applyOverrides on this object changes the base map but not these fields.
     */
    private final int mVideoConcurrentDownloadRequests;
    private final int mNumberOfFutureFragmentsToCheck;
    /**
     * Fields ending in Nanos are read as whole-number strings in nanoseconds, for example
     * "2000000000" for two seconds. A form such as "2.5e9" fails Long.parseLong, so the
     * defaultConfigs value is used.
     */
    private final long mAudioSubtitleDownloadTimeoutNanos;
    private final long mMinVideoDownloadTimeoutNanos;
    private final long mMaxVideoDownloadTimeoutNanos;
    private final long mVideoDownloadReservedTimeNanos;
    /**
     * The four confidence values are read independently, so their relative order comes entirely
     * from the configured or default values.
     */
    private final float mMinConfidence;
    private final float mMaxConfidence;
    private final float mStartConfidence;
    private final float mConfidenceStep;
    private final float mFragmentSizeOverhead;
    /**
     * Each graph is either parsed from its config string or built from the default X and Y arrays.
     * A parsed graph with no X values, or a string that throws IllegalArgumentException while
     * parsing, also falls back to the default arrays.
     */
    private final HeuristicsGraph mBufferDurationMillisToDrainedBandwidthRatioGraph;
    private final HeuristicsGraph mBandwidthKbpsToDrainedBandwidthRatioGraph;
    private final int mStartVideoBitrateBitsPerSecond;
    private final HeuristicsGraph mBandwidthKbpsToDrainedBandwidthRatioGraphWhenNotPlaying;
    private final long mUnReviewTimeNanos;
    private final long mVideoDownloadTimeoutWhenNotPlayingNanos;
    private final int mNumberOfLatencySamples;
    private final String mTimeoutCalculationStrategy;
    private final String mReviewDownloadProgressStrategy;
    private final long mBufferThresholdToRestrictConcurrentDownloadsMillis;

    /**
     * defaultConfigs must be non-null, because every field reads its fallback from it.
     * appLoadOverrideMap must be non-null because the superclass checks it. debugParams and
     * tuningParameters may be null and are then skipped.
     */
    public FixedNativeShortBufferHeuristicsConfig(
            final Map<String, String> debugParams,
            final Map<String, String> tuningParameters,
            final Map<String, String> appLoadOverrideMap,
            final NativeShortBufferHeuristicsConfig defaultConfigs) {
        // Builds the merged map that every get...ConfigValue call below reads. Keys are applied
        // app-load first, then session, then debug, so for the same key the debug value replaces
        // the other two.
        super(debugParams, tuningParameters, appLoadOverrideMap);

        // Example: app load "4" and tuning "6" for this key, with no debug entry, give 6. A debug
        // value "x" would replace 6 in the map, fail Integer.parseInt and yield the defaultConfigs
        // value rather than 6.
        mAudioSubtitleConcurrentDownloadRequests = getIntegerConfigValue(
                "sbh_audioSubtitleConcurrentDownloadRequests",
                defaultConfigs.getAudioSubtitleConcurrentDownloadRequests());
        mVideoConcurrentDownloadRequests = getIntegerConfigValue(
                "sbh_videoConcurrentDownloadRequests",
                defaultConfigs.getVideoConcurrentDownloadRequests());
        mNumberOfFutureFragmentsToCheck = getIntegerConfigValue(
                "sbh_numberOfFutureFragmentsToCheck",
                defaultConfigs.getNumberOfFutureFragmentsToCheck());
        mAudioSubtitleDownloadTimeoutNanos = getLongConfigValue(
                "sbh_audioSubtitleDownloadTimeoutNanos",
                defaultConfigs.getAudioSubtitleDownloadTimeoutNanos());
        mMinVideoDownloadTimeoutNanos = getLongConfigValue(
                "sbh_minVideoDownloadTimeoutNanos",
                defaultConfigs.getMinVideoDownloadTimeoutNanos());
        mMaxVideoDownloadTimeoutNanos = getLongConfigValue(
                "sbh_maxVideoDownloadTimeoutNanos",
                defaultConfigs.getMaxVideoDownloadTimeoutNanos());
        mVideoDownloadReservedTimeNanos = getLongConfigValue(
                "sbh_videoDownloadReservedTimeNanos",
                defaultConfigs.getVideoDownloadReservedTimeNanos());
        mMinConfidence = getFloatConfigValue(
                "sbh_minConfidence",
                defaultConfigs.getMinConfidence());
        mMaxConfidence = getFloatConfigValue(
                "sbh_maxConfidence",
                defaultConfigs.getMaxConfidence());
        mStartConfidence = getFloatConfigValue(
                "sbh_startConfidence",
                defaultConfigs.getStartConfidence());
        mConfidenceStep = getFloatConfigValue(
                "sbh_confidenceStep",
                defaultConfigs.getConfidenceStep());
        mFragmentSizeOverhead = getFloatConfigValue(
                "sbh_fragmentSizeOverhead",
                defaultConfigs.getFragmentSizeOverhead());
        // The fallback graph pairs the X array and the Y array from two separate default getters,
        // so those two arrays must correspond point by point.
        mBufferDurationMillisToDrainedBandwidthRatioGraph = getHeuristicsGraphConfigValue(
                "sbh_bufferDurationMillisToDrainedBandwidthRatioGraph",
                defaultConfigs.getBufferDurationMillisToDrainedBandwidthRatioXVvalue(),
                defaultConfigs.getBufferDurationMillisToDrainedBandwidthRatioYVvalue());
        mBandwidthKbpsToDrainedBandwidthRatioGraph = getHeuristicsGraphConfigValue(
                "sbh_bandwidthKbpsToDrainedBandwidthRatioGraph",
                defaultConfigs.getBandwidthKbpsToDrainedBandwidthRatioGraphXValue(),
                defaultConfigs.getBandwidthKbpsToDrainedBandwidthRatioGraphYValue());
        mStartVideoBitrateBitsPerSecond = getIntegerConfigValue(
                "sbh_startVideoBitrateBitsPerSecond",
                defaultConfigs.getStartVideoBitrateBitsPerSecond());
        mBandwidthKbpsToDrainedBandwidthRatioGraphWhenNotPlaying = getHeuristicsGraphConfigValue(
                "sbh_bandwidthKbpsToDrainedBandwidthRatioGraphWhenNotPlaying",
                defaultConfigs.getBandwidthKbpsToDrainedBandwidthRatioWhenNotPlayingXValue(),
                defaultConfigs.getBandwidthKbpsToDrainedBandwidthRatioWhenNotPlayingYValue());
        mUnReviewTimeNanos = getLongConfigValue(
                "sbh_unReviewTimeNanos",
                defaultConfigs.getUnReviewTimeNanos());
        mVideoDownloadTimeoutWhenNotPlayingNanos = getLongConfigValue(
                "sbh_videoDownloadTimeoutWhenNotPlayingNanos",
                defaultConfigs.getVideoDownloadTimeoutWhenNotPlayingNanos());
        mNumberOfLatencySamples = getIntegerConfigValue(
                "sbh_numberOfLatencySamples",
                defaultConfigs.getNumberOfLatencySamples());
        // The string lookup throws NullPointerException on a null default, so defaultConfigs must
        // return non-null strategy names. A configured name is stored unparsed and only checked
        // later in the validated getters.
        mTimeoutCalculationStrategy = getStringConfigValue(
                "sbh_timeoutCalculationStrategy",
                defaultConfigs.getTimeoutCalculationStrategy());
        mReviewDownloadProgressStrategy = getStringConfigValue(
                "sbh_reviewDownloadProgressStrategy",
                defaultConfigs.getReviewDownloadProgressStrategy());
        // This threshold is read in milliseconds, unlike the Nanos fields above.
        mBufferThresholdToRestrictConcurrentDownloadsMillis = getLongConfigValue(
                "sbh_bufferThresholdToRestrictConcurrentDownloadsMillis",
                defaultConfigs.getBufferThresholdToRestrictConcurrentDownloadsMillis());
    }

    @Override
    public int getAudioSubtitleConcurrentDownloadRequests() {
        return mAudioSubtitleConcurrentDownloadRequests;
    }

    @Override
    public long getAudioSubtitleDownloadTimeoutNanos() {
        return mAudioSubtitleDownloadTimeoutNanos;
    }

    @Override
    public double[] getBandwidthKbpsToDrainedBandwidthRatioGraphXValue() {
        // Returns the X values of the graph chosen in the constructor. The matching Y getter reads
        // the same graph object, so X and Y always come from the same source, whether config or
        // defaults.
        return mBandwidthKbpsToDrainedBandwidthRatioGraph.getXValues();
    }

    @Override
    public double[] getBandwidthKbpsToDrainedBandwidthRatioGraphYValue() {
        return mBandwidthKbpsToDrainedBandwidthRatioGraph.getYValues();
    }

    @Override
    public double[] getBandwidthKbpsToDrainedBandwidthRatioWhenNotPlayingXValue() {
        return mBandwidthKbpsToDrainedBandwidthRatioGraphWhenNotPlaying.getXValues();
    }

    @Override
    public double[] getBandwidthKbpsToDrainedBandwidthRatioWhenNotPlayingYValue() {
        return mBandwidthKbpsToDrainedBandwidthRatioGraphWhenNotPlaying.getYValues();
    }

    @Override
    public double[] getBufferDurationMillisToDrainedBandwidthRatioXVvalue() {
        return mBufferDurationMillisToDrainedBandwidthRatioGraph.getXValues();
    }

    @Override
    public double[] getBufferDurationMillisToDrainedBandwidthRatioYVvalue() {
        return mBufferDurationMillisToDrainedBandwidthRatioGraph.getYValues();
    }

    @Override
    public long getBufferThresholdToRestrictConcurrentDownloadsMillis() {
        return mBufferThresholdToRestrictConcurrentDownloadsMillis;
    }

    @Override
    public float getConfidenceStep() {
        return mConfidenceStep;
    }

    @Override
    public float getFragmentSizeOverhead() {
        return mFragmentSizeOverhead;
    }

    @Override
    public float getMaxConfidence() {
        return mMaxConfidence;
    }

    @Override
    public long getMaxVideoDownloadTimeoutNanos() {
        return mMaxVideoDownloadTimeoutNanos;
    }

    @Override
    public float getMinConfidence() {
        return mMinConfidence;
    }

    @Override
    public long getMinVideoDownloadTimeoutNanos() {
        return mMinVideoDownloadTimeoutNanos;
    }

    @Override
    public int getNumberOfFutureFragmentsToCheck() {
        return mNumberOfFutureFragmentsToCheck;
    }

    @Override
    public int getNumberOfLatencySamples() {
        return mNumberOfLatencySamples;
    }

    @Override
    public String getReviewDownloadProgressStrategy() {
        return mReviewDownloadProgressStrategy;
    }

    @Override
    public float getStartConfidence() {
        return mStartConfidence;
    }

    @Override
    public int getStartVideoBitrateBitsPerSecond() {
        return mStartVideoBitrateBitsPerSecond;
    }

    @Override
    public String getTimeoutCalculationStrategy() {
        return mTimeoutCalculationStrategy;
    }

    @Override
    public long getUnReviewTimeNanos() {
        return mUnReviewTimeNanos;
    }

    /**
     * Maps the stored name to its ReviewDownloadProgressStrategy ordinal by exact, case-sensitive
     * constant name. For example, "EARLY_REVIEW_DOWNLOAD_PROGRESS" returns that constant's
     * ordinal, while a lowercase spelling or an unknown name is logged and returns the same
     * ordinal as the default.
     */
    @Override
    public int getValidatedReviewDownloadProgressStrategy() {
        // Computed before the lookup so the catch block can return it. Because it is an ordinal,
        // its number depends on where the constant sits in the enum's declaration order.
        final int defaultValue = ReviewDownloadProgressStrategy.EARLY_REVIEW_DOWNLOAD_PROGRESS.ordinal();
        try {
            // throws NullPointerException if getReviewDownloadProgressStrategy returns null
            // throws IllegalArgumentException if no enum constant exists corresponding to the
            // string value returned by getReviewDownloadProgressStrategy
            return ReviewDownloadProgressStrategy.valueOf(getReviewDownloadProgressStrategy()).ordinal();
        } catch (final NullPointerException | IllegalArgumentException ne) {
            // The exception is logged and not rethrown, so callers always receive an ordinal of an
            // existing constant.
            PlayerDLog.exceptionf(ne, "Unable to get review download progress strategy from config, returning default");
            return defaultValue;
        }
    }

    /**
     * Works like the review strategy getter but against TimeoutStrategy. For example,
     * "BUFFERED_DURATION" returns that constant's ordinal, and any name that matches no constant
     * also ends up at that ordinal through the fallback.
     */
    @Override
    public int getValidatedTimeoutStrategy() {
        // Fallback ordinal, captured ahead of the lookup so the catch block below can return it.
        final int defaultValue = TimeoutStrategy.BUFFERED_DURATION.ordinal();
        try {
            // throws NullPointerException if getTimeoutCalculationStrategy returns null
            // throws IllegalArgumentException if no enum constant exists corresponding to the
            // string value returned by getTimeoutCalculationStrategy
            return TimeoutStrategy.valueOf(getTimeoutCalculationStrategy()).ordinal();
        } catch (final NullPointerException | IllegalArgumentException ne) {
            // Logging here reports the failure without interrupting the caller, which continues
            // with the default strategy.
            PlayerDLog.exceptionf(ne, "Unable to get timeout strategy from config, returning default");
            return defaultValue;
        }
    }

    @Override
    public int getVideoConcurrentDownloadRequests() {
        return mVideoConcurrentDownloadRequests;
    }

    @Override
    public long getVideoDownloadReservedTimeNanos() {
        return mVideoDownloadReservedTimeNanos;
    }

    /**
     * Returned as stored. Unlike the strategy getters, the numeric getters need no checks here,
     * because bad input already fell back to the defaults during construction.
     */
    @Override
    public long getVideoDownloadTimeoutWhenNotPlayingNanos() {
        return mVideoDownloadTimeoutWhenNotPlayingNanos;
    }

}
