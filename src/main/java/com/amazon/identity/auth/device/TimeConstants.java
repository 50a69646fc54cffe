/*
 * Shared duration constant: two minutes, which is 120000 milliseconds.
 */
package com.amazon.identity.auth.device;

import java.util.concurrent.TimeUnit;

public abstract class TimeConstants {
    public static final long TWO_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(2);
}
