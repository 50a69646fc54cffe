package com.amazon.avod.config.internal;

import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * Reads values out of the parsed {@code GetAppStartupConfig} response that its users share.
 */
public final class AppStartupConfigResponseUtil {
    /**
     * The customer config entry that tells how long the configuration stays valid, in milliseconds.
     */
    static final String EXPIRY_TIME_MILLIS_KEY = "expiryTimeMillis";

    /**
     * Used when the response carries no valid expiry.
     */
    static final long DEFAULT_EXPIRY_TIME_MILLIS = TimeUnit.HOURS.toMillis(24);

    /**
     * Holds only static members and is never instantiated.
     */
    private AppStartupConfigResponseUtil() {
    }

    /**
     * @param customerConfig the response's customer config
     * @return how long the configuration stays valid in milliseconds: the customer config's expiry when it is a
     *     positive number, else {@link #DEFAULT_EXPIRY_TIME_MILLIS}.
     */
    public static long parseExpiryTimeMillis(@Nonnull final Map<String, String> customerConfig) {
        Preconditions.checkNotNull(customerConfig, "customerConfig");
        final String value = customerConfig.get(EXPIRY_TIME_MILLIS_KEY);
        if (value == null) {
            return DEFAULT_EXPIRY_TIME_MILLIS;
        }
        try {
            // Surrounding spaces are trimmed, so " 3600000 " is read as one hour. "1.5e6", or a
            // number beyond Long.MAX_VALUE, throws NumberFormatException and falls to the default.
            final long expiryTimeMillis = Long.parseLong(value.trim());
            // Zero and negative values are rejected like unparsable text.
            if (expiryTimeMillis > 0) {
                return expiryTimeMillis;
            }
        } catch (final NumberFormatException e) {
            // falls through to the default
        }
        // Reached only for a value that is present but unusable. A missing key returns the default
        // without a warning.
        DLog.warnf("Invalid app startup config expiry %s; using %s ms", value, DEFAULT_EXPIRY_TIME_MILLIS);
        return DEFAULT_EXPIRY_TIME_MILLIS;
    }
}
