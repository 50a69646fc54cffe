package com.amazon.avod.userdownload;

import com.amazon.avod.media.error.DrmErrorCode;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableMap;

/**
 * Maps base license expiry error codes to their rental counterparts.
 */
public class PlaybackDownloadErrorConverter {

    /**
     * Mapping of the base license's drm expiry error codes to the license rental's drm error code.
     */
    protected static final ImmutableMap<DrmErrorCode, DrmErrorCode> LICENSE_EXPIRY_FOR_RENTALS =
            ImmutableMap.<DrmErrorCode, DrmErrorCode>builder()
                    .put(DrmErrorCode.LICENSE_EXPIRED, DrmErrorCode.LICENSE_EXPIRED_RENTAL)
                    .put(DrmErrorCode.LICENSE_EXPIRED_LICENSE_CLOCK, DrmErrorCode.LICENSE_EXPIRED_RENTAL_LICENSE_CLOCK)
                    .put(DrmErrorCode.LICENSE_EXPIRED_PLAYBACK_CLOCK, DrmErrorCode.LICENSE_EXPIRED_RENTAL_PLAYBACK_CLOCK)
                    .build();

    /**
     * @return the base license's drm expiry error codes
     */
    public static ImmutableCollection<DrmErrorCode> getBaseLicenseExpiryCodes() {
        // Keys and values come from one map, so every base code has exactly one rental
        // counterpart, in insertion order.
        return LICENSE_EXPIRY_FOR_RENTALS.keySet();
    }

    /**
     * @return the license rental's drm expiry error codes
     */
    public static ImmutableCollection<DrmErrorCode> getRentalLicenseExpiryCodes() {
        // Adding a base expiry code without a rental entry is not possible here; both views change
        // together when the map changes.
        return LICENSE_EXPIRY_FOR_RENTALS.values();
    }
}
