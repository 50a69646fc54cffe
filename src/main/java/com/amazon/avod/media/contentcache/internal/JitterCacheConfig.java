/*
 * Holds server-configurable limits for background cache requests, plus three mutable bookkeeping
 * values: when the last request ran, when the next execution is scheduled, and how many requests
 * have been counted. A single shared instance keeps this state for every caller. The getters and
 * setters only read and overwrite fields, with no validation or synchronization, so the scheduling
 * code must update them consistently itself.
 */
package com.amazon.avod.media.contentcache.internal;

import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.TimeConfigurationValue;

import java.util.concurrent.TimeUnit;

/**
 * Contains configuration items to simulate random jitter on when List Of JitterCacheRequests get scheduled
 * This class is SINGLETON in order to persist states
 */
public class JitterCacheConfig extends MediaConfigBase {

    /**
     * The constructor is private, so this is the only instance and all callers see the same
     * bookkeeping fields.
     */
    public static final JitterCacheConfig INSTANCE = new JitterCacheConfig();

    private final ConfigurationValue<Boolean> mShouldAddJitterToBackgroundCacheRequests = newBooleanConfigValue(
            "cache_shouldAddJitterToBackgroundCacheRequests",
            false,
            ConfigType.SERVER);

    /**
     * Maximum delay for background cache requests, with a default of four hours.
     */
    private final TimeConfigurationValue mMaxDelayDurationForBackgroundCacheRequests = newTimeConfigurationValue(
            "cache_maxDelayDurationForBackgroundCacheRequests",
            TimeSpan.fromHours(4),
            TimeUnit.MINUTES,
            ConfigType.SERVER);
    private final TimeConfigurationValue mBackgroundCacheRequestMonitorWindowLength = newTimeConfigurationValue(
            "cache_backgroundCacheRequestMonitorWindowLength",
            TimeSpan.fromMinutes(2),
            TimeUnit.MINUTES,
            ConfigType.SERVER);

    /**
     * Returned by getSlidingWindowThreshold and paired with getSlidingWindowLength; the defaults
     * are 10 requests per 2 minutes.
     */
    private final ConfigurationValue<Integer> mMaxNumberOfBackgroundCacheRequestsPerWindow = newIntConfigValue(
            "cache_maxNumberOfBackgroundCacheRequestsPerWindow",
            10,
            ConfigType.SERVER);

    /**
     * This field, the next execution and the count all start at zero and change only through the
     * setters below; nothing here resets them.
     */
    private TimeSpan mLastBackgroundCacheRequestPerformed = TimeSpan.ZERO;

    private TimeSpan mNextScheduledExecution = TimeSpan.ZERO;

    private int mBackgroundCacheRequestCount = 0;

    private JitterCacheConfig() { }

    public int getBackgroundCacheRequestCount() {
        return mBackgroundCacheRequestCount;
    }

    public TimeSpan getLastBackgroundCacheRequestPerformed() {
        return mLastBackgroundCacheRequestPerformed;
    }

    public TimeSpan getMaxDelayDurationForBackgroundCacheRequestsInMinutes() {
        return mMaxDelayDurationForBackgroundCacheRequests.getValue();
    }

    public TimeSpan getNextScheduledExecution() {
        return mNextScheduledExecution;
    }

    public TimeSpan getSlidingWindowLength() {
        return mBackgroundCacheRequestMonitorWindowLength.getValue();
    }

    public int getSlidingWindowThreshold() {
        return mMaxNumberOfBackgroundCacheRequestsPerWindow.getValue();
    }

    /**
     * A plain overwrite with no bounds check; incrementing the count or resetting it per window is
     * up to the caller.
     */
    public void setBackgroundCacheRequestCount(final int backgroundCacheRequestCount) {
        mBackgroundCacheRequestCount = backgroundCacheRequestCount;
    }

    public void setLastBackgroundCacheRequestPerformed(final TimeSpan lastBackgroundCacheRequestPerformed) {
        mLastBackgroundCacheRequestPerformed = lastBackgroundCacheRequestPerformed;
    }

    public void setNextScheduledExecution(final TimeSpan nextScheduledExecution) {
        mNextScheduledExecution = nextScheduledExecution;
    }

    /**
     * A server-controlled switch that is false by default.
     */
    public boolean shouldAddJitterToBackgroundCacheRequests() {
        return mShouldAddJitterToBackgroundCacheRequests.getValue();
    }
}
