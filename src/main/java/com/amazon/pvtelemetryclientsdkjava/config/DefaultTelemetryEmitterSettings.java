package com.amazon.pvtelemetryclientsdkjava.config;

/**
 * A wrapper class for the default settings for the telemetry emitter.
 *
 */
public abstract class DefaultTelemetryEmitterSettings extends TelemetryEmitterSettings {
    /**
     * Shared defaults: a batch depth of 250 and a period of 60000, with retry built from 100,
     * 180000 and 1.5.
     */
    public static final BatchingSettingsResponseImpl batching = new BatchingSettingsResponseImpl(250, 60000L);
    public static final RetrySettingsResponseImpl retry = new RetrySettingsResponseImpl(100, 180000, 1.5);

    }
