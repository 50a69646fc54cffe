package com.amazon.avod.ads.parser.vast.iva.v4

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON Data bind class : Holds composite id to identify IVA template type.
 */
data class IvaTemplateId @JsonCreator constructor (
        @param:JsonProperty("tid") val templateTypeId: String,
        @param:JsonProperty("m") val majorVersion: String,
        @param:JsonProperty("mq") val minorVersion: String
)
