package com.amazon.avod.playbackclient.subtitle.internal;

import com.google.common.base.Preconditions;

// Contains a pointer to a subtitle collection for a given time period.
public class SubtitleFragment {
    /** Collection of cues in the fragment */
    private final SubtitleCollection mSubtitleCollection;

    /**
     * Inclusive lower bound: a time equal to this value is inside the fragment.
     */
    private final long mStartTimeInclusive;

    /**
     * Exclusive upper bound, so back-to-back fragments sharing a boundary never both claim the
     * same time. No ordering against the start is checked; if end <= start, isFragmentAt is always
     * false.
     */
    private final long mEndTimeExclusive;

    /**
     * Constructor.
     * @param subtitleCollection subtitleCollection. Must not be null.
     * @param startTimeInclusive the time that this fragment starts
     * @param endTimeExclusive the time that this fragment ends
     */
    public SubtitleFragment(final SubtitleCollection subtitleCollection, final long startTimeInclusive, final long endTimeExclusive) {
        Preconditions.checkNotNull(subtitleCollection, "subtitleCollection");
        mSubtitleCollection = subtitleCollection;
        mStartTimeInclusive = startTimeInclusive;
        mEndTimeExclusive = endTimeExclusive;
    }

    /** Time at which this Subtitle fragment ends (exclusive) */
    public long getEndTimeExclusive() {
        return mEndTimeExclusive;
    }
    /** Time at which this Subtitle fragment begins (inclusive) */
    public long getStartTimeInclusive() {
        return mStartTimeInclusive;
    }

    /** The collection of cues in this fragment */
    public SubtitleCollection getSubtitleCollection() {
        return mSubtitleCollection;
    }

    /**
     * Determines if given time is between start and end.
     * @param time the time to check.
     * @return true if time is at or after start and before end. False otherwise.
     */
    public boolean isFragmentAt(final Long time) {
        // Unboxes the Long, so a null time throws NullPointerException. Example: start 1000, end
        // 2000 gives true for 1000 and 1999, false for 2000.
        return time >= mStartTimeInclusive
                && time < mEndTimeExclusive;
    }
}
