package com.amazon.avod.pesv2.service

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

/**
 * Represents a startSession request data.
 */
data class StartSessionRequestData (
        @JsonProperty("sessionHandoff")
        val sessionHandoff: String,
        @JsonProperty("playbackEnvelope")
        val playbackEnvelope: String,
        @JsonProperty("streamInfo") val streamInfo: StreamInfoData
) : Serializable {

}
