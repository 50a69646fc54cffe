/*
 * Keeps a count for each bitrate and a running total under the object's lock, so one quality
 * level's share is its count over the total. For example, 3 of 12 samples at one bitrate gives a
 * quarter.
 */
package com.amazon.avod.playback.smoothstream.diagnostics;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts the downloaded video fragments by bitrate, for the bandwidth graph's share of each quality level.
 */
public class VideoFragmentQualityCounter {
    private final Map<Integer, Integer> mSampleCountByBitrate = new HashMap<>();
    private int mTotalSampleCount = 0;

    public synchronized void addSample(final int bitrate) {
        final Integer count = mSampleCountByBitrate.get(bitrate);
        mSampleCountByBitrate.put(bitrate, count == null ? 1 : count + 1);
        mTotalSampleCount++;
    }

    public synchronized int getSampleCountForBitrate(final int bitrate) {
        final Integer count = mSampleCountByBitrate.get(bitrate);
        // A bitrate that was never added counts as 0, not null.
        return count == null ? 0 : count;
    }

    public synchronized int getTotalSampleCount() {
        return mTotalSampleCount;
    }
}
