package com.amazon.avod.playback;

import com.google.common.base.Preconditions;
import com.google.common.collect.Range;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Manages content that is comprised of multiple periods and interprets its timeline.
 *
 * Note: Unless otherwise stated, relies on the caller to ensure thread safety.
 */
public class MultiPeriodTimelineManager {

    private static final int PERCENTAGE_MULTIPLIER = 100;
    private static final int DEFAULT_INDEX = -1;

    /**
     * One range per period on a continuous timeline starting at 0, kept in the same order as the
     * durations passed to init.
     */
    private final List<Range<Long>> mPeriodDurationVectors = new ArrayList<>();
    private final HashMap<Integer, Long> mPeriodDurationLookUpTable = new HashMap<>();
    private int mPeriodCount;
    /**
     * Held as an int, so a total above Integer.MAX_VALUE milliseconds overflows.
     */
    private int mTotalDurationInMs;

    /**
     * Create an empty 'period' manager. A manager existence is tied to a multi-period sequence,
     * thus some of its member variables are parametrized by a multi-period playback
     * Creation is empty and used should call the <code>init</code>
     */
    public MultiPeriodTimelineManager() { }

    public int getNumberOfPeriods() {
        return mPeriodCount;
    }

    public List<Range<Long>> getPeriodDurationVectors() {
        return mPeriodDurationVectors;
    }

    /**
     * Finds the index of the period matching the provided playback position.
     * @param positionInMS playback position in milliseconds
     * @return the index of the period or -1 if none can be found.
     */
    public int getPeriodIndex(final long positionInMS) {
        // Linear scan; boundary positions belong to the earlier period because later ranges
        // exclude their lower end.
        for (int i = 0; i < mPeriodDurationVectors.size(); i++) {
            if (mPeriodDurationVectors.get(i).contains(positionInMS)) {
                return i;
            }
        }

        return DEFAULT_INDEX;
    }

    /**
     * Returns the relative progress in percentage for a concrete period
     * @param periodIndex Index of one of the periods
     * @param currentTime Point in time for which we want to calculate relative period progress
     * @return An integer representing the playback progress percentage.
     */
    public int getPeriodProgressPercent(final int periodIndex, final long currentTime) {
        // Throws if periodIndex is out of range, since the list lookup happens before the null
        // check. Example: period [1000,3000] at 1500 gives 500 * 100 / 2000 = 25.
        final long currentPosition = Math.abs(currentTime
                - mPeriodDurationVectors.get(periodIndex).lowerEndpoint());
        final Long period = mPeriodDurationLookUpTable.get(periodIndex);
        if (period != null) {
            return (int) (currentPosition * PERCENTAGE_MULTIPLIER / period);
        } else {
            return DEFAULT_INDEX;
        }
    }

    /**
     * Returns the relative progress in percentage for the total of all periods from a start-time-position
     * having as reference the total duration for all periods.
     * @param currentTime Timeline position
     * @return An integer that represents the total progress percentage, or -1 if no period contains the position
     */
    public int getTotalCurrentProgressInPercentage(final long currentTime) {
        int tempProgress = 0;
        for (int i = 0; i < mPeriodDurationVectors.size(); i++) {
            Range<Long> c = mPeriodDurationVectors.get(i);
            if (c.contains(currentTime)) {
                tempProgress += Math.abs(currentTime - c.lowerEndpoint());
                // Adds the durations of all earlier periods to the offset in this one. Divides by
                // zero if every duration is 0.
                return (tempProgress * PERCENTAGE_MULTIPLIER) / mTotalDurationInMs;
            } else {
                tempProgress += Math.abs(c.upperEndpoint() - c.lowerEndpoint());
            }
        }
        return DEFAULT_INDEX;
    }

    /**
     * Appends to the existing ranges and total, so calling init twice stacks a second timeline
     * after the first. A null element throws when unboxed.
     */
    public void init(final List<Long> periodDurationsInMs) {
        Preconditions.checkNotNull(periodDurationsInMs, "periodDurationsInMs");

        mPeriodCount = periodDurationsInMs.size();
        /*
         *   Defined assuming first period in timeline starts from position 0
         *   Time intervals are left exclusive except the first one, e.g:
         *    |---0----|---1----|----2...|
         *    |        |        |        |
         *    0      1000     2000     3000
         */
        long tempTotal = 0;
        for (int i = 0; i < periodDurationsInMs.size(); i++) {
            final Long duration = periodDurationsInMs.get(i);
            final long upper = tempTotal + duration;
            final Range<Long> period;
            if (i == 0) {
                // Only the first range is closed at both ends so position 0 maps to period 0.
                period = Range.closed(tempTotal, upper);
            } else {
                period = Range.openClosed(tempTotal, upper);
            }
            mPeriodDurationVectors.add(period);
            mPeriodDurationLookUpTable.put(i, duration);
            mTotalDurationInMs += duration;
            tempTotal = upper;
        }
    }
}
