/*
 * Marks a completed license acquisition; it carries only the base event's time and notes and adds
 * no fields.
 */
package com.amazon.avod.drm.event;

import com.amazon.avod.media.TimeSpan;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A license was acquired.
 */
public class LicenseAcquisitionEndEvent extends LicenseAcquisitionEvent {
    public LicenseAcquisitionEndEvent(@Nonnull final TimeSpan time, @Nullable final String notes) {
        super(time, notes);
    }
}
