package com.amazon.avod.drm.event;

import com.amazon.avod.media.TimeSpan;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * An event of a license acquisition, posted on the content session's event bus: when it happened and the notes the
 * licensing code gave (e.g. the timings of its steps).
 */
public abstract class LicenseAcquisitionEvent {
    private final TimeSpan mTime;
    private final String mNotes;

    /**
     * Time is required; notes may be null and are kept as given.
     */
    protected LicenseAcquisitionEvent(@Nonnull final TimeSpan time, @Nullable final String notes) {
        mTime = Preconditions.checkNotNull(time, "time");
        mNotes = notes;
    }

    @Nonnull
    public TimeSpan getTime() {
        return mTime;
    }

    @Nullable
    public String getNotes() {
        return mNotes;
    }
}
