package com.amazon.music.performance

/**
 * Data class representing a performance metric.
 */
data class PerformanceMetric(
    val uiMetricType: String,         // The metric type
    val eventType: String,            // The specific event type within that metric type
    val durationMilliseconds: Long,   // Duration in milliseconds
    val durationMs: String,           // Duration in milliseconds (as string)
    val timestamp: Long,              // Timestamp when metric was created
    val latencyCode: String? = null,  // Latency code
    val operation: String? = null,    // Operation name
    val subtype: String? = null,      // Subtype information
    val requestId: String? = null,    // Request ID if available
    val pieceDurations: String? = null, // Additional piece durations as string
    val launchType: String? = null,
    val profileStatus: String? = null,
    val additionalData: Map<String, Any?>? = null // Additional data not explicitly defined
) {

    /**
     * Creates a latency info metric with the specified parameters.
     */
    companion object {
        /**
         * Both type fields are fixed to "LATENCY_INFO", and durationMs is always the decimal
         * string of durationMilliseconds, so 1500 becomes "1500".
         */
        fun createLatencyInfo(
            latencyCode: String,
            operation: String,
            subtype: String,
            durationMilliseconds: Long,
            requestId: String,
            pieceDurations: String,
            launchType: String? = null,
            profileStatus: String? = null
        ): PerformanceMetric {
            // The timestamp is taken at the moment this factory runs, not when the measured
            // operation started or ended.
            return PerformanceMetric(
                uiMetricType = "LATENCY_INFO",
                eventType = "LATENCY_INFO",
                durationMilliseconds = durationMilliseconds,
                durationMs = durationMilliseconds.toString(),
                timestamp = System.currentTimeMillis(),
                latencyCode = latencyCode,
                operation = operation,
                subtype = subtype,
                requestId = requestId,
                pieceDurations = pieceDurations,
                launchType = launchType,
                profileStatus = profileStatus
            )
        }
    }

    /**
     * Convert this object to a Map
     */
    fun toMap(): Map<String, Any?> {
        // The five base keys are always present, and durationMilliseconds (a Long) and durationMs
        // (a String) carry the same value in two types.
        val baseMap = mutableMapOf<String, Any?>(
            "uiMetricType" to uiMetricType,
            "eventType" to eventType,
            "durationMilliseconds" to durationMilliseconds,
            "durationMs" to durationMs,
            "timestamp" to timestamp
        )

        // Add optional fields if they're not null
        latencyCode?.let { baseMap["latencyCode"] = it }
        // Null optional fields are left out entirely rather than stored as null keys.
        operation?.let { baseMap["operation"] = it }
        subtype?.let { baseMap["subtype"] = it }
        requestId?.let { baseMap["requestId"] = it }
        pieceDurations?.let { baseMap["pieceDurations"] = it }
        launchType?.let { baseMap["launchType"] = it }
        profileStatus?.let { baseMap["profileStatus"] = it }

        // Add all additional data entries directly to the map
        additionalData?.forEach { (key, value) ->
            baseMap[key] = value
        }

        // additionalData is written last, so any key it shares with a base or optional field, such
        // as "timestamp", overwrites that field; its null values are kept as null entries.
        return baseMap
    }
}
