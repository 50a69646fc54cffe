package com.amazon.avod.playbackclient.subtitle.internal.attributes;

import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A TTML region's tts:overflow: whether text that does not fit the region is shown ("visible") or clipped
 * ("hidden").
 */
public enum Overflow {
    VISIBLE("visible"),
    HIDDEN("hidden");

    private final String mValue;

    Overflow(final String value) {
        mValue = value;
    }

    @Nonnull
    public String getValue() {
        return mValue;
    }

    /**
     * @return whether the attribute value names an overflow (any case).
     */
    public static boolean isValid(@Nullable final String value) {
        // False for null and for any value that lookup does not recognize.
        return lookup(value) != null;
    }

    /**
     * @return the overflow the attribute value names (any case), or null if it names none.
     */
    @Nullable
    public static Overflow lookup(@Nullable final String value) {
        if (value == null) {
            return null;
        }
        // Surrounding spaces and case are ignored, so " Hidden " gives HIDDEN. Locale.US keeps the
        // lowercasing independent of the device locale.
        final String trimmed = value.trim().toLowerCase(Locale.US);
        for (final Overflow overflow : values()) {
            if (overflow.mValue.equals(trimmed)) {
                return overflow;
            }
        }
        return null;
    }
}
