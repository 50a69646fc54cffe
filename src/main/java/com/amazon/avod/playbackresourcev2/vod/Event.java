package com.amazon.avod.playbackresourcev2.vod;

import com.amazon.video.sdk.player.timeline.metadata.TimecodeEvent;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * A transition timecode event of the playback resources: its type (e.g. NEXT_UP, SKIP_INTRO), where it
 * starts and ends, and its properties. VodPlaybackResourceParser reads the types it knows and passes every
 * event on to the player's timeline as a {@link TimecodeEvent}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Event implements TimecodeEvent {
    /**
     * Every field is nullable and boxed: a field missing from the JSON gives null, not 0, so
     * readers must check. Unknown JSON fields are ignored, so added service fields do not fail
     * parsing.
     */
    private final String mEventType;
    private final Long mStartTimeMs;
    private final Long mEndTimeMs;
    private final EventProperties mEventProperties;

    @JsonCreator
    public Event(@JsonProperty("eventType") @Nullable final String eventType,
                 @JsonProperty("startTimeMs") @Nullable final Long startTimeMs,
                 @JsonProperty("endTimeMs") @Nullable final Long endTimeMs,
                 @JsonProperty("eventProperties") @Nullable final EventProperties eventProperties) {
        mEventType = eventType;
        mStartTimeMs = startTimeMs;
        mEndTimeMs = endTimeMs;
        mEventProperties = eventProperties;
    }

    @Nullable
    public String getEventType() {
        return mEventType;
    }

    @Nullable
    public Long getStartTimeMs() {
        return mStartTimeMs;
    }

    @Nullable
    public Long getEndTimeMs() {
        return mEndTimeMs;
    }

    @Nullable
    public EventProperties getEventProperties() {
        return mEventProperties;
    }

    /**
     * The properties of an event; a skip event's timer tells how long its button shows.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class EventProperties {
        /**
         * Null when the event has no timer, which keeps it apart from a timer of 0.
         */
        private final Long mEventTimerMs;

        @JsonCreator
        public EventProperties(@JsonProperty("eventTimerMs") @Nullable final Long eventTimerMs) {
            mEventTimerMs = eventTimerMs;
        }

        @Nullable
        public Long getEventTimerMs() {
            return mEventTimerMs;
        }
    }
}
