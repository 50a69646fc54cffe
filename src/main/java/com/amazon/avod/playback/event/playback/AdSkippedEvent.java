/*
 * Immutable event recording which ad clip a user skipped and how much of it had played before the
 * skip, both required non-null.
 */
package com.amazon.avod.playback.event.playback;

import com.amazon.avod.media.TimeSpan;
import com.google.common.base.Preconditions;

/**
 * Indicates an ad was skipped by a user.
 */
public class AdSkippedEvent {
    final String mAdClipId;
    final TimeSpan mElapsedTimeBeforeSkip;

    public AdSkippedEvent(
            final String adClipId,
            final TimeSpan elapsedTimeBeforeSkip) {
        Preconditions.checkNotNull(adClipId, "adClipId");
        mAdClipId = adClipId;

        // A null elapsed time throws a NullPointerException naming elapsedTimeBeforeSkip, so
        // getElapsedTimeBeforeSkip never returns null.
        Preconditions.checkNotNull(elapsedTimeBeforeSkip, "elapsedTimeBeforeSkip");
        mElapsedTimeBeforeSkip = elapsedTimeBeforeSkip;
    }

    public String getAdClipId() {
        return mAdClipId;
    }

    public TimeSpan getElapsedTimeBeforeSkip() {
        return mElapsedTimeBeforeSkip;
    }
}
