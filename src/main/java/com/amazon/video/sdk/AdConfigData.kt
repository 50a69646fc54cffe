/*
 * Holds ad settings as a data class; the default config opts out.
 */
package com.amazon.video.sdk

data class AdConfigData(
    override val advertisingId: String,
    override val optOut: Boolean
) : AdConfig {

    companion object {
        val defaultConfig: AdConfigData = AdConfigData("null", true)
    }
}
