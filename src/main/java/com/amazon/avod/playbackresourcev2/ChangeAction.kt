/*
 * Action that carries an API name with optional parameters, substitution parameters and payload.
 * Jackson builds it from JSON, or the secondary constructor builds it from an xrayv2 ChangeAction.
 * convertToXRayModel copies every field back onto an xrayv2 builder, so both constructors and that
 * method must stay in step when a field is added.
 */
package com.amazon.avod.playbackresourcev2

import android.annotation.SuppressLint
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap

open class ChangeAction (@JsonProperty("analytics") override val analytics: Analytics?,
                         @JsonProperty("text") override val text: String?,
                         @JsonProperty("type") override val type: ActionType,
                         @JsonProperty("version") override val version: Int,
                         @JsonProperty("parameters") val parameters: ImmutableMap<String, String>?,
                         @JsonProperty("substitutionParameters")
                         val substitutionParameters: ImmutableList<SubstitutionParameter>?,
                         @JsonProperty("payload") val payload: String?,
                         @JsonProperty("api") val api: String,
) : Action(analytics, text, type, version) {

    /**
     * Absent optional fields become null, and the type is matched by constant name, so an unknown
     * name throws IllegalArgumentException.
     */
    constructor(changeAction: com.amazon.atv.xrayv2.ChangeAction): this(
            Analytics(changeAction.analytics.orNull()),
            changeAction.text.orNull(),
            ActionType.valueOf(changeAction.type.name),
            changeAction.version,
            changeAction.parameters.orNull(),
            transformSubstitutionParameter(changeAction.substitutionParameters.orNull()),
            changeAction.payload.orNull(),
            changeAction.api,
    )

    @SuppressLint("VisibleForTests")
    override fun convertToXRayModel(): com.amazon.atv.xrayv2.Action {
        val builder = com.amazon.atv.xrayv2.ChangeAction.Builder().apply {
            analytics = this@ChangeAction.analytics?.convertToXRayModel()
            text = this@ChangeAction.text
            // An enum's toString gives its constant name, e.g. CHANGE, which valueOf then looks up
            // in the xrayv2 ActionType.
            type = com.amazon.atv.xrayv2.ActionType.valueOf(this@ChangeAction.type.toString())
            version = this@ChangeAction.version
            api = this@ChangeAction.api
            parameters = this@ChangeAction.parameters
            payload = this@ChangeAction.payload
            substitutionParameters =
                    convertToXRayModelSubstitutionParameter(this@ChangeAction.substitutionParameters)
        }
        // The instance is made by passing the builder to the ChangeAction constructor rather than
        // by calling build.
        return com.amazon.atv.xrayv2.ChangeAction(builder)
    }
}
