/*
 * Defines Sonar's counter metrics, one enum entry for each reporting component. Each entry builds
 * a name template from its base name followed by a Separator and a ComponentMethod parameter.
 * format fills that template with the caller's name parameters and wraps the result in a
 * counter-only ValidatedCounterMetric. Every entry shares the same SONAR source and SONAR event
 * data.
 */
package com.amazon.avod.sonarclientsdk.platform.metrics

import com.amazon.avod.metrics.pmet.EnumeratedCounterMetricTemplate
import com.amazon.avod.metrics.pmet.MetricParameter
import com.amazon.avod.metrics.pmet.MetricSource
import com.amazon.avod.metrics.pmet.internal.MetricNameTemplate
import com.amazon.avod.metrics.pmet.internal.ValidatedCounterMetric
import com.amazon.avod.metrics.pmet.util.Separator
import com.amazon.avod.perf.MinervaEventData
import com.google.common.collect.ImmutableList

/**
 * Counters the Sonar SDK reports through [SonarMetricReporter]: each is named after the Sonar
 * component that reports it, followed by the name parameters of the call, and goes to the SONAR
 * metric group.
 */
enum class SonarCounterMetric(metricName: String) : EnumeratedCounterMetricTemplate {
    /**
     * Most base names come from MetricComponents, so the counter name matches the component's own
     * name.
     */
    SONAR_CONTROLLER(MetricComponents.SONAR_CONTROLLER.componentName),
    SONAR_CONTROLLER_EXCEPTION(MetricComponents.SONAR_CONTROLLER_EXCEPTION.componentName),
    SONAR_OBSERVATION_CONTROLLER(MetricComponents.SONAR_OBSERVATION_CONTROLLER.componentName),
    SONAR_OBSERVATION_CONTROLLER_EXCEPTION(MetricComponents.SONAR_OBSERVATION_CONTROLLER_EXCEPTION.componentName),
    SONAR_CDN_RANK_CONTROLLER(MetricComponents.SONAR_CDN_RANK_CONTROLLER.componentName),
    SONAR_CDN_RANK_CONTROLLER_EXCEPTION(MetricComponents.SONAR_CDN_RANK_CONTROLLER_EXCEPTION.componentName),
    BOOTSTRAP(MetricComponents.BOOTSTRAP.componentName),
    BOOTSTRAP_SYNCHRONIZE(MetricComponents.BOOTSTRAP_SYNCHRONIZE.componentName),
    REBUFFER_EVALUATOR(MetricComponents.REBUFFER_EVALUATOR.componentName),
    REBUFFER_COMPLETE_EVALUATOR(MetricComponents.REBUFFER_COMPLETE_EVALUATOR.componentName),
    NETWORK_OUTAGE_EVALUATOR(MetricComponents.NETWORK_OUTAGE_EVALUATOR.componentName),
    FRAGMENT_ACQUISITION_EVALUATOR(MetricComponents.FRAGMENT_ACQUISITION_EVALUATOR.componentName),
    SYE_METRICS_EVENT_EVALUATOR(MetricComponents.SYE_METRICS_EVENT_EVALUATOR.componentName),
    /**
     * These two entries use literal names in the same Sonar: form instead of a MetricComponents
     * entry.
     */
    SYE_FALLBACK_MID_STREAM_EVENT_EVALUATOR("Sonar:SyeFallbackMidStreamEventEvaluator"),
    PLAYBACK_RESTART_EVENT_EVALUATOR("Sonar:PlaybackRestartEventEvaluator"),
    PROXY_EVENT_EVALUATOR(MetricComponents.PROXY_EVENT_EVALUATOR.componentName),
    LOAD_TEST_CONTROLLER(MetricComponents.LOAD_TEST_CONTROLLER.componentName),
    ACTION_PROCESSOR(MetricComponents.ACTION_PROCESSOR.componentName),
    HTTP_ACTIVE_MONITOR(MetricComponents.HTTP_ACTIVE_MONITOR.componentName),
    TRACEROUTE_ACTIVE_MONITOR(MetricComponents.TRACEROUTE_ACTIVE_MONITOR.componentName),
    PASSIVE_EVENT_MONITOR(MetricComponents.PASSIVE_EVENT_MONITOR.componentName),
    EVENT_GENERATOR_CONTROLLER(MetricComponents.EVENT_GENERATOR_CONTROLLER.componentName),
    SONAR_NOTIFICATION_EVENT_GENERATOR(MetricComponents.SONAR_NOTIFICATION_EVENT_GENERATOR.componentName),
    REPORTER(MetricComponents.REPORTER.componentName),
    FEEDBACK_REPORTER(MetricComponents.FEEDBACK_REPORTER.componentName),
    OFFLINE_STORAGE(MetricComponents.OFFLINE_STORAGE.componentName),
    CPU_INFO(MetricComponents.CPU_INFO.componentName),
    APP_CPU_INFO(MetricComponents.APP_CPU_INFO.componentName),
    UX_OBSERVATION_RESOLVER(MetricComponents.UX_OBSERVATION_RESOLVER.componentName);

    // SonarMetricReporter names each counter with a colon and the component method.
    private val nameTemplate = MetricNameTemplate(
        metricName,
        ImmutableList.of<Class<out MetricParameter>>(Separator::class.java, ComponentMethod::class.java)
    )

    /**
     * Only the name parameters shape the metric. The value parameter lists are ignored because
     * every Sonar counter is COUNTER_ONLY. The name parameters must follow the template's order:
     * Separator, then ComponentMethod.
     */
    override fun format(
        nameMetricParameters: ImmutableList<MetricParameter>,
        listSeparatedMetricValueParameters: ImmutableList<ImmutableList<MetricParameter>>
    ): ValidatedCounterMetric = ValidatedCounterMetric(
        nameTemplate.format(nameMetricParameters),
        EnumeratedCounterMetricTemplate.COUNTER_ONLY,
        SONAR_SOURCE,
        SONAR_EVENT_DATA
    )

    /**
     * Shared by all entries, so each format call reuses one source and one event-data object.
     */
    private companion object {
        val SONAR_SOURCE = MetricSource { "SONAR" }
        // Sends every counter to the SONAR metric group with the SONAR_SIMPLE_METRIC_WITH_DTID
        // schema.
        val SONAR_EVENT_DATA = MinervaEventData(
            MinervaEventData.MetricGroup.SONAR,
            MinervaEventData.MetricSchema.SONAR_SIMPLE_METRIC_WITH_DTID
        )
    }
}
