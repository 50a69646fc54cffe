package com.amazon.avod.ads.parser.vast.iva.v4

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * This data class represent the TemplateId object provided by the Sonic-hosted dynamic manifest to
 * tell the player the required runtime to use for rendering SurfaceX creative.
 *
 * @param templateTypeId (tid) Id Represents a specific SurfaceX format/layout (e.g. "t100")
 * @param majorVersion (m) Identifies the major version of the template to use for a given layout, (e.g. "v2").
 * @param minorVersion (mq) Identifies the minimum required minor versions required for the overall experience to work (e.g. "m0")
 *
 * @see SurfaceXData
 */
data class SurfaceXTemplateId @JsonCreator constructor(@JsonProperty("tid") val templateTypeId: String,
                                                       @JsonProperty("m") val majorVersion: String,
                                                       @JsonProperty("mq") val minorVersion: String)
