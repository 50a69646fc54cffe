/*
 * Reports Sonar counter metrics by passing a SonarCounterMetric and its name parameters to
 * ValidatedCounterMetricBuilder and then calling report. The overloads differ only in how the name
 * list is assembled and whether value parameters are added. A shared instance sits in the
 * companion.
 */
package com.amazon.avod.sonarclientsdk.platform.metrics

import com.amazon.avod.metrics.pmet.MetricParameter
import com.amazon.avod.metrics.pmet.ValidatedCounterMetricBuilder
import com.amazon.avod.metrics.pmet.util.Separator
import com.google.common.collect.ImmutableList

class SonarMetricReporter {

    /*
     * Reports a counter with a single name parameter, preceded by a colon separator.
     */
    fun reportCounter(
        metricEvent: SonarCounterMetric,
        nameParameter: MetricParameter
    ) {
        // For example, ComponentMethod.PROCESS yields the name list COLON, PROCESS, whose
        // reportable string is process.
        ValidatedCounterMetricBuilder(metricEvent)
            .addNameParameters(
                ImmutableList.of(
                    Separator.COLON,
                    nameParameter
                )
            ).report()
    }

    /**
     * Uses the list as given, with no separator added, so callers supply any separators
     * themselves.
     */
    fun reportCounter(
        metricEvent: SonarCounterMetric,
        nameParameters: ImmutableList<MetricParameter>
    ) {
        ValidatedCounterMetricBuilder(metricEvent)
            .addNameParameters(nameParameters).report()
    }

    fun reportCounter(
        metricEvent: SonarCounterMetric,
        nameParameters: ImmutableList<MetricParameter>,
        valueParameters: ImmutableList<ImmutableList<MetricParameter>>
    ) {
        // Same as the list overload, but also attaches the nested value parameter lists before
        // reporting.
        ValidatedCounterMetricBuilder(metricEvent)
            .addNameParameters(nameParameters)
            .addListValueParameters(valueParameters)
            .report()
    }

    companion object {
        /**
         * Created once when the companion is initialized; the public constructor still allows
         * other instances.
         */
        val instance: SonarMetricReporter = SonarMetricReporter()
    }
}
