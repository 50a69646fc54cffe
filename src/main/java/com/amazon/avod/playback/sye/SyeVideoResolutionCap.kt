package com.amazon.avod.playback.sye

import com.amazon.avod.media.MediaQuality
import com.amazon.avod.media.VideoResolution
import com.amazon.avod.media.VideoResolution.ResolutionBand
import com.amazon.avod.util.SyeConfig

/**
 * Calculates the maximum video resolution height to request from SYE.
 */
open class SyeVideoResolutionCap(private val config: SyeConfig) {

    /**
     * Computed once at construction from the configured high frame rate display size; later config
     * changes are not picked up.
     */
    private val highFrameRateResolutionCap: ResolutionBand =
        VideoResolution(config.maxHFRDisplayWidth, config.maxHFRDisplayHeight).resolutionBand

    private fun mapFrom(mediaQuality: MediaQuality?): Int {
        if (mediaQuality == null) {
            // The resolution devices request to SYE will be capped by preferred media quality value.
            // If the value is null, it is greater than lowest, low, and medium. So act as if it's "High".
            return Int.MAX_VALUE
        }
        // Only lowest, low and medium impose a configured cap; high and highest leave the height
        // uncapped.
        return when (mediaQuality) {
            MediaQuality.LOWEST -> config.maxResolutionHeightMediaQualityLowest
            MediaQuality.LOW -> config.maxResolutionHeightMediaQualityLow
            MediaQuality.MEDIUM -> config.maxResolutionHeightMediaQualityMedium
            MediaQuality.HIGH, MediaQuality.HIGHEST -> Int.MAX_VALUE
        }
    }

    private var mDisplayResolution: ResolutionBand? = null

    private var mPreferredMediaQuality: MediaQuality? = null
    fun getMaxResolutionHeight(): Int {
        // The result is the smallest of three caps. For example, a high frame rate cap of 1080, no
        // display set and medium mapped to 720 gives 720. With no display and a null quality, only
        // the high frame rate cap applies.
        return minOf(
            highFrameRateResolutionCap.minHeight,
            mDisplayResolution?.minHeight ?: Int.MAX_VALUE,
            mapFrom(mPreferredMediaQuality)
        )
    }

    fun setDisplayResolution(displayResolution: ResolutionBand) {
        mDisplayResolution = displayResolution
    }

    fun setPreferredMediaQuality(quality: MediaQuality) {
        mPreferredMediaQuality = quality
    }
}
