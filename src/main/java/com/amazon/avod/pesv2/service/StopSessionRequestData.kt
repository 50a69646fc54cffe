package com.amazon.avod.pesv2.service

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

/**
 * Represents a stopSession request data.
 */
data class StopSessionRequestData (
        @JsonProperty("sessionToken")
        val sessionToken: String,
        @JsonProperty("streamInfo") val streamInfo: StreamInfoData
) : Serializable {

}
