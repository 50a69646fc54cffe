/*
 * Immutable model of one ad that Jackson builds through the nested builder from properties named
 * after the builder methods, such as adId, duration, durationInSeconds, startTime and
 * trackingEvents. Unknown properties are ignored. Times arrive in two forms: the duration and
 * startTime strings are converted to milliseconds by TimeParser, while the seconds values are
 * copied as given, so the two forms are never checked against each other. The constructor copies
 * the builder fields as they are, so a property absent from the JSON leaves null or zero.
 */
package com.amazon.avod.ads.api.livetracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.avod.ads.parser.parsers.TimeParser;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

import lombok.Getter;

/**
 * Contains information regarding an Ad in addition to the associated {@link TrackingEvents}
 * with that Ad.
 */
@JsonDeserialize(builder = Ads.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Ads {

    @Getter
    @NonNull
    private final String mAdId;

    @Getter
    private final long mDurationInMilliseconds;

    @Getter
    private final double mDurationInSeconds;

    @Getter
    private final List<Extension> mExtensions;

    @Getter
    private final long mStartTimeInMilliseconds;

    @Getter
    private final double mStartTimeInSeconds;

    @Getter
    @NonNull
    private final List<TrackingEvents> mTrackingEvents;

    /**
     * The lists are assigned by reference, so later changes to the list objects that were passed
     * in show through the built ad.
     */
    private Ads(@NonNull final Builder builder) {
        mAdId = builder.mAdId;
        mDurationInSeconds = builder.mDurationInSeconds;
        mDurationInMilliseconds = builder.mDurationInMilliseconds;
        mStartTimeInSeconds = builder.mStartTimeInSeconds;
        mStartTimeInMilliseconds = builder.mStartTimeInMilliseconds;
        mTrackingEvents = builder.mTrackingEvents;
        mExtensions = builder.mExtensions;
    }

    /**
     * Builder in JsonPOJO format for Jackson.
     */
    @JsonPOJOBuilder(withPrefix = "")
    public static class Builder {

        private String mAdId;
        private double mDurationInSeconds;
        private long mDurationInMilliseconds;
        private double mStartTimeInSeconds;
        private long mStartTimeInMilliseconds;
        private List<TrackingEvents> mTrackingEvents;
        private List<Extension> mExtensions;

        public Builder adId(final String adId) {
            mAdId = adId;
            return this;
        }

        public Ads build() {
            return new Ads(this);
        }

        /**
         * Parses the textual duration into milliseconds and leaves mDurationInSeconds alone, since
         * only durationInSeconds sets that field.
         */
        public Builder duration(final String duration) {
            mDurationInMilliseconds = TimeParser.parseDurationToMilliseconds(duration);
            return this;
        }

        public Builder durationInSeconds(final double durationInSeconds) {
            mDurationInSeconds = durationInSeconds;
            return this;
        }

        public Builder extensions(@Nullable final List<Extension> extensions) {
            mExtensions = extensions;
            return this;
        }

        /**
         * Uses the same conversion as duration, filling mStartTimeInMilliseconds independently of
         * startTimeInSeconds.
         */
        public Builder startTime(final String startTime) {
            mStartTimeInMilliseconds = TimeParser.parseDurationToMilliseconds(startTime);
            return this;
        }

        public Builder startTimeInSeconds(final double startTimeInSeconds) {
            mStartTimeInSeconds = startTimeInSeconds;
            return this;
        }

        public Builder trackingEvents(final List<TrackingEvents> trackingEvents) {
            mTrackingEvents = trackingEvents;
            return this;
        }
    }
}
