package com.amazon.avod.content.urlvending;

import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * What a failover of the content urls switches: the keys of a url set's failover map in the playback resources.
 */
public enum FailoverType {
    /**
     * The fallback for a null or unknown key, so a misspelled key becomes DEFAULT rather than an
     * error.
     */
    DEFAULT("default"),
    CDN("cdn"),
    ORIGIN("origin"),
    MANIFEST_SERVICE("manifestService"),
    CLOSE_PLAYER("closePlayer"),
    NO_ACTION("noAction");

    private final String mValue;

    FailoverType(final String value) {
        mValue = value;
    }

    @Nonnull
    public String getValue() {
        return mValue;
    }

    /**
     * @return the failover type of a failover map key (by value or by constant name, in any case); DEFAULT for a
     * key that names none.
     */
    @Nonnull
    public static FailoverType forValue(@Nullable final String value) {
        if (value != null) {
            for (final FailoverType type : values()) {
                // Both "manifestservice" (value, any case) and "manifest_service" (name) give
                // MANIFEST_SERVICE.
                if (type.mValue.equalsIgnoreCase(value) || type.name().equals(value.toUpperCase(Locale.US))) {
                    return type;
                }
            }
        }
        return DEFAULT;
    }
}
