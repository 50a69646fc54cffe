/*
 * Immutable event that pairs a main-content timestamp with an ad-timeline timestamp, tagged with a
 * required subtype string.
 */
package com.amazon.avod.playback.event.playback;

import com.google.common.base.Preconditions;

/**
 * Event denoting the bookmark timestamp differential update.
 */
public class BookmarkTimestampEvent {
    final long mMainContentTimestamp;
    final long mAdTimelineTimestamp;
    final String mEventSubtype;

    public BookmarkTimestampEvent(
            final String eventSubtype,
            final long mainContentTimestamp,
            final long adTimelineTimestamp) {
        // Each timestamp must be zero or greater, or an IllegalArgumentException is thrown. A
        // value of 0 passes and -1 fails; the subtype check runs only after both of these pass.
        Preconditions.checkArgument(mainContentTimestamp >= 0, "mainContentTimestamp");
        Preconditions.checkArgument(adTimelineTimestamp >= 0, "adTimelineTimestamp");
        mMainContentTimestamp = mainContentTimestamp;
        mAdTimelineTimestamp = adTimelineTimestamp;
        Preconditions.checkNotNull(eventSubtype, "subEvent");
        mEventSubtype = eventSubtype;
    }

    public long getAdTimelineTimestamp() {
        return mAdTimelineTimestamp;
    }

    public String getEventSubtype() {
        return mEventSubtype;
    }

    public long getMainContentTimestamp() {
        return mMainContentTimestamp;
    }
}
