package com.amazon.avod.content.event;

import com.amazon.avod.qos.metadata.EventSubtypes;

import javax.annotation.Nonnull;

/**
 * What is wrong with a refreshed live manifest: it adds fragments too slowly, adds none (stale), or has fewer than
 * before (negative). The description is the error subtype it is reported under.
 */
public enum LiveManifestStatus {
    Slow(EventSubtypes.Errors.SLOW_MANIFEST),
    Stale(EventSubtypes.Errors.STALE_MANIFEST),
    Negative(EventSubtypes.Errors.NEGATIVE_MANIFEST);

    private final String mStatusDescription;

    /**
     * The description is the error subtype the status is reported under, so changing a constant's
     * argument changes how that status is reported.
     */
    LiveManifestStatus(@Nonnull final String statusDescription) {
        mStatusDescription = statusDescription;
    }

    @Nonnull
    public String getStatusDescription() {
        return mStatusDescription;
    }
}
