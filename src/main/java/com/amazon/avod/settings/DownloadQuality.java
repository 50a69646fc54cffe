/*
 * Maps each download quality setting to a stored integer and, for every constant except
 * ALWAYS_ASK, to a MediaQuality, with lookups in both directions.
 */
package com.amazon.avod.settings;

import com.amazon.avod.media.MediaQuality;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

/**
 * Settings enum for default download qualities.
 */
public enum DownloadQuality {
    /**
     * Stored values do not follow declaration order: DATA_SAVER is 4 while ALWAYS_ASK is 3, so
     * persisted ints must go through fromInt and not ordinal().
     */
    BEST(0, Optional.of(MediaQuality.HIGH)),
    BETTER(1, Optional.of(MediaQuality.MEDIUM)),
    GOOD(2, Optional.of(MediaQuality.LOW)),
    DATA_SAVER(4, Optional.of(MediaQuality.LOWEST)),
    ALWAYS_ASK(3, Optional.absent());

    private final int mValue;
    private final Optional<MediaQuality> mMediaQualityEquivalent;

    DownloadQuality(final int value, final Optional<MediaQuality> mediaQualityEquivalent) {
        mValue = value;
        mMediaQualityEquivalent = mediaQualityEquivalent;
    }

    /**
     * Scans every constant for a matching value. Any unknown int, such as 7, falls back to
     * ALWAYS_ASK instead of failing.
     */
    public static DownloadQuality fromInt(final int value) {
        for (DownloadQuality option : DownloadQuality.values()) {
            if (option.getValue() == value) {
                return option;
            }
        }
        return ALWAYS_ASK;
    }

    /**
     * Looks up DownloadQuality equivalent to MediaQuality. Returns null if not found.
     */
    public static DownloadQuality fromMediaQuality(final MediaQuality mediaQuality) {
        Preconditions.checkNotNull(mediaQuality, "mediaQuality");
        for (DownloadQuality option : DownloadQuality.values()) {
            // For ALWAYS_ASK, orNull() yields null and equals(null) is false, so ALWAYS_ASK is
            // never returned by this lookup.
            if (mediaQuality.equals(option.getMediaQualityEquivalent().orNull())) {
                return option;
            }
        }
        return null;
    }

    /**
     * Absent for {@link #ALWAYS_ASK}.
     */
    public Optional<MediaQuality> getMediaQualityEquivalent() {
        return mMediaQualityEquivalent;
    }

    public int getValue() {
        return mValue;
    }
}
