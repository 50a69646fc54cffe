package com.amazon.avod.metrics.pmet;

import com.amazon.avod.metrics.pmet.internal.ValidatedCounterMetric;
import com.amazon.avod.perf.Profiler;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

/**
 * Utility class to aid adding parameters to PMET metrics and reporting them.
 */
public class ValidatedCounterMetricBuilder {
    private static final boolean USES_GENERIC_COUNTER_VALUE = true;

    private final EnumeratedCounterMetricTemplate mTemplate;
    private final ImmutableList.Builder<MetricParameter> mNameParameters;
    private final ImmutableList.Builder<ImmutableList<MetricParameter>> mValueParameters;
    private long mIncrementValue = 1L;

    /**
     * Creates a metric builder which will track a counter metric.
     * @param metricTemplate The template to use.
     */
    public ValidatedCounterMetricBuilder(final EnumeratedCounterMetricTemplate metricTemplate) {
        this(metricTemplate, USES_GENERIC_COUNTER_VALUE);
    }

    /**
     * Depending on whether {@code usesGenericValue}, adds an empty default value.
     */
    public ValidatedCounterMetricBuilder(final EnumeratedCounterMetricTemplate metricTemplate,
                           final boolean usesGenericValue) {
        Preconditions.checkNotNull(metricTemplate, "template");
        mTemplate = metricTemplate;
        mNameParameters = ImmutableList.builder();
        mValueParameters = ImmutableList.builder();

        // The empty list fills the "Counter" slot that defaultBuilder templates put first, so
        // value lists added later line up with the bases after it. Pass false only for templates
        // built without that slot.
        if (usesGenericValue) {
            addListValueParameter(ImmutableList.<MetricParameter>of());
        }
    }

    /**
     * Adds a list of {@link MetricParameter} to the value of this metric builder, for use
     * when the underlying metric specifies multiple value parameter lists.
     *
     * A complete set of nested {@link MetricParameter} will be added to the final metric
     * in constant time. The parameters in the list and the ordering of the list is validated
     * when the final metric is created with {@link #toCounter()}.
     *
     * @param listParameter The list of parameters to associate with this metric.
     */
    public ValidatedCounterMetricBuilder addListValueParameter(final ImmutableList<MetricParameter> listParameter) {
        // A null list is rejected here, when it is added, rather than later when the metric is
        // formatted.
        mValueParameters.add(Preconditions.checkNotNull(listParameter));
        return this;
    }

    /**
     * Adds a list of multiple lists of {@link MetricParameter} to the value of this builder,
     * each list matching one list of value parameters in this metric.
     *
     * A complete set of nested {@link MetricParameter} will be added to the final metric
     * in constant time. The parameters in the list and the ordering of the list is validated
     * when the final metric is created with {@link #toCounter()}.
     *
     * @param listValueParameters The nested lists of parameters to associate with this metric.
     */
    public ValidatedCounterMetricBuilder addListValueParameters(final Collection<ImmutableList<MetricParameter>> listValueParameters) {
        Preconditions.checkNotNull(listValueParameters, "listValueParameters");
        for (ImmutableList<MetricParameter> listValueParameter : listValueParameters) {
            addListValueParameter(listValueParameter);
        }

        return this;
    }

    /**
     * Adds a parameter to the name of this builder.
     *
     * A complete set of nested {@link MetricParameter} will be added to the final metric
     * in constant time. The parameters in the list and the ordering of the list is validated
     * when the final metric is created with {@link #toCounter()}.
     *
     * @param nameParameter The parameter to add.
     */
    public ValidatedCounterMetricBuilder addNameParameter(final MetricParameter nameParameter) {
        mNameParameters.add(Preconditions.checkNotNull(nameParameter, "nameParameter"));
        return this;
    }

    /**
     * Adds several parameters to the name of this builder.
     *
     * A complete set of nested {@link MetricParameter} will be added to the final metric
     * in constant time. The parameters in the list and the ordering of the list is validated
     * when the final metric is created with {@link #toCounter()}.
     *
     * @param nameParameters The parameters to add.
     */
    public ValidatedCounterMetricBuilder addNameParameters(final Collection<MetricParameter> nameParameters) {
        // Insertion order is kept, and it must match the order of the template's required name
        // classes.
        mNameParameters.addAll(Preconditions.checkNotNull(nameParameters, "nameParameters"));
        return this;
    }

    /**
     * Adds a parameter to the value of this builder.
     *
     * A complete set of nested {@link MetricParameter} will be added to the final metric
     * in constant time. The parameters in the list and the ordering of the list is validated
     * when the final metric is created with {@link #toCounter()}.
     *
     * @param valueParameter The parameter to add.
     */
    public ValidatedCounterMetricBuilder addValueParameter(final MetricParameter valueParameter) {
        // Wraps the parameter in its own list, so each call fills one whole value base rather than
        // adding to the current one.
        return addListValueParameter(ImmutableList.<MetricParameter>of(valueParameter));
    }

    /**
     * Adds several parameters to the value of this builder.
     *
     * A complete set of nested {@link MetricParameter} will be added to the final metric
     * in constant time. The parameters in the list and the ordering of the list is validated
     * when the final metric is created with {@link #toCounter()}.
     *
     * @param valueParameters The parameters to add.
     */
    public ValidatedCounterMetricBuilder addValueParameters(final Collection<MetricParameter> valueParameters) {
        // Each element becomes a separate value list. Use addListValueParameter to put several
        // parameters into one base.
        Preconditions.checkNotNull(valueParameters);
        for (MetricParameter valueParameter : valueParameters) {
            addValueParameter(valueParameter);
        }
        return this;
    }

    /**
     * Sets the value to which the counter is incremented with this calling of the metric. This
     * defaults to 1.
     */
    public ValidatedCounterMetricBuilder setIncrementValue(final long incrementValue) {
        // Replaces the default of 1 and is applied only when toCounter builds the metric.
        mIncrementValue = incrementValue;
        return this;
    }

    /**
     * Creates the metric object and returns it.
     */
    public ValidatedCounterMetric toCounter() {
        // The template first builds a metric with increment 1, and this copy replaces it with
        // mIncrementValue, so the value set on this builder wins.
        return new ValidatedCounterMetric(mTemplate.format(mNameParameters.build(), mValueParameters.build()), mIncrementValue);
    }

    /**
     * Creates the metric object and reports it with the profiler.
     */
    public void report() {
        // Builds a new metric on each call, so calling report twice reports the counter twice.
        Profiler.reportCounterFromValidatedCounterMetric(toCounter());
    }
}
