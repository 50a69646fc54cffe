/*
 * Declares the read-only settings of the native short buffer heuristics: paired X and Y arrays for
 * graphs that map bandwidth or buffer duration to a drained bandwidth ratio, concurrency limits,
 * confidence bounds and step, and download timeouts. Implementations only supply these values, and
 * the heuristics that read them do the computing.
 */
package com.amazon.avod.content.dash.quality.heuristic.shortbuffer;

/**
 * The settings of the native short buffer heuristics: drained bandwidth ratio graphs, concurrent requests and
 * timeouts, as the fixed and G2S2 configurations give them.
 */
public interface NativeShortBufferHeuristicsConfig {
    int getAudioSubtitleConcurrentDownloadRequests();

    long getAudioSubtitleDownloadTimeoutNanos();

    /**
     * Read together with the Y getter of the same name, since the two arrays hold the coordinates
     * of one graph.
     */
    double[] getBandwidthKbpsToDrainedBandwidthRatioGraphXValue();

    double[] getBandwidthKbpsToDrainedBandwidthRatioGraphYValue();

    double[] getBandwidthKbpsToDrainedBandwidthRatioWhenNotPlayingXValue();

    double[] getBandwidthKbpsToDrainedBandwidthRatioWhenNotPlayingYValue();

    /**
     * The XVvalue and YVvalue spellings are the real method names, and implementations must match
     * them exactly.
     */
    double[] getBufferDurationMillisToDrainedBandwidthRatioXVvalue();

    double[] getBufferDurationMillisToDrainedBandwidthRatioYVvalue();

    /**
     * Unlike the timeouts here, which are in nanoseconds, this threshold is in milliseconds.
     */
    long getBufferThresholdToRestrictConcurrentDownloadsMillis();

    float getConfidenceStep();

    float getFragmentSizeOverhead();

    float getMaxConfidence();

    long getMaxVideoDownloadTimeoutNanos();

    float getMinConfidence();

    long getMinVideoDownloadTimeoutNanos();

    int getNumberOfFutureFragmentsToCheck();

    int getNumberOfLatencySamples();

    String getReviewDownloadProgressStrategy();

    float getStartConfidence();

    int getStartVideoBitrateBitsPerSecond();

    String getTimeoutCalculationStrategy();

    long getUnReviewTimeNanos();

    int getValidatedReviewDownloadProgressStrategy();

    int getValidatedTimeoutStrategy();

    int getVideoConcurrentDownloadRequests();

    long getVideoDownloadReservedTimeNanos();

    long getVideoDownloadTimeoutWhenNotPlayingNanos();
}
