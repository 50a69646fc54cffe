/*
 * Converts the live X-Ray fragment between this Jackson-bound data class and the xray model type,
 * in both directions. convertToXRayModel copies each field into the model's Builder and builds it.
 * The secondary constructor reads a model instance, turning absent Guava Optionals into nulls.
 * Nested values such as the fragment map, polling actions and initial page load action go through
 * their own conversion helpers.
 */
package com.amazon.avod.playbackresourcev2

import android.annotation.SuppressLint
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap

/**
 * Unlike the nullable map and list fields, parameters is non-null, and both directions pass it
 * through unchanged.
 */
data class XRayLiveSwiftFragment (
	@JsonProperty("liveFragmentMap") val liveFragmentMap: ImmutableMap<String, XrayLiveFragmentMapEntry>?,
	@JsonProperty("pollingApiActions") val pollingApiActions: ImmutableList<PollingAction>?,
	@JsonProperty("activePollingIntervalMillis") val activePollingIntervalMillis: Long,
	@JsonProperty("parameters") val parameters: ImmutableMap<String, String>,
	@JsonProperty("cdnNamePreferenceList") val cdnNamePreferenceList: ImmutableList<String>?,
	@JsonProperty("passivePollingIntervalMillis") val passivePollingIntervalMillis: Long,
	@JsonProperty("initialPageLoadAction") val initialPageLoadAction: NavigationalActionBase?,
	@JsonProperty("url") val url: String?,
	@JsonProperty("pollingInterval") val pollingInterval: Long,
	@JsonProperty("version") override val version: FragmentVersion?
) : XRayFragmentBase(version) {

	@SuppressLint("VisibleForTests")
    override fun convertToXRayModel(): com.amazon.avod.xray.XRayFragmentBase {
		val builder = com.amazon.avod.xray.XRayLiveSwiftFragment.Builder()
		// The fragment map and the polling actions are converted by helpers, not copied, because
		// their entries are separate types in the model.
		val liveFragmentConverted = liveFragmentMap.convertToXRayModel()
		builder.liveFragmentMap = liveFragmentConverted
		val pollingApiActionsConverted = convertToXRayModelPollingAction(pollingApiActions)
		builder.pollingApiActions = pollingApiActionsConverted
		builder.activePollingIntervalMillis = activePollingIntervalMillis
		builder.parameters = parameters
		builder.cdnNamePreferenceList = cdnNamePreferenceList
		builder.passivePollingIntervalMillis = passivePollingIntervalMillis
		builder.initialPageLoadAction = initialPageLoadAction?.convertToXRayModel()
		builder.url = url
		builder.pollingInterval = pollingInterval
		// The version is matched by name: the toString text must equal a constant of the model's
		// FragmentVersion, or valueOf throws IllegalArgumentException. A null version stays null.
		builder.version = version?.let { com.amazon.avod.xray.FragmentVersion.valueOf(it.toString()) }
		return builder.build()
	}

	/**
	 * Mirrors convertToXRayModel in reverse: orNull unwraps each Optional field, and the transform
	 * helpers rebuild the nested map, actions, page load action and version as the types used
	 * here.
	 */
	constructor(xRayLiveSwiftFragment: com.amazon.avod.xray.XRayLiveSwiftFragment):
			this(
					transformXrayLiveFragmentMapEntry(xRayLiveSwiftFragment.liveFragmentMap.orNull()),
					transformPollingApiActions(xRayLiveSwiftFragment.pollingApiActions.orNull()),
					xRayLiveSwiftFragment.activePollingIntervalMillis,
					xRayLiveSwiftFragment.parameters,
					xRayLiveSwiftFragment.cdnNamePreferenceList.orNull(),
					xRayLiveSwiftFragment.passivePollingIntervalMillis,
					transformInitialPageLoadAction(xRayLiveSwiftFragment.initialPageLoadAction.orNull()),
					xRayLiveSwiftFragment.url.orNull(),
					xRayLiveSwiftFragment.pollingInterval,
					transformFragmentVersion(xRayLiveSwiftFragment.version)
			)
}
