/*
 * Records a failed license acquisition on top of the base event's time and notes, with an error
 * message and a licensing URL that may each be null.
 */
package com.amazon.avod.drm.event;

import com.amazon.avod.media.TimeSpan;

import java.net.URL;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A license acquisition failed: why, and the licensing service url when it is known.
 */
public class LicenseAcquisitionErrorEvent extends LicenseAcquisitionEvent {
    private final String mErrorMessage;
    private final URL mUrl;

    public LicenseAcquisitionErrorEvent(@Nonnull final TimeSpan time, @Nullable final String errorMessage,
            @Nullable final String notes, @Nullable final URL url) {
        super(time, notes);
        mErrorMessage = errorMessage;
        // This is null when the reporter had no URL, as when the two-argument error report is
        // used.
        mUrl = url;
    }

    @Nullable
    public String getErrorMessage() {
        return mErrorMessage;
    }

    @Nullable
    public URL getUrl() {
        return mUrl;
    }
}
