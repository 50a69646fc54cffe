package com.amazon.avod.ads.api.livetracking;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

import lombok.Getter;

/**
 * Live ad tracking response of the tracking events service: the list of {@link Avails} with
 * their {@link Ads} and {@link TrackingEvents}.
 */
@JsonDeserialize(builder = LiveAdTracking.Builder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public class LiveAdTracking {

    /**
     * Null when the response holds no avails.
     */
    @Getter
    @Nullable
    private final List<Avails> mAvails;

    /**
     * Reached only through the builder, which Jackson uses when deserializing.
     */
    private LiveAdTracking(final Builder builder) {
        mAvails = builder.mAvails;
    }

    /**
     * Builder in JsonPOJO format for Jackson; Jackson reads the ignored properties of a built class
     * from its builder, so the response's other fields are ignored here.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Builder {

        /**
         * Stays null when the JSON has no avails key, since Jackson then never calls avails.
         */
        private List<Avails> mAvails;

        /**
         * The empty prefix makes Jackson bind the JSON property avails to this method.
         */
        public Builder avails(@Nullable final List<Avails> avails) {
            mAvails = avails;
            return this;
        }

        public LiveAdTracking build() {
            return new LiveAdTracking(this);
        }
    }
}
