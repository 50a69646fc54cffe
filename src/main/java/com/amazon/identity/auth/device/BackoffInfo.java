/*
 * Tracks a retry delay for one URL. The constructor fixes delayMillis and the absolute
 * nextAttemptTime. nextBackoff returns this same object while its wait is pending, and otherwise
 * builds a new one from double the delay, capped at 60 s before randomisation. A delay given by
 * the caller is capped at 78 s.
 */
package com.amazon.identity.auth.device;

import java.net.URL;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class BackoffInfo {
    public static final long MAX_BACKOFF_MS;
    public static final long MAX_WINDOW_MS;
    public static final long MIN_BACKOFF_MS;
    public final long nextAttemptTime;
    public final URL url;
    public final long delayMillis;
    public final SecureRandom random;
    public int retryCount;

    static {
        MIN_BACKOFF_MS = TimeUnit.SECONDS.toMillis(1L);
        MAX_BACKOFF_MS = TimeUnit.SECONDS.toMillis(60L);
        MAX_WINDOW_MS = TimeUnit.SECONDS.toMillis(78L);
    }

    /**
     * A requested delay of 1000 ms or less is replaced by a randomised one based on
     * MIN_BACKOFF_MS. Larger values are only capped, so 90000 becomes 78000.
     */
    public BackoffInfo(final int retryCount, final URL url, long min) {
        this.retryCount = 0;
        this.url = url;
        this.random = new SecureRandom();
        if (min <= BackoffInfo.MIN_BACKOFF_MS) {
            final Locale english = Locale.ENGLISH;
            LogTags.tag("BackoffInfo");
            min = ExponentialBackoffHelper.computeDelay(BackoffInfo.MIN_BACKOFF_MS, 30, this.random);
        }
        else {
            min = Math.min(min, BackoffInfo.MAX_WINDOW_MS);
        }
        this.delayMillis = min;
        this.nextAttemptTime = System.currentTimeMillis() + this.delayMillis;
        this.retryCount = retryCount;
    }

    public final BackoffInfo nextBackoff(final URL url) {
        final long currentTimeMillis = System.currentTimeMillis();
        final boolean waiting = currentTimeMillis < this.nextAttemptTime;
        // A nextAttemptTime 78 s or more ahead also forces a new backoff, even though its wait has
        // not elapsed.
        final boolean withinWindow = this.nextAttemptTime - currentTimeMillis < BackoffInfo.MAX_WINDOW_MS;
        BackoffInfo backoffInfo;
        // A new, doubled backoff is only computed once the current one has run out
        if (!waiting || !withinWindow) {
            // Example: a delayMillis of 40000 doubles to 80000 and is cut to 60000 before being
            // randomised. The pre-increment of retryCount also changes this object.
            final int doubledDelay = (int)Math.min(2L * this.delayMillis, BackoffInfo.MAX_BACKOFF_MS);
            final Locale english = Locale.ENGLISH;
            LogTags.tag("BackoffInfo");
            backoffInfo = new BackoffInfo(++this.retryCount, url, ExponentialBackoffHelper.computeDelay(doubledDelay, 30, this.random));
        }
        else {
            backoffInfo = this;
        }
        return backoffInfo;
    }
}
