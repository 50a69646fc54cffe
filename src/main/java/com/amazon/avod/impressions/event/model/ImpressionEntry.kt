package com.amazon.avod.impressions.event.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonGetter
import com.fasterxml.jackson.annotation.JsonProperty

// top level class for impressions entry
data class ImpressionEntry @JsonCreator constructor(
    @get:JsonGetter("items")
    @param:JsonProperty("items")
    val items: List<ItemEntry>,
    @get:JsonGetter("carouselAnalytics")
    @param:JsonProperty("carouselAnalytics")
    val carouselAnalytics: String?,
    @get:JsonGetter("pageInfo")
    @param:JsonProperty("pageInfo")
    val pageInfo: Map<String, String>?,
    @get:JsonGetter("clientVariant")
    @param:JsonProperty("clientVariant")
    val clientVariant: String
)
