package com.amazon.avod.content.urlvending

import com.amazon.avod.media.TimeSpan
import java.util.Locale

/**
 * Posted on the content event bus each time the QoE evaluator computes a new QoE value, with the
 * aggregated network figures it came from.
 */
class QoeUpdateEvent(
    val timestamp: TimeSpan,
    val qoeValue: Float,
    val qoeAggregator: QoeAggregatorInterface
) {
    /**
     * The value and its inputs as one line for diagnostics.
     */
    fun getValueStr(): String = String.format(Locale.US,
        "qoe=%.3f network=%s bandwidthBps=%d latencyMillis=%d bitrateBps=%d frontBufferMillis=%d bufferingEvents=%d",
        qoeValue, qoeAggregator.networkName, qoeAggregator.bandwidthBps, qoeAggregator.latencyMillis,
        qoeAggregator.bitrateBps, qoeAggregator.frontBufferSizeMillis, qoeAggregator.numOfBufferingEvent)
}
