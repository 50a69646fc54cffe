/*
 * Models the Legacy X-Ray document reference, holding its url and version, and converts it to and
 * from the xray package's XRayLegacyFragment.
 */
package com.amazon.avod.playbackresourcev2

import android.annotation.SuppressLint
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * This class contains information about the Legacy X-Ray document.
 */
data class XRayLegacyFragment(@JsonProperty("url")
                              val url: String?,
                              @JsonProperty("version")
                              override val version: FragmentVersion?) : XRayFragmentBase(version) {
    /**
     * Builds from the xray model, mapping version by constant name through
     * transformFragmentVersion.
     */
    constructor(xRayLegacyFragment: com.amazon.avod.xray.XRayLegacyFragment)
            : this(xRayLegacyFragment.url,
            transformFragmentVersion(xRayLegacyFragment.version))

    @SuppressLint("VisibleForTests")
    override fun convertToXRayModel(): com.amazon.avod.xray.XRayFragmentBase {
        val builder = com.amazon.avod.xray.XRayLegacyFragment.Builder()
        builder.url = url
        // Maps back through toString() rather than name, and a null version stays null.
        builder.version = version?.run { com.amazon.avod.xray.FragmentVersion.valueOf(this.toString()) }
        return builder.build()
    }
}
