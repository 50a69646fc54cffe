/*
 * Defines the Sye live counter metric templates, with SYE_ERROR as the only constant and its value
 * slot typed by SyeLiveEventErrors. Each constant fills its name and value templates with caller
 * parameters and returns a ValidatedCounterMetric tagged with a fixed source name and the shared
 * playback-live event data.
 */
package com.amazon.avod.media.ads.internal.syeeventreporting;

import com.amazon.avod.metrics.pmet.EnumeratedCounterMetricTemplate;
import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.metrics.pmet.MetricSource;
import com.amazon.avod.metrics.pmet.internal.MetricNameTemplate;
import com.amazon.avod.metrics.pmet.internal.MetricValueTemplates;
import com.amazon.avod.metrics.pmet.internal.ValidatedCounterMetric;
import com.amazon.avod.perf.MinervaEventData;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;

/**
 * Enumeration of Metrics that can be reported when in Sye Live Mode
 */
public enum SyeLiveEventMetrics implements EnumeratedCounterMetricTemplate {
    /**
     * Reported when a Sye live event error occurs.
     */
    SYE_ERROR(
            new MetricNameTemplate("SYE:Error"),
            MetricValueTemplates.emptyBuilder().add("", SyeLiveEventErrors.class).build()),
    ;

    /**
     * Shared by every constant, so all metrics from this enum go to the same group and schema.
     */
    private static final MinervaEventData EVENT_DATA = new MinervaEventData(MinervaEventData.MetricGroup.PLAYBACK_LIVE,
            MinervaEventData.MetricSchema.PLAYBACK_LIVE_SIMPLE_METRIC_WITH_DTID);

    final MetricNameTemplate mNameTemplate;
    final MetricValueTemplates mValueTemplates;

    SyeLiveEventMetrics(@Nonnull final MetricNameTemplate nameTemplate,
                        @Nonnull final MetricValueTemplates valueTemplates) {
        mNameTemplate = Preconditions.checkNotNull(nameTemplate, "nameTemplate");
        mValueTemplates = Preconditions.checkNotNull(valueTemplates, "valueTemplates");
    }

    /**
     * Passes no name parameters and a single empty value parameter set, so the value templates are
     * formatted once with nothing filled in.
     */
    public ValidatedCounterMetric format() {
        return format(ImmutableList.of(), ImmutableList.of(ImmutableList.of()));
    }

    @Override
    public ValidatedCounterMetric format(@Nonnull final ImmutableList<MetricParameter> nameParams,
                                         @Nonnull final ImmutableList<ImmutableList<MetricParameter>> valueParamSets) {
        // A new anonymous MetricSource is built on each call, and its name is always
        // SYE_LIVE_EVENT.
        return new ValidatedCounterMetric(
                mNameTemplate.format(nameParams),
                mValueTemplates.format(valueParamSets),
                new MetricSource() { public final String name() { return "SYE_LIVE_EVENT"; }},
                EVENT_DATA
        );
    }
}
