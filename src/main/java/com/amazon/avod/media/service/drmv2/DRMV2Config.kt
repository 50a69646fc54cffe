package com.amazon.avod.media.service.drmv2

import amazon.android.config.ConfigurationValue
import com.amazon.avod.media.framework.config.MediaConfigBase

/**
 * Server configuration of the DRM licence service v2 calls.
 */
object DRMV2Config : MediaConfigBase() {
    /**
     * Defaults to false, so calls are marked as automation traffic only when the server config
     * turns this on.
     */
    private val isDRMV2TrafficFromAutomationTests: ConfigurationValue<Boolean> =
        newBooleanConfigValue("drmv2_isDRMV2TrafficFromAutomationTests", false)

    /** Marks the licence calls as automation traffic (read on debug builds only). */
    fun isDRMV2TrafficFromAutomationTests(): Boolean = isDRMV2TrafficFromAutomationTests.value
}
