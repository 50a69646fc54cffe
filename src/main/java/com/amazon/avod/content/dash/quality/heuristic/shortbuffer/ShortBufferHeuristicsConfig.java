package com.amazon.avod.content.dash.quality.heuristic.shortbuffer;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.content.dash.quality.heuristic.HeuristicsGraph;
import com.amazon.avod.content.dash.quality.heuristic.ReviewDownloadProgressStrategy;
import com.amazon.avod.content.dash.quality.heuristic.TimeoutStrategy;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.TimeConfigurationValue;
import com.amazon.avod.util.PlayerDLog;

import java.util.concurrent.TimeUnit;

/**
 * This class is used to get config values from the Config service for the Short Buffer Heuristics.
 */
class ShortBufferHeuristicsConfig extends MediaConfigBase {

    /**
     * Holder idiom: the instance is built the first time getInstance runs, not when this class is
     * loaded.
     */
    public static class SingletonHolder {
        private static ShortBufferHeuristicsConfig INSTANCE = new ShortBufferHeuristicsConfig();

        private SingletonHolder() {}
    }

    /**
     * Returns a handle to the config values for {@link ShortBufferHeuristics}
     * @return config values
     */
    public static ShortBufferHeuristicsConfig getInstance() {
        // Every caller shares this single instance, so all heuristics see the same config values.
        return SingletonHolder.INSTANCE;
    }

    /**
     * Number of audio/subtitle streams that will download concurrently.
     */
    private final ConfigurationValue<Integer> mAudioSubtitleConcurrentDownloadRequests =
                newIntConfigValue("playback_ShortBufferHeuristicsAudioSubtitleConcurrentDownloadRequests", 2);
    /**
     * Number of simultaneous video download request
     */
    private final ConfigurationValue<Integer> mVideoConcurrentDownloadRequests =
                                    newIntConfigValue("playback_ShortBufferHeuristicsVideoConcurrentDownloadRequests", 1);

    /**
     * Number of future fragments to check.
     */
    private final ConfigurationValue<Integer> mNumberOfFutureFragmentsToCheck =
            newIntConfigValue("playback_ShortBufferHeuristicsNumberOfFutureFragmentsToCheck", 5);
    /**
     * Fixed timeout value (in Millis) used for audio and subtitle downloads.
     */
    private final TimeConfigurationValue mAudioSubtitleDownloadTimeout =
            newTimeConfigurationValue("playback_ShortBufferHeuristicsAudioSubtitleTimeout", TimeSpan.fromMilliseconds(3000), TimeUnit.MILLISECONDS);
    /**
     * The minimum timeout for video downloads in Millis.
     * This is to avoid timeout that is too small. which may cause too many timeout requests.
     */
    private final TimeConfigurationValue mMinVideoDownloadTimeout =
            newTimeConfigurationValue("playback_ShortBufferHeuristicsMinVideoDownloadTimeout_2", TimeSpan.fromMilliseconds(2500), TimeUnit.MILLISECONDS);
    /**
     * The maximum timeout for video downloads in Millis.
     * This is to avoid timeout that is too large. which may cause poor start-up time especially on low network condition.
     */
    private final TimeConfigurationValue mMaxVideoDownloadTimeout =
            newTimeConfigurationValue("playback_ShortBufferHeuristicsMaxVideoDownloadTimeout", TimeSpan.fromMilliseconds(7000), TimeUnit.MILLISECONDS);
    /**
     * Timeout value for a video stream download is calculated by subtracting the buffered
     * duration with the current played position.
     */
    private final TimeConfigurationValue mVideoDownloadReservedTime =
            newTimeConfigurationValue("playback_ShortBufferHeuristicsVideoDownloadReservedTime", TimeSpan.fromMilliseconds(2000), TimeUnit.MILLISECONDS);
    /**
     * The minimum confidence level in latency based on which the timeout is calculated.
     */
    private final ConfigurationValue<Float> mMinConfidence =
                newFloatConfigValue("playback_ShortBufferHeuristicsMinConfidence", 0.2f);
    /**
     * Maximum value is used as the confidence of network latency
     */
    private final ConfigurationValue<Float> mMaxConfidence =
                newFloatConfigValue("playback_ShortBufferHeuristicsMaxConfidence", 0.8f);
    /**
     * This value will be used as the start confidence of network latency.
     */
    private final ConfigurationValue<Float> mStartConfidence =
                newFloatConfigValue("playback_ShortBufferHeuristicsStartConfidence", 0.4f);
    /**
     * The amount of change to be done while adjusting confidence.
     */
    private final ConfigurationValue<Float> mConfidenceStep =
                newFloatConfigValue("playback_ShortBufferHeuristicsConfidenceStep", 0.025f);
    /**
     * The fragment size is approximated by multiplying video bitrate and fragment duration and
     * this multiplier will be used for approximation.
     */
    private final ConfigurationValue<Float> mFragmentSizeOverhead =
                newFloatConfigValue("playback_ShortBufferHeuristicsFragmentSizeOverhead", 1.3f);
    /**
     * X axis - Buffered duration in Millis.
     * Y axis - The multiplier used on Drained Bandwidth to decide the video quality for a given buffered duration.
     *          Drains the bandwidth based on the current buffered duration to keep the buffer healthy.
     *          If this field is provided as 0.1, 10% of the Drained Bandwidth will be used to calculate the video quality.
     * Format - JSONArray with two [x, y] JSONArrays. Order of values in JSONArray is important.
     */
    private final ConfigurationValue<String> mBufferDurationMillisToDrainedBandwidthRatioGraph =
                newStringConfigValue("playback_ShortBufferHeuristicsBufferDurationMillisToDrainedBandwidthRatioGraph",
                                       "[ [2000, 0.1], [4000, 0.5], [5000, 1], [6000, 1], [6100, 1.3] ]");
    /**
     * X axis - Bandwidth in Kbps.
     * Y axis - The multiplier used on Average Bandwidth to decide the video quality for Drained Bandwidth.
     * Format - JSONArray with two [x, y] JSONArrays. Order of values in JSONArray is important.
     */
    private final ConfigurationValue<String> mBandwidthKbpsToDrainedBandwidthRatioGraph =
                newStringConfigValue("playback_ShortBufferHeuristicsBandwidthKbpsToDrainedBandwidthRatioGraph",
                                                                "[ [7000, 1], [7001, 1.3] ]");
    /**
     * The bitrate at which to start the playback.
     * Some sample values - 7500Kbps(7500000), 5800Kbps(5800000)
     */
    private final ConfigurationValue<Integer> mStartVideoBitrateBitsPerSecond =
                newIntConfigValue("playback_ShortBufferHeuristicsStartVideoBitrateBitsPerSecond", 2500000);
    /**
     * X axis - Bandwidth in Kbps
     * Y azis - Bandwidth adjust ratio in [0, 1]
     * Format - JSONArray with two [x, y] JSONArrays. Order of values in JSONArray is important.
     */
    private final ConfigurationValue<String> mBandwidthKbpsToDrainedBandwidthRatioGraphWhenNotPlaying =
            newStringConfigValue("playback_ShortBufferHeuristicsMinBandwidthAdjustRatioWhenNotPlaying",
              "[ [1000, 0.3], [2000, 0.5], [3000, 0.75] ]");
    /**
     * The amount of time between fragment downloads to un max confidence for chunks that do not have throughput values
     */
    private final TimeConfigurationValue mUnReviewTime =
                newTimeConfigurationValue("playback_ShortBufferHeuristicsUnReviewTime", TimeSpan.fromMilliseconds(500), TimeUnit.MILLISECONDS);
    /**
     * The timeout value to use in the beginning of the video playback, that's trying to download the first fragment.
     */
    private final TimeConfigurationValue mVideoDownloadTimeoutWhenNotPlaying =
            newTimeConfigurationValue("playback_ShortBufferHeuristicsVideoDownloadTimeoutWhenNotPlaying", TimeSpan.fromMilliseconds(8000), TimeUnit.MILLISECONDS);
    /**
     * The number of latency samples to be considered for average latency.
     */
    private final ConfigurationValue<Integer> mNumberOfLatencySamples =
            newIntConfigValue("playback_ShortBufferHeuristicsNumberOfLatencySamples", 10);
    /**
     * Config flag used to change the timeout strategy.
     * Set value to "BUFFERED_DURATION" to calculate timeout based on buffered duration.
     */
    private final ConfigurationValue<TimeoutStrategy> mTimeoutCalculationStrategy =
            newEnumConfigValue("playback_ShortBufferHeuristicsTimeoutCalculationStrategy", TimeoutStrategy.BUFFERED_DURATION, TimeoutStrategy.class);
    /**
     * Config flag to change the strategy for getting video download progress.
     */
    private final ConfigurationValue<ReviewDownloadProgressStrategy> mReviewDownloadProgressStrategy = newEnumConfigValue(
            "playback_ShortBufferHeuristicsReviewDownloadProgressStrategy",
            ReviewDownloadProgressStrategy.EARLY_REVIEW_DOWNLOAD_PROGRESS,
            ReviewDownloadProgressStrategy.class);
    /**
     * Buffer Duration in Millis above which the video will be downloaded sequentially.
     */
    private final TimeConfigurationValue mBufferThresholdToRestrictConcurrentDownloads =
            newTimeConfigurationValue("playback_bufferThresholdToRestrictConcurrentDownloads", TimeSpan.fromMilliseconds(6000),
                    TimeUnit.MILLISECONDS);

    /**
     * Each getter reads the current config value on every call and caches nothing.
     */
    public TimeSpan getAudioSubtitleDownloadTimeout() {
        return mAudioSubtitleDownloadTimeout.getValue();
    }

    public int getAudioSubtitleConcurrentDownloadRequests() {
        return mAudioSubtitleConcurrentDownloadRequests.getValue();
    }

    public TimeSpan getVideoDownloadReservedTime() {
        return mVideoDownloadReservedTime.getValue();
    }

    public TimeSpan getMaxVideoDownloadTimeout() {
        return mMaxVideoDownloadTimeout.getValue();
    }

    public TimeSpan getMinVideoDownloadTimeout() {
        return mMinVideoDownloadTimeout.getValue();
    }

    public float getMinConfidence() {
        return mMinConfidence.getValue();
    }

    public float getMaxConfidence() {
        return mMaxConfidence.getValue();
    }

    public float getConfidenceStep() {
        return mConfidenceStep.getValue();
    }

    public float getStartConfidence() {
        return mStartConfidence.getValue();
    }

    public float getFragmentSizeOverhead() {
        return mFragmentSizeOverhead.getValue();
    }

    /**
     * A graph string that fails to parse is replaced by the default graph for the same key, so a
     * bad config value never produces a missing graph.
     */
    public HeuristicsGraph getBufferDurationMillisToDrainedBandwidthRatioGraph() {
        return getHeuristicsGraph(mBufferDurationMillisToDrainedBandwidthRatioGraph.getValue(),
                mBufferDurationMillisToDrainedBandwidthRatioGraph.getDefaultValue());
    }

    public HeuristicsGraph getBandwidthKbpsToDrainedBandwidthRatioGraph() {
        return getHeuristicsGraph(mBandwidthKbpsToDrainedBandwidthRatioGraph.getValue(),
                mBandwidthKbpsToDrainedBandwidthRatioGraph.getDefaultValue());
    }

    public int getStartVideoBitrateBitsPerSecond() {
        return mStartVideoBitrateBitsPerSecond.getValue();
    }

    public HeuristicsGraph getBandwidthKbpsToDrainedBandwidthRatioGraphWhenNotPlaying() {
        return getHeuristicsGraph(mBandwidthKbpsToDrainedBandwidthRatioGraphWhenNotPlaying.getValue(),
                mBandwidthKbpsToDrainedBandwidthRatioGraphWhenNotPlaying.getDefaultValue());
    }

    public TimeSpan getUnReviewTime() {
        return mUnReviewTime.getValue();
    }

    public TimeSpan getVideoDownloadTimeoutWhenNotPlaying() {
        return mVideoDownloadTimeoutWhenNotPlaying.getValue();
    }

    public int getNumberOfLatencySamples() {
        return mNumberOfLatencySamples.getValue();
    }

    public TimeoutStrategy getTimeoutCalculationStrategy() {
        return mTimeoutCalculationStrategy.getValue();
    }

    public ReviewDownloadProgressStrategy getReviewDownloadProgressStrategy() {
        return mReviewDownloadProgressStrategy.getValue();
    }

    public TimeSpan getBufferThresholdToRestrictConcurrentDownloads() {
        return mBufferThresholdToRestrictConcurrentDownloads.getValue();
    }

    public int getVideoConcurrentDownloadRequests() {
        return mVideoConcurrentDownloadRequests.getValue();
    }

    public int getNumberOfFutureFragmentsToCheck() {
        return mNumberOfFutureFragmentsToCheck.getValue();
    }

    /**
     * Parses the string graph provided by the config file and returns a corresponding HeuristicsGraph.
     * @param inputGraph A string formatted JSON array in the format "[ [x1, y1], [x2, y2], ... ]"
     * @param defaultGraph A JSON array of the same format used to set the default graph
     * @return a HeuristicsGraph with backing pairs representing the inputGraph
     */
    public HeuristicsGraph getHeuristicsGraph(String inputGraph, String defaultGraph) {
        // Any exception from parsing the configured string is logged as a warning and swallowed;
        // only the default string is then parsed.
        try {
            return HeuristicsGraph.parseHeuristicsGraphFromString(inputGraph);
        } catch (Exception ex) {
            // Only the exception message is logged, so the stack trace is not kept.
            PlayerDLog.warnf(ex.getMessage());
        }

        //default
        return HeuristicsGraph.parseHeuristicsGraphFromString(defaultGraph);
    }

}
