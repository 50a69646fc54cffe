/*
 * Marks a stopped session; its parser returns a fresh empty instance without reading anything from
 * the JSON stream.
 */
package com.amazon.avod.pesv2

import com.amazon.avod.util.json.JacksonJsonStreamParser
import com.fasterxml.jackson.core.JsonParser

class StopSessionResponse : SessionResponse {

    class Parser : JacksonJsonStreamParser<StopSessionResponse> {
        override fun parse(parser: JsonParser): StopSessionResponse {
            return StopSessionResponse()
        }
    }
}
