/*
 * Runs the bootstrap request that yields an appInstanceId, retrying it through the shared
 * TelemetryCaller and falling back to a generated id on failure. The request is a
 * RetryableOperation run by caller.retryWithSettings with three attempts. The parsed response's
 * retry and batching settings are applied to caller.emitterSettings. The response is then stored
 * in caller.cachedBootstrapResponse under caller.bootstrapLock, and any threads waiting on it are
 * notified. Every failure goes to caller.handleBootstrapFailure, which caches a fallback response
 * the same way and returns its id.
 */
package com.amazon.pvtelemetryclientsdkjava.network

import com.amazon.pvtelemetryclientsdkjava.config.RetrySettingsResponseImpl
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.Request
import java.util.concurrent.Callable

public class TelemetryBootstrapCallable(private val caller: TelemetryCaller) : Callable<String> {
    override fun call(): String {
        try {
            val operation = TelemetryCaller.RetryableOperation<TelemetryBootstrapResponse> {
                try {
                    val requestBuilder = Request.Builder()
                        .url("https://${caller.endpoint}/Bootstrap/AV20180101")
                        .header("Content-Type", "application/json")

                    val request = requestBuilder.build()
                    caller.httpClient.newCall(request).execute().use { response ->
                        if (!response.isSuccessful) {
                            // Status 400, 404 and 410 become MALFORMED_ERROR, which
                            // retryWithSettings rethrows at once; any other failing status becomes
                            // TRANSIENT_ERROR and is retried.
                            throw TelemetryCaller.buildErrorResponse(response)
                        }

                        val responseBody = response.body
                        if (responseBody == null) {
                            throw TelemetryCallerError(
                                TelemetryCallerErrorType.UNKNOWN_ERROR,
                                "Bootstrap call response body is null"
                            )
                        }

                        val bodyString = responseBody.string()
                        if (bodyString.isNullOrEmpty()) {
                            throw TelemetryCallerError(
                                TelemetryCallerErrorType.UNKNOWN_ERROR,
                                "Bootstrap response body is empty"
                            )
                        }

                        // This mapper is local to the call but reads like caller.objectMapper:
                        // unknown JSON fields are ignored and untyped arrays become Java arrays.
                        val mapper = ObjectMapper()
                        mapper.enable(DeserializationFeature.USE_JAVA_ARRAY_FOR_JSON_ARRAY)
                        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)

                        val bootstrapResponse = mapper.readValue(bodyString, TelemetryBootstrapResponseImpl::class.java)

                        if (bootstrapResponse == null) {
                            throw TelemetryCallerError(
                                TelemetryCallerErrorType.MALFORMED_ERROR,
                                "Failed to parse bootstrap response"
                            )
                        }

                        // The modifier is logged only when retry is present and of the expected
                        // type; otherwise null is logged and the response is still returned.
                        println("Bootstrap successful: appInstanceId=${bootstrapResponse.appInstanceId}, modifier=${(bootstrapResponse.retry as? RetrySettingsResponseImpl)?.modifier}")
                        bootstrapResponse
                    }
                } catch (e: Exception) {
                    // Anything other than the two listed error types, such as an IOException from
                    // the network or a Jackson parse error, becomes UNKNOWN_ERROR, which
                    // retryWithSettings does not retry.
                    when (e) {
                        is TelemetryCallerError -> throw e
                        is TelemetryResponseValidator.TelemetryResponseValidationError -> throw e
                        else -> throw TelemetryCallerError(
                            TelemetryCallerErrorType.UNKNOWN_ERROR,
                            "Failed to bootstrap: ${e.message}"
                        )
                    }
                }
            }

            val response = caller.retryWithSettings(3, operation)

            // Settings are applied before the response is published below, so woken threads
            // already see the updated retry and batching.
            caller.validateAndSaveNewEmitterSettings(response)

            // Writing under bootstrapLock and then calling notifyAll wakes any thread waiting on
            // the lock for a bootstrap result.
            synchronized(caller.bootstrapLock) {
                caller.cachedBootstrapResponse = response
                (caller.bootstrapLock as Object).notifyAll()
            }

            val appInstanceId = response.appInstanceId
            println("Bootstrap successful with appInstanceId: $appInstanceId")
            return appInstanceId

        } catch (e: TelemetryCallerError) {
            // Error and Throwable are caught as well, so even a non-Exception failure produces a
            // fallback id instead of escaping call().
            return caller.handleBootstrapFailure("TelemetryCallerError", e)
        } catch (e: Exception) {
            return caller.handleBootstrapFailure("Exception", e)
        } catch (e: Error) {
            return caller.handleBootstrapFailure("Critical Error", e)
        } catch (e: Throwable) {
            return caller.handleBootstrapFailure("Unknown Throwable", e)
        }
    }
}
