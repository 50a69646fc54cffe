/*
 * Holds the refreshed session token and callback interval from an update call, deserialized by
 * Jackson through the annotated constructor into a SessionResponse.
 */
package com.amazon.avod.pesv2

import com.amazon.avod.json.JacksonCache
import com.amazon.avod.util.json.JacksonJsonStreamParser
import com.amazon.avod.util.json.JsonContractException
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.JsonParser
import java.io.IOException

data class UpdateSessionResponse @JsonCreator constructor(
    @JsonProperty("sessionToken") val sessionToken: String,
    @JsonProperty("callbackIntervalInSeconds") val callbackIntervalSeconds: Int
) : SessionResponse {

    class Parser : JacksonJsonStreamParser<UpdateSessionResponse> {
        @Throws(IOException::class, JsonContractException::class)
        override fun parse(parser: JsonParser): UpdateSessionResponse {
            // Unlike StartSessionResponse, both properties are non-null Kotlin types, so callers
            // read them without null checks.
            return JacksonCache.OBJECT_MAPPER.readValue(parser, UpdateSessionResponse::class.java)
        }
    }
}
