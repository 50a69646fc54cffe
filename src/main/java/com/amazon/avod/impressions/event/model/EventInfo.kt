/*
 * Holds one impression event's type, optional trigger, timestamp and id as a value that Jackson
 * reads from and writes to JSON under the same property names.
 */
package com.amazon.avod.impressions.event.model

import com.amazon.avod.impressions.ImpressionEventType
import com.amazon.avod.impressions.ImpressionTrigger
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonGetter
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Jackson builds instances through this constructor. Each getter and its parameter share one JSON
 * name, so written JSON uses the names the constructor reads. Only eventTrigger may be null.
 */
data class EventInfo @JsonCreator constructor(
    @get:JsonGetter("eventType")
    @param:JsonProperty("eventType")
    val eventType: ImpressionEventType,
    @get:JsonGetter("eventTrigger")
    @param:JsonProperty("eventTrigger")
    val eventTrigger: ImpressionTrigger?,
    @get:JsonGetter("eventTimestamp")
    @param:JsonProperty("eventTimestamp")
    val eventTimestamp: Long,
    @get:JsonGetter("eventId")
    @param:JsonProperty("eventId")
    val eventId: String
)
