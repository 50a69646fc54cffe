package com.amazon.identity.auth.device;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Expiry dates for the cookies the library sets, in the cookie date format
 * ("Wed, 09 Jun 2027 10:18:14 GMT").
 */
public final class CookieExpiry {
    /** Cookies set without their own expiry last a year. */
    public static final long DEFAULT_LIFETIME_MILLIS = 365L * 24 * 60 * 60 * 1000;

    private CookieExpiry() {
    }

    public static String getDefault() {
        // 365 × 24 × 60 × 60 × 1000 = 31,536,000,000 ms from now. Leap days are not counted.
        return format(System.currentTimeMillis() + DEFAULT_LIFETIME_MILLIS);
    }

    public static String format(final long timeMillis) {
        // A new formatter per call, because SimpleDateFormat is not thread-safe. Locale.US keeps
        // day and month names in English whatever the device language.
        final SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        // Must match the literal 'GMT' in the pattern, or the text would state the wrong zone.
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(timeMillis));
    }
}
