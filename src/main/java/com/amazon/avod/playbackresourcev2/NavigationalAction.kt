/*
 * Models a version-1 navigational action that Jackson reads from JSON, and converts it to and from
 * the XRay NavigationalAction type. The secondary constructor copies an XRay object field by
 * field. It turns absent optionals into null and maps enums by constant name. convertToXRayModel
 * goes the other way through the XRay builder. The two directions have to stay in step: a field
 * added to only one of them is lost on a round trip.
 */
package com.amazon.avod.playbackresourcev2

import android.annotation.SuppressLint

import com.amazon.atv.xrayv2.ActionType as XRayActionType
import com.amazon.atv.xrayv2.LinkType as XRayLinkType
import com.amazon.atv.xrayv2.NavigationalAction as XRayNavigationalAction
import com.amazon.atv.xrayv2.NavigationalAction.Builder as XRayNavigationalActionBuilder
import com.amazon.atv.xrayv2.NavigationalActionBase as XRayNavigationalActionBase
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.collect.ImmutableMap

open class NavigationalAction(
    @param:JsonProperty("analytics") override val analytics: Analytics?,
    @param:JsonProperty("text") override val text: String?,
    @param:JsonProperty("type") override val type: ActionType,
    @param:JsonProperty("version") override val version: Int,
    @param:JsonProperty("prefetchPolicy") val prefetchPolicy: PrefetchPolicy?,
    @param:JsonProperty("parameters") val parameters: ImmutableMap<String, String>?,
    @param:JsonProperty("linkType") val linkType: LinkType,
    @param:JsonProperty("cacheKey") val cacheKey: String?,
    @param:JsonProperty("nonSupportedText") val nonSupportedText: String?,
) : NavigationalActionBase(analytics, text, type, version) {

    /**
     * Analytics is built even when the XRay analytics is absent, so an object made here never has
     * a null analytics field. An XRay enum name with no matching ActionType or LinkType constant
     * makes valueOf throw IllegalArgumentException.
     */
    constructor(navigationalAction: XRayNavigationalAction) : this(
        Analytics(navigationalAction.analytics.orNull()),
        navigationalAction.text.orNull(),
        ActionType.valueOf(navigationalAction.type.name),
        navigationalAction.version,
        navigationalAction.prefetchPolicy.orNull()?.let { PrefetchPolicy(it.priority) },
        navigationalAction.parameters.orNull(),
        LinkType.valueOf(navigationalAction.linkType.name),
        navigationalAction.cacheKey.orNull(),
        navigationalAction.nonSupportedText.orNull(),
    )

    @SuppressLint("VisibleForTests")
    override fun convertToXRayModel(): XRayNavigationalActionBase =
        XRayNavigationalAction(XRayNavigationalActionBuilder().apply {
            analytics = this@NavigationalAction.analytics?.convertToXRayModel()
            text = this@NavigationalAction.text
            // The match uses toString(). If an ActionType constant's toString() differs from the
            // XRay constant's name, valueOf throws IllegalArgumentException instead of producing a
            // value.
            type = XRayActionType.valueOf(this@NavigationalAction.type.toString())
            version = this@NavigationalAction.version
            // A null prefetchPolicy is passed on as null and is never converted.
            prefetchPolicy = this@NavigationalAction.prefetchPolicy?.let { it.convertToXRayModel() }
            parameters = this@NavigationalAction.parameters
            linkType = XRayLinkType.valueOf(this@NavigationalAction.linkType.toString())
            cacheKey = this@NavigationalAction.cacheKey
            nonSupportedText = this@NavigationalAction.nonSupportedText
        })
}
