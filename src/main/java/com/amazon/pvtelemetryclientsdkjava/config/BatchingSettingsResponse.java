package com.amazon.pvtelemetryclientsdkjava.config;

/**
 * Batching settings, as held by the batching field of TelemetryEmitterSettings.
 *
 */
public interface BatchingSettingsResponse {
}
