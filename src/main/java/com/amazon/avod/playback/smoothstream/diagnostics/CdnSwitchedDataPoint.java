/*
 * Immutable record of a CDN switch. The time stamp goes to DataPoint, which rejects null, while
 * the old CDN, the new CDN and the failover rule id may each be null and are returned by their
 * getters exactly as passed.
 */
package com.amazon.avod.playback.smoothstream.diagnostics;

import com.amazon.avod.media.TimeSpan;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A switch of the content's CDN, with the failover rule that caused it.
 */
public class CdnSwitchedDataPoint extends DataPoint {
    private final String mOldCdn;
    private final String mNewCdn;
    private final String mFailoverRuleId;

    public CdnSwitchedDataPoint(@Nonnull final TimeSpan timeStamp, @Nullable final String oldCdn,
            @Nullable final String newCdn, @Nullable final String failoverRuleId) {
        super(timeStamp);
        mOldCdn = oldCdn;
        mNewCdn = newCdn;
        mFailoverRuleId = failoverRuleId;
    }

    @Nullable
    public String getOldCdn() {
        return mOldCdn;
    }

    @Nullable
    public String getNewCdn() {
        return mNewCdn;
    }

    @Nullable
    public String getFailoverRuleId() {
        return mFailoverRuleId;
    }
}
