package com.amazon.avod.liveschedule;

import com.amazon.avod.core.ContentRestrictionDataModel;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playbackresource.CatalogTitleModel;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * A data model that encapsulates the relevant information for schedule items, i.e, a scheduled
 * title for a live channel that will be played back in Live Event Mode or airing on Linear TV.
 */
public class ScheduleItem {
    /* Title Model of the scheduled title, if any */
    private final Optional<CatalogTitleModel> mTitleModel;
    /* Restriction model of the scheduled title, if any */
    private final Optional<ContentRestrictionDataModel> mContentRestrictionDataModel;
    /* Title id of the scheduled title, if any */
    private final Optional<String> mTitleId;
    /* DVR Window in seconds */
    private final Optional<Long> mDVRWindowSeconds;
    /* Schedule start time */
    private final Date mStartTime;
    /* Time shift policy of the item */
    private final ScheduleItemTimeShiftPolicy mTimeShiftPolicy;
    /* Flag indicating this schedule item is for a live event */
    private final boolean mIsForLiveEvent;
    /* Schedule end time */
    private final Date mEndTime;
    /**
     * All required inputs are checked here, so invalid input fails on construction
     * instead of when getting a relevant value.
     */
    public ScheduleItem(
            final Optional<CatalogTitleModel> titleModel,
            final Optional<ContentRestrictionDataModel> contentRestrictionDataModel,
            final Optional<String> titleId,
            final Date startTime,
            final Date endTime,
            final Optional<Long> dvrWindowSec,
            final ScheduleItemTimeShiftPolicy timeShiftPolicy,
            final boolean isForLiveEvent) {
        // Each Optional must itself be non-null; absence is expressed with Optional.absent(),
        // never with null.
        mTitleModel = Preconditions.checkNotNull(titleModel, "titleModel");
        mContentRestrictionDataModel = Preconditions.checkNotNull(
                contentRestrictionDataModel, "contentRestrictionDataModel");
        mTitleId = Preconditions.checkNotNull(titleId, "titleId");
        // The Date objects are kept as passed and returned as is, so a caller that mutates one
        // changes this item and its hash code.
        mStartTime = Preconditions.checkNotNull(startTime, "startTime");
        mEndTime = Preconditions.checkNotNull(endTime, "endTime");
        mDVRWindowSeconds = Preconditions.checkNotNull(dvrWindowSec, "dvrWindowSec");
        // The time shift policy is stored without a null check, so it may be null; equals,
        // hashCode and toString all tolerate that.
        mTimeShiftPolicy = timeShiftPolicy;
        mIsForLiveEvent = isForLiveEvent;
    }

    /**
     * Compares every property of the two schedule items.
     * @param otherObject other schedule item to compare with
     * @return {@code true} if the two schedule items have the same property values
     */
    @Override
    public boolean equals(final Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject instanceof ScheduleItem) {
            final ScheduleItem other = (ScheduleItem) otherObject;
            // Every field takes part, including the live-event flag and the time shift policy, so
            // two items for the same title and times still differ if either of those differs.
            return Objects.equal(mTitleModel, other.mTitleModel)
                    && Objects.equal(mContentRestrictionDataModel, other.mContentRestrictionDataModel)
                    && Objects.equal(mTitleId, other.mTitleId)
                    && Objects.equal(mDVRWindowSeconds, other.mDVRWindowSeconds)
                    && Objects.equal(mStartTime, other.mStartTime)
                    && Objects.equal(mEndTime, other.mEndTime)
                    && (mIsForLiveEvent == other.mIsForLiveEvent)
                    && Objects.equal(mTimeShiftPolicy, other.mTimeShiftPolicy);
        }
        return false;
    }

    /**
     * Returns the DVR window duration in millis if available, and {@code absent} otherwise.
     * @return Optional of DVR duration in the ScheduleItem.
     */
    public Optional<Long> getDVRWindowMillis() {
        if (mDVRWindowSeconds.isPresent()) {
            // Seconds to millis, e.g. 7200 seconds gives 7200000 ms.
            return Optional.of(TimeUnit.SECONDS.toMillis(mDVRWindowSeconds.get()));
        } else {
            return Optional.absent();
        }
    }

    /**
     * @return end time of the scheduled item.
     */
    public Date getEndTime() {
        return mEndTime;
    }

    /*
     * Restriction Model for this schedule item
     */
    public Optional<ContentRestrictionDataModel> getRestrictionModel() { return mContentRestrictionDataModel; }

    /**
     * @return start time of the scheduled item.
     */
    public Date getStartTime() {
        return mStartTime;
    }

    /*
     * Time Shift Policy
     */
    public ScheduleItemTimeShiftPolicy getTimeShiftPolicy() {
        return mTimeShiftPolicy;
    }

    /**
     * @return titleId of the scheduled item or absent if the item does not have one.
     */
    public Optional<String> getTitleId() {
        return mTitleId;
    }

    /**
     * @return {@link CatalogTitleModel} of the scheduled item or absent if the item does not
     * have one.
     */
    public Optional<CatalogTitleModel> getTitleModel() {
        return mTitleModel;
    }

    /**
     * @return Hash code value for this model.
     */
    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, keeping equal items at equal hash codes; the
        // boolean is boxed into the array.
        return Arrays.hashCode(new Object[] {mTitleModel, mContentRestrictionDataModel,
                mTitleId, mDVRWindowSeconds, mStartTime, mEndTime, mIsForLiveEvent, mTimeShiftPolicy});
    }

    /*
     * Whether this schedule is for a Live Event or not
     */
    public boolean isForLiveEvent() { return mIsForLiveEvent; }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        // ToStringHelper.add takes the name first and the value second, so the output reads
        // label=value.
        toStringHelper.add("titleId", mTitleId.orNull());
        toStringHelper.add("titleModel", mTitleModel.orNull());
        toStringHelper.add("contentRestrictionDataModel", mContentRestrictionDataModel.orNull());
        toStringHelper.add("startTime", mStartTime);
        toStringHelper.add("endTime", mEndTime);
        // An absent DVR window is shown as a zero span, so the output does not distinguish absent
        // from a zero-second window.
        toStringHelper.add("dvrWindowMillis",
                TimeSpan.fromMilliseconds(getDVRWindowMillis().or((long)0)));
        toStringHelper.add("isForLiveEvent", mIsForLiveEvent);
        toStringHelper.add("timeShiftPolicy", mTimeShiftPolicy);
        return toStringHelper.toString();
    }
}
