/*
 * Collects quality statistics for one playback or streaming session and hands them to a
 * MetricsBuilder. Callers bump event counters and feed samples each tick through
 * updatePerformanceData and updateStreamingStatistics. buildCommonMetrics and buildSessionMetrics
 * then read the accumulated state. Instances normally come from FACTORY.createContext, which gives
 * each context fresh statistics holders and a random UUID as its id.
 */
package com.amazon.avod.qos.model.internal;

import com.amazon.avod.qos.internal.SummaryStats;
import com.amazon.avod.qos.internal.WindowedSummaryStats;
import com.amazon.avod.qos.metrics.MetricsBuilder;

import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PrimitiveSessionContext {

    /**
     * The bandwidth window will be 32 records long.
     */
    private static final int BANDWIDTH_WINDOW_LENGTH = 32;

    /**
     * The framerate window will be 256 records long.
     */
    private static final int FRAMERATE_WINDOW_LENGTH = 256;

    // Shared factory instance
    public static final Factory FACTORY = new Factory();

    // Identifying things
    private final String mPrimitiveSessionId;

    // Events
    private Long mFinalPlaybackIndexSeconds = null;
    /**
     * Stays null until setInitialPlaybackIndexSeconds is called, and is passed unchanged to
     * fromTimecode, so a session never given a start position reports null there.
     */
    private Long mInitialPlaybackIndexSeconds = null;
    /**
     * Reported as errorCount in the common metrics, and only incrementErrorCount changes it.
     */
    private int mFatalErrorCount = 0;

    // Data
    private long mBytesStreamed = 0;
    /**
     * Whole-session holders: mBandwidth receives the totalBandwidth argument, while mBitrate
     * receives the separate per-tick bandwidth argument, so the two series differ.
     */
    private final SummaryStats mBandwidth;
    private final SummaryStats mBitrate;
    private int mUpshiftCount = 0;
    private int mDownshiftCount = 0;
    private int mTotalDroppedFrames = 0;
    private int mTotalSkippedFrames = 0;
    /**
     * Holds only the increment from the latest updatePerformanceData call and is overwritten each
     * time, unlike mTotalDroppedFrames.
     */
    private int mDroppedFrames = 0;
    private int mSeekForwardCount = 0;
    private int mSeekBackwardsCount = 0;
    private int mPauseCount = 0;
    private int mBufferCount = 0;
    private final SummaryStats mBufferFullness;
    private final SummaryStats mDownloadTime;
    private final SummaryStats mMaxBuffer;
    private final SummaryStats mFrameRate;
    /**
     * Receive the same totalBandwidth and avgFrameRate samples as mBandwidth and mFrameRate, but
     * are built with the window lengths above; only these two feed buildCommonMetrics.
     */
    private final WindowedSummaryStats mBandwidthWindow;
    private final WindowedSummaryStats mFrameRateWindow;

    /**
     * Writes the figures shared by each report: the windowed means, the bytes summed so far and
     * the last dropped-frame increment. The same id is written as both primitiveSessionId and
     * streamingSessionId.
     */
    public void buildCommonMetrics(@Nonnull final MetricsBuilder metrics) {
        metrics.avgStreamingFrameRate(mFrameRateWindow.getArithmeticMeanOrNull())
                .bytesStreamed(mBytesStreamed)
                .downloadBandwidth(mBandwidthWindow.getArithmeticMeanOrNull())
                .droppedFrames(mDroppedFrames)
                .errorCount(mFatalErrorCount)
                .primitiveSessionId(mPrimitiveSessionId);
        metrics.streamingSessionId(mPrimitiveSessionId);
    }

    /**
     * Session-level report: each whole-session holder supplies both a mean and a standard
     * deviation, counters are copied as they stand, and the two playback indexes become the from
     * and to timecodes.
     */
    public void buildSessionMetrics(@Nonnull final MetricsBuilder metrics) {
        metrics.avgBandwidth(mBandwidth.getArithmeticMeanOrNull())
                .avgBufferFullness(mBufferFullness.getArithmeticMeanOrNull())
                .avgDownloadTime(mDownloadTime.getArithmeticMeanOrNull())
                .avgFragmentBitrate(mBitrate.getArithmeticMeanOrNull())
                .avgFrameRate(mFrameRate.getArithmeticMeanOrNull())
                .avgMaxBufferSize(mMaxBuffer.getArithmeticMeanOrNull())
                .bufferCount(mBufferCount)
                .downshiftCount(mDownshiftCount)
                .droppedFrameCount(mTotalDroppedFrames)
                .skippedFrameCount(mTotalSkippedFrames)
                .ffCount(mSeekForwardCount)
                .fromTimecode(mInitialPlaybackIndexSeconds)
                .pauseCount(mPauseCount)
                .rewCount(mSeekBackwardsCount)
                .stddevBandwidth(mBandwidth.getStandardDeviationOrNull())
                .stddevBufferFullness(mBufferFullness.getStandardDeviationOrNull())
                .stddevDownloadTime(mDownloadTime.getStandardDeviationOrNull())
                .stddevFragmentBitrate(mBitrate.getStandardDeviationOrNull())
                .stddevFrameRate(mFrameRate.getStandardDeviationOrNull())
                .stddevMaxBufferSize(mMaxBuffer.getStandardDeviationOrNull())
                .toTimecode(mFinalPlaybackIndexSeconds)
                .upshiftCount(mUpshiftCount);
    }

    /**
     * Important this is /seconds/ not milliseconds.
     */
    @Nullable
    public Long getFinalPlaybackIndexSeconds() {
        return mFinalPlaybackIndexSeconds;
    }

    public String getPrimitiveSessionId() {
        return mPrimitiveSessionId;
    }

    public int getTotalDroppedFrames() {
        return mTotalDroppedFrames;
    }

    public int getTotalSkippedFrames() {
        return mTotalSkippedFrames;
    }

    public void incrementBufferCount() {
        mBufferCount++;
    }

    public void incrementDownshiftCount() {
        mDownshiftCount++;
    }

    public void incrementErrorCount() {
        mFatalErrorCount++;
    }

    public void incrementPauseCount() {
        mPauseCount++;
    }

    public void incrementSeekBackwardsCount() {
        mSeekBackwardsCount++;
    }

    public void incrementSeekForwardCount() {
        mSeekForwardCount++;
    }

    public void incrementUpshiftCount() {
        mUpshiftCount++;
    }

    /**
     * No check is made, so passing null clears the value and toTimecode then receives null.
     */
    public void setFinalPlaybackIndexSeconds(final Long finalPlaybackIndexSeconds) {
        mFinalPlaybackIndexSeconds = finalPlaybackIndexSeconds;
    }

    public void setInitialPlaybackIndexSeconds(final Long initialPlaybackIndexSeconds) {
        mInitialPlaybackIndexSeconds = initialPlaybackIndexSeconds;
    }

    public void updatePerformanceData(int droppedFrameIncrement, int totalDroppedFrames, int totalSkippedFrames,
                                      double avgFrameRate) {
        // Totals replace the stored values rather than adding to them, so callers must pass
        // running totals; calls with totals 5 and then 8 leave 8, not 13.
        mTotalDroppedFrames = totalDroppedFrames;
        mTotalSkippedFrames = totalSkippedFrames;
        mDroppedFrames = droppedFrameIncrement;
        mFrameRateWindow.append(avgFrameRate);
        mFrameRate.append(avgFrameRate);
    }

    /**
     * Only bytesDownloadedSinceLastTick is summed; ticks of 1000 and then 500 bytes give
     * bytesStreamed 1500. Each other argument is appended as one sample per call.
     */
    public void updateStreamingStatistics(long totalBandwidth, long bandwidth, long bufferFullness, long downloadTime,
                                          long maxBuffer, long bytesDownloadedSinceLastTick) {
        mBandwidth.append(totalBandwidth);
        mBandwidthWindow.append(totalBandwidth);
        mBitrate.append(bandwidth);
        mBufferFullness.append(bufferFullness);
        mDownloadTime.append(downloadTime);
        mMaxBuffer.append(maxBuffer);
        mBytesStreamed += bytesDownloadedSinceLastTick;
    }

    /**
     * Path used by the Factory: six new SummaryStats, windows of 32 and 256 records, and a random
     * UUID string as the session id.
     */
    private PrimitiveSessionContext() {
        this(new SummaryStats(), new SummaryStats(), new SummaryStats(), new SummaryStats(), new SummaryStats(),
                new SummaryStats(), new WindowedSummaryStats(BANDWIDTH_WINDOW_LENGTH),
                new WindowedSummaryStats(FRAMERATE_WINDOW_LENGTH), UUID.randomUUID().toString());
    }

    /**
     * Arguments map to fields by position, and six share the SummaryStats type, so swapping two of
     * them swaps the reported metrics without any error. No argument is null-checked.
     */
    public PrimitiveSessionContext(SummaryStats bandwidth, SummaryStats bitrate, SummaryStats bufferFullness,
                                   SummaryStats downloadTime, SummaryStats maxBuffer, SummaryStats frameRate, WindowedSummaryStats bandwidthWindow,
                                   WindowedSummaryStats frameRateWindow, String primitiveSessionId) {
        mBandwidth = bandwidth;
        mBitrate = bitrate;
        mBufferFullness = bufferFullness;
        mDownloadTime = downloadTime;
        mMaxBuffer = maxBuffer;
        mPrimitiveSessionId = primitiveSessionId;
        mFrameRate = frameRate;
        mBandwidthWindow = bandwidthWindow;
        mFrameRateWindow = frameRateWindow;
    }

    public static class Factory {
        /**
         * Each call returns a new context with its own id, zeroed counters and empty statistics.
         */
        public PrimitiveSessionContext createContext() {
            return new PrimitiveSessionContext();
        }
    }
}
