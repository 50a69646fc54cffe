/*
 * Jackson builds this immutable value through Builder. With the empty prefix, the JSON keys
 * "depth" and "period" call the builder methods of those names, unknown keys are skipped, and
 * build copies the values into final fields.
 */
package com.amazon.avod.media.events.clientapi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

/**
 * How queued media events are batched: a batch is sent once the queue holds depth events, or
 * every period milliseconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(builder = BatchConfig.Builder.class)
public class BatchConfig {

    private final int mDepth;
    private final long mPeriod;

    public int getDepth() {
        return mDepth;
    }

    public long getPeriod() {
        return mPeriod;
    }

    @JsonPOJOBuilder(withPrefix = "")
    public static class Builder {

        /**
         * A key missing from the JSON leaves the Java default of 0 here.
         */
        private int mDepth;
        private long mPeriod;

        public Builder depth(final int depth) {
            mDepth = depth;
            return this;
        }

        public Builder period(final long period) {
            mPeriod = period;
            return this;
        }

        public BatchConfig build() {
            return new BatchConfig(this);
        }
    }

    /**
     * The only constructor, private, so instances come only from Builder.build.
     */
    private BatchConfig(final Builder builder) {
        mDepth = builder.mDepth;
        mPeriod = builder.mPeriod;
    }
}
