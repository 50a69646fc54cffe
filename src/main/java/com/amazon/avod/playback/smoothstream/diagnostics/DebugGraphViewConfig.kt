/*
 * Singleton holding the debug graph layout settings. Each private value is registered with
 * MediaConfigBase under a debugGraph_ key with the default shown, and each public property's
 * getter reads its value object on every access rather than storing it. Every setting except the
 * buffer duration comes as a compact and a regular pair, and only the compact view has a width
 * factor.
 */
package com.amazon.avod.playback.smoothstream.diagnostics

import com.amazon.avod.media.TimeSpan
import com.amazon.avod.media.framework.config.MediaConfigBase
import java.util.concurrent.TimeUnit

/**
 * Layout of the debug graph view: where the bandwidth and buffer graphs start and how much of the view they take,
 * as fractions of its measured size, in the compact and the regular view; and the buffer duration the buffer
 * graph's axis spans.
 */
object DebugGraphViewConfig : MediaConfigBase() {
    /**
     * Read and stored in seconds; the default spans two minutes of buffer.
     */
    private val maxBufferDurationValue =
        newTimeConfigurationValue("debugGraph_maxBufferDurationSeconds", TimeSpan.fromSeconds(120.0), TimeUnit.SECONDS)
    /**
     * Example: on a view 1000 px wide, the compact defaults of 0.55 and a width factor of 0.4
     * place the graph from x 550 to x 950.
     */
    private val compactViewStartXOffsetValue = newFloatConfigValue("debugGraph_compactViewStartXOffset", 0.55f)
    private val regularViewStartXOffsetValue = newFloatConfigValue("debugGraph_regularViewStartXOffset", 0.1f)
    private val compactViewStartYOffsetValue = newFloatConfigValue("debugGraph_compactViewStartYOffset", 0.95f)
    private val regularViewStartYOffsetValue = newFloatConfigValue("debugGraph_regularViewStartYOffset", 0.9f)
    private val compactViewGraphWidthFactorValue = newFloatConfigValue("debugGraph_compactViewGraphWidthFactor", 0.4f)
    /**
     * The compact height defaults are half the regular ones: 0.2 against 0.4 here, and 0.15
     * against 0.3 for the buffer graph.
     */
    private val compactBandwidthGraphHeightFactorValue =
        newFloatConfigValue("debugGraph_compactBandwidthGraphHeightFactor", 0.2f)
    private val regularBandwidthGraphHeightFactorValue =
        newFloatConfigValue("debugGraph_regularBandwidthGraphHeightFactor", 0.4f)
    private val compactBufferGraphHeightFactorValue =
        newFloatConfigValue("debugGraph_compactBufferGraphHeightFactor", 0.15f)
    private val regularBufferGraphHeightFactorValue =
        newFloatConfigValue("debugGraph_regularBufferGraphHeightFactor", 0.3f)

    val maxBufferDuration: TimeSpan get() = maxBufferDurationValue.value
    val compactViewStartXOffset: Float get() = compactViewStartXOffsetValue.value
    val regularViewStartXOffset: Float get() = regularViewStartXOffsetValue.value
    val compactViewStartYOffset: Float get() = compactViewStartYOffsetValue.value
    val regularViewStartYOffset: Float get() = regularViewStartYOffsetValue.value
    val compactViewGraphWidthFactor: Float get() = compactViewGraphWidthFactorValue.value
    val compactBandwidthGraphHeightFactor: Float get() = compactBandwidthGraphHeightFactorValue.value
    val regularBandwidthGraphHeightFactor: Float get() = regularBandwidthGraphHeightFactorValue.value
    val compactBufferGraphHeightFactor: Float get() = compactBufferGraphHeightFactorValue.value
    val regularBufferGraphHeightFactor: Float get() = regularBufferGraphHeightFactorValue.value
}
