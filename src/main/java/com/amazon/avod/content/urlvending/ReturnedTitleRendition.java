package com.amazon.avod.content.urlvending;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The title rendition the playback resources returned: which title and content the urls play, its audit pings and
 * the time shift policy of the stream. The content cache stores it as JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReturnedTitleRendition {
    private final String mTitleId;
    private final String mContentId;
    private final ImmutableList<AuditPing> mAuditPings;
    private final TimeShiftPolicy mTimeShiftPolicy;

    /**
     * Every property may be absent or null. Unknown properties are ignored because of the class
     * annotation, so newer cache entries still read.
     */
    @JsonCreator
    public ReturnedTitleRendition(@JsonProperty("titleId") @Nullable final String titleId,
                                  @JsonProperty("contentId") @Nullable final String contentId,
                                  @JsonProperty("auditPings") @Nullable final List<AuditPing> auditPings,
                                  @JsonProperty("timeShiftPolicy") @Nullable final TimeShiftPolicy timeShiftPolicy) {
        mTitleId = titleId;
        mContentId = contentId;
        // A null list becomes an empty one, so getAuditPings never returns null. copyOf keeps its
        // own copy, so later changes to the caller's list do not show here.
        mAuditPings = auditPings == null ? ImmutableList.<AuditPing>of() : ImmutableList.copyOf(auditPings);
        mTimeShiftPolicy = timeShiftPolicy;
    }

    /**
     * Each getter's JSON name matches its creator parameter, so a cached rendition reads back as
     * it was written.
     */
    @Nullable
    @JsonProperty("titleId")
    public String getTitleId() {
        return mTitleId;
    }

    @Nullable
    @JsonProperty("contentId")
    public String getContentId() {
        return mContentId;
    }

    @Nonnull
    @JsonProperty("auditPings")
    public ImmutableList<AuditPing> getAuditPings() {
        return mAuditPings;
    }

    /**
     * @return the stream's time shift policy; null when the resources named none.
     */
    @Nullable
    @JsonProperty("timeShiftPolicy")
    public TimeShiftPolicy getTimeShiftPolicy() {
        return mTimeShiftPolicy;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("titleId", mTitleId)
                .add("contentId", mContentId)
                .add("auditPings", mAuditPings)
                .add("timeShiftPolicy", mTimeShiftPolicy)
                .toString();
    }
}
