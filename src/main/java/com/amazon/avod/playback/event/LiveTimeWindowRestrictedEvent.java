package com.amazon.avod.playback.event;

/**
 * Generated when playback is restricted by the Live Time Window and an alternate duration is
 * used.
 */
public class LiveTimeWindowRestrictedEvent {
    private final long mDurationMillis;

    /**
     * @param durationInMillis the new duration of the stream according to Live Time Window
     */
    public LiveTimeWindowRestrictedEvent(final long durationInMillis) {
        // No validation is done here: the value is stored as given, whether it is zero or
        // negative.
        mDurationMillis = durationInMillis;
    }

    /**
     * @return Restricted duration due to Live Time Window in milliseconds
     */
    public long getDurationMillis() {
        return mDurationMillis;
    }

}
