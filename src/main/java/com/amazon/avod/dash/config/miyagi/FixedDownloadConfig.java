/*
 * Holds download scheduler and predictor tuning values in final fields, each filled once in the
 * constructor from a named config key through the HeuristicsConfigBase helpers. The matching
 * getter of a supplied DownloadConfig is passed beside each key. Getters return the captured
 * fields, so changes to the source maps after construction are not reflected. The two starting
 * bandwidth values are converted from kilobits to bytes on the way in. The two strategy strings
 * are stored raw and only mapped to enum ordinals when a getValidated method is called, which
 * falls back to a fixed strategy when the string names no constant.
 */
package com.amazon.avod.dash.config.miyagi;

import com.amazon.avod.content.dash.quality.heuristic.DownloadConfig;
import com.amazon.avod.content.dash.quality.heuristic.ReviewDownloadProgressStrategy;
import com.amazon.avod.content.dash.quality.heuristic.TimeoutStrategy;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.PlayerDLog;

import java.util.Map;

import javax.annotation.Nonnull;

/**
 * These configurations are used for controlling parameters that defines the aggressiveness of file download.
 */
class FixedDownloadConfig extends HeuristicsConfigBase implements DownloadConfig {

    /**
     * Field names follow the DownloadConfig getters rather than the config keys. For example, this
     * one comes from scheduler_maxConcurrentRequests and mConsumptionHeadPadding from
     * scheduler_upgradeEmptyBufferSkipCountFragments, so trace a configured value by its key in
     * the constructor.
     */
    private final int mMaxConcurrentRequests;

    private final int mMaxFutureIndexDownloadLimit;

    private final int mFragmentDownloadInfoRetention;

    private final int mFragmentDownloadAttemptInfoRetention;

    /**
     * For both the bandwidth and the latency predictor, observation windows are read from keys
     * ending in RequestWindow and sampling windows from keys ending in FragmentWindow. Swapping a
     * pair compiles fine but changes behavior.
     */
    private final int mBandwidthAverageObservationWindow;

    private final int mBandwidthAverageSamplingWindow;

    private final int mBandwidthStdDevObservationWindow;

    private final int mBandwidthStdDevSamplingWindow;

    private final int mLatencyAverageObservationWindow;

    private final int mLatencyAverageSamplingWindow;

    private final int mLatencyStdDevObservationWindow;

    private final int mLatencyStdDevSamplingWindow;

    /**
     * Held in bytes although configured in kilobits; both this and the maximum go through the
     * conversion in the constructor.
     */
    private final int mMinAverageBandwidthToLoad;

    private final int mMaxAverageBandwidthToLoad;

    private final double mMinHeadRoomShare;

    private final double mMaxHeadRoomShare;

    private final double mHeadRoomShareStep;

    private final double mBaselineShare;

    private final int mBaselineFragmentOffset;

    private final double mUpgradeTolerableRate;

    private final int mConsumptionHeadPadding;

    private final int mBandwidthBaselineSampleWindow;

    private final int mBandwidthUpgradeSampleWindow;

    /**
     * Kept as the raw configured name with no check here, so an unknown name only shows up when
     * getValidatedTimeoutStrategy logs it.
     */
    private final String mTimeoutCalculationStrategy;

    /**
     * Raw name as well; it is only parsed by getValidatedReviewDownloadProgressStrategy.
     */
    private final String mReviewDownloadProgressStrategy;

    /**
     * These three integers, like the others, are stored with no range check, so zero or negative
     * values pass through exactly as read.
     */
    private final int mFrontBufferFullnessForReviewDownloadProgress;
    private final int mMinPercentToContinueDownload;
    private final int mScaleFactorForBonusTimeout;

    public FixedDownloadConfig(@Nonnull final Map<String, String> carmelConfig,
                               @Nonnull final Map<String, String> nerdConfig,
                               @Nonnull final Map<String, String> defaultValueConfig,
                               @Nonnull final DownloadConfig defaultValue) {
        // Must run first so the lookup helpers below have the three maps to read from.
        super(carmelConfig, nerdConfig, defaultValueConfig);
        mMaxConcurrentRequests = getIntegerConfigValue(
                "scheduler_maxConcurrentRequests", defaultValue.getMaxConcurrentRequests());

        mMaxFutureIndexDownloadLimit = getIntegerConfigValue(
                "scheduler_maxFutureDownloadFragments", defaultValue.getMaxFutureIndexDownloadLimit());

        mFragmentDownloadInfoRetention = getIntegerConfigValue(
                "retention_fragmentsToRetain", defaultValue.getFragmentDownloadInfoRetention());

        mFragmentDownloadAttemptInfoRetention = getIntegerConfigValue(
                "retention_requestsPerFragmentToRetain", defaultValue.getFragmentDownloadAttemptInfoRetention());

        mBandwidthAverageObservationWindow = getIntegerConfigValue(
                "bandwidthPredictor_averageRequestWindow", defaultValue.getBandwidthAverageObservationWindow());

        mBandwidthAverageSamplingWindow = getIntegerConfigValue(
                "bandwidthPredictor_averageFragmentWindow", defaultValue.getBandwidthAverageSamplingWindow());

        mBandwidthStdDevObservationWindow = getIntegerConfigValue(
                "bandwidthPredictor_stdDevRequestWindow", defaultValue.getBandwidthStdDevObservationWindow());

        mBandwidthStdDevSamplingWindow = getIntegerConfigValue(
                "bandwidthPredictor_stdDevFragmentWindow", defaultValue.getBandwidthStdDevSamplingWindow());

        mLatencyAverageObservationWindow = getIntegerConfigValue(
                "latencyPredictor_averageRequestWindow", defaultValue.getLatencyAverageObservationWindow());

        mLatencyAverageSamplingWindow = getIntegerConfigValue(
                "latencyPredictor_averageFragmentWindow", defaultValue.getLatencyAverageSamplingWindow());

        mLatencyStdDevObservationWindow = getIntegerConfigValue(
                "latencyPredictor_stdDevRequestWindow", defaultValue.getLatencyStdDevObservationWindow());

        mLatencyStdDevSamplingWindow = getIntegerConfigValue(
                "latencyPredictor_stdDevFragmentWindow", defaultValue.getLatencyStdDevSamplingWindow());

        // Starting bandwidth is configured in kilobits and stored in bytes
        mMinAverageBandwidthToLoad = (int)DataUnit.KILOBITS.toBytes(getIntegerConfigValue(
                "bandwidthPredictor_minStartingBandwidthKbps",
                (int)DataUnit.BYTES.toKiloBits(defaultValue.getMinAverageBandwidthToLoad())));

        // The default arrives in bytes, so it is converted to kilobits to match the unit of a
        // configured entry before the lookup. Whatever integer comes back is then converted to
        // bytes. Both steps are narrowed with int casts, so a value too large for int after
        // conversion does not survive intact.
        mMaxAverageBandwidthToLoad = (int)DataUnit.KILOBITS.toBytes(getIntegerConfigValue(
                "bandwidthPredictor_maxStartingBandwidthKbps",
                (int)DataUnit.BYTES.toKiloBits(defaultValue.getMaxAverageBandwidthToLoad())));

        mMinHeadRoomShare = getDoubleConfigValue(
                "bandwidthPredictor_minBandwidthHeadroomFactor", defaultValue.getMinHeadRoomShare());

        mMaxHeadRoomShare = getDoubleConfigValue(
                "bandwidthPredictor_maxBandwidthHeadroomFactor", defaultValue.getMaxHeadRoomShare());

        mHeadRoomShareStep = getDoubleConfigValue(
                "bandwidthPredictor_bandwidthHeadroomStepFactor", defaultValue.getHeadRoomShareStep());

        mBaselineShare = getDoubleConfigValue(
                "bandwidthPredictor_bandwidthBaselineFactor", defaultValue.getBaselineShare());

        mBaselineFragmentOffset = getIntegerConfigValue(
                "scheduler_upgradeOffsetFragments", defaultValue.getBaselineFragmentOffset());

        mUpgradeTolerableRate = getDoubleConfigValue(
                "download_upgradeTolerableRate", defaultValue.getUpgradeTolerableRate());

        mConsumptionHeadPadding = getIntegerConfigValue(
                "scheduler_upgradeEmptyBufferSkipCountFragments", defaultValue.getConsumptionHeadPadding());

        mBandwidthBaselineSampleWindow = getIntegerConfigValue(
                "download_bandwidthBaselineSampleWindow", defaultValue.getBandwidthBaselineSampleWindow());

        mBandwidthUpgradeSampleWindow = getIntegerConfigValue(
                "download_bandwidthUpgradeSampleWindow", defaultValue.getBandwidthUpgradeSampleWindow());

        mTimeoutCalculationStrategy = getStringConfigValue(
                "download_timeoutCalculationStrategy", defaultValue.getTimeoutCalculationStrategy());

        mReviewDownloadProgressStrategy = getStringConfigValue(
                "download_reviewDownloadProgressStrategy", defaultValue.getReviewDownloadProgressStrategy());

        mFrontBufferFullnessForReviewDownloadProgress = getIntegerConfigValue(
                "download_frontBufferFullnessForReviewDownloadProgress",
                defaultValue.getFrontBufferFullnessForReviewDownloadProgress());

        mMinPercentToContinueDownload = getIntegerConfigValue(
                "download_minPercentToContinueDownload", defaultValue.getMinPercentToContinueDownload());

        mScaleFactorForBonusTimeout = getIntegerConfigValue(
                "download_scaleFactorForBonusTimeout", defaultValue.getScaleFactorForBonusTimeout());
    }

    @Override
    public int getBandwidthAverageObservationWindow() {
        return mBandwidthAverageObservationWindow;
    }

    @Override
    public int getBandwidthAverageSamplingWindow() {
        return mBandwidthAverageSamplingWindow;
    }

    @Override
    public int getBandwidthBaselineSampleWindow() {
        return mBandwidthBaselineSampleWindow;
    }

    @Override
    public int getBandwidthStdDevObservationWindow() {
        return mBandwidthStdDevObservationWindow;
    }

    @Override
    public int getBandwidthStdDevSamplingWindow() {
        return mBandwidthStdDevSamplingWindow;
    }

    @Override
    public int getBandwidthUpgradeSampleWindow() {
        return mBandwidthUpgradeSampleWindow;
    }

    @Override
    public int getBaselineFragmentOffset() {
        return mBaselineFragmentOffset;
    }

    @Override
    public double getBaselineShare() {
        return mBaselineShare;
    }

    @Override
    public int getConsumptionHeadPadding() {
        return mConsumptionHeadPadding;
    }

    @Override
    public int getFragmentDownloadAttemptInfoRetention() {
        return mFragmentDownloadAttemptInfoRetention;
    }

    @Override
    public int getFragmentDownloadInfoRetention() {
        return mFragmentDownloadInfoRetention;
    }

    @Override
    public int getFrontBufferFullnessForReviewDownloadProgress() {
        return mFrontBufferFullnessForReviewDownloadProgress;
    }

    @Override
    public double getHeadRoomShareStep() {
        return mHeadRoomShareStep;
    }

    @Override
    public int getLatencyAverageObservationWindow() {
        return mLatencyAverageObservationWindow;
    }

    @Override
    public int getLatencyAverageSamplingWindow() {
        return mLatencyAverageSamplingWindow;
    }

    @Override
    public int getLatencyStdDevObservationWindow() {
        return mLatencyStdDevObservationWindow;
    }

    @Override
    public int getLatencyStdDevSamplingWindow() {
        return mLatencyStdDevSamplingWindow;
    }

    @Override
    public int getMaxAverageBandwidthToLoad() {
        return mMaxAverageBandwidthToLoad;
    }

    @Override
    public int getMaxConcurrentRequests() {
        return mMaxConcurrentRequests;
    }

    @Override
    public int getMaxFutureIndexDownloadLimit() {
        return mMaxFutureIndexDownloadLimit;
    }

    @Override
    public double getMaxHeadRoomShare() {
        return mMaxHeadRoomShare;
    }

    @Override
    public int getMinAverageBandwidthToLoad() {
        return mMinAverageBandwidthToLoad;
    }

    @Override
    public double getMinHeadRoomShare() {
        return mMinHeadRoomShare;
    }

    @Override
    public int getMinPercentToContinueDownload() {
        return mMinPercentToContinueDownload;
    }

    @Override
    public String getReviewDownloadProgressStrategy() {
        return mReviewDownloadProgressStrategy;
    }

    @Override
    public int getScaleFactorForBonusTimeout() {
        return mScaleFactorForBonusTimeout;
    }

    @Override
    public String getTimeoutCalculationStrategy() {
        return mTimeoutCalculationStrategy;
    }

    @Override
    public double getUpgradeTolerableRate() {
        return mUpgradeTolerableRate;
    }

    /**
     * Parses the stored string on every call rather than caching, and returns the enum ordinal,
     * not the constant. The returned number therefore depends on the declaration order of
     * ReviewDownloadProgressStrategy, and reordering its constants changes what callers receive.
     */
    @Override
    public int getValidatedReviewDownloadProgressStrategy() {
        try {
            // Enum.valueOf needs an exact, case-sensitive constant name. A null string raises
            // NullPointerException and any other mismatch raises IllegalArgumentException; both
            // land in the catch below.
            return ReviewDownloadProgressStrategy.valueOf(getReviewDownloadProgressStrategy()).ordinal();
        } catch (NullPointerException | IllegalArgumentException e) {
            // Logs on every failing call, since no parsed result is remembered.
            PlayerDLog.exceptionf(e, "Unable to get review download progress strategy from config, returning default");
            // The fallback is also an ordinal, so it shifts with the enum order just like a parsed
            // value.
            return ReviewDownloadProgressStrategy.NO_REVIEW_DOWNLOAD_PROGRESS.ordinal();
        }
    }

    /**
     * Works the same way as the review strategy method, but against TimeoutStrategy and the
     * timeout string.
     */
    @Override
    public int getValidatedTimeoutStrategy() {
        try {
            // Example: a configured value of fragment_duration does not equal the constant name
            // FRAGMENT_DURATION. It throws IllegalArgumentException, is logged, and returns the
            // FRAGMENT_DURATION ordinal through the fallback, so that typo is masked.
            return TimeoutStrategy.valueOf(getTimeoutCalculationStrategy()).ordinal();
        } catch (NullPointerException | IllegalArgumentException e) {
            PlayerDLog.exceptionf(e, "Unable to get timeout strategy from config, returning default");
            // Returned for a null or unmatched name; like the parsed result, its number follows
            // the declaration order of TimeoutStrategy.
            return TimeoutStrategy.FRAGMENT_DURATION.ordinal();
        }
    }
}
