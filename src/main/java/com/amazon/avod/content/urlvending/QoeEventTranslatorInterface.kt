package com.amazon.avod.content.urlvending

/**
 * Carries what the QoE evaluator concludes back to the session: a QoE drop to the URL selector and
 * each new QoE value to the content event bus.
 */
interface QoeEventTranslatorInterface {
    fun notifyQoeDecrease(contentUrl: ContentUrl, presentationTimeInNanos: Long)

    /**
     * The aggregator carries the network figures the value was computed from.
     */
    fun postQoeEvent(qoeValue: Float, qoeAggregator: QoeAggregatorInterface)
}
