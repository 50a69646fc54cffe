package com.amazon.avod.playback.smoothstream;

import com.amazon.avod.media.TimeSpan;
import com.google.common.base.Preconditions;
import com.google.common.collect.Range;

/**
 * One segment of the timeline, seen on both scales. Ad vectors have zero length on the
 * excluding-ads scale.
 */
public class ServerInsertedTimelineVector {
    /** This is the range that is taking AdBreak content into consideration. */
    private final Range<Long> mVectorRangeIncludingAds;

    /** This is the range that is excluding the Ad content for its timeline. */
    private final Range<Long> mVectorRangeExcludingAds;

    /** Type of ServerInsertedTimelineVector */
    private final ServerInsertedTimelineVectorType mTimelineItemType;

    /**
     * Creates a timeline vector.
     *
     * @param vectorRangeIncludingAds This is the range that is taking AdBreak content into consideration
     * @param vectorRangeExcludingAds This is the range that is excluding the Ad content for its timeline
     * @param timelineVectorType Type of ServerInsertedTimelineVector
     */
    public ServerInsertedTimelineVector(final Range<Long> vectorRangeIncludingAds,
                                 final Range<Long> vectorRangeExcludingAds,
                                 final ServerInsertedTimelineVectorType timelineVectorType) {
        this.mVectorRangeIncludingAds = Preconditions.checkNotNull(vectorRangeIncludingAds, "vectorRangeIncludingAds");
        this.mVectorRangeExcludingAds = Preconditions.checkNotNull(vectorRangeExcludingAds, "vectorRangeExcludingAds");
        // The type is not null-checked. Callers that switch on it or call name() would fail on
        // null.
        this.mTimelineItemType = timelineVectorType;
    }

    /**
     * Measured on the including-ads scale only. The excluding-ads length is zero for ads and equal
     * to this value for main.
     */
    public long getDurationIncludingAds() {
        return (mVectorRangeIncludingAds.upperEndpoint() - mVectorRangeIncludingAds.lowerEndpoint());
    }

    public ServerInsertedTimelineVectorType getTimelineItemType() {
        return mTimelineItemType;
    }

    public Range<Long> getVectorRangeExcludingAds() {
        return mVectorRangeExcludingAds;
    }

    public Range<Long> getVectorRangeIncludingAds() {
        return mVectorRangeIncludingAds;
    }

    @Override
    public String toString() {
        TimeSpan vectorRangeIncludingAdsStart = new TimeSpan(mVectorRangeIncludingAds.lowerEndpoint());
        TimeSpan vectorRangeIncludingAdsEnd = new TimeSpan(mVectorRangeIncludingAds.upperEndpoint());
        TimeSpan vectorRangeExcludingAdsStart = new TimeSpan(mVectorRangeExcludingAds.lowerEndpoint());
        TimeSpan vectorRangeExcludingAdsEnd = new TimeSpan(mVectorRangeExcludingAds.upperEndpoint());

        return ("ServerInsertedTimelineVector{" +
                "Range Including Ads= {" +
                "Start: " + vectorRangeIncludingAdsStart +
                ", End: " + vectorRangeIncludingAdsEnd +
                "}" +
                ", Range Excluding Ads= {" +
                "Start: " + vectorRangeExcludingAdsStart +
                ", End: " + vectorRangeExcludingAdsEnd +
                "}" +
                ", TimelineItemType=" + mTimelineItemType +
                '}');
    }
}
