/*
 * Describes an audio stream preference by language and audio subtype, and converts lists of these
 * matchers to and from JSON with the shared Jackson mapper. Both conversions return null for null
 * input and wrap any mapper failure in IllegalArgumentException.
 */
package com.amazon.video.sdk.stream

import com.amazon.avod.json.JacksonCache
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.type.TypeReference

data class AudioStreamMatcher @JsonCreator constructor(
    @JsonProperty("language") override val language: String,
    @JsonProperty("subType") val subType: AudioType = AudioType.Dialog
): StreamMatcher {

    companion object {
        fun fromJSON(json: String?): List<AudioStreamMatcher>? =
            json?.let {
                try {
                    // The anonymous TypeReference keeps the List element type at runtime, so
                    // elements come back as AudioStreamMatcher instances instead of generic maps.
                    JacksonCache.OBJECT_MAPPER.readValue(it, object: TypeReference<List<AudioStreamMatcher>>(){})
                } catch (e: Exception) {
                    throw IllegalArgumentException("s failed to deserialize", e)
                }
            }

        fun toJSON(matchers: List<AudioStreamMatcher>?): String? =
            matchers?.let {
                try {
                    JacksonCache.OBJECT_MAPPER.writeValueAsString(it)
                } catch (e: Exception) {
                    throw IllegalArgumentException("matchers failed to serialize", e)
                }
            }
    }
}
