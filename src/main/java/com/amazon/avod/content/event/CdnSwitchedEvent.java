package com.amazon.avod.content.event;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.content.urlvending.FailoverMode;
import com.amazon.avod.content.urlvending.FailoverType;
import com.amazon.avod.media.TimeSpan;
import com.google.common.base.Preconditions;

/**
 * Event describing a switch of the content player from one CDN URL to another after a failure.
 */
public class CdnSwitchedEvent {

    /**
     * Content URL prior to fail-over.
     */
    private final ContentUrl mOldContentUrl;

    /**
     * Content URL after fail-over.
     */
    private final ContentUrl mNewContentUrl;

    /**
     * Indicates when the CDN was switched.
     */
    private final TimeSpan mEventTimeStamp;

    /**
     * The content exception that was encountered and caused the fail-over.
     */
    private final ContentException mFailureCause;

    /**
     * The type of failover that this event occurred for
     */
    private final FailoverType mFailoverType;

    /**
     * The mode of the failover.
     */
    private final FailoverMode mFailoverMode;

    /**
     * Identifier of the failover rule, if any.
     */
    private final String mFailoverRuleId;

    /**
     * Initializes a {@link CdnSwitchedEvent} instance
     */
    public CdnSwitchedEvent(final ContentUrl oldContentUrl,
                            final ContentUrl newContentUrl,
                            final TimeSpan eventTimeStamp,
                            final ContentException failureCause,
                            final FailoverType failoverType,
                            final FailoverMode failoverMode,
                            final String failoverRuleId) {
        // Every argument except the rule id is required, so a missing value fails here at
        // construction instead of later in a listener.
        Preconditions.checkNotNull(oldContentUrl, "oldContentUrl");
        mOldContentUrl = oldContentUrl;
        Preconditions.checkNotNull(newContentUrl, "newContentUrl");
        mNewContentUrl = newContentUrl;
        Preconditions.checkNotNull(eventTimeStamp, "presentationTime");
        mEventTimeStamp = eventTimeStamp;
        Preconditions.checkNotNull(failureCause, "failureCause");
        mFailureCause = failureCause;
        Preconditions.checkNotNull(failoverType, "failoverType");
        mFailoverType = failoverType;
        Preconditions.checkNotNull(failoverMode, "failoverMode");
        mFailoverMode = failoverMode;

        // Optional, may be null
        mFailoverRuleId = failoverRuleId;
    }

    /**
     * The time at which the CDN was switched.
     */
    public TimeSpan getEventTimeStamp() {
        return mEventTimeStamp;
    }

    public FailoverMode getFailoverMode() {
        return mFailoverMode;
    }

    public String getFailoverRuleId() {
        return mFailoverRuleId;
    }

    public FailoverType getFailoverType() {
        return mFailoverType;
    }

    /**
     * Never null: this is the exception that triggered the fail-over.
     */
    public ContentException getFailureCause() {
        return mFailureCause;
    }

    /**
     * Never null: the URL that playback moved to.
     */
    public ContentUrl getNewContentUrl() {
        return mNewContentUrl;
    }

    /**
     * Never null: the URL that was in use before the switch.
     */
    public ContentUrl getOldContentUrl() {
        return mOldContentUrl;
    }

}
