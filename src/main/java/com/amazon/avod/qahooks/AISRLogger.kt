package com.amazon.avod.qahooks

import com.amazon.avod.playback.sye.upscaler.SyeUpscaler
import com.amazon.avod.upscaler.UpscalerConfig
import com.amazon.sye.Metrics
import com.amazon.sye.player.ISyePlayer

object AISRLogger {
    
    //This reference is used to get the dropped frames count
    var syePlayerReference: ISyePlayer? = null
    
    //This reference is used to check whether the upscaler is enabled
    var upScalarReference: SyeUpscaler? = null
    
    //This reference is used to get the max frame rate supported by the upscaler
    var upScalarConfigReference: UpscalerConfig? = null
    
    /**
     * Null when no player is attached or it reports no metrics, so callers can't tell that apart
     * from a count of zero.
     */
    fun getFramesDropped(): Int? {
        val metrics: Metrics? = syePlayerReference?.metrics
        return metrics?.videoFramesDropped
    }
    
    /**
     * Only reports whether a reference was stored; it does not check the upscaler's own state.
     */
    fun isUpScalarEnabled(): Boolean {
        return upScalarReference != null
    }
    
    fun getMaxFrameRateSupported(): Float? {
        return upScalarConfigReference?.maxFrameRateSupportedByUpscaler
    }
}
