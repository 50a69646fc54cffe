package com.amazon.avod.events.perf

import com.amazon.avod.events.EventType
import com.amazon.avod.metrics.pmet.EnumeratedCounterMetricTemplate
import com.amazon.avod.metrics.pmet.MetricParameter
import com.amazon.avod.metrics.pmet.MetricSource
import com.amazon.avod.metrics.pmet.internal.MetricNameTemplate
import com.amazon.avod.metrics.pmet.internal.ValidatedCounterMetric
import com.google.common.collect.ImmutableList

/**
 * Prefix used specifically for metrics concerning the EventManager.
 */
private const val METRIC_PREFIX = "EventManager:"

/**
 * Metrics of the EventManager, named by the event type they concern.
 */
enum class EventManagerMetrics(private val nameTemplate: MetricNameTemplate) : EnumeratedCounterMetricTemplate {
    /** Age of an event's data when it is processed. */
    EVENT_TIME_TO_PROCESS(MetricNameTemplate("${METRIC_PREFIX}TimeToProcess:", ImmutableList.of<Class<out MetricParameter>>(EventType::class.java)));

    override fun format(
        nameMetricParameters: ImmutableList<MetricParameter>,
        listSeparatedMetricValueParameters: ImmutableList<ImmutableList<MetricParameter>>
    ): ValidatedCounterMetric = ValidatedCounterMetric(
        nameTemplate.format(nameMetricParameters), EnumeratedCounterMetricTemplate.COUNTER_ONLY, SOURCE)

    private companion object {
        val SOURCE = object : MetricSource {
            override fun name(): String = "EVENT_MANAGER"
        }
    }
}
