/*
 * Holds the second version of a navigational X-Ray action, which adds an api string to the first
 * version's fields. It is a Jackson-bound Action subclass that converts to and from the xrayv2
 * NavigationalActionV2 model. The secondary constructor reads a model instance, and
 * convertToXRayModel fills a model Builder field by field.
 */
package com.amazon.avod.playbackresourcev2

import android.annotation.SuppressLint
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.collect.ImmutableMap

open class XRayNavigationalActionV2 (
	@JsonProperty("analytics") override val analytics: Analytics?,
	@JsonProperty("text") override val text: String?,
	@JsonProperty("type") override val type: ActionType,
	@JsonProperty("version") override val version: Int,
	@JsonProperty("nonSupportedText") val nonSupportedText: String?,
	@JsonProperty("cacheKey") val cacheKey: String?,
	@JsonProperty("linkType") val linkType: LinkType,
	@JsonProperty("prefetchPolicy") val prefetchPolicy: PrefetchPolicy?,
	@JsonProperty("api") val api: String?,
	@JsonProperty("parameters") val parameters: ImmutableMap<String, String>?
): Action(
		analytics,
		text,
		type,
		version
) {
	/**
	 * ActionType and LinkType are matched by constant name, so valueOf throws on a model value
	 * with no same-named constant here. Absent Optionals become null, and prefetchPolicy keeps
	 * only its priority.
	 */
	constructor(navigationalActionV2: com.amazon.atv.xrayv2.NavigationalActionV2) : this(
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
    override
	fun convertToXRayModel(): com.amazon.atv.xrayv2.Action {
		val builder = com.amazon.atv.xrayv2.NavigationalActionV2.Builder()
		// Nested analytics and prefetchPolicy are converted and set only when non-null, so an
		// absent value leaves the builder's field as it was.
		analytics?.let {
			val analyticsConverted = it.convertToXRayModel()
			builder.analytics = analyticsConverted
		}
		builder.text = text
		val type = type?.let { com.amazon.atv.xrayv2.ActionType.valueOf(it.toString()) }
		builder.type = type
		builder.version = version
		builder.nonSupportedText = nonSupportedText
		builder.cacheKey = cacheKey
		// linkType goes back through its toString text, which must match a constant name in the
		// model's LinkType or valueOf throws.
		val linkType = linkType?.let { com.amazon.atv.xrayv2.LinkType.valueOf(it.toString()) }
		builder.linkType = linkType
		prefetchPolicy?.let {
			val prefetchPolicyConverted = it.convertToXRayModel()
			builder.prefetchPolicy = prefetchPolicyConverted
		}
		builder.api = api
		builder.parameters = parameters
		// The result is created directly from the builder, with no build call.
		return com.amazon.atv.xrayv2.NavigationalActionV2(builder)
	}
}
