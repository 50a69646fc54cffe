package com.amazon.avod.impressions.event.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonGetter
import com.fasterxml.jackson.annotation.JsonProperty

// all impressions contain event id, event info, view details, and placement information of item entry
data class ItemEntry @JsonCreator constructor(
    @get:JsonGetter("ImpressionEntryEvent")
    @param:JsonProperty("ImpressionEntryEvent")
    val ImpressionEntryEvent: EventInfo,
    @get:JsonGetter("ImpressionEntryView")
    @param:JsonProperty("ImpressionEntryView")
    val ImpressionEntryView: ViewInfo,
    @get:JsonGetter("ImpressionEntryItem")
    @param:JsonProperty("ImpressionEntryItem")
    val ImpressionEntryItem: ItemDetails,
    @get:JsonGetter("ImpressionEntryItemAnalytics")
    @param:JsonProperty("ImpressionEntryItemAnalytics")
    val ImpressionEntryItemAnalytics: Map<String, String>
)
