package com.amazon.avod.playback.player;

import com.amazon.avod.util.ExponentialBackoff;
import com.google.common.base.Preconditions;

/**
 * Encapsulates the behaviour required to vend the current live time window start threshold,
 * allowing consumers to enable/disable/configure exponential backoff for the live time window.
 */
public class PlaybackLiveTimeWindowTracker {

    private final boolean mIsExponentialTimeWindowStartThresholdEnabled;
    private final ExponentialBackoff mExponentialBackoff;
    private final long mTimeWindowStartThreshold;
    private long mCurrentLiveWindowsStartTimeThreshold;

    /**
     * Convenience constructor using {@link PlaybackConfig} provided values.
     */
    public PlaybackLiveTimeWindowTracker(final PlaybackConfig playbackConfig) {
        // The configured threshold is both the fixed value used when backoff is disabled and the
        // starting value of the backoff sequence.
        this(playbackConfig.isExponentialTimeWindowStartThresholdEnabled(),
                playbackConfig.getTimeWindowStartThreshold().getTotalMilliseconds(),
                new ExponentialBackoff(
                playbackConfig.getTimeWindowStartThreshold().getTotalMilliseconds(),
                playbackConfig.getTimeWindowStartMaxThreshold().getTotalMilliseconds(),
                playbackConfig.getExponentialTimeWindowStartFactor()));
    }

    public PlaybackLiveTimeWindowTracker(final boolean isExponentialTimeWindowStartThresholdEnabled,
                                         final long timeWindowStartThreshold,
                                         final ExponentialBackoff exponentialBackoff) {
        mIsExponentialTimeWindowStartThresholdEnabled = isExponentialTimeWindowStartThresholdEnabled;
        mTimeWindowStartThreshold = timeWindowStartThreshold;
        // Until getTimeWindowStartThreshold advances the backoff, the current threshold is the
        // configured start value.
        mCurrentLiveWindowsStartTimeThreshold = timeWindowStartThreshold;
        this.mExponentialBackoff = Preconditions.checkNotNull(exponentialBackoff, "exponentialBackoff");
    }

    /**
     * Disables further computation by UNCONDITIONALLY resetting the exponential back-off sequence until next reset
     * to the initial (i.e. non-exponential) value of the timeWindow.
     */
    public void disableCurrentSessionTimeWindowStartThreshold() {
        // Only the backoff sequence is reset. The cached current threshold keeps its last value
        // until the next call to getTimeWindowStartThreshold.
        mExponentialBackoff.reset();
    }

    /**
     * @return the current value used as the Start Threshold for the Live Time Window
     */
    public long getCurrentLiveWindowStartThreshold() {
        return mCurrentLiveWindowsStartTimeThreshold;
    }

    /**
     * @return if the live time window start threshold is enabled, the next value in the exponential sequence,
     * otherwise the default configured value.
     */
    public long getTimeWindowStartThreshold() {
        // When backoff is disabled, this returns the fixed value and the current threshold is not
        // updated.
        if (!mIsExponentialTimeWindowStartThresholdEnabled) {
            return mTimeWindowStartThreshold;
        }

        // Each call moves the backoff sequence forward, so calling it only to read the value
        // changes the state.
        mCurrentLiveWindowsStartTimeThreshold = mExponentialBackoff.nextBackoffMillis();
        return mCurrentLiveWindowsStartTimeThreshold;
    }
}
