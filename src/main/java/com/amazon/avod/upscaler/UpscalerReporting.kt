package com.amazon.avod.upscaler

/** Interface for reporting upscaler status and statistics. */
interface UpscalerReporting {
    /** Returns the current upscaler status. */
    val upscalerStatus: UpscalerStatus

    /** Returns the current upscaler statistics. */
    val upscalerStatistics: UpscalerStatistics?
}
