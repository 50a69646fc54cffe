/*
 * Base for polymorphic actions read from JSON or from xrayv2 model objects. Jackson reads the
 * "__type" property to choose one of the six registered subclasses, and each subclass fills the
 * shared analytics, text, type and version fields. Each subclass implements convertToXRayModel to
 * turn an instance back into the xrayv2 form.
 */
package com.amazon.avod.playbackresourcev2

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, visible = true, property = "__type", 
        include = JsonTypeInfo.As.PROPERTY)
@JsonSubTypes(
        JsonSubTypes.Type(value = ChangeAction::class, name = "com.amazon.atv.xrayv2#ChangeAction"), 
        JsonSubTypes.Type(value = PollingAction::class, name = "com.amazon.atv.xrayv2#PollingAction"),
        JsonSubTypes.Type(value = PaginationAction::class,
                name = "com.amazon.atv.xrayv2#PaginationAction"), 
        JsonSubTypes.Type(value = PaginationActionV2::class,
                name = "com.amazon.atv.xrayv2#PaginationActionV2"),
        JsonSubTypes.Type(value = XRayNavigationalAction::class,
                name = "com.amazon.atv.xrayv2#NavigationalAction"),
        JsonSubTypes.Type(value = XRayNavigationalActionV2::class,
                name = "com.amazon.atv.xrayv2#NavigationalActionV2"))

abstract class Action (@JsonProperty("analytics") open val analytics: Analytics?,
                       @JsonProperty("text") open val text: String?,
                       @JsonProperty("type") open val type: ActionType,
                       @JsonProperty("version") open val version: Int) {

    /**
     * Converts the action instance back to XRay Kit model.
     * Each individual action class will implements this method differently.
     */
    abstract fun convertToXRayModel(): com.amazon.atv.xrayv2.Action

    /**
     * Types are matched by constant name, so an xrayv2 type with no ActionType of the same name
     * throws IllegalArgumentException. Analytics is always wrapped, so a missing source gives an
     * Analytics with two null maps.
     */
    constructor(action: com.amazon.atv.xrayv2.Action): this(
            Analytics(action.analytics.orNull()),
            action.text.orNull(),
            ActionType.valueOf(action.type.name),
            action.version)
}
