/*
 * Models a version-2 navigational action, which adds an api string to the version-1 fields. It
 * maps between JSON, this class and XRay NavigationalActionV2. Reading from XRay turns absent
 * optionals into null and matches enums by name. convertToXRayModel fills the XRay builder from
 * the same fields. The constructor order here differs from NavigationalAction, with
 * nonSupportedText and cacheKey placed before linkType, so positional calls must follow this
 * class's own order.
 */
package com.amazon.avod.playbackresourcev2

import android.annotation.SuppressLint

import com.amazon.atv.xrayv2.ActionType as XRayActionType
import com.amazon.atv.xrayv2.LinkType as XRayLinkType
import com.amazon.atv.xrayv2.NavigationalActionBase as XRayNavigationalActionBase
import com.amazon.atv.xrayv2.NavigationalActionV2 as XRayNavigationalActionV2
import com.amazon.atv.xrayv2.NavigationalActionV2.Builder as XRayNavigationalActionV2Builder
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.collect.ImmutableMap

open class NavigationalActionV2(
    @param:JsonProperty("analytics") override val analytics: Analytics?,
    @param:JsonProperty("text") override val text: String?,
    @param:JsonProperty("type") override val type: ActionType,
    @param:JsonProperty("version") override val version: Int,
    @param:JsonProperty("nonSupportedText") val nonSupportedText: String?,
    @param:JsonProperty("cacheKey") val cacheKey: String?,
    @param:JsonProperty("linkType") val linkType: LinkType,
    @param:JsonProperty("prefetchPolicy") val prefetchPolicy: PrefetchPolicy?,
    @param:JsonProperty("api") val api: String?,
    @param:JsonProperty("parameters") val parameters: ImmutableMap<String, String>?,
) : NavigationalActionBase(analytics, text, type, version) {

    /**
     * Analytics is always wrapped, even when the XRay value is absent. An unknown ActionType or
     * LinkType name makes valueOf throw IllegalArgumentException. Each optional XRay field, api
     * included, becomes null when it is missing.
     */
    constructor(navigationalActionV2: XRayNavigationalActionV2) : this(
        Analytics(navigationalActionV2.analytics.orNull()),
        navigationalActionV2.text.orNull(),
        ActionType.valueOf(navigationalActionV2.type.name),
        navigationalActionV2.version,
        navigationalActionV2.nonSupportedText.orNull(),
        navigationalActionV2.cacheKey.orNull(),
        LinkType.valueOf(navigationalActionV2.linkType.name),
        navigationalActionV2.prefetchPolicy.orNull()?.let { PrefetchPolicy(it.priority) },
        navigationalActionV2.api.orNull(),
        navigationalActionV2.parameters.orNull()
    )

    @SuppressLint("VisibleForTests")
    override fun convertToXRayModel(): XRayNavigationalActionBase =
        XRayNavigationalActionV2(XRayNavigationalActionV2Builder().apply {
            analytics = this@NavigationalActionV2.analytics?.convertToXRayModel()
            text = this@NavigationalActionV2.text
            // The match is by toString(), so each ActionType constant's toString() must equal the
            // name of its XRay constant.
            type = XRayActionType.valueOf(this@NavigationalActionV2.type.toString())
            version = this@NavigationalActionV2.version
            nonSupportedText = this@NavigationalActionV2.nonSupportedText
            cacheKey = this@NavigationalActionV2.cacheKey
            // LinkType uses the same name match, and any mismatch throws rather than falling back
            // to a default.
            linkType = XRayLinkType.valueOf(this@NavigationalActionV2.linkType.toString())
            prefetchPolicy = this@NavigationalActionV2.prefetchPolicy?.let { it.convertToXRayModel() }
            // A null api is passed straight to the builder.
            api = this@NavigationalActionV2.api
            parameters = this@NavigationalActionV2.parameters
        })
}
