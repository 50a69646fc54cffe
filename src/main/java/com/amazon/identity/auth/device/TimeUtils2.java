/*
 * Converts hours to milliseconds by way of seconds: for example, 2 hours becomes 7,200 seconds and
 * then 7,200,000 ms.
 */
package com.amazon.identity.auth.device;

import java.util.concurrent.TimeUnit;

public abstract class TimeUtils2
{
    public static long hoursToMillis(final long n) {
        return TimeUnit.MILLISECONDS.convert(n * 3600L, TimeUnit.SECONDS);
    }
}
