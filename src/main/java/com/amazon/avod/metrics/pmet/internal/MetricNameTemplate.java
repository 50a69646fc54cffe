package com.amazon.avod.metrics.pmet.internal;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Describes a metric name with attached {@link MetricParameter} values, to validate name aspects
 * of metrics at request time.
 */
public class MetricNameTemplate {
    private final String mBaseName;

    /**
     * The position of each class is significant: the parameter at the same index must be an
     * instance of it.
     */
    private final List<Class<? extends MetricParameter>> mRequiredParameterClasses;

    /**
     * Constructs a Metric Name Template (factory) for metrics that can have a single
     * name, and no required parameters.  In other words, the instances of metrics it
     * describes will always have the same name.
     *
     * @param baseName The consistent name for the metric.
     */
    public MetricNameTemplate(final String baseName) {
        // An empty class list means every formatted name equals baseName.
        this(baseName, ImmutableList.<Class<? extends MetricParameter>>of());
    }

    /**
     * Constructs a Metric Name Template (factory) for metrics that can have a single name.
     * This name will be suffixed with one value of each parameter in requiredParameterClasses,
     * in the order provided.
     *
     * @param baseName The common, consistent name for the metric.
     * @param requiredParameterClasses The required classes for each metric parameter added to
     * reported instances of this metric.
     */
    public MetricNameTemplate(final String baseName, final List<Class<? extends MetricParameter>> requiredParameterClasses) {
        mBaseName = Preconditions.checkNotNull(baseName, "baseName");
        mRequiredParameterClasses = Preconditions.checkNotNull(requiredParameterClasses, "requiredParameterClasses");
    }

    /**
     * Constructs a concrete metric name using this template with the provided
     * {@link MetricParameter} values to fill required parameters. Parameters that
     * do not match the required classes of this template are not appended.
     *
     * @param parameters The parameters to use for creating a metric name.
     */
    public String format(final ImmutableList<MetricParameter> parameters) {
        Preconditions.checkNotNull(parameters, "parameters");

        // Parameters are appended with no separator between them. For example, base
        // "PlaybackDownload:Operation:" with a Cause reporting "X" gives
        // "PlaybackDownload:Operation:X". A mismatched parameter is dropped, and a count mismatch
        // is only weakly checked.
        return PmetMetricUtils.appendParametersIfValid(mRequiredParameterClasses, parameters, mBaseName);
    }
}
