/*
 * Holds retry timing. Each instance has an initial interval, a maximum interval and a retry cap of
 * 30. A process-wide map holds BackoffInfo entries keyed by URL host plus path. computeDelay adds
 * random jitter of up to a given percentage either way to a delay. lookup reads a shared entry and
 * getOrCreate advances one, both while holding the map's lock.
 */
package com.amazon.identity.auth.device;

import android.util.Log;

import java.net.URL;
import java.security.SecureRandom;
import java.util.HashMap;

public final class ExponentialBackoffHelper
{
    /**
     * Shared by all instances; lookup and getOrCreate both synchronize on this map before touching
     * it.
     */
    public static final HashMap<String, BackoffInfo> backoffs;

    public int initialIntervalMs;
    public final int maxIntervalMs;
    public final int maxRetries;

    public final SecureRandom random;
    public int attempts;
    public int multiplier;

    static
    {
        backoffs = new HashMap<String, BackoffInfo>();
    }

    public ExponentialBackoffHelper(int defaultIntervalMs,
                                    int maxIntervalMs)
    {
        this.random            = new SecureRandom();
        this.initialIntervalMs = defaultIntervalMs;
        this.maxIntervalMs     = maxIntervalMs;
        this.attempts          = 0;
        this.multiplier        = 1;
        this.maxRetries        = 30;

        // A non-positive first interval becomes 10 ms, so 0 or -5 both end up as 10; maxIntervalMs
        // is not checked.
        if (defaultIntervalMs <= 0)
        {
            final int defaultValue = 10;
            this.initialIntervalMs = defaultValue;
            Log.w(
                    LogTags.tag("ExponentialBackoffHelper"),
                    String.format("ExponentialBackoffHelper: was constructed with a first retry interval value "
                                  + "less than or equal to zero. It has been set to a default value (%d ms)",
                                  defaultValue));
        }
    }

    public static int computeDelay(long delayMs,
                                   int maxPctPlusMinus,
                                   SecureRandom random)
    {
        // Total jitter span, worked in long so the product cannot overflow and capped at
        // Integer.MAX_VALUE: delayMs 1000 with 20 percent gives 1000*20*2/100 = 400.
        int fullRange = (int)Math.min((long)Integer.MAX_VALUE, (delayMs * (long)maxPctPlusMinus * 2L) / 100L);
        // nextInt rejects a bound of zero, so a zero span, as when delayMs or the percentage is 0
        // or the product is under 100, returns delayMs unchanged.
        if (fullRange != 0)
        {
            int randomRange  = random.nextInt(fullRange);
            // With span 400, nextInt gives 0..399 and subtracting 200 centres it, so 1000 becomes
            // a value from 800 to 1199.
            int offsetFromMs = randomRange - fullRange / 2;
            return (int)(delayMs + (long)offsetFromMs);
        }
        else
        {
            return (int)delayMs;
        }
    }

    public static BackoffInfo lookup(URL url)
    {
        String                  host = url.getHost() + url.getPath();
        HashMap<String, BackoffInfo> map  = backoffs;
        synchronized (map)
        {
            return backoffs.get(host);
        }
    }

    public static BackoffInfo getOrCreate(URL url)
    {
        String                  host      = url.getHost() + url.getPath();
        HashMap<String, BackoffInfo> map       = backoffs;
        BackoffInfo             newBackoff;
        synchronized (map)
        {
            BackoffInfo previousBackoff = backoffs.get(host);
            // The first call for a key starts at attempt 1 with MIN_BACKOFF_MS; each later call
            // replaces the entry with nextBackoff's result, advancing the backoff.
            if (previousBackoff == null)
            {
                newBackoff = new BackoffInfo(1, url, BackoffInfo.MIN_BACKOFF_MS);
            }
            else
            {
                newBackoff = previousBackoff.nextBackoff(url);
            }

            // Read and write happen under one lock, so two concurrent callers cannot both advance
            // from the same old entry.
            backoffs.put(host, newBackoff);
        }

        return newBackoff;
    }
}
