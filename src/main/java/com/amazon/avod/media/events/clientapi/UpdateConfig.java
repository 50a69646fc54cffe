/*
 * Holds the batching and retry settings parsed from a report-submission reply. Jackson builds it
 * through Builder and ignores unknown JSON fields. build() copies whatever the builder holds into
 * the final fields.
 */
package com.amazon.avod.media.events.clientapi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/** This class contains batching/re-try configuration data. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(builder = UpdateConfig.Builder.class)
public class UpdateConfig {

    /** The recommended batching values for the client {@link BatchConfig}. */
    @Nonnull private final BatchConfig mBatching;
    /** The recommended retry values for the client {@link RetryConfig}. */
    @Nonnull private final RetryConfig mRetry;

    public BatchConfig getBatching() {
        return mBatching;
    }

    public RetryConfig getRetry() {
        return mRetry;
    }

    /**
     * An empty prefix maps JSON properties directly to same-named methods, so "batching" calls
     * batching(...) and "retry" calls retry(...).
     */
    @JsonPOJOBuilder(withPrefix = "")
    public static class Builder {

        private BatchConfig mBatchConfig;
        private RetryConfig mRetryConfig;

        /**
         * An explicit null argument throws NullPointerException here, which would abort building
         * the object.
         */
        public Builder batching(@Nonnull final BatchConfig batchConfig) {
            mBatchConfig = Preconditions.checkNotNull(batchConfig, "batchConfig");
            return this;
        }

        public Builder retry(@Nonnull final RetryConfig retryConfig) {
            mRetryConfig = Preconditions.checkNotNull(retryConfig, "retryConfig");
            return this;
        }

        public UpdateConfig build() {
            return new UpdateConfig(this);
        }
    }

    /**
     * A property that was never set on the builder is copied as null.
     */
    private UpdateConfig(@Nonnull final Builder builder) {
        mBatching = builder.mBatchConfig;
        mRetry = builder.mRetryConfig;
    }
}
