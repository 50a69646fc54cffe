package com.amazon.avod.content.smoothstream.manifest;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Specifies the asset breadth of caching.
 * When specified {@link #ACROSS_TITLE} it indicates content is not uniquely linked to a title and
 * the given content can be re-used across titles.
 */
public enum CacheBreadth {
    /**
     * Content can be used only for this title
     */
    PER_TITLE("per-title"),

    /**
     * Content can be used across titles
     */
    ACROSS_TITLE("across-title");

    private final String mPropertyValue;

    CacheBreadth(@Nonnull final String propertyValue) {
        mPropertyValue = propertyValue;
    }

    @Nonnull
    public static CacheBreadth fromPropertyValue(@Nullable final String value) {
        // A missing value means per-title caching.
        if (value == null) {
            return CacheBreadth.PER_TITLE;
        }

        // Matching ignores case and surrounding whitespace; an unknown value also falls back to
        // PER_TITLE.
        for (final CacheBreadth cacheBreadth : CacheBreadth.values()) {
            if (cacheBreadth.mPropertyValue.equalsIgnoreCase(value.trim())) {
                return cacheBreadth;
            }
        }

        return CacheBreadth.PER_TITLE;
    }

    @Nonnull
    public String getPropertyValue() {
        return mPropertyValue;
    }
}
