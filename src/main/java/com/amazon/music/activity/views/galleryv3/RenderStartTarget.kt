package com.amazon.music.activity.views.galleryv3

import com.amazon.music.performance.LatencyEvent
import com.amazon.music.performance.PerformanceConstants

/**
 * Pairs a latency code with its render-start event; by default the measurement is cancelled after
 * render start and on empty content.
 */
internal data class RenderStartTarget(
    val latencyCode: PerformanceConstants.LatencyCode,
    val renderStartEvent: LatencyEvent,
    val cancelAfterRenderStart: Boolean = true,
    /** When true, the header counts as rendered content. */
    val headerCountsAsRendered: Boolean = false,
    /** When true, empty content cancels the latency measurement. */
    val cancelOnEmptyContent: Boolean = true,
)
