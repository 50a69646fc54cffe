package com.amazon.avod.media.contentcache.internal.admittance;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.contentcache.internal.JitterCacheConfig;
import com.amazon.avod.media.contentcache.internal.WritableCacheRecord;

import javax.annotation.Nonnull;

/**
 * Applies jitter to deferrable background cache requests, limiting how many of them are admitted
 * within a sliding time window.
 */
public class BackgroundCacheRequestAdmittancePolicy implements AdmittancePolicy {
    private final JitterCacheConfig mJitterConfig;

    public BackgroundCacheRequestAdmittancePolicy(@Nonnull final JitterCacheConfig jitterConfig)
    {
        mJitterConfig = jitterConfig;
    }

    @Override
    public AdmittancePolicyResult canAdmit(WritableCacheRecord record) {
        // Only deferrable records get jitter, and only when the config asks for it.
        if (record.isDeferrable() && mJitterConfig.shouldAddJitterToBackgroundCacheRequests()) {
            final TimeSpan currentTime = TimeSpan.now();
            final TimeSpan reschedulingTime = mJitterConfig.getNextScheduledExecution();
            // Before the scheduled execution time every deferrable request is deferred, whatever
            // the window count is.
            if (currentTime.lessThan(reschedulingTime)) {
                return AdmittancePolicyResult.DENIED_DEFERRED;
            }

            // Once the sliding window has passed, start a new window and reset the count.
            TimeSpan slidingTimeWindowEndTime = TimeSpan.add(mJitterConfig.getLastBackgroundCacheRequestPerformed(),
                    mJitterConfig.getSlidingWindowLength());
            // Example: last request at 100s with a 30s window ends the window at 130s, so a
            // request at 130s or later opens a new window.
            if (currentTime.greaterThanEquals(slidingTimeWindowEndTime)) {
                // Set the last background cache time and count here.
                mJitterConfig.setLastBackgroundCacheRequestPerformed(currentTime);
                // The admitting request itself counts as the first one in the new window.
                mJitterConfig.setBackgroundCacheRequestCount(1);
                return AdmittancePolicyResult.ALLOWED;
            }

            // If the current time is within previous sliding window time frame
            // then decide based on the threshold.
            final int backgroundCacheRequestCount = mJitterConfig.getBackgroundCacheRequestCount();
            // With a threshold of 3, requests two and three in a window are admitted and the
            // fourth is deferred until the window ends.
            if (backgroundCacheRequestCount < mJitterConfig.getSlidingWindowThreshold()) {
                mJitterConfig.setBackgroundCacheRequestCount(backgroundCacheRequestCount + 1);
                return AdmittancePolicyResult.ALLOWED;
            } else {
                return AdmittancePolicyResult.DENIED_DEFERRED;
            }
        }
        // Non-deferrable records, or any record when jitter is turned off, are never held back
        // here.
        return AdmittancePolicyResult.ALLOWED;
    }

}
