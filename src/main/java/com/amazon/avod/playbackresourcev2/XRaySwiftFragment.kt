/*
 * Holds the Swift X-Ray fragment as read from JSON and converts it to and from the
 * com.amazon.avod.xray model. The secondary constructor maps an xray fragment in through the
 * transform helpers, and convertToXRayModel maps it back through that model's Builder.
 */
package com.amazon.avod.playbackresourcev2

import android.annotation.SuppressLint
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap

open class XRaySwiftFragment(
        @JsonProperty("pollingApiActions") val pollingApiActions: ImmutableList<PollingAction>?, @JsonProperty("parameters") val parameters: ImmutableMap<String, String>, @JsonProperty("initialPageLoadAction") val initialPageLoadAction: NavigationalActionBase?,
        @JsonProperty("version") override val version: FragmentVersion?) : XRayFragmentBase(version) {

    /**
     * Polling actions and the page-load action arrive wrapped as Optional and are unwrapped with
     * orNull, so absent values reach the transform helpers as null.
     */
    constructor(xRaySwiftFragment: com.amazon.avod.xray.XRaySwiftFragment) : this(transformPollingApiActions(xRaySwiftFragment.pollingApiActions.orNull()),
            xRaySwiftFragment.parameters,
            transformInitialPageLoadAction(xRaySwiftFragment.initialPageLoadAction.orNull()),
            transformFragmentVersion(xRaySwiftFragment.version)
    ) {
    }

    @SuppressLint("VisibleForTests")
    override fun convertToXRayModel(): com.amazon.avod.xray.XRayFragmentBase {
        val builder: com.amazon.avod.xray.XRaySwiftFragment.Builder = com.amazon.avod.xray.XRaySwiftFragment.Builder()
        builder.pollingApiActions = convertToXRayModelPollingAction(pollingApiActions)
        builder.parameters = parameters
        builder.initialPageLoadAction = initialPageLoadAction?.convertToXRayModel()
        // Version crosses by name via toString, and a null version stays null.
        builder.version = version?.let { com.amazon.avod.xray.FragmentVersion.valueOf(it.toString()) };

        return builder.build()
    }


}
