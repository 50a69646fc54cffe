/*
 * Holds the JobScheduler upload settings: any-network, idle and charging requirements and the
 * interval in seconds, plus the Wi-Fi-only flag from SchedulerConfig. equals and hashCode use
 * these five values, and JobUploadScheduler uses hashCode as the job id.
 */
package com.amazon.client.metrics.nexus;

import android.annotation.TargetApi;
import android.app.job.JobInfo;

import java.io.Serializable;

/**
 * Scheduler configuration specific to a {@link android.app.job.JobScheduler}.
 * Can be used with {@link JobUploadScheduler}.
 *
 * Please note that the interval configured here is just a hint.
 * A random delay is added to it for distributing the load across devices.
 */
@TargetApi(android.os.Build.VERSION_CODES.N)
public final class JobUploadSchedulerConfig extends SchedulerConfig
                                            implements Serializable {
    private boolean mIsAnyNetwork;
    private boolean mRequireDeviceIdle;
    private boolean mRequireDeviceCharging;
    private int mIntervalSecs;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof makes any other SchedulerConfig type
        // unequal, even when its fields match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        JobUploadSchedulerConfig other = (JobUploadSchedulerConfig) obj;

        if (mIntervalSecs != other.mIntervalSecs) {
            return false;
        }

        if (mIsAnyNetwork != other.mIsAnyNetwork) {
            return false;
        }

        if (mRequireDeviceIdle != other.mRequireDeviceIdle) {
            return false;
        }

        if (mRequireWifiOnlyUpload != other.mRequireWifiOnlyUpload) {
            return false;
        }

        if (mRequireDeviceCharging != other.mRequireDeviceCharging) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The four flags fill the low four bits in the order any-network, idle, Wi-Fi-only,
        // charging, and the interval is shifted above them. For example, interval 3600 with only
        // any-network and charging set gives 9 in the low bits, then 3600*16+9 = 57609. Equal
        // configs therefore share one job id.
        int result = mIsAnyNetwork ? 1 : 0;
        result = (result << 1) + (mRequireDeviceIdle ? 1 : 0);
        result = (result << 1) + (mRequireWifiOnlyUpload ? 1 : 0);
        result = (result << 1) + (mRequireDeviceCharging ? 1 : 0);
        result = (mIntervalSecs << 4) + result;
        return result;
    }

    int getIntervalSeconds() {
        return mIntervalSecs;
    }

    int getJobInfoNetworkType() {
        // With any-network off, the job waits for an unmetered network.
        return mIsAnyNetwork ? JobInfo.NETWORK_TYPE_ANY : JobInfo.NETWORK_TYPE_UNMETERED;
    }

    boolean getRequireDeviceIdle() {
        return mRequireDeviceIdle;
    }

    boolean getRequireDeviceCharging() {
        return mRequireDeviceCharging;
    }
}
