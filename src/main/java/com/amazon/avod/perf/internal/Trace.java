/*
 * Holds one timed span: a required key, a fixed start time, and a duration and optional display
 * name that are volatile so a thread other than the writer sees their latest values.
 */
package com.amazon.avod.perf.internal;

import com.amazon.avod.perf.TraceKey;
import com.google.common.base.Preconditions;

/**
 * One traced span: its key, its start on the elapsed-time clock and, once ended, its duration.
 */
public final class Trace {
    public static final long NOT_ENDED = -1;

    private final TraceKey mKey;
    private final long mStartTime;
    /**
     * Stays NOT_ENDED (-1) until end is called; a start of 100 and an end of 350 give 250.
     */
    private volatile long mDuration = NOT_ENDED;
    private volatile String mName;

    public Trace(final TraceKey key, final long startTime) {
        mKey = Preconditions.checkNotNull(key, "key");
        mStartTime = startTime;
    }

    public TraceKey getKey() {
        return mKey;
    }

    public String getName() {
        // Falls back to the key's name while no name is set; setting null restores that fallback.
        return mName != null ? mName : mKey.getName();
    }

    public void setName(final String name) {
        mName = name;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public long getDuration() {
        return mDuration;
    }

    /**
     * Each call recomputes the duration from the same start, so a later call replaces an earlier
     * one.
     */
    public void end(final long endTime) {
        mDuration = endTime - mStartTime;
    }
}
