/*
 * Live Explore fragment data carried both as JSON, through Jackson, and as the xray model's
 * LiveExploreFragment. The secondary constructor reads from the model and turns absent optional
 * lists and maps into null. convertToXRayModel rebuilds a model instance through its Builder.
 */
package com.amazon.avod.playbackresourcev2

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap

/**
 * Live Explore fragment.
 *
 * @param cdnNamePreferenceList CDN name preference list
 */
open class LiveExploreFragment(
        @JsonProperty("cdnNamePreferenceList") open val cdnNamePreferenceList: ImmutableList<XRayCdnName>?,
        @JsonProperty("liveFragmentMap") open val liveFragmentMap: ImmutableMap<String, ImmutableMap<String, String>>?,
        @JsonProperty("clientFeatureFlags") open val clientFeatureFlags: ImmutableMap<String, String>,
        @JsonProperty("version") override val version: FragmentVersion?)
    : XRayFragmentBase(version) {

    constructor(liveExploreFragment: com.amazon.avod.xray.LiveExploreFragment) : this (
            transformCdnNameList(liveExploreFragment.cdnNamePreferenceList.orNull()),
            liveExploreFragment.liveFragmentMap.orNull(),
            liveExploreFragment.clientFeatureFlags,
            transformFragmentVersion(liveExploreFragment.version))

    override fun convertToXRayModel(): com.amazon.avod.xray.XRayFragmentBase {
        return com.amazon.avod.xray.LiveExploreFragment.Builder().apply {
            // A null preference list stays null rather than becoming an empty list.
            cdnNamePreferenceList =
                    this@LiveExploreFragment.cdnNamePreferenceList?.let { convertToXRayCdnNameList(it) }
            liveFragmentMap = this@LiveExploreFragment.liveFragmentMap
            clientFeatureFlags = this@LiveExploreFragment.clientFeatureFlags
            // This matches by constant name, not by the JSON value: LIVE_EXPLORE is looked up as
            // "LIVE_EXPLORE", not "LiveExplore".
            version = this@LiveExploreFragment.version?.let { com.amazon.avod.xray.FragmentVersion.valueOf(
                    it.toString()
            ) }
        }.build()
    }
}
