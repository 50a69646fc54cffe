/*
 * Carries the descriptive strings of one impressed item as a JSON-mapped value. Its equality and
 * hashing compare all seven fields.
 */
package com.amazon.avod.impressions.event.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonGetter
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only itemContentType may be null. The other six are non-null Kotlin Strings, so a JSON null for
 * any of them fails construction. itemContentSize is kept as a String, not a number.
 */
data class ItemDetails @JsonCreator constructor(
    @get:JsonGetter("itemReftag")
    @param:JsonProperty("itemReftag")
    val itemReftag: String,
    @get:JsonGetter("itemName")
    @param:JsonProperty("itemName")
    val itemName: String,
    @get:JsonGetter("itemCreativeId")
    @param:JsonProperty("itemCreativeId")
    val itemCreativeId: String,
    @get:JsonGetter("itemContentId")
    @param:JsonProperty("itemContentId")
    val itemContentId: String,
    @get:JsonGetter("itemContentSize")
    @param:JsonProperty("itemContentSize")
    val itemContentSize: String,
    @get:JsonGetter("itemContentType")
    @param:JsonProperty("itemContentType")
    val itemContentType: String?,
    @get:JsonGetter("itemSlotId")
    @param:JsonProperty("itemSlotId")
    val itemSlotId: String
)
