/*
 * Holds a navigational X-Ray action as a Jackson-bound Action subclass and converts it to and from
 * the xrayv2 NavigationalAction model. The secondary constructor reads a model instance, and
 * convertToXRayModel fills a model Builder field by field.
 */
package com.amazon.avod.playbackresourcev2

import android.annotation.SuppressLint
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.collect.ImmutableMap

open class XRayNavigationalAction (
	@JsonProperty("analytics") override val analytics: Analytics?,
	@JsonProperty("text") override val text: String?,
	@JsonProperty("type") override val type: ActionType,
	@JsonProperty("version") override val version: Int,
	@JsonProperty("prefetchPolicy") val prefetchPolicy: PrefetchPolicy?,
	@JsonProperty("parameters") val parameters: ImmutableMap<String,String>?,
	@JsonProperty("linkType") val linkType: LinkType,
	@JsonProperty("cacheKey") val cacheKey: String?,
	@JsonProperty("nonSupportedText") val nonSupportedText: String?
): Action(
		analytics,
		text,
		type,
		version
) {
	/**
	 * Enums are mapped by constant name, so a model ActionType or LinkType value with no
	 * same-named constant here makes valueOf throw. prefetchPolicy is rebuilt from its priority
	 * alone.
	 */
	constructor(navigationalAction: com.amazon.atv.xrayv2.NavigationalAction) : this(
			Analytics(navigationalAction.analytics.orNull()),
			navigationalAction.text.orNull(),
			ActionType.valueOf(navigationalAction.type.name),
			navigationalAction.version,
			navigationalAction.prefetchPolicy.orNull()?.let { PrefetchPolicy(it.priority) },
			navigationalAction.parameters.orNull(),
			LinkType.valueOf(navigationalAction.linkType.name),
			navigationalAction.cacheKey.orNull(),
			navigationalAction.nonSupportedText.orNull()
	)

	@SuppressLint("VisibleForTests")
    override
	fun convertToXRayModel(): com.amazon.atv.xrayv2.Action {
		val builder = com.amazon.atv.xrayv2.NavigationalAction.Builder()
		// Analytics and prefetchPolicy are set on the builder only when present, so a null leaves
		// the builder's own value for that field untouched.
		analytics?.let {
			val analyticsConverted = it.convertToXRayModel()
			builder.analytics = analyticsConverted
		}
		builder.text = text
		// Converts back by name through toString, so each constant here must share its name with a
		// model constant.
		val type = type?.let { com.amazon.atv.xrayv2.ActionType.valueOf(it.toString()) }
		builder.type = type
		builder.version = version
		prefetchPolicy?.let {
			val prefetchPolicyConverted = it.convertToXRayModel()
			builder.prefetchPolicy = prefetchPolicyConverted
		}
		builder.parameters = parameters
		val linkType = linkType?.let { com.amazon.atv.xrayv2.LinkType.valueOf(it.toString()) }
		builder.linkType = linkType
		builder.cacheKey = cacheKey
		builder.nonSupportedText = nonSupportedText
		// The model is constructed by passing the builder to its constructor rather than calling a
		// build method.
		return com.amazon.atv.xrayv2.NavigationalAction(builder)
	}
}
