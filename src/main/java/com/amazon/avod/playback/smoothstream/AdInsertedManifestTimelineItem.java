package com.amazon.avod.playback.smoothstream;

import com.amazon.avod.media.TimeSpan;
import com.google.common.base.Preconditions;

/**
 * One contiguous MAIN or AD span on the ad-inserted timeline; all four fields are required
 * non-null and fixed after construction.
 */
public class AdInsertedManifestTimelineItem {

    /**
     * Start time of the timeline item within the session.
     */
    private final TimeSpan mStartPosition;

    /**
     * Duration of the timeline item.
     */
    private final TimeSpan mDuration;

    /**
     * The duration of the ads content that has been played before this timeline item.
     */
    private final TimeSpan mRunningAdsDuration;

    /**
     * The type of manifest timeline item.
     */
    private final AdInsertedManifestTimelineItemType mAdInsertedManifestTimelineItemType;

    /**
     * Constructor
     *
     * @param startPosition       start position of the timeline item within the session.
     * @param duration            duration of the timeline item.
     * @param runningAdsDuration  TimeSpan the duration of the ads content that has been played before this timeline item.
     * @param adInsertedManifestTimelineItemType  manifest timeline item type
     */
    public AdInsertedManifestTimelineItem(final TimeSpan startPosition,
                                          final TimeSpan duration,
                                          final TimeSpan runningAdsDuration,
                                          final AdInsertedManifestTimelineItemType adInsertedManifestTimelineItemType) {
        this.mStartPosition = Preconditions.checkNotNull(startPosition, "startPosition");
        this.mDuration = Preconditions.checkNotNull(duration, "duration");
        this.mRunningAdsDuration = Preconditions.checkNotNull(runningAdsDuration, "runningAdsDuration");
        this.mAdInsertedManifestTimelineItemType = Preconditions.checkNotNull(adInsertedManifestTimelineItemType, "AdInsertedManifestTimelineItemType");
    }

    /**
     * @return item start position with the session.
     */
    public TimeSpan getStartPosition() {
        return mStartPosition;
    }

    /**
     * @return item end position within the session.
     */
    public TimeSpan getEndPosition() {
        // End is start plus duration, e.g. a 30 s ad starting at 600 s ends at 630 s; the manager
        // treats both ends as inclusive when matching positions.
        return TimeSpan.add(mStartPosition, mDuration);
    }

    /**
     * @return duration of ads associated with this timeline item.
     */
    public TimeSpan getRunningAdsDuration() {
        // Ad time preceding this item, which the manager adds or subtracts to convert between
        // relative and absolute positions.
        return mRunningAdsDuration;
    }

    @Override
    public String toString() {
        return "AdInsertedManifestTimelineItem{" +
                "StartPositionInSec=" + mStartPosition.getTotalSeconds() +
                ", DurationInSec=" + mDuration.getTotalSeconds() +
                ", RunningAdsDurationInSec=" + mRunningAdsDuration.getTotalSeconds() +
                ", TimelineItemType=" + mAdInsertedManifestTimelineItemType.name() +
                '}';
    }
}
