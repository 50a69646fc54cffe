package com.amazon.avod.media.playback.reporting;

import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.framework.config.MediaConfigBase;

/**
 * The configuration field: the interval time to realize buffer fullness metrics reporting, the
 * consecutive low buffer count to stall, the enabled or disabled of the buffer fullness report.
 */
public class PlayerHealthMetricsConfig extends MediaConfigBase {
    private final ConfigurationValue<Boolean> mIsPlayerHealthReportEnabled;

    /**
     * Should we enable buffer report when the playback is stalled due to a stale manifest issue?
     */
    private final ConfigurationValue<Boolean> mIsBufferFullnessReportEnabledForStaleManifest;

    /**
     * Should we enable buffer report when the playback is stalled due to an acquisition timeout
     * issue?
     */
    private final ConfigurationValue<Boolean> mIsBufferFullnessReportEnabledForAcquisitionError;

    /**
     * The interval time of sending buffer report events.
     */
    private final ConfigurationValue<Long> mBufferFullnessReportIntervalMillis;

    /**
     * How many times of consecutive low buffer fullness report need to send before stalling retry.
     */
    private final ConfigurationValue<Integer> mConsecutiveBufferFullnessReportCount;

    /**
     * The duration of video in seconds which the state of the buffer is low enough to be considered
     * by the player's internal algorithm for a seamless bitrate switch.
     */
    private final ConfigurationValue<Long> mCriticalLowLevelOfBufferFullness;

    /**
     * Private, so getInstance is the only way to obtain the config.
     */
    private PlayerHealthMetricsConfig() {
        // Every value below is server-controlled. The literal given with each key is its default.
        final ConfigType configType = ConfigType.SERVER;

        mIsPlayerHealthReportEnabled = newBooleanConfigValue(
                "playback_health_isPlayerHealthReportEnabled",
                true,
                configType);

        mIsBufferFullnessReportEnabledForStaleManifest = newBooleanConfigValue(
            "playback_health_isBufferFullnessReportEnabledForStaleManifest",
            true,
            configType);

        // Unlike stale manifest, reporting on acquisition errors is off unless the server turns it
        // on.
        mIsBufferFullnessReportEnabledForAcquisitionError = newBooleanConfigValue(
            "playback_health_isBufferFullnessReportEnabledForAcquisitionError",
            false,
            configType);

        // The key ends in "Mills", not "Millis". Server config must use this exact spelling, or
        // the 3000 ms default stays in force.
        mBufferFullnessReportIntervalMillis = newLongConfigValue(
                "playback_health_bufferFullnessReportIntervalMills",
                3000L,
                configType);

        // The field, key and getter use "consecutive" and "continuous" for the same value. The key
        // is "continuousBufferFullnessReportCount", with a default of 10 reports.
        mConsecutiveBufferFullnessReportCount = newIntConfigValue(
                "playback_health_continuousBufferFullnessReportCount",
                10,
                configType);

        // In seconds, unlike the millisecond interval: the default 25 means 25 seconds of buffered
        // video.
        mCriticalLowLevelOfBufferFullness = newLongConfigValue(
                "playback_health_criticalLowLevelOfBufferFullness",
                25L,
                configType);
    }

    /**
     * Gets the singleton instance of this class.
     */
    public static PlayerHealthMetricsConfig getInstance() {
        return SingletonHolder.PLAYER_HEALTH_METRICS_CONFIG;
    }

    /**
     * Gets how often buffer fullness metrics should be reported. This interval should not be
     * too low which will lead to frequent Slinky calls and event upload.
     * @return The interval time of buffer fullness metrics reporting in milliseconds
     */
    public long getBufferFullnessReportIntervalMillis() {
        return mBufferFullnessReportIntervalMillis.getValue();
    }

    /**
     * Returns how many times of consecutive low buffer fullness report need to send before
     * stalling retry.
     * @return The count of consecutive low buffer fullness report
     */
    public int getContinuousBufferFullnessReportCount() {
        return mConsecutiveBufferFullnessReportCount.getValue();
    }

    /**
     * Get's the duration of video in seconds which the state of the buffer is low enough to
     * be considered by the player's internal algorithm for a seamless bitrate switch.
     * @return The duration of low buffer in Seconds
     */
    public long getCriticalLowLevelOfBufferFullness() {
        return mCriticalLowLevelOfBufferFullness.getValue();
    }

    /**
     * Gets whether buffer report is disabled/enabled when the playback is stalled due to an
     * acquisition timeout issue.
     * @return True if enabled, false otherwise
     */
    public boolean isBufferFullnessReportEnabledForAcquisitionError() {
        return mIsBufferFullnessReportEnabledForAcquisitionError.getValue();
    }

    /**
     * Gets whether buffer report is disabled/enabled when the playback is stalled due to an
     * stale manifest issue.
     * @return True if enabled, false otherwise
     */
    public boolean isBufferFullnessReportEnabledForStaleManifest() {
        return mIsBufferFullnessReportEnabledForStaleManifest.getValue();
    }

    /**
     * Gets whether player health report feature is disabled/enabled.
     * @return True if enabled, false otherwise
     */
    public boolean isPlayerHealthReportEnabled() {
        return mIsPlayerHealthReportEnabled.getValue();
    }

    /**
     * A holder class makes the single instance get built on first access to getInstance, and the
     * JVM makes that first build thread-safe.
     */
    public static class SingletonHolder {
        private static final PlayerHealthMetricsConfig PLAYER_HEALTH_METRICS_CONFIG =
                new PlayerHealthMetricsConfig();

        /**
         * Blocks instances of the holder itself. It is public, but only its static field matters.
         */
        private SingletonHolder() {}
    }
}
