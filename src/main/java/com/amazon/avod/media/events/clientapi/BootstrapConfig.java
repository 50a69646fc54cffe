package com.amazon.avod.media.events.clientapi;

import com.amazon.avod.media.events.model.MediaEvent;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.google.common.base.Preconditions;

import java.util.Map;

import javax.annotation.Nonnull;

/**
 * This class contains all the initial configuration data for the Aloysius client
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(builder = BootstrapConfig.Builder.class)
public class BootstrapConfig {

    /**
     * The id received by the client at bootstrap
     */
    @Nonnull private final String mAppInstanceId;
    /**
     * The recommended batching values for the client {@link BatchConfig}
     */
    @Nonnull private final BatchConfig mBatching;
    /**
     * The recommended retry values for the client  {@link RetryConfig}
     */
    @Nonnull private final RetryConfig mRetry;

    /**
     * A map that contains the recommended configuration values per event type.
     * {@link MediaEvent.MediaEventType} is the key of the map and {@link EventConfig} is the value
     */
    @Nonnull private final Map<MediaEvent.MediaEventType, EventConfig> mEventConfig;

    public String getAppInstanceId() {
        return mAppInstanceId;
    }

    public BatchConfig getBatching() {
        return mBatching;
    }

    public Map<MediaEvent.MediaEventType, EventConfig> getEventConfig() {
        return mEventConfig;
    }

    public RetryConfig getRetry() {
        return mRetry;
    }

    /** Builder class for the {@link BootstrapConfig} configuration data */
    @JsonPOJOBuilder(withPrefix = "")
    public static class Builder {

        private String mAppInstanceId;
        private BatchConfig mBatchConfig;
        private RetryConfig mRetryConfig;
        private Map<MediaEvent.MediaEventType, EventConfig> mEventConfig;

        /**
         * Builder methods reject null values, but a field absent from the JSON is never set and
         * stays null in the built object despite the annotations.
         */
        public Builder appInstanceId(@Nonnull final String appInstanceId) {
            mAppInstanceId = Preconditions.checkNotNull(appInstanceId, "appInstanceId");
            return this;
        }

        public Builder batching(@Nonnull final BatchConfig batchConfig) {
            mBatchConfig = Preconditions.checkNotNull(batchConfig, "batchConfig");
            return this;
        }

        public Builder retry(@Nonnull final RetryConfig retryConfig) {
            mRetryConfig = Preconditions.checkNotNull(retryConfig, "retryConfig");
            return this;
        }

        public Builder events(
                @Nonnull final Map<MediaEvent.MediaEventType, EventConfig> eventConfig) {
            mEventConfig = Preconditions.checkNotNull(eventConfig, "eventConfig");
            return this;
        }

        /**
         * No check that all fields were set; missing values are passed through as null.
         */
        public BootstrapConfig build() {
            return new BootstrapConfig(this);
        }
    }

    /**
     * Copies builder fields as references; the event config map is shared, not copied.
     */
    private BootstrapConfig(@Nonnull final Builder builder) {
        mAppInstanceId = builder.mAppInstanceId;
        mBatching = builder.mBatchConfig;
        mRetry = builder.mRetryConfig;
        mEventConfig = builder.mEventConfig;
    }
}
