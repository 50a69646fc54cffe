package com.amazon.avod.playback.player;

import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.event.playback.LowFpsEvent;

import java.util.concurrent.TimeUnit;

/**
 * Checks if the current fps is below threshold. 
 * Upon failure, fires an event to the PlaybackEventTransport identifies this long term performance.
 */
public class LowFpsChecker {
    private final long mRendererTimeCheckIntervalInNanoseconds;
    private final long mRealtimeDriftThresholdInNanoseconds;
    private final int mConsecutiveLowFpsIntervalsRequired;

    /**
     * Rendered position in nanoseconds at the last completed check.
     */
    private long mLastRenderedTimestampInNanoseconds; // Rendered time
    /**
     * Wall-clock time at the last check, converted to nanoseconds, so it only has millisecond
     * resolution.
     */
    private long mLastRealtimeRenderedCheckInNanoseconds;
    private int mConsecutiveLowFpsIntervals;
    private final PlaybackEventTransport mEventTransport;
    
    /**
     * Default constructor. Sets metrics gathering properties
     */
    public LowFpsChecker(PlaybackConfig config, PlaybackEventTransport eventTransport) {
        mLastRealtimeRenderedCheckInNanoseconds = 0;
        mLastRenderedTimestampInNanoseconds = 0;
        mConsecutiveLowFpsIntervals = 0;
        mRendererTimeCheckIntervalInNanoseconds = config.getRenderedTimeCheckIntervalMillis().getTotalNanoSeconds();
        mRealtimeDriftThresholdInNanoseconds = config.getRealtimeDriftThresholdMillis().getTotalNanoSeconds();
        mConsecutiveLowFpsIntervalsRequired = config.getConsecutiveLowFpsIntervalsRequired();
        mEventTransport = eventTransport;
    }

    /**
     * Reset the real time to now and the rendered time to the given timestamp.
     */
    private void resetRenderedTimeAndRealTime(final long currentRenderedTimestampInNanoseconds) {
        // Uses wall-clock time, so a change to the system clock shows up as drift. The abs in the
        // caller keeps a backward jump from going negative.
        mLastRealtimeRenderedCheckInNanoseconds = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
        mLastRenderedTimestampInNanoseconds = currentRenderedTimestampInNanoseconds;
    }
    
    public void reset(final long currentRenderedTimestampInNanoseconds)
    {
        resetRenderedTimeAndRealTime(currentRenderedTimestampInNanoseconds);
        // Clearing the count means low-FPS intervals seen before the reset, for example before a
        // seek, do not carry over.
        mConsecutiveLowFpsIntervals = 0;
    }

    public void validateRenderedTimesMatchRealTime(final long currentRenderedTimestampInNanoseconds) {
        // Taking the absolute value means a backward jump in rendered time counts as movement,
        // just as forward movement does.
        final long currentPlaybackDeltaInNanoseconds = Math.abs(currentRenderedTimestampInNanoseconds - mLastRenderedTimestampInNanoseconds);
        final long currentRealtimeInNanoseconds = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
        final long currentRealtimeDeltaInNanoseconds = Math.abs(mLastRealtimeRenderedCheckInNanoseconds - currentRealtimeInNanoseconds);

        // Only update the results if enough real time has passed.
        if (currentRealtimeDeltaInNanoseconds > mRendererTimeCheckIntervalInNanoseconds) {
            // The drift is the gap between how much wall time passed and how much the rendered
            // position moved. For example, 1.0 s of real time against 0.7 s rendered gives 0.3 s
            // of drift.
            final long realtimeDrift = Math.abs(currentRealtimeDeltaInNanoseconds - currentPlaybackDeltaInNanoseconds);
            // If the drift is greater than the configured threshold, it might indicate there is a problem with Rendered times.
            if (realtimeDrift > mRealtimeDriftThresholdInNanoseconds) {
                ++mConsecutiveLowFpsIntervals;
                // If enough Low FPS intervals are seen, post the event.
                if (mConsecutiveLowFpsIntervals > mConsecutiveLowFpsIntervalsRequired) {
                    mEventTransport.postEvent(new LowFpsEvent(new TimeSpan(currentRenderedTimestampInNanoseconds), new TimeSpan(currentPlaybackDeltaInNanoseconds), 
                            new TimeSpan(currentRealtimeDeltaInNanoseconds), mConsecutiveLowFpsIntervals));
                    mConsecutiveLowFpsIntervals = 0;
                }
            }
            else {
                mConsecutiveLowFpsIntervals = 0;
            }

            // The baseline moves forward only after a full interval has been evaluated.
            resetRenderedTimeAndRealTime(currentRenderedTimestampInNanoseconds);
        }
    }
}
