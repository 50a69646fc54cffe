package com.amazon.avod.ads.parser.vast.iva.v4

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Data model for templateized Ad trackers.
 *
 * @param trackerTemplateUrl The templatized url of the tracker, with placeholders that need to be populated before firing the url.
 * @param events The list of events to fire the tracker.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class IvaVastTemplatizedTracker(@JsonProperty("tmpl") val trackerTemplateUrl: String,
                                     @JsonProperty("e") val events: List<String>)
