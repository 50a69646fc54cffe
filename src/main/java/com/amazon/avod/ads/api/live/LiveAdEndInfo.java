/*
 * Carries the end time, in milliseconds, of one live ad.
 */
package com.amazon.avod.ads.api.live;

import com.google.common.base.MoreObjects;

/** Wrapper for info about an Ad end event */
public class LiveAdEndInfo {

    /**
     * There is no range check, so negative values are stored unchanged.
     */
    private final long mAdEndTimeInMilliseconds;

    /**
     * The no-argument form delegates with an end time of 0.
     */
    public LiveAdEndInfo() {
        this(0);
    }

    public LiveAdEndInfo(final long adEndTimeInMilliseconds) {
        mAdEndTimeInMilliseconds = adEndTimeInMilliseconds;
    }

    public long getAdEndTimeInMilliseconds() {
        return mAdEndTimeInMilliseconds;
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add("mAdEndTimeInMilliseconds", mAdEndTimeInMilliseconds);
        return toStringHelper.toString();
    }
}
