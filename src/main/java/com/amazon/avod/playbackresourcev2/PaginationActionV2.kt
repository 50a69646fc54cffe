/*
 * Models a version-2 pagination action, which adds an optional paginationType to the version-1
 * pagination fields. Data comes in from JSON or from an XRay PaginationActionV2 and goes back out
 * through convertToXRayModel. The pagination type has two spellings: Jackson uses the lowercase
 * value, and the XRay mapping uses the constant name. Substitution parameters pass through shared
 * helpers in both directions.
 */
package com.amazon.avod.playbackresourcev2

import android.annotation.SuppressLint

import com.amazon.atv.xrayv2.Action as XRayAction
import com.amazon.atv.xrayv2.ActionType as XRayActionType
import com.amazon.atv.xrayv2.PaginationActionV2 as XRayPaginationActionV2
import com.amazon.atv.xrayv2.PaginationActionV2.Builder as XRayPaginationActionV2Builder
import com.amazon.atv.xrayv2.PaginationType as XRayPaginationType
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap

open class PaginationActionV2(
    @param:JsonProperty("analytics") override val analytics: Analytics?,
    @param:JsonProperty("text") override val text: String?,
    @param:JsonProperty("type") override val type: ActionType,
    @param:JsonProperty("version") override val version: Int,
    @param:JsonProperty("parameters") val parameters: ImmutableMap<String, String>?,
    @param:JsonProperty("api") val api: String,
    @param:JsonProperty("substitutionParameters") val substitutionParameters: ImmutableList<SubstitutionParameter>?,
    @param:JsonProperty("paginationType") val paginationType: PaginationType?
) : Action(analytics, text, type, version) {

    /**
     * paginationType is matched by its constant name through PaginationType.valueOf, so values
     * such as "widgets" and "items" map to the constants of the same name.
     */
    constructor(paginationActionV2: XRayPaginationActionV2) : this(
            Analytics(paginationActionV2.analytics.orNull()),
            paginationActionV2.text.orNull(),
            ActionType.valueOf(paginationActionV2.type.name),
            paginationActionV2.version,
            paginationActionV2.parameters.orNull(),
            paginationActionV2.api,
            transformSubstitutionParameter(paginationActionV2.substitutionParameters.orNull()),
            paginationActionV2.paginationType.orNull()?.let { PaginationType.valueOf(it.name) }
    )

    @SuppressLint("VisibleForTests")
    override fun convertToXRayModel(): XRayAction =
        XRayPaginationActionV2(XRayPaginationActionV2Builder().apply {
            analytics = this@PaginationActionV2.analytics?.convertToXRayModel()
            text = this@PaginationActionV2.text
            // If ActionType's toString() differs from the XRay constant's name, valueOf throws
            // IllegalArgumentException.
            type = XRayActionType.valueOf(this@PaginationActionV2.type.toString())
            version = this@PaginationActionV2.version
            parameters = this@PaginationActionV2.parameters
            api = this@PaginationActionV2.api
            // The same helper that PaginationAction uses converts the list back.
            substitutionParameters =
                convertToXRayModelSubstitutionParameter(this@PaginationActionV2.substitutionParameters)
            // PaginationType keeps the default enum toString(), so the constant name is used here
            // and not the JSON value. For example, ITEMS gives "ITEMS", and
            // XRayPaginationType.valueOf("ITEMS") follows. A null paginationType stays null.
            paginationType = this@PaginationActionV2.paginationType?.let { XRayPaginationType.valueOf(it.toString()) }
        })
}
