package com.amazon.avod.ads.parser.vast.iva.v4

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * An IVA action object deserialized from JSON payload.
 */
data class IvaVastAction @JsonCreator constructor (
    @param:JsonProperty("ac") val actionType:  IvaActionType,
    @param:JsonProperty("v") private val version: String,
    @param:JsonProperty("apt") val actionPayloadToken: String?,
    @param:JsonProperty("ap") val payload: Map<String, String>
)
