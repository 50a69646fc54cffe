/*
 * Immutable model of one tracking event, which Jackson reads through the nested builder from the
 * beaconUrls, durationInSeconds, eventType and startTime properties while ignoring unknown ones.
 * The event type stays a raw string. The builder's conversion helper passes the startTime string
 * to TimeParser to get milliseconds. The beacon list holds the BeaconUrls objects that belong to
 * this event.
 */
package com.amazon.avod.ads.api.livetracking;

import androidx.annotation.NonNull;

import com.amazon.avod.ads.parser.parsers.TimeParser;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

import lombok.Getter;

/**
 * Contains detailed tracking information associated for the
 * different types of Ad events that may occur.
 */
@JsonDeserialize(builder = TrackingEvents.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public class TrackingEvents {

    @Getter
    @NonNull
    private final List<BeaconUrls> mBeaconUrls;

    @Getter
    private final double mDurationInSeconds;

    @Getter
    @NonNull
    private final String mEventType;

    @Getter
    private final long mStartTimeInMilliseconds;

    /**
     * Fields left unset on the builder reach the object as null or zero.
     */
    private TrackingEvents(@NonNull final Builder builder) {
        mBeaconUrls = builder.mBeaconUrls;
        mDurationInSeconds = builder.mDurationInSeconds;
        mEventType = builder.mEventType;
        mStartTimeInMilliseconds = builder.mStartTimeInMilliseconds;
    }

    /**
     * Builder in JsonPOJO format for Jackson.
     */
    @JsonPOJOBuilder(withPrefix = "")
    public static class Builder {

        private List<BeaconUrls> mBeaconUrls;
        private double mDurationInSeconds;
        private String mEventType;
        private long mStartTimeInMilliseconds;

        public Builder beaconUrls(final List<BeaconUrls> beaconUrls) {
            mBeaconUrls = beaconUrls;
            return this;
        }

        public TrackingEvents build() {
            return new TrackingEvents(this);
        }

        /**
         * Public helper that only delegates to TimeParser. startTime relies on it, so changing the
         * parsing here changes the stored start time.
         */
        public long convertStartTimeToMilliseconds(final String startTime) {
            return TimeParser.parseDurationToMilliseconds(startTime);
        }

        public Builder durationInSeconds(final double durationInSeconds) {
            mDurationInSeconds = durationInSeconds;
            return this;
        }

        public Builder eventType(final String eventType) {
            mEventType = eventType;
            return this;
        }

        /**
         * Only the millisecond form of the start time is kept here, and no seconds value is
         * stored, unlike in Ads and Avails.
         */
        public Builder startTime(final String startTime) {
            mStartTimeInMilliseconds = convertStartTimeToMilliseconds(startTime);
            return this;
        }
    }
}
