/*
 * Holds the repeat interval and, through the inherited Wi-Fi flag, the upload condition for one
 * alarm. Equality and hash use exactly these two fields, so equal configs share one alarm.
 */
package com.amazon.client.metrics.nexus;

/**
 * Configuration for a periodic repeating upload alarm.
 */
public final class AlarmUploadSchedulerConfig extends SchedulerConfig {
    /**
     * Repeat period in seconds. AlarmUploadScheduler multiplies it by 1000 and adds jitter.
     */
    private int mIntervalSeconds;

    protected int getIntervalSeconds() {
        return mIntervalSeconds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || AlarmUploadSchedulerConfig.class != o.getClass()) {
            return false;
        }

        AlarmUploadSchedulerConfig that = (AlarmUploadSchedulerConfig) o;

        if (mIntervalSeconds != that.mIntervalSeconds) {
            return false;
        }
        return mRequireWifiOnlyUpload == that.mRequireWifiOnlyUpload;
    }

    @Override
    public int hashCode() {
        int result = mIntervalSeconds;
        // Shifts the interval and adds the Wi-Fi bit. For example, 3600 with Wi-Fi required gives
        // 7201. The result is the alarm's PendingIntent request code.
        result = (result << 1) + (mRequireWifiOnlyUpload ? 1 : 0);
        return result;
    }
}
