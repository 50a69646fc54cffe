/*
 * Immutable model of one avail and the ads it contains, which Jackson deserializes through the
 * nested builder while ignoring unknown JSON properties. The duration and startTime strings are
 * converted to milliseconds by TimeParser and exposed through getters, and the durationInSeconds
 * and startTimeInSeconds values are stored as supplied. Each element of the ads list is itself
 * built by the Ads builder when Jackson reads the nested objects.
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
 * Contains information regarding an Avail in addition to a list of {@link Ads} that are
 * associated with the Avail.
 */
@JsonDeserialize(builder = Avails.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Avails {

    @Getter
    @NonNull
    private final List<Ads> mAds;

    @Getter
    @NonNull
    private final String mAvailId;

    @Getter
    private final long mDurationInMilliseconds;

    private final double mDurationInSeconds;

    @Getter
    private final long mStartTimeInMilliseconds;

    private final double mStartTimeInSeconds;

    /**
     * Copies each builder field once, so properties missing from the JSON leave mAds and mAvailId
     * null and the numeric fields zero.
     */
    private Avails(@NonNull final Builder builder) {
        mAds = builder.mAds;
        mDurationInSeconds = builder.mDurationInSeconds;
        mStartTimeInSeconds = builder.mStartTimeInSeconds;
        mDurationInMilliseconds = builder.mDurationInMilliseconds;
        mStartTimeInMilliseconds = builder.mStartTimeInMilliseconds;
        mAvailId = builder.mAvailId;
    }

    /**
     * Builder in JsonPOJO format for Jackson.
     */
    @JsonPOJOBuilder(withPrefix = "")
    public static class Builder {

        private List<Ads> mAds;
        private String mAvailId;
        private double mDurationInSeconds;
        private long mDurationInMilliseconds;
        private double mStartTimeInSeconds;
        private long mStartTimeInMilliseconds;

        /**
         * Receives the list Jackson built from the nested ad objects and keeps that same
         * reference.
         */
        public Builder ads(final List<Ads> ads) {
            mAds = ads;
            return this;
        }

        public Builder availId(final String availId) {
            mAvailId = availId;
            return this;
        }

        public Avails build() {
            return new Avails(this);
        }

        /**
         * Accepts null and passes it straight to TimeParser, so the millisecond field takes
         * whatever that parser returns for the given string.
         */
        public Builder duration(@Nullable final String duration) {
            mDurationInMilliseconds = TimeParser.parseDurationToMilliseconds(duration);
            return this;
        }

        public Builder durationInSeconds(final double durationInSeconds) {
            mDurationInSeconds = durationInSeconds;
            return this;
        }

        public Builder startTime(@Nullable final String startTime) {
            mStartTimeInMilliseconds = TimeParser.parseDurationToMilliseconds(startTime);
            return this;
        }

        public Builder startTimeInSeconds(final double startTimeInSeconds) {
            mStartTimeInSeconds = startTimeInSeconds;
            return this;
        }
    }
}
