/*
 * Models a version-1 pagination action as an Action that carries an api string and optional
 * parameter and substitution-parameter collections. The secondary constructor reads an XRay
 * PaginationAction. convertToXRayModel builds one back. Substitution parameters go through shared
 * helpers in each direction instead of being copied.
 */
package com.amazon.avod.playbackresourcev2

import android.annotation.SuppressLint

import com.amazon.atv.xrayv2.Action as XRayAction
import com.amazon.atv.xrayv2.ActionType as XRayActionType
import com.amazon.atv.xrayv2.PaginationAction as XRayPaginationAction
import com.amazon.atv.xrayv2.PaginationAction.Builder as XRayPaginationActionBuilder
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap

open class PaginationAction(
    @param:JsonProperty("analytics") override val analytics: Analytics?,
    @param:JsonProperty("text") override val text: String?,
    @param:JsonProperty("type") override val type: ActionType,
    @param:JsonProperty("version") override val version: Int,
    @param:JsonProperty("parameters") val parameters: ImmutableMap<String, String>?,
    @param:JsonProperty("api") val api: String,
    @param:JsonProperty("substitutionParameters") val substitutionParameters: ImmutableList<SubstitutionParameter>?,
) : Action(analytics, text, type, version) {

    /**
     * api is read directly, not through orNull, which matches the non-null api parameter. The
     * other optional fields become null when they are absent. Analytics is always wrapped, even
     * around a missing value.
     */
    constructor(paginationAction: XRayPaginationAction) : this(
            Analytics(paginationAction.analytics.orNull()),
            paginationAction.text.orNull(),
            ActionType.valueOf(paginationAction.type.name),
            paginationAction.version,
            paginationAction.parameters.orNull(),
            paginationAction.api,
            transformSubstitutionParameter(paginationAction.substitutionParameters.orNull())
    )

    @SuppressLint("VisibleForTests")
    override fun convertToXRayModel(): XRayAction =
        XRayPaginationAction(XRayPaginationActionBuilder().apply {
            analytics = this@PaginationAction.analytics?.convertToXRayModel()
            text = this@PaginationAction.text
            // If ActionType's toString() does not equal the XRay constant's name, valueOf throws
            // IllegalArgumentException.
            type = XRayActionType.valueOf(this@PaginationAction.type.toString())
            version = this@PaginationAction.version
            parameters = this@PaginationAction.parameters
            api = this@PaginationAction.api
            // The helper converts each SubstitutionParameter back to its XRay form. How it treats
            // a null list is decided there.
            substitutionParameters =
                convertToXRayModelSubstitutionParameter(this@PaginationAction.substitutionParameters)
        })
}
