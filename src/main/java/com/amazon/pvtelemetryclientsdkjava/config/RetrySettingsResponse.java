package com.amazon.pvtelemetryclientsdkjava.config;

/**
 * Retry settings, as held by the retry field of TelemetryEmitterSettings.
 *
 */
public interface RetrySettingsResponse {
}
