package com.amazon.avod.throughput;

import android.net.TrafficStats;

/**
 * Provides network traffic information
 */
public class TrafficStatsProvider {
    /**
     * See {@link android.net.TrafficStats#getTotalRxBytes()}.
     */
    public long getTotalRxBytes() {
        // Device-wide received bytes since boot.
        return TrafficStats.getTotalRxBytes();
    }

    /**
     * See {@link android.net.TrafficStats#getUidRxBytes(int)}.
     */
    public long getUidRxBytes(final int uid) {
        // Received bytes for the given uid only.
        return TrafficStats.getUidRxBytes(uid);
    }
}
