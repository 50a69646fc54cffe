package com.amazon.avod.ads.parser.vmap;

import com.amazon.avod.ads.parser.vast.VastOffset;
import com.amazon.avod.ads.parser.vast.VastTimeSpan;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * A VMAP &lt;AdBreak&gt; element: where the break sits in the content (timeOffset), what it may hold,
 * its id, how often it repeats, its ad source and its tracking events.
 */
public class VmapAdBreak {
    private final VastOffset mTimeOffset;
    private final VmapBreakType mBreakType;
    private final String mBreakId;
    private final VastTimeSpan mRepeatAfter;
    private final VmapAdSource mAdSource;
    private final List<VmapTracking> mTrackingEvents;

    public VmapAdBreak(final VastOffset timeOffset, final VmapBreakType breakType, final String breakId,
            final VastTimeSpan repeatAfter, final VmapAdSource adSource, final List<VmapTracking> trackingEvents) {
        // timeOffset, breakType and trackingEvents are required and throw NullPointerException
        // when null. breakId, repeatAfter and adSource may be null.
        mTimeOffset = Preconditions.checkNotNull(timeOffset, "timeOffset");
        mBreakType = Preconditions.checkNotNull(breakType, "breakType");
        mBreakId = breakId;
        mRepeatAfter = repeatAfter;
        mAdSource = adSource;
        // The list is stored as handed in, not copied, so later changes the caller makes to it
        // show through this break.
        mTrackingEvents = Preconditions.checkNotNull(trackingEvents, "trackingEvents");
    }

    public VastOffset getTimeOffset() {
        return mTimeOffset;
    }

    public VmapBreakType getBreakType() {
        return mBreakType;
    }

    public String getBreakId() {
        return mBreakId;
    }

    /**
     * @return the interval after which the break plays again, or null when it plays once.
     */
    public VastTimeSpan getRepeatAfter() {
        return mRepeatAfter;
    }

    public VmapAdSource getAdSource() {
        return mAdSource;
    }

    /**
     * Returns the stored list itself, so it is shared with whoever built the break.
     */
    public List<VmapTracking> getTrackingEvents() {
        return mTrackingEvents;
    }
}
