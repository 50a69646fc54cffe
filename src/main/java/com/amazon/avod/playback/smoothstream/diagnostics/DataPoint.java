package com.amazon.avod.playback.smoothstream.diagnostics;

import com.amazon.avod.media.TimeSpan;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * A point of the diagnostics graphs at a playback time stamp. Points sort by time stamp, so the collector's sorted
 * sets iterate them in time order; two points of the same time stamp count as the same point of a set.
 */
public abstract class DataPoint implements Comparable<DataPoint> {
    private final TimeSpan mTimeStamp;

    protected DataPoint(@Nonnull final TimeSpan timeStamp) {
        mTimeStamp = Preconditions.checkNotNull(timeStamp, "timeStamp");
    }

    @Nonnull
    public TimeSpan getTimeStamp() {
        return mTimeStamp;
    }

    @Override
    public int compareTo(@Nonnull final DataPoint other) {
        // Long.compare cannot overflow the way subtracting the two values could. Equal stamps
        // compare as 0 even though equals stays identity, so a sorted set keeps only one point per
        // stamp.
        return Long.compare(mTimeStamp.getTotalNanoSeconds(), other.mTimeStamp.getTotalNanoSeconds());
    }
}
