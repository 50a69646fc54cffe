/*
 * Data holder for a bootstrap reply that Jackson fills. The annotated public fields bind the JSON
 * keys, and the interface getters return those fields unchanged.
 */
package com.amazon.pvtelemetryclientsdkjava.network;

import com.amazon.pvtelemetryclientsdkjava.config.BatchingSettingsResponse;
import com.amazon.pvtelemetryclientsdkjava.config.BatchingSettingsResponseImpl;
import com.amazon.pvtelemetryclientsdkjava.config.RetrySettingsResponse;
import com.amazon.pvtelemetryclientsdkjava.config.RetrySettingsResponseImpl;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

public class TelemetryBootstrapResponseImpl implements TelemetryBootstrapResponse {

    @JsonProperty("appInstanceId")
    public String appInstanceId;

    /**
     * Jackson cannot instantiate an interface, so this nested object is built as
     * BatchingSettingsResponseImpl; retry is built as RetrySettingsResponseImpl in the same way.
     */
    @JsonProperty("batching")
    @JsonDeserialize(as = BatchingSettingsResponseImpl.class)
    public BatchingSettingsResponse batching;

    @JsonProperty("retry")
    @JsonDeserialize(as = RetrySettingsResponseImpl.class)
    public RetrySettingsResponse retry;

    /**
     * No-argument constructor that Jackson needs; every field starts as null.
     */
    public TelemetryBootstrapResponseImpl() {
    }

    @Override
    public final String getAppInstanceId() {
        return appInstanceId;
    }

    @Override
    public final BatchingSettingsResponse getBatching() {
        return batching;
    }

    @Override
    public final RetrySettingsResponse getRetry() {
        return retry;
    }

    /**
     * The int argument is ignored, and every field stays null, as with the no-argument
     * constructor.
     */
    public TelemetryBootstrapResponseImpl(int ignored) {
    }
}
