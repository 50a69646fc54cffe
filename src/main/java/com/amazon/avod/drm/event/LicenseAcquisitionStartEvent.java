/*
 * Marks the start of a license acquisition and keeps the offline flag the reporter was given, on
 * top of the base event's time and notes.
 */
package com.amazon.avod.drm.event;

import com.amazon.avod.media.TimeSpan;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A license acquisition has started.
 */
public class LicenseAcquisitionStartEvent extends LicenseAcquisitionEvent {
    private final boolean mIsOffline;

    public LicenseAcquisitionStartEvent(@Nonnull final TimeSpan time, final boolean isOffline, @Nullable final String notes) {
        super(time, notes);
        mIsOffline = isOffline;
    }

    public boolean isOffline() {
        return mIsOffline;
    }
}
