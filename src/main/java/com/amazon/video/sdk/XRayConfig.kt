package com.amazon.video.sdk

import com.amazon.avod.prs.XrayTokenProvider
import com.amazon.avod.xray.XRayDeviceClass

/**
 * Provides customization points for adjusting X-Ray feature
 */
interface XRayConfig {
    /**
     * Provides custom device class implementation
     */
    val deviceClass: XRayDeviceClass

    /**
     * Provides custom XrayToken implementation used to obtain the token for ARDI
     */
    val tokenProvider: XrayTokenProvider
}
