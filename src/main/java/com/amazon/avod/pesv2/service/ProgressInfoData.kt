package com.amazon.avod.pesv2.service

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

/**
 * Represents a progress information of streams
 */
data class ProgressInfoData (
        @JsonProperty("currentProgressTime")
        val currentProgressTime: String,
        @JsonProperty("timeFormat") val timeFormat: String
) : Serializable {

}
