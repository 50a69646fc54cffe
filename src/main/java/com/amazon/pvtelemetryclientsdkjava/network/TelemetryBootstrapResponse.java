/*
 * Adds an app instance ID to a response's batching and retry settings.
 */
package com.amazon.pvtelemetryclientsdkjava.network;

public interface TelemetryBootstrapResponse extends TelemetryResponse {
    String getAppInstanceId();
}
