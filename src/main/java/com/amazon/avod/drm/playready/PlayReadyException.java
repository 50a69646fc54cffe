package com.amazon.avod.drm.playready;

import com.amazon.avod.media.framework.error.LicenseError;
import com.amazon.avod.media.framework.error.MediaException;

import javax.annotation.Nonnull;

/**
 * Thrown when the software PlayReady DRM fails: its native library does not load in time, or it cannot set up
 * what it decrypts into. The license error says which.
 */
public class PlayReadyException extends MediaException {
    public PlayReadyException(@Nonnull final String message, @Nonnull final LicenseError licenseError) {
        // Callers tell the failures apart by the license error, not by the message.
        super(licenseError, message, null);
    }
}
