/*
 * Immutable event carrying the id of an ad clip that can now be skipped; the id must be non-null
 * at construction.
 */
package com.amazon.avod.playback.event.playback;

import com.google.common.base.Preconditions;

/**
 * Ad clip will now allow skipping.
 */
public class AdSkippableEvent {
    final String mAdClipId;

    public AdSkippableEvent(
            final String adClipId) {
        Preconditions.checkNotNull(adClipId, "adClipId");
        mAdClipId = adClipId;
    }

    public String getAdClipId() {
        return mAdClipId;
    }
}
