/*
 * Holds the session token and callback interval returned when a session starts, built by Jackson
 * through the annotated constructor from the JSON keys sessionToken and callbackIntervalInSeconds.
 */
package com.amazon.avod.pesv2

import com.amazon.avod.json.JacksonCache
import com.amazon.avod.util.json.JacksonJsonStreamParser
import com.amazon.avod.util.json.JsonContractException
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.JsonParser
import java.io.IOException

/**
 * Response to a start session request.
 */
data class StartSessionResponse @JsonCreator constructor(
    @JsonProperty("sessionToken") val sessionToken: String?,
    @JsonProperty("callbackIntervalInSeconds") val callbackIntervalSeconds: Int?
) : SessionResponse {

    class Parser : JacksonJsonStreamParser<StartSessionResponse> {
        @Throws(IOException::class, JsonContractException::class)
        override fun parse(parser: JsonParser): StartSessionResponse {
            // Reads one object from the stream's current position with the shared mapper; both
            // fields are nullable, so absent keys can arrive as null.
            return JacksonCache.OBJECT_MAPPER.readValue(parser, StartSessionResponse::class.java)
        }
    }
}
