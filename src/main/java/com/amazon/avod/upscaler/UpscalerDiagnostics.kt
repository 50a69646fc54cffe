package com.amazon.avod.upscaler

/**
 * Represents diagnostics and statistics related to the Upscaler during a video playback.
 *
 * @property upscalerStatus The upscaler status indicates if upscaler is supported or not,
 * and whether it runs on DSP or GPU.
 * @property upscalerStatistics The upscaler statistics contains details about the upscaler
 * including what resolution was rendered at and if upscaler was applied. */
data class UpscalerDiagnostics(
        var upscalerStatus: UpscalerStatus = UpscalerStatus.UNKNOWN,
        var upscalerStatistics: UpscalerStatistics? = null)
{
    override fun toString(): String {
        val status = upscalerStatus
        // Statistics are reported only for the DSP and GPU statuses; every other status, UNKNOWN
        // included, falls through to the "Not supported" line.
        if (status == UpscalerStatus.SUPPORTED_DSP || status == UpscalerStatus.SUPPORTED_GPU)
            upscalerStatistics?.let {
                // percentUpscaled and the averages are printed as the statistics object supplies
                // them; nothing is computed here.
                return "Upscaler: Enabled, lastRenderedFrameUpscaled: ${if (it.isLastRenderedFrameUpscaled) "YES" else "NO-OP"}, "+
                        "model: ${it.lastRenderedModelName}, device: ${it.lastRenderedDeviceType}, "+
                        "upscaledDimen(${it.lastRenderedUpscaledWidth} x ${it.lastRenderedUpscaledHeight}), "+
                        "factor: ${it.lastRenderedScaleFactor}, (upscaled ${it.upscaledAndRenderedFrameCount}/rendered ${it.renderedFrameCount})"+
                        ", percentUpscaled " + "${it.percentUpscaled}, avgUpscaleTimeMs ${it.upscaleTimePerFrameMillis}" + ", avgUpscaleFactor ${it.averageUpscaleFactor}"
            }
                    ?: return "Upscaler: Enabled, null statistics."

        // Reached only for unsupported statuses, since both supported branches return earlier.
        return "Upscaler: Not supported: $status";
    }
}
