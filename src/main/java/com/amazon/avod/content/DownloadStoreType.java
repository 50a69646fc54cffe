package com.amazon.avod.content;

import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * How downloaded content is laid out on disk: one file a fragment, or all fragments in a single file.
 */
public enum DownloadStoreType {
    FRAGMENTED("Frag"),
    SINGLE_FILE("Single");

    private final String mShortName;

    DownloadStoreType(final String shortName) {
        mShortName = shortName;
    }

    /**
     * @return a short name for notes and logs.
     */
    @Nonnull
    public String getShortName() {
        return mShortName;
    }

    /**
     * @return the store type a stored name names (any case); FRAGMENTED for null or an unknown name.
     */
    @Nonnull
    public static DownloadStoreType fromString(@Nullable final String name) {
        if (name != null) {
            for (final DownloadStoreType type : values()) {
                // Matches the constant name, not the short name. The input is upper-cased in
                // Locale.US so the device locale cannot change any letters. "single_file" gives
                // SINGLE_FILE, but "Single" gives FRAGMENTED.
                if (type.name().equals(name.toUpperCase(Locale.US))) {
                    return type;
                }
            }
        }
        return FRAGMENTED;
    }
}
