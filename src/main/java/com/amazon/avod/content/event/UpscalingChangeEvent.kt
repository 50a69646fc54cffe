/*
 * Carries a snapshot of upscaler statistics to listeners of a change.
 */
package com.amazon.avod.content.event

import com.amazon.avod.upscaler.UpscalerStatistics

class UpscalingChangeEvent(
    val upscalerStatistics: UpscalerStatistics
)
