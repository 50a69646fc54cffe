/*
 * Jackson fills this immutable value through Builder from the keys "jitter", "max" and "modifier",
 * skipping unknown keys. MediaReportDispatcherServices.getRetryDelayMillis reads it as
 * min(modifier × failed attempts, max) + nextInt(jitter + 1). For example, modifier 5000, max
 * 60000, jitter 1000 after the third failure gives 15000 plus 0 to 1000.
 */
package com.amazon.avod.media.events.clientapi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

/**
 * How a failed report is retried: the wait grows by modifier each time, up to max milliseconds,
 * plus up to jitter milliseconds at random.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(builder = RetryConfig.Builder.class)
public class RetryConfig {

    private final int mJitter;
    private final int mMax;
    private final int mModifier;

    public int getJitter() {
        return mJitter;
    }

    public int getMax() {
        return mMax;
    }

    public int getModifier() {
        return mModifier;
    }

    @JsonPOJOBuilder(withPrefix = "")
    public static class Builder {

        /**
         * Keys absent from the JSON stay 0. A jitter of 0 adds no random part, and a max of 0 caps
         * the grown wait at 0.
         */
        private int mJitter;
        private int mMax;
        private int mModifier;

        public Builder jitter(final int jitter) {
            mJitter = jitter;
            return this;
        }

        public Builder max(final int max) {
            mMax = max;
            return this;
        }

        public Builder modifier(final int modifier) {
            mModifier = modifier;
            return this;
        }

        public RetryConfig build() {
            return new RetryConfig(this);
        }
    }

    /**
     * Private, so only Builder.build creates instances.
     */
    private RetryConfig(final Builder builder) {
        mJitter = builder.mJitter;
        mMax = builder.mMax;
        mModifier = builder.mModifier;
    }
}
