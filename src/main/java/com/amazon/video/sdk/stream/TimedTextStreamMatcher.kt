package com.amazon.video.sdk.stream

import com.amazon.avod.json.JacksonCache
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.type.TypeReference

/**
 * A timed text stream a client prefers: its language, type and subtype. Round-trips through
 * Jackson; a missing "type" falls back to Subtitle and a missing "subType" to Dialog.
 */
data class TimedTextStreamMatcher @JsonCreator constructor(
    @JsonProperty("language") override val language: String,
    @JsonProperty("type") val type: TimedTextType = TimedTextType.Subtitle,
    @JsonProperty("subType") val subType: TimedTextSubtype = TimedTextSubtype.Dialog
) : StreamMatcher {

    /**
     * Both helpers take and return whole lists, so a single matcher is read or written as a
     * one-element array.
     */
    companion object {
        /**
         * Null input gives null; any parse failure surfaces as IllegalArgumentException wrapping
         * the cause.
         */
        fun fromJSON(json: String?): List<TimedTextStreamMatcher>? =
            json?.let {
                try {
                    // The anonymous TypeReference keeps the element type at runtime; a plain List
                    // class would make Jackson build untyped maps instead of matchers.
                    JacksonCache.OBJECT_MAPPER.readValue(it, object : TypeReference<List<TimedTextStreamMatcher>>() {})
                } catch (e: Exception) {
                    // Catching Exception wraps Jackson's own parse and mapping errors as well, so
                    // callers handle one exception type.
                    throw IllegalArgumentException("json failed to deserialize", e)
                }
            }

        /**
         * Null in gives null out; serialization failures are rethrown as IllegalArgumentException.
         */
        fun toJSON(matchers: List<TimedTextStreamMatcher>?): String? =
            matchers?.let {
                try {
                    JacksonCache.OBJECT_MAPPER.writeValueAsString(it)
                } catch (e: Exception) {
                    // Same wrapping as fromJSON, so both directions fail with one exception type.
                    throw IllegalArgumentException("matchers failed to serialize", e)
                }
            }
    }
}
