package com.amazon.avod.content.smoothstream.manifest;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Specifies the longevity of caching.
 */
public enum CacheDuration {
    /**
     * The content can be cached on device and re-used for this or future plays of the same content.
     */
    LONG_TERM("long-term"),

    /**
     * The content is only available for this play. It should not be saved and re-used in future plays.
     */
    SHORT_TERM("short-term");

    private final String mPropertyValue;

    CacheDuration(@Nonnull final String propertyValue) {
        mPropertyValue = propertyValue;
    }

    @Nonnull
    public static CacheDuration fromPropertyValue(@Nullable final String value) {
        // A missing or unrecognised value means the content is not kept past this play.
        if (value == null) {
            return CacheDuration.SHORT_TERM;
        }

        // Matching ignores case and surrounding whitespace.
        for (final CacheDuration cacheDuration : CacheDuration.values()) {
            if (cacheDuration.mPropertyValue.equalsIgnoreCase(value.trim())) {
                return cacheDuration;
            }
        }

        return CacheDuration.SHORT_TERM;
    }

    @Nonnull
    public String getPropertyValue() {
        return mPropertyValue;
    }
}
