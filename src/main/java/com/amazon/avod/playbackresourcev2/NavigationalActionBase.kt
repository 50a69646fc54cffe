/*
 * Holds the fields that both navigational action versions share, and Jackson picks the concrete
 * subclass from this type. A version of 1 builds NavigationalAction and a version of 2 builds
 * NavigationalActionV2. Because visible is true, the version value is also handed to the chosen
 * subclass's constructor.
 */
package com.amazon.avod.playbackresourcev2

import com.amazon.atv.xrayv2.NavigationalActionBase as XRayNavigationalActionBase
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

// The "version" property selects which subtype is deserialized.
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "version", visible = true)
@JsonSubTypes(
    JsonSubTypes.Type(value = NavigationalActionV2::class, name = "2"),
    JsonSubTypes.Type(value = NavigationalAction::class, name = "1"),
)
abstract class NavigationalActionBase(
    @param:JsonProperty("analytics") open val analytics: Analytics?,
    @param:JsonProperty("text") open val text: String?,
    @param:JsonProperty("type") open val type: ActionType,
    @param:JsonProperty("version") open val version: Int,
) {
    /**
     * Each subclass returns its own XRay counterpart.
     */
    abstract fun convertToXRayModel(): XRayNavigationalActionBase
}
