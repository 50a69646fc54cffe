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
}
