package com.amazon.avod.playback.smoothstream;

import javax.annotation.Nullable;

/**
 * What a vector of the server inserted (SSAI) timeline holds: main content, an ad, or auxiliary content placed in
 * an ad break.
 */
public enum ServerInsertedTimelineVectorType {
    MAIN,
    AD,
    AUX;

    /**
     * Maps an ad clip's content type: "aux" (in any case) is auxiliary content, anything else an ad.
     */
    public static ServerInsertedTimelineVectorType fromString(@Nullable final String contentType) {
        // Null and unknown types map to AD, e.g. "Aux" gives AUX, and null or "promo" gives AD.
        // MAIN never comes from here.
        return AUX.name().equalsIgnoreCase(contentType) ? AUX : AD;
    }
}
