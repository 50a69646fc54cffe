/*
 * Records how an item was viewed as three integer measures, one of them optional, for JSON
 * exchange.
 */
package com.amazon.avod.impressions.event.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonGetter
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * NON_NULL leaves timeToView out of written JSON when it is null, while the two non-null Int
 * fields are always written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ViewInfo @JsonCreator constructor(
    @get:JsonGetter("inViewTime")
    @param:JsonProperty("inViewTime")
    val inViewTime: Int,
    @get:JsonGetter("inViewStripe")
    @param:JsonProperty("inViewStripe")
    val inViewStripe: Int,
    @get:JsonGetter("timeToView")
    @param:JsonProperty("timeToView")
    val timeToView: Int?
)
