/*
 * Counts events whose timestamps fall within a trailing time window and compares that count with a
 * threshold. recordEvent only appends. Each count or threshold query drops expired entries first
 * by measuring every timestamp's age against TimeSpan.now().
 */
package com.amazon.avod.media.playback.util;

import com.amazon.avod.media.TimeSpan;
import com.google.common.base.Preconditions;

import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;

public class SlidingWindowEventTracker {
    private final Deque<TimeSpan> mEventTimeStamps;
    private final TimeSpan mWindowLength;
    private final int mWindowThreshold;

    public SlidingWindowEventTracker(TimeSpan windowLength, int threshold) {
        this.mEventTimeStamps = new LinkedList<>();
        this.mWindowLength = (TimeSpan) Preconditions.checkNotNull(windowLength, "windowLength");
        Preconditions.checkArgument(threshold > 0, "Threshold for a sliding window should be greater than zero");
        this.mWindowThreshold = threshold;
    }

    private void purgeRecordsOutsideWindow() {
        Iterator<TimeSpan> recordIter = this.mEventTimeStamps.iterator();
        while (recordIter.hasNext()) {
            // Removal uses a strict comparison, so an event exactly windowLength old still counts.
            // The whole list is scanned, so out-of-order timestamps are handled too.
            if (TimeSpan.difference(TimeSpan.now(), (TimeSpan) recordIter.next()).greaterThan(this.mWindowLength)) {
                recordIter.remove();
            }
        }
    }

    public int getEventCount() {
        purgeRecordsOutsideWindow();
        return this.mEventTimeStamps.size();
    }

    public boolean isEventCountGreaterThanOrEqualToThreshold() {
        purgeRecordsOutsideWindow();
        // With threshold 3 and three live events, this returns true while
        // isEventCountGreaterThanThreshold returns false.
        return this.mEventTimeStamps.size() >= this.mWindowThreshold;
    }

    public boolean isEventCountGreaterThanThreshold() {
        purgeRecordsOutsideWindow();
        return this.mEventTimeStamps.size() > this.mWindowThreshold;
    }

    /**
     * Drops every record without checking its age; the window and threshold are kept.
     */
    public void purgeAllRecords() {
        this.mEventTimeStamps.clear();
    }

    public void recordEvent(TimeSpan eventTimestamp) {
        this.mEventTimeStamps.add((TimeSpan) Preconditions.checkNotNull(eventTimestamp, "eventTimestamp"));
    }

    /**
     * Applies the same validation as the other constructor to values read from the config. A null
     * config or window length throws NullPointerException, and a threshold of 0 or less throws
     * IllegalArgumentException.
     */
    public SlidingWindowEventTracker(SlidingWindowConfig slidingWindowConfig) {
        this.mEventTimeStamps = new LinkedList<>();
        Preconditions.checkNotNull(slidingWindowConfig, "slidingWindowConfig");
        this.mWindowLength = (TimeSpan) Preconditions.checkNotNull(slidingWindowConfig.getSlidingWindowLength(), "windowLength");
        int threshold = slidingWindowConfig.getSlidingWindowThreshold();
        Preconditions.checkArgument(threshold > 0, "Threshold for a sliding window should be greater than zero");
        this.mWindowThreshold = threshold;
    }
}
