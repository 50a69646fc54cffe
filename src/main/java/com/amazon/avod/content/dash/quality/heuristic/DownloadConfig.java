/*
 * Every member is a parameterless getter. The interface holds no state and sets no units, ranges
 * or defaults; implementations supply them. Related values come in groups: observation and
 * sampling windows for the averages and standard deviations of bandwidth and latency, a minimum
 * and maximum head-room share with a step, and a text strategy plus a separate int accessor for
 * both timeout calculation and download-progress review.
 */
package com.amazon.avod.content.dash.quality.heuristic;

/**
 * The fragment download settings of the streaming heuristics (bandwidth and latency sampling, concurrency,
 * timeouts, head room), as the fixed, G2S2 and background download configurations give them.
 */
public interface DownloadConfig {
    int getBandwidthAverageObservationWindow();

    int getBandwidthAverageSamplingWindow();

    int getBandwidthBaselineSampleWindow();

    int getBandwidthStdDevObservationWindow();

    int getBandwidthStdDevSamplingWindow();

    int getBandwidthUpgradeSampleWindow();

    int getBaselineFragmentOffset();

    double getBaselineShare();

    int getConsumptionHeadPadding();

    int getFragmentDownloadAttemptInfoRetention();

    int getFragmentDownloadInfoRetention();

    int getFrontBufferFullnessForReviewDownloadProgress();

    double getHeadRoomShareStep();

    int getLatencyAverageObservationWindow();

    int getLatencyAverageSamplingWindow();

    int getLatencyStdDevObservationWindow();

    int getLatencyStdDevSamplingWindow();

    int getMaxAverageBandwidthToLoad();

    int getMaxConcurrentRequests();

    int getMaxFutureIndexDownloadLimit();

    double getMaxHeadRoomShare();

    int getMinAverageBandwidthToLoad();

    double getMinHeadRoomShare();

    int getMinPercentToContinueDownload();

    String getReviewDownloadProgressStrategy();

    int getScaleFactorForBonusTimeout();

    String getTimeoutCalculationStrategy();

    double getUpgradeTolerableRate();

    int getValidatedReviewDownloadProgressStrategy();

    int getValidatedTimeoutStrategy();
}
