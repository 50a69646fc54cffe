package com.amazon.avod.playback.event;

import com.amazon.avod.media.TimeSpan;
import com.google.common.base.Preconditions;

/**
 * Represents a playback event which can be reported to a subscriber listening
 * to the event bus.
 */
public class PlaybackEvent {
    private final TimeSpan mEventTimeStamp;
    private final TimeSpan mEpochTimeStamp;
    private final String mConsumptionId;

    /**
     * Creates a new event with the timestamp.
     *
     * @param eventTimeStamp the timestamp of the event, non-null.
     */
    public PlaybackEvent(final TimeSpan eventTimeStamp) {
        // No consumption id is given, so getConsumptionId returns null for events built this way.
        this(eventTimeStamp, null);
    }

    /**
     * Creates a new event with the timestamp.
     *
     * @param eventTimeStamp the timestamp of the event, non-null.
     * @param consumptionId the consumption id associated with this media playback, nullable.
     */
    public PlaybackEvent(final TimeSpan eventTimeStamp, final String consumptionId) {
        Preconditions.checkNotNull(eventTimeStamp, "eventTimeStamp");
        mEventTimeStamp = eventTimeStamp;
        // Taken at construction time, not from eventTimeStamp, so the two timestamps can differ,
        // and the event time may be on a different clock.
        mEpochTimeStamp = TimeSpan.now();
        mConsumptionId = consumptionId;
    }

    /**
     * @return the optional consumption ID, null if not set.
     */
    public String getConsumptionId() {
        return mConsumptionId;
    }
    /**
     * @return the epoch timestamp of the event with millisecond resolution.
     */
    public TimeSpan getEpochTimeStamp() {
        return mEpochTimeStamp;
    }

    /**
     * @return the timestamp of the event which may not be in epoch time.
     */
    public TimeSpan getEventTimeStamp() {
        return mEventTimeStamp;
    }
}
