package com.amazon.avod.content.urlvending;

import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * How a failover switches the content url: seamlessly to the failover url set, or by a discontinuous restart of
 * the stream (after a new manifest).
 */
public enum FailoverMode {
    SEAMLESS,
    DISCONTINUOUS,
    MANIFEST;

    /**
     * @return the mode a url set's failover names (any case); SEAMLESS when it names none.
     */
    @Nonnull
    public static FailoverMode fromModeString(@Nullable final String mode) {
        if (mode != null) {
            for (final FailoverMode failoverMode : values()) {
                // Case does not matter: "manifest" gives MANIFEST. An unknown string such as
                // "restart" falls back to SEAMLESS, like null.
                if (failoverMode.name().equals(mode.toUpperCase(Locale.US))) {
                    return failoverMode;
                }
            }
        }
        return SEAMLESS;
    }
}
