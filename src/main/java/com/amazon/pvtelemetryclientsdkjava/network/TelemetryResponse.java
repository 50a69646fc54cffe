/*
 * Read-only view of a response's batching and retry settings; the implementations shown return
 * null for a missing section.
 */
package com.amazon.pvtelemetryclientsdkjava.network;

import com.amazon.pvtelemetryclientsdkjava.config.BatchingSettingsResponse;
import com.amazon.pvtelemetryclientsdkjava.config.RetrySettingsResponse;

public interface TelemetryResponse {

    BatchingSettingsResponse getBatching();
    RetrySettingsResponse getRetry();
}
