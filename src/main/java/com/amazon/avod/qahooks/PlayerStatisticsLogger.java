package com.amazon.avod.qahooks;

import com.amazon.avod.media.playback.support.PlayerStatistics;
import com.amazon.avod.util.PlayerDLog;

/**
 * Singleton that stores the last reported frame drop total and sends it as a QA metric.
 */
public class PlayerStatisticsLogger {

    /**
     * Total number of dropped frames last reported.
     */
    private int mTotalFrameDrops = 0;

    /**
     * Singleton implementation.
     */
    public static PlayerStatisticsLogger getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Private Constructor
     */
    private PlayerStatisticsLogger() {
        // no initialization required.
    }

    /**
     * Set frameDrops with latest values from {@link PlayerStatistics}
     */
    private void setFrameDrops (final int frameDrops) {
        mTotalFrameDrops = frameDrops;
    }

    /**
     * Get the latest frame drops reported
     * @return number of frame drops reported in {@link #mTotalFrameDrops}
     */
    public int getTotalFrameDrops() {
        return mTotalFrameDrops;
    }

    /**
     * Set {@link #mTotalFrameDrops} with latest count from {@link PlayerStatistics}
     * Log frame drop count as a {@link QALog} instance for QA hooks
     */
    public void onStarted(final PlayerStatistics playerStats) {
        // Overwrites with the running total from the renderer; it does not add to the previous
        // value.
        setFrameDrops(playerStats.getRendererPerformanceData().getTotalRenderDropNum());
        // Sends one FRAME_DROP event on every call, even when the count has not changed.
        QALog.newQALog(PlaybackQAEvent.FRAME_DROP)
                .addMetric(PlaybackQAMetric.FRAME_DROP_NUMBER, getTotalFrameDrops()).send();
        PlayerDLog.logf("Total Frame Drops %s logged for QA hook", getTotalFrameDrops());
    }

    /** Singleton Lazy loader */
    public static class SingletonHolder {
        private static final PlayerStatisticsLogger INSTANCE = new PlayerStatisticsLogger();

        private SingletonHolder() { /* No implementation */}
    }
}
