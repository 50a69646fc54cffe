/*
 * Holds the shared HTTP client, JSON mapper, mutable emitter settings and cached bootstrap result
 * used by the bootstrap and batch-emit calls, plus the retry loop and status mapping they share.
 * Operations run through retryWithSettings, which retries only TRANSIENT_ERROR and exceptions that
 * are not TelemetryCallerError. Between attempts it sleeps for a backed-off, jittered delay taken
 * from emitterSettings. Successful responses pass to validateAndSaveNewEmitterSettings, which may
 * replace emitterSettings.retry and batching and so change later delays. Bootstrap results, real
 * or fallback, are published through cachedBootstrapResponse under bootstrapLock.
 */
package com.amazon.pvtelemetryclientsdkjava.network

import com.amazon.pvtelemetryclientsdkjava.auth.AuthTokenProvider
import com.amazon.pvtelemetryclientsdkjava.config.BatchingSettingsResponseImpl
import com.amazon.pvtelemetryclientsdkjava.config.RetrySettingsResponseImpl
import com.amazon.pvtelemetryclientsdkjava.config.TelemetryEmitterSettings
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.uuid.Generators
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.brotli.BrotliInterceptor
import com.amazon.pvtelemetryclientsdkjava.types.PVBatch
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

class TelemetryCaller(@JvmField val endpoint: String, @JvmField val emitterSettings: TelemetryEmitterSettings) {

    @JvmField
    val httpClient: OkHttpClient
    @JvmField
    val objectMapper: ObjectMapper

    @Volatile
    @JvmField
    var cachedBootstrapResponse: TelemetryBootstrapResponse? = null
    @JvmField
    val bootstrapLock = Any()

    init {
        // The Brotli interceptor decompresses brotli or gzip responses; reads may take up to 30
        // seconds, and connects and writes up to 15.
        httpClient = OkHttpClient.Builder()
                .addInterceptor(BrotliInterceptor)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build()

        // On the emit path, unknown response fields are ignored and null fields are left out of
        // serialized batches. Objects with no properties serialize as {} instead of failing, and
        // dates are written as numeric timestamps.
        objectMapper = ObjectMapper()
        objectMapper.enable(DeserializationFeature.USE_JAVA_ARRAY_FOR_JSON_ARRAY)
        objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
        objectMapper.disable(SerializationFeature.FAIL_ON_EMPTY_BEANS)
        objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL)
        objectMapper.enable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)

        AuthTokenProvider.getInstance()
    }

    fun interface RetryableOperation<T> {
        @Throws(Exception::class)
        fun execute(): T
    }

    @Throws(Exception::class)
    fun <T> retryWithSettings(maxRetries: Int, operation: RetryableOperation<T>): T {
        val settings = emitterSettings
        var attempts = 0
        // The first wait is the batching period. Example: with period 1000, modifier 2, max 5000
        // and jitter 100, attempt 1 fails and sleeps 1000, then the delay becomes 2000 and a
        // jitter of about -100..100 is drawn. Attempt 2 fails and sleeps 2000 plus that jitter,
        // and the delay becomes 4000. With maxRetries 3, a third failure throws.
        var currentDelay = (settings.batching as BatchingSettingsResponseImpl).period.toLong()
        var jitterDelay = 0L

        while (true) {
            try {
                return operation.execute()
            } catch (e: Exception) {
                attempts++

                if (e is TelemetryCallerError) {
                    val type = e.type
                    // Malformed and unknown caller errors end the loop at once.
                    if (type != TelemetryCallerErrorType.TRANSIENT_ERROR) {
                        throw e
                    }
                }

                // The final error is a TRANSIENT_ERROR that carries maxRetries and the last
                // exception as its cause.
                if (attempts >= maxRetries) {
                    throw TelemetryCallerError(
                        TelemetryCallerErrorType.TRANSIENT_ERROR,
                        "Failed after $maxRetries attempts: ${e.message}",
                        maxRetries,
                        e
                    )
                }

                // Wait the backed-off delay shifted by the jitter drawn after the previous failure
                Thread.sleep(jitterDelay + currentDelay)

                val retrySettings = settings.retry as RetrySettingsResponseImpl
                currentDelay = minOf(
                    (currentDelay * retrySettings.modifier.toInt()),
                    retrySettings.max.toLong()
                ).toLong()
                val jitter = retrySettings.jitter.toLong()
                jitterDelay = Math.round(Math.random() * (jitter * 2) - jitter)
            }
        }
    }

    /**
     * The method never throws: parse and validation failures are only logged, and emitterSettings
     * stays as it was.
     */
    fun validateAndSaveNewEmitterSettings(response: TelemetryResponse?) {
        if (response == null) {
            println("No emitter settings provided by endpoint.")
            return
        }

        try {
            var settings: Any? = response

            if (settings is String) {
                settings = objectMapper.readTree(settings as String)
            }
            
            // Check if settings is empty
            if (settings is JsonNode && (settings as JsonNode).isEmpty()) {
                println("[Settings] Received empty JSON response, keeping existing settings")
                return
            }
            
            if (settings is Map<*, *> && (settings as Map<*, *>).isEmpty()) {
                println("[Settings] Received empty Map response, keeping existing settings")
                return
            }

            // Each non-null field replaces the current setting whole; a null retry or batching
            // leaves that setting unchanged.
            val validatedResponse: TelemetryResponseImpl = TelemetryResponseValidator.validateTelemetryResponse(settings)

            validatedResponse.retry?.let { retryResponse ->
                emitterSettings.retry = retryResponse
            }

            validatedResponse.batching?.let { batchingResponse ->
                emitterSettings.batching = batchingResponse
            }
        } catch (e: TelemetryResponseValidator.TelemetryResponseValidationError) {
            println("Failed to validate endpoint response due to: ${e.message}")
        } catch (e: Exception) {
            println("Telemetry validation through an unknown error: ${e.message}")
        }
    }

    fun handleBootstrapFailure(type: String, e: Throwable): String {
        // A time-based UUID, so each failure yields a distinct id.
        val fallbackId = Generators.timeBasedGenerator().generate().toString()
        System.err.printf("Bootstrap failed [%s] after %d attempts: %s. Using fallback appInstanceId: %s%n",
            type, 3, e.message, fallbackId)

        // The fallback carries the current emitter settings, so waiters on bootstrapLock get a
        // complete response even though the endpoint gave none.
        val fallbackResponse = TelemetryBootstrapResponseImpl()
        fallbackResponse.appInstanceId = fallbackId
        fallbackResponse.batching = emitterSettings.batching
        fallbackResponse.retry = emitterSettings.retry

        synchronized(bootstrapLock) {
            cachedBootstrapResponse = fallbackResponse
            (bootstrapLock as Object).notifyAll()
        }

        return fallbackId
    }

    /** The bootstrap call: returns the appInstanceId (or a fallback id) and caches the response. */
    fun createBootstrapCall(): Callable<String> = TelemetryBootstrapCallable(this)

    /** Sends one batch, retrying per the emitter settings. */
    fun createSendBatchCall(batch: PVBatch): Callable<Void> = TelemetryEmitCallable(this, batch)

    companion object {
        @JvmField
        val NON_RETRYABLE_STATUS_CODES = HashSet<Int>().apply {
            add(400) // Bad Request
            add(404) // Not Found
            add(410) // Gone
        }

        @JvmField
        val JSON: MediaType = "application/json; charset=utf-8".toMediaType()

        @JvmStatic
        fun buildErrorResponse(response: Response): TelemetryCallerError {
            val statusCode = response.code
            // For example, 500 or 429 fall into the transient branch and are retried by
            // retryWithSettings.
            return if (NON_RETRYABLE_STATUS_CODES.contains(statusCode)) {
                TelemetryCallerError(
                    TelemetryCallerErrorType.MALFORMED_ERROR,
                    "Failed to emit batch due to malformed content with code=$statusCode"
                )
            } else {
                TelemetryCallerError(
                    TelemetryCallerErrorType.TRANSIENT_ERROR,
                    "Failed to emit batch with transient code=$statusCode"
                )
            }
        }
    }
}
