/*
 * Performs a single POST of one batch to the events endpoint and turns the reply into a
 * TelemetryResponse, leaving retries to TelemetryCaller.retryWithSettings. The batch is serialized
 * with the caller's shared mapper, and the request and response are logged. Failing statuses
 * become TelemetryCallerError through buildErrorResponse, and a JSON body is converted to
 * TelemetryResponseImpl. Every exception is logged and leaves as a TelemetryCallerError.
 */
package com.amazon.pvtelemetryclientsdkjava.network

import com.amazon.pvtelemetryclientsdkjava.types.PVBatch
import com.fasterxml.jackson.core.JsonProcessingException
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class TelemetryEmitOperation(private val caller: TelemetryCaller, private val batch: PVBatch) : TelemetryCaller.RetryableOperation<TelemetryResponse?> {
    override fun execute(): TelemetryResponse? {
        return try {
            val objectMapper = caller.objectMapper
            println("[Reporting flow] Preparing to serialize batch: seq=${batch.seq}, appInstanceId=${batch.appInstanceId}, events=${batch.events.size}")

            // Serialization uses caller.objectMapper, so null fields are omitted; a
            // JsonProcessingException here lands in the catch below.
            val jsonString = objectMapper.writeValueAsString(batch.toJSON())

            val body = jsonString.toRequestBody(TelemetryCaller.JSON)
            val requestBuilder = Request.Builder()
                .url("https://${caller.endpoint}/Events/AV20180101")
                .method("POST", body)
                .header("Content-Type", "application/json")

            val request = requestBuilder.build()

            println("[Reporting flow] Request headers: ${request.headers}")
            println("[Reporting flow] Request body: $jsonString")

            // use closes the response even when the block returns or throws.
            caller.httpClient.newCall(request).execute().use { response ->
                val statusCode = response.code
                val responseBody = response.body

                println("[Reporting flow] Response status code: $statusCode")
                println("[Reporting flow] Response body: $responseBody")

                // A TRANSIENT_ERROR thrown here is what lets retryWithSettings try the batch
                // again.
                if (!response.isSuccessful) {
                    System.err.println("[Reporting flow] Request failed with status code: $statusCode")
                    System.err.println("[Reporting flow] Request payload was: $jsonString")
                    throw TelemetryCaller.buildErrorResponse(response)
                }

                if (responseBody == null) {
                    throw TelemetryCallerError(
                        TelemetryCallerErrorType.UNKNOWN_ERROR,
                        "Event reporting response body is null"
                    )
                }

                val bodyString = responseBody.string()
                println("[Reporting flow] Response body content: $bodyString")

                val jsonNode = objectMapper.readTree(bodyString)
                println("[Reporting flow] Parsed JSON response: ${jsonNode.toString()}")

                // This return leaves execute() directly from inside the inline use block. An empty
                // node such as {} yields a response with both retry and batching null instead of
                // being converted.
                return if ((jsonNode.isEmpty)) {
                    println("[Reporting flow] Received empty JSON response, using default response")
                    TelemetryResponseImpl(null, null)
                } else {
                    // The mapper ignores unknown fields, so extra keys in the reply do not fail
                    // conversion.
                    objectMapper.convertValue(jsonNode, TelemetryResponseImpl::class.java)
                }
            }
        } catch (e: Exception) {
            System.err.println("[Reporting flow ERROR] Exception type: ${e.javaClass.name}")
            System.err.println("[Reporting flow ERROR] Message: ${e.message}")
            if (e.cause != null) {
                System.err.println("[Reporting flow ERROR] Cause: ${e.cause?.message}")
            }

            if (e is JsonProcessingException) {
                System.err.println("[Reporting flow] JSON serialization failed: ${e.message}")
                System.err.println("[Reporting flow] Problem location: ${e.location}")
                System.err.println("[Reporting flow] Original content: $batch")
            }

            System.err.println("[Reporting flow ERROR] Failed to emit batch: ${e.javaClass.name}: ${e.message}")
            if (e.cause != null) {
                System.err.println("[Reporting flow ERROR] Caused by: ${e.cause?.message}")
            }

            // Only TelemetryCallerError keeps its type. Network IOExceptions and JSON errors
            // become UNKNOWN_ERROR, which retryWithSettings rethrows without retrying.
            when (e) {
                is TelemetryCallerError -> throw e
                else -> throw TelemetryCallerError(
                    TelemetryCallerErrorType.UNKNOWN_ERROR,
                    "Failed to emit batch: ${e.message}"
                )
            }
        }
    }
}
