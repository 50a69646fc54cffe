/*
 * Names three download progress points, each with a numeric value that fromNumericValue maps back
 * to the constant and a short name used for QoS reporting and toString.
 */
package com.amazon.avod.userdownload;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.util.Preconditions2;

/**
 * Lists representative points in the progress of downloading assets prior to user playback.
 */
public enum ProgressMilestone implements MetricParameter {
    /**
     * Each numeric value must stay distinct; if two were the same, fromNumericValue would return
     * the one declared first.
     */
    NOT_READY_TO_WATCH(0, "Stub"),
    READY_TO_WATCH(1, "RTW"),
    COMPLETED(2, "Done");

    private final int mPersistenceValue;
    private final String mShortQosName;

    private ProgressMilestone(final int persistenceValue, final String shortQosName) {
        mPersistenceValue = persistenceValue;
        mShortQosName = shortQosName;
    }

    /**
     * Scans the constants in order. An unmatched value such as 7 triggers failWeakly and returns
     * NOT_READY_TO_WATCH.
     */
    public static ProgressMilestone fromNumericValue(final int persistenceValue) {
        for (final ProgressMilestone progressMilestone : values()) {
            if (progressMilestone.getNumericValue() == persistenceValue) {
                return progressMilestone;
            }
        }

        final ProgressMilestone defaultValue = NOT_READY_TO_WATCH;
        Preconditions2.failWeakly("Invalid value %d; returning %s", persistenceValue, defaultValue);
        return defaultValue;
    }

    public int getNumericValue() {
        return mPersistenceValue;
    }

    public String getShortQosName() {
        return mShortQosName;
    }

    @Override
    public String toReportableString() {
        return mShortQosName;
    }

    /**
     * Returns the short name, for example "RTW", not the constant name, so valueOf(toString())
     * does not round-trip.
     */
    @Override
    public String toString() {
        return getShortQosName();
    }
}
