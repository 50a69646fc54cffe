package com.amazon.pvtelemetryclientsdkjava.config;

/**
 * Holds the telemetry emitter settings.
 *
 */
public class TelemetryEmitterSettings {
    /**
     * The settings for batching behavior.
     *
     */
    public BatchingSettingsResponse batching;

    /**
     * The settings for retry behavior.
     *
     */
    public RetrySettingsResponse retry;

    public TelemetryEmitterSettings() {
    }

    public TelemetryEmitterSettings(BatchingSettingsResponse batching, RetrySettingsResponse retry) {
        this.batching = batching;
        this.retry = retry;
    }

    /**
     * Batching settings as their implementation, the way the caller and the batch facade read them.
     */
    public BatchingSettingsResponseImpl getBatching() {
        return (BatchingSettingsResponseImpl) batching;
    }

    public RetrySettingsResponse getRetry() {
        return retry;
    }
}
