package com.amazon.avod.content.event;

import com.amazon.avod.media.TimeSpan;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Posted when the Sonar service asks the player to switch CDN. The mitigation's details name the url set to
 * fail over to; without details the usual CDN failover applies.
 */
public class SonarSwitchCDNMitigationEvent {
    private final TimeSpan mEventTimeStamp;
    private final String mDetails;

    public SonarSwitchCDNMitigationEvent(@Nonnull final TimeSpan eventTimeStamp, @Nullable final String details) {
        mEventTimeStamp = Preconditions.checkNotNull(eventTimeStamp, "eventTimeStamp");
        // Details are kept as given for toString; the empty-to-null mapping happens only in
        // getFailoverUrlSetId.
        mDetails = details;
    }

    @Nonnull
    public TimeSpan getEventTimeStamp() {
        return mEventTimeStamp;
    }

    /**
     * @return the url set id to fail over to, or null when the mitigation names none.
     */
    @Nullable
    public String getFailoverUrlSetId() {
        // An empty string counts as no failover target, the same as null, so callers fall back to
        // the usual CDN failover in both cases.
        return mDetails == null || mDetails.isEmpty() ? null : mDetails;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("eventTimeStamp", mEventTimeStamp)
                .add("details", mDetails)
                .toString();
    }
}
