package com.amazon.avod.content.smoothstream.manifest.validation;

import com.amazon.avod.util.PlayerDLog;

import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The periods of an image (trick-play) stream by start time, to find the period a presentation time falls in:
 * the last period starting at or before it.
 */
public class ImagePeriodView {
    /**
     * A TreeMap is not thread-safe, so every access is synchronized on this view.
     */
    private final TreeMap<Long, String> mPeriodIdsByStartTimeNanos = new TreeMap<>();

    /**
     * A second period with the same start time replaces the first one's id.
     */
    public synchronized void putPeriod(final long periodStartTimeNanos, @Nonnull final String periodId) {
        mPeriodIdsByStartTimeNanos.put(periodStartTimeNanos, periodId);
    }

    /**
     * @return the id of the period covering the time, the first period's for a time before all of them, or
     * null when there is no period.
     */
    @Nullable
    public synchronized String lookupPeriodIdWithTimestamp(final long timestampNanos) {
        // floorEntry finds the last start at or before the time. With periods at 0 s and 10 s,
        // both 10 s and 12 s map to the second.
        final Map.Entry<Long, String> entry = mPeriodIdsByStartTimeNanos.floorEntry(timestampNanos);
        if (entry != null) {
            return entry.getValue();
        }
        if (mPeriodIdsByStartTimeNanos.isEmpty()) {
            PlayerDLog.devf("ImagePeriodView has no period for timestampNanos %d", timestampNanos);
            return null;
        }
        return mPeriodIdsByStartTimeNanos.firstEntry().getValue();
    }
}
