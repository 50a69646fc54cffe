package com.amazon.avod.pesv2.service

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Wraps all information pertaining to a stream event.
 *
 * @property eventType The state of the event.
 * @property vodProgressInfo Progress information for VOD events.
 * @property liveProgressInfo Progress information for LIVE events.
 * @property streamIntent The intention of the client for this stream.
 * @property streamExperience The experience being delivered to the client.
 */
data class StreamInfoData(
    @JsonProperty(value = "eventType") val eventType: SessionEventType,
    @JsonProperty(value = "vodProgressInfo") val vodProgressInfo: ProgressInfoData? = null,
    @JsonProperty(value = "liveProgressInfo") val liveProgressInfo: ProgressInfoData? = null,
    @JsonProperty(value = "streamIntent") val streamIntent: String? = null,
    @JsonProperty(value = "streamExperience") val streamExperience: String? = null
): Serializable
