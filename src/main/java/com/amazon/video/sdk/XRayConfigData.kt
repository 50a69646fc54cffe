package com.amazon.video.sdk

import com.amazon.avod.media.playback.ContentType
import com.amazon.avod.prs.XrayTokenProvider
import com.amazon.avod.xray.XRayDeviceClass
import com.amazon.avod.xray.XRayPlaybackMode
import com.amazon.avod.xray.XRayToken

/**
 * Default implementation of the [XRayConfig] interface used for standard use cases
 *
 * @param deviceClass device class used for X-Ray service.
 * @param tokenProvider token provider used by ARDI.
 */
data class XRayConfigData(
        override val deviceClass: XRayDeviceClass,
        override val tokenProvider: XrayTokenProvider,
) : XRayConfig {

    companion object {
        private val defaultXrayTokenProvider = object: XrayTokenProvider {
            override fun getToken(contentType: ContentType, xrayPlaybackMode: XRayPlaybackMode): String {
                return when (contentType) {
                    ContentType.LiveStreaming -> {
                        // Live streaming gets its own X-Ray token; every other content type falls
                        // through to the non-live token.
                        XRayToken.XRAY_LIVE_ANDROID_MOBILE_2023_V3.value
                    }
                    else -> {
                        XRayToken.XRAY_ANDROID_MOBILE_2023_V3.value
                    }
                }
            }

            // The default provider supplies no client capabilities token for any content type.
            override fun getClientCapabilitiesToken(contentType: ContentType): String? = null

        }

        /**
         * Shared default using the NORMAL device class and the token mapping above.
         */
        val defaultConfig = XRayConfigData(
            deviceClass = XRayDeviceClass.NORMAL,
            tokenProvider = defaultXrayTokenProvider
        )
    }
}
