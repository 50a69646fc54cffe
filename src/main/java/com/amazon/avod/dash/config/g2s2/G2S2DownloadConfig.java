/*
 * Supplies the download heuristic with its tuning values, each held in a ConfigurationValue built
 * from a download_ key and a hard-coded default. Many defaults are defined in terms of other
 * defaults, so they move together until a key is configured on its own. The getters call getValue
 * on every request and keep no copy in this class; integer results are unboxed and float results
 * are widened to double. The two strategy settings are stored as enum constant names, and the
 * validated getters turn them into ordinals, falling back to a fixed default when the name is null
 * or unknown. Callers share one instance obtained through getInstance.
 */
package com.amazon.avod.dash.config.g2s2;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.content.dash.quality.heuristic.DownloadConfig;
import com.amazon.avod.content.dash.quality.heuristic.ReviewDownloadProgressStrategy;
import com.amazon.avod.content.dash.quality.heuristic.TimeoutStrategy;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.util.PlayerDLog;

/**
 * Implements DownloadConfig on top of MediaConfigBase, whose newIntConfigValue,
 * newFloatConfigValue and newStringConfigValue create every field below from a key and a default;
 * those field initializers run when SingletonHolder builds the instance.
 */
public class G2S2DownloadConfig extends MediaConfigBase implements DownloadConfig {

    /**
     * Only the string values reach the configuration lookup, so renaming a constant changes
     * nothing, while editing its text points the matching field at a different key.
     */
    private static final String MAX_CONCURRENT_REQUESTS_KEY = "download_maxConcurrentRequests";
    private static final String MAX_FUTURE_INDEX_DOWNLOAD_LIMIT_KEY = "download_maxFutureIndexDownloadLimit";
    private static final String FRAGMENT_DOWNLOAD_INFO_RETENTION_KEY = "download_fragmentDownloadInfoRetention";
    private static final String FRAGMENT_DOWNLOAD_ATTEMPT_INFO_RETENTION_KEY = "download_fragmentDownloadAttemptInfoRetention";
    private static final String BANDWIDTH_AVGERAGE_OBSERVATION_WINDOW_KEY = "download_bandwidthAverageObservationWindow";
    private static final String BANDWIDTH_AVGERAGE_SAMPLING_WINDOW_KEY = "download_bandwidthAverageSamplingWindow";
    private static final String BANDWIDTH_STDDEV_OBSERVATION_WINDOW_KEY = "download_bandwidthStdDevObservationWindow";
    private static final String BANDWIDTH_STDDEV_SAMPLING_WINDOW_KEY = "download_bandwidthStdDevSamplingWindow";
    private static final String LATENCY_AVGERAGE_OBSERVATION_WINDOW_KEY = "download_latencyAverageObservationWindow";
    private static final String LATENCY_AVGERAGE_SAMPLING_WINDOW_KEY = "download_latencyAverageSamplingWindow";
    private static final String LATENCY_STDDEV_OBSERVATION_WINDOW_KEY = "download_latencyStdDevObservationWindow";
    private static final String LATENCY_STDDEVE_SAMPLING_WINDOW_KEY = "download_latencyStdDevSamplingWindow";
    private static final String MIN_AVERAGE_BANDWIDTH_TO_LOAD_KEY = "download_minAverageBandwidthToLoad";
    /**
     * The _2 suffix is part of the key text, as it is on the next key, so a value stored under the
     * name without that suffix is not read by this field.
     */
    private static final String MAX_HEAD_ROOM_SHARE_KEY = "download_maxHeadRoomShare_2";
    private static final String MIN_HEAD_ROOM_SHARE_KEY = "download_minHeadRoomShare_2";
    private static final String HEAD_ROOM_SHARE_STEP_KEY = "download_headRoomShareStep";
    private static final String BASELINE_SHARE_KEY = "download_baselineShare";
    private static final String BASELINE_FRAGMENT_OFFSET_KEY = "download_baselineFragmentOffset";
    private static final String UPGRADE_TOLERABLE_RATE_KEY = "download_upgradeTolerableRate";
    private static final String CONSUMPTION_HEAD_PADDING_KEY = "download_consumptionHeadPadding";
    private static final String BANDWIDTH_BASELINE_SAMPLE_WINDOW_KEY = "download_bandwidthBaselineSampleWindow";
    private static final String BANDWIDTH_UPGRADE_SAMPLE_WINDOW_KEY = "download_bandwidthUpgradeSampleWindow";
    private static final String MAX_AVERAGE_BANDWIDTH_TO_LOAD_KEY = "download_maxAverageBandwidthToLoad";
    /**
     * This key and the next hold enum constant names rather than numbers; the validated getters
     * near the end turn them into ordinals.
     */
    private static final String TIMEOUT_CALCULATION_STRATEGY = "download_timeoutCalculationStrategy";
    private static final String REVIEW_DOWNLOAD_PROGRESS_STRATEGY = "download_reviewDownloadProgressStrategy";
    private static final String FRONT_BUFFER_FULLNESS_FOR_RDP_KEY = "download_frontBufferFullnessForReviewDownloadProgress";
    private static final String MIN_PERCENT_TO_CONTINUE_DOWNLOAD_KEY = "download_minPercentToContinueDownload";
    private static final String SCALE_FACTOR_FOR_BONUS_TIMEOUT_KEY = "download_scaleFactorForBonusTimeout";

    /**
     * Maximum number of fragments that the Download Monitor will attempt to queue at one time.
     */
    private static final Integer DEFAULT_MAX_CONCURRENT_REQUESTS = 2;

    /**
     * Limit the number of outstanding future fragment downloads.
     */
    private static final Integer DEFAULT_MAX_FUTURE_INDEX_DOWNLOAD_LIMIT = 3;

    /**
     * These retention defaults feed other defaults: 10 also becomes both standard deviation
     * observation windows, and 4 becomes the bonus timeout scale factor.
     */
    private static final Integer DEFAULT_FRAGMENT_DOWNLOAD_INFO_RETENTION = 10;
    private static final Integer DEFAULT_FRAGMENT_DOWNLOAD_ATTEMPT_INFO_RETENTION = 4;

    /**
     * Observation window for time based average of a bandwidth metric.
     */
    private static final Integer DEFAULT_BANDWIDTH_AVGERAGE_OBSERVATION_WINDOW = 6;

    /**
     * Sampling window for time based average of bandwidth.
     */
    private static final Integer DEFAULT_BANDWIDTH_AVGERAGE_SAMPLING_WINDOW = DEFAULT_MAX_FUTURE_INDEX_DOWNLOAD_LIMIT;

    /**
     * Follows the info retention default, so it is 10 and changes whenever that constant changes;
     * the latency standard deviation observation window inherits the same value.
     */
    private static final Integer DEFAULT_BANDWIDTH_STDDEV_OBSERVATION_WINDOW = DEFAULT_FRAGMENT_DOWNLOAD_INFO_RETENTION;

    /**
     * Default 5, which the latency standard deviation sampling window also reuses.
     */
    private static final Integer DEFAULT_BANDWIDTH_STDDEV_SAMPLING_WINDOW = 5;

    /**
     * Observation and sampling windows for latency.
     */
    private static final Integer DEFAULT_LATENCY_AVGERAGE_OBSERVATION_WINDOW = DEFAULT_BANDWIDTH_AVGERAGE_OBSERVATION_WINDOW;
    /**
     * Following the chain of constants, this default is 3, the future index download limit.
     */
    private static final Integer DEFAULT_LATENCY_AVGERAGE_SAMPLING_WINDOW = DEFAULT_BANDWIDTH_AVGERAGE_SAMPLING_WINDOW;
    private static final Integer DEFAULT_LATENCY_STDDEV_OBSERVATION_WINDOW = DEFAULT_BANDWIDTH_STDDEV_OBSERVATION_WINDOW;
    private static final Integer DEFAULT_LATENCY_STDDEV_SAMPLING_WINDOW = DEFAULT_BANDWIDTH_STDDEV_SAMPLING_WINDOW;

    /**
     * 256 * 1024 = 262144, exactly a tenth of the 2560 * 1024 = 2621440 default maximum below;
     * both products are constant int expressions well inside int range.
     */
    private static final Integer DEFAULT_MIN_AVERAGE_BANDWIDTH_TO_LOAD = 256 * 1024;

    /**
     * The head room share defaults run from 0.1 to 0.5, so the 0.01 step default needs 40 steps to
     * cover that span.
     */
    private static final Float MAX_HEAD_ROOM_SHARE_VALUE = 0.5f;

    private static final Float MIN_HEAD_ROOM_SHARE_VALUE = 0.1f;

    private static final Float HEAD_ROOM_SHARE_STEP_VALUE = 0.01f;

    /**
     * The baseline share starts equal to the minimum head room share, 0.1, but the two are read
     * under separate keys, so configuring one does not move the other.
     */
    private static final Float BASELINE_SHARE_VALUE = MIN_HEAD_ROOM_SHARE_VALUE;

    /**
     * Default 2, taken from the maximum concurrent requests default.
     */
    private static final Integer BASELINE_FRAGMENT_OFFSET_VALUE = DEFAULT_MAX_CONCURRENT_REQUESTS;

    /**
     * Kept as a float like the other shares; getUpgradeTolerableRate widens it to a double.
     */
    private static final Float UPGRADE_TOLERABLE_RATE_VALUE = 1.8f;

    /**
     * Default 3, reached through the latency sampling window, the bandwidth sampling window and
     * the future index download limit; the two sample windows below copy this same 3.
     */
    private static final Integer CONSUMPTION_HEAD_PADDING_VALUE = DEFAULT_LATENCY_AVGERAGE_SAMPLING_WINDOW;

    private static final Integer BANDWIDTH_BASELINE_SAMPLE_WINDOW_VALUE = CONSUMPTION_HEAD_PADDING_VALUE;
    private static final Integer BANDWIDTH_UPGRADE_SAMPLE_WINDOW_VALUE = BANDWIDTH_BASELINE_SAMPLE_WINDOW_VALUE;

    private static final Integer DEFAULT_MAX_AVERAGE_BANDWIDTH_TO_LOAD = 2560 * 1024;

    /**
     * Stored as the exact constant name so that valueOf in getValidatedTimeoutStrategy can parse
     * it back.
     */
    private static final String DEFAULT_TIMEOUT_CALCULATION_STRATEGY = TimeoutStrategy.FRAGMENT_DURATION.name();

    /**
     * Same form as the timeout default; getValidatedReviewDownloadProgressStrategy parses it back
     * and returns this constant's ordinal.
     */
    private static final String DEFAULT_REVIEW_DOWNLOAD_PROGRES_STRATEGY = ReviewDownloadProgressStrategy.NO_REVIEW_DOWNLOAD_PROGRESS.name();

    /**
     * This class does no range check on this value or on the next, so a configured value outside 0
     * to 100 reaches callers unchanged.
     */
    private static final Integer FRONT_BUFFER_FULLNESS_FOR_RDP_VALUE = 20;

    private static final Integer MIN_PERCENT_TO_CONTINUE_DOWNLOAD_VALUE = 50;

    /**
     * Default 4, taken from the attempt info retention default.
     */
    private static final Integer SCALE_FACTOR_FOR_BONUS_TIMEOUT_VALUE = DEFAULT_FRAGMENT_DOWNLOAD_ATTEMPT_INFO_RETENTION;

    /**
     * Static constants are set when the class is initialized, before any instance exists, so every
     * default below already has its value when these fields are built.
     */
    private final ConfigurationValue<Integer> mDownload_maxConcurrentRequests =
            newIntConfigValue(MAX_CONCURRENT_REQUESTS_KEY,DEFAULT_MAX_CONCURRENT_REQUESTS);

    private final ConfigurationValue<Integer> mDownload_maxFutureIndexDownloadLimit =
            newIntConfigValue(MAX_FUTURE_INDEX_DOWNLOAD_LIMIT_KEY,DEFAULT_MAX_FUTURE_INDEX_DOWNLOAD_LIMIT);

    private final ConfigurationValue<Integer> mDownload_fragmentDownloadInfoRetention =
            newIntConfigValue(FRAGMENT_DOWNLOAD_INFO_RETENTION_KEY,DEFAULT_FRAGMENT_DOWNLOAD_INFO_RETENTION);

    private final ConfigurationValue<Integer> mDownload_fragmentDownloadAttemptInfoRetention =
            newIntConfigValue(FRAGMENT_DOWNLOAD_ATTEMPT_INFO_RETENTION_KEY,DEFAULT_FRAGMENT_DOWNLOAD_ATTEMPT_INFO_RETENTION);

    private final ConfigurationValue<Integer> mDownload_bandwidthAverageObservationWindow =
            newIntConfigValue(BANDWIDTH_AVGERAGE_OBSERVATION_WINDOW_KEY,DEFAULT_BANDWIDTH_AVGERAGE_OBSERVATION_WINDOW);

    private final ConfigurationValue<Integer> mDownload_bandwidthAverageSamplingWindow =
            newIntConfigValue(BANDWIDTH_AVGERAGE_SAMPLING_WINDOW_KEY,DEFAULT_BANDWIDTH_AVGERAGE_SAMPLING_WINDOW);

    private final ConfigurationValue<Integer> mDownload_bandwidthStdDevObservationWindow =
            newIntConfigValue(BANDWIDTH_STDDEV_OBSERVATION_WINDOW_KEY,DEFAULT_BANDWIDTH_STDDEV_OBSERVATION_WINDOW);

    private final ConfigurationValue<Integer> mDownload_bandwidthStdDevSamplingWindow =
            newIntConfigValue(BANDWIDTH_STDDEV_SAMPLING_WINDOW_KEY,DEFAULT_BANDWIDTH_STDDEV_SAMPLING_WINDOW);

    private final ConfigurationValue<Integer> mDownload_latencyAverageObservationWindow =
            newIntConfigValue(LATENCY_AVGERAGE_OBSERVATION_WINDOW_KEY,DEFAULT_LATENCY_AVGERAGE_OBSERVATION_WINDOW);

    private final ConfigurationValue<Integer> mDownload_latencyAverageSamplingWindow =
            newIntConfigValue(LATENCY_AVGERAGE_SAMPLING_WINDOW_KEY,DEFAULT_LATENCY_AVGERAGE_SAMPLING_WINDOW);

    private final ConfigurationValue<Integer> mDownload_latencyStdDevObservationWindow =
            newIntConfigValue(LATENCY_STDDEV_OBSERVATION_WINDOW_KEY,DEFAULT_LATENCY_STDDEV_OBSERVATION_WINDOW);

    private final ConfigurationValue<Integer> mDownload_latencyStdDevSamplingWindow =
            newIntConfigValue(LATENCY_STDDEVE_SAMPLING_WINDOW_KEY,DEFAULT_LATENCY_STDDEV_SAMPLING_WINDOW);

    private final ConfigurationValue<Integer> mDownload_minAverageBandwidthToLoad =
            newIntConfigValue(MIN_AVERAGE_BANDWIDTH_TO_LOAD_KEY,DEFAULT_MIN_AVERAGE_BANDWIDTH_TO_LOAD);

    /**
     * The float fields are widened to double by their getters, so a stored 0.1f reaches callers as
     * 0.10000000149011612 rather than exactly 0.1.
     */
    private final ConfigurationValue<Float> mDownload_maxHeadRoomShare =
            newFloatConfigValue(MAX_HEAD_ROOM_SHARE_KEY, MAX_HEAD_ROOM_SHARE_VALUE);

    private final ConfigurationValue<Float> mDownload_minHeadRoomShare =
            newFloatConfigValue(MIN_HEAD_ROOM_SHARE_KEY, MIN_HEAD_ROOM_SHARE_VALUE);

    private final ConfigurationValue<Float> mDownload_headRoomShareStep =
            newFloatConfigValue(HEAD_ROOM_SHARE_STEP_KEY,HEAD_ROOM_SHARE_STEP_VALUE);

    private final ConfigurationValue<Float> mDownload_baselineShare =
            newFloatConfigValue(BASELINE_SHARE_KEY,BASELINE_SHARE_VALUE);

    private final ConfigurationValue<Integer> mDownload_baselineFragmentOffset =
            newIntConfigValue(BASELINE_FRAGMENT_OFFSET_KEY,BASELINE_FRAGMENT_OFFSET_VALUE);

    private final ConfigurationValue<Float> mDownload_upgradeTolerableRate =
            newFloatConfigValue(UPGRADE_TOLERABLE_RATE_KEY,UPGRADE_TOLERABLE_RATE_VALUE);

    private final ConfigurationValue<Integer> mDownload_consumptionHeadPadding =
            newIntConfigValue(CONSUMPTION_HEAD_PADDING_KEY,CONSUMPTION_HEAD_PADDING_VALUE);

    private final ConfigurationValue<Integer> mDownload_bandwidthBaselineSampleWindow =
            newIntConfigValue(BANDWIDTH_BASELINE_SAMPLE_WINDOW_KEY,BANDWIDTH_BASELINE_SAMPLE_WINDOW_VALUE);

    private final ConfigurationValue<Integer> mDownload_bandwidthUpgradeSampleWindow =
            newIntConfigValue(BANDWIDTH_UPGRADE_SAMPLE_WINDOW_KEY,BANDWIDTH_UPGRADE_SAMPLE_WINDOW_VALUE);

    private final ConfigurationValue<Integer> mDownload_maxAverageBandwidthToLoad =
            newIntConfigValue(MAX_AVERAGE_BANDWIDTH_TO_LOAD_KEY,DEFAULT_MAX_AVERAGE_BANDWIDTH_TO_LOAD);

    /**
     * The string fields are returned raw by their getters; only the validated getters check that
     * the name is a real constant.
     */
    private final ConfigurationValue<String> mDownload_timeoutCalculationStrategy =
            newStringConfigValue(TIMEOUT_CALCULATION_STRATEGY, DEFAULT_TIMEOUT_CALCULATION_STRATEGY);

    private final ConfigurationValue<String> mDownload_reviewDownloadProgressStrategy =
            newStringConfigValue(REVIEW_DOWNLOAD_PROGRESS_STRATEGY, DEFAULT_REVIEW_DOWNLOAD_PROGRES_STRATEGY);

    private final ConfigurationValue<Integer> mDownload_frontBufferFullnessForReviewDownloadProgress =
            newIntConfigValue(FRONT_BUFFER_FULLNESS_FOR_RDP_KEY,FRONT_BUFFER_FULLNESS_FOR_RDP_VALUE);

    private final ConfigurationValue<Integer> mDownload_minPercentToContinueDownload =
            newIntConfigValue(MIN_PERCENT_TO_CONTINUE_DOWNLOAD_KEY,MIN_PERCENT_TO_CONTINUE_DOWNLOAD_VALUE);

    private final ConfigurationValue<Integer> mDownload_scaleFactorForBonusTimeout =
            newIntConfigValue(SCALE_FACTOR_FOR_BONUS_TIMEOUT_KEY,SCALE_FACTOR_FOR_BONUS_TIMEOUT_VALUE);

    /**
     * The first call initializes SingletonHolder, which builds the instance; JVM class
     * initialization runs once even when several threads call at the same moment.
     */
    public static G2S2DownloadConfig getInstance() {
        return G2S2DownloadConfig.SingletonHolder.INSTANCE;
    }

    /**
     * Every getter calls getValue when it is invoked and this class stores no result, so each call
     * returns whatever the ConfigurationValue yields at that moment.
     */
    @Override
    public int getBandwidthAverageObservationWindow() {
        return mDownload_bandwidthAverageObservationWindow.getValue();
    }

    @Override
    public int getBandwidthAverageSamplingWindow() {
        return mDownload_bandwidthAverageSamplingWindow.getValue();
    }

    @Override
    public int getBandwidthBaselineSampleWindow() { return mDownload_bandwidthBaselineSampleWindow.getValue(); }

    @Override
    public int getBandwidthStdDevObservationWindow() {
        return mDownload_bandwidthStdDevObservationWindow.getValue();
    }

    @Override
    public int getBandwidthStdDevSamplingWindow() {
        return mDownload_bandwidthStdDevSamplingWindow.getValue();
    }

    @Override
    public int getBandwidthUpgradeSampleWindow() { return mDownload_bandwidthUpgradeSampleWindow.getValue(); }

    @Override
    public int getBaselineFragmentOffset() { return mDownload_baselineFragmentOffset.getValue(); }

    @Override
    public double getBaselineShare() { return mDownload_baselineShare.getValue(); }

    @Override
    public int getConsumptionHeadPadding() {
        return mDownload_consumptionHeadPadding.getValue();
    }

    @Override
    public int getFragmentDownloadAttemptInfoRetention() {
        return mDownload_fragmentDownloadAttemptInfoRetention.getValue();
    }

    @Override
    public int getFragmentDownloadInfoRetention() {
        return mDownload_fragmentDownloadInfoRetention.getValue();
    }

    @Override
    public int getFrontBufferFullnessForReviewDownloadProgress() {
        return mDownload_frontBufferFullnessForReviewDownloadProgress.getValue();
    }

    @Override
    public double getHeadRoomShareStep() { return mDownload_headRoomShareStep.getValue(); }

    @Override
    public int getLatencyAverageObservationWindow() {
        return mDownload_latencyAverageObservationWindow.getValue();
    }

    @Override
    public int getLatencyAverageSamplingWindow() {
        return mDownload_latencyAverageSamplingWindow.getValue();
    }

    @Override
    public int getLatencyStdDevObservationWindow() {
        return mDownload_latencyStdDevObservationWindow.getValue();
    }

    @Override
    public int getLatencyStdDevSamplingWindow() {
        return mDownload_latencyStdDevSamplingWindow.getValue();
    }

    @Override
    public int getMaxAverageBandwidthToLoad() {
        return mDownload_maxAverageBandwidthToLoad.getValue();
    }

    @Override
    public int getMaxConcurrentRequests() {
        return mDownload_maxConcurrentRequests.getValue();
    }

    @Override
    public int getMaxFutureIndexDownloadLimit() {
        return mDownload_maxFutureIndexDownloadLimit.getValue();
    }

    @Override
    public double getMaxHeadRoomShare() { return mDownload_maxHeadRoomShare.getValue(); }

    @Override
    public int getMinAverageBandwidthToLoad() {
        return mDownload_minAverageBandwidthToLoad.getValue();
    }

    @Override
    public double getMinHeadRoomShare() { return mDownload_minHeadRoomShare.getValue(); }

    @Override
    public int getMinPercentToContinueDownload() {
        return mDownload_minPercentToContinueDownload.getValue();
    }

    /**
     * The returned name may be null or not a constant; callers that need a usable value should use
     * getValidatedReviewDownloadProgressStrategy instead.
     */
    @Override
    public String getReviewDownloadProgressStrategy() { return mDownload_reviewDownloadProgressStrategy.getValue(); }

    @Override
    public int getScaleFactorForBonusTimeout() {
        return mDownload_scaleFactorForBonusTimeout.getValue();
    }

    @Override
    public String getTimeoutCalculationStrategy() { return mDownload_timeoutCalculationStrategy.getValue(); }

    @Override
    public double getUpgradeTolerableRate() { return mDownload_upgradeTolerableRate.getValue(); }

    /**
     * Returns an ordinal rather than the constant, so reordering the enum's constants changes the
     * numbers callers receive.
     */
    @Override
    public int getValidatedReviewDownloadProgressStrategy() {
        try {
            // valueOf throws NullPointerException for a null name and IllegalArgumentException for
            // any name that is not an exact, case-sensitive match; for example a stored
            // no_review_download_progress fails and falls into the catch.
            return ReviewDownloadProgressStrategy.valueOf(getReviewDownloadProgressStrategy()).ordinal();
        } catch (final NullPointerException | IllegalArgumentException e) {
            PlayerDLog.exceptionf(e, "Unable to get review download progress strategy from config, returning default");
            // Logs the exception, then returns the same constant that the string default names, so
            // a bad value acts as if the key were unset.
            return ReviewDownloadProgressStrategy.NO_REVIEW_DOWNLOAD_PROGRESS.ordinal();
        }
    }

    @Override
    public int getValidatedTimeoutStrategy() {
        try {
            // Same parsing rules as the review strategy: a null name, or a name such as
            // fragment_duration that differs only in case, ends in the catch below.
            return TimeoutStrategy.valueOf(getTimeoutCalculationStrategy()).ordinal();
        } catch (final NullPointerException | IllegalArgumentException e) {
            PlayerDLog.exceptionf(e, "Unable to get timeout strategy from config, returning default");
            // FRAGMENT_DURATION is also the default string, so a bad configured value gives the
            // same ordinal as an unset one.
            return TimeoutStrategy.FRAGMENT_DURATION.ordinal();
        }
    }

    /**
     * Holding INSTANCE in a nested class delays building the config until getInstance first runs;
     * INSTANCE is private but still visible to the enclosing class.
     */
    public static class SingletonHolder {
        private static final G2S2DownloadConfig INSTANCE = new G2S2DownloadConfig();
        private SingletonHolder() {}
    }
}
