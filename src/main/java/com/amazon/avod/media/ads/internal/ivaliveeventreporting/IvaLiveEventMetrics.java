/*
 * Defines the counter metric templates for IVA events. Each constant pairs a metric name template
 * with a value template whose single slot is typed by a parameter enum. format() fills both
 * templates and wraps the result in a ValidatedCounterMetric tagged with one shared event data
 * object. toRexType() maps each constant to a reporting extension type, so the same constant
 * drives both metric emission and event-type selection.
 */
package com.amazon.avod.media.ads.internal.ivaliveeventreporting;

import com.amazon.avod.ads.parser.vast.iva.SurfaceXMetricParameters;
import com.amazon.avod.ads.parser.vast.iva.v4.IvaActionType;
import com.amazon.avod.media.ads.internal.iva.IvaNativeEventCtaDisplayState;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.metrics.pmet.EnumeratedCounterMetricTemplate;
import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.metrics.pmet.internal.MetricNameTemplate;
import com.amazon.avod.metrics.pmet.internal.MetricValueTemplates;
import com.amazon.avod.metrics.pmet.internal.ValidatedCounterMetric;
import com.amazon.avod.perf.MinervaEventData;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * Represents metrics for IVA reporting.
 */
public enum IvaLiveEventMetrics implements EnumeratedCounterMetricTemplate {

    // IVA metrics
    CTA_DISPLAYED(new MetricNameTemplate("IVA:CTADisplayed"),
                  MetricValueTemplates.emptyBuilder().add("", IvaNativeEventCtaDisplayState.class).build()),
    /**
     * Uses the same value parameter type as CTA_DISPLAYED but a separate metric name, so SFX
     * displays are counted apart.
     */
    SFX_CTA_DISPLAYED(new MetricNameTemplate("SFX_IVA:CTADisplayed"),
            MetricValueTemplates.emptyBuilder().add("", IvaNativeEventCtaDisplayState.class).build()),
    CTA_INVOKED(new MetricNameTemplate("IVA:CTAInvoked"),
                MetricValueTemplates.emptyBuilder().add("", IvaActionType.class).build()),
    /**
     * Shares IvaActionType with CTA_INVOKED while reporting under its own name.
     */
    SFX_LIVE_CTA_INVOKED(new MetricNameTemplate("SFX_IVA_LIVE:CTAInvoked"),
            MetricValueTemplates.emptyBuilder().add("", IvaActionType.class).build()),
    SFX_LIVE(new MetricNameTemplate("SFX_IVA:LIVE"),
            MetricValueTemplates.emptyBuilder().add("", SurfaceXMetricParameters.class).build()),
    SFX_SYE_LIVE(new MetricNameTemplate("SFX_SYE_IVA:LIVE"),
            MetricValueTemplates.emptyBuilder().add("", SurfaceXMetricParameters.class).build()),
    SYE(new MetricNameTemplate("IVA:Sye"),
        MetricValueTemplates.emptyBuilder().add("", IvaSyeEventMetricParameter.class).build()),
    TERS(new MetricNameTemplate("IVA:TERS"),
         MetricValueTemplates.emptyBuilder().add("", IvaTERSEventMetricParameter.class).build()),
    IVA_ERROR(new MetricNameTemplate("IVA:Error"),
              MetricValueTemplates.emptyBuilder().add("", IvaLiveEventErrors.class).build());

    /**
     * Shared by every constant, so all metrics here go to the same group and schema.
     */
    private static final MinervaEventData EVENT_DATA =
        new MinervaEventData(MinervaEventData.MetricGroup.INTERACTIVE_VIDEO_ADS, MinervaEventData.MetricSchema.INTERACTIVE_VIDEO_ADS_SIMPLE_METRIC);

    final MetricNameTemplate mNameTemplate;
    final MetricValueTemplates mValueTemplates;

    /**
     * A null template throws while the enum initialises, which makes every constant unusable, not
     * just the faulty one.
     */
    IvaLiveEventMetrics(final MetricNameTemplate nameTemplate, final MetricValueTemplates valueTemplates) {
        this.mNameTemplate = Preconditions.checkNotNull(nameTemplate, "nameTemplate");
        this.mValueTemplates = Preconditions.checkNotNull(valueTemplates, "valueTemplates");
    }

    /**
     * Passes no name parameters and exactly one value row that holds no parameters.
     */
    public ValidatedCounterMetric format() {
        return this.format(ImmutableList.of(), ImmutableList.of(ImmutableList.of()));
    }

    @Override
    public ValidatedCounterMetric format(ImmutableList<MetricParameter> nameData, ImmutableList<ImmutableList<MetricParameter>> valueDatas) {
        // The category lambda returns the same interactive-video-ads label as the EVENT_DATA
        // group.
        return new ValidatedCounterMetric(mNameTemplate.format(nameData), mValueTemplates.format(valueDatas),
                () -> "INTERACTIVE_VIDEO_ADS", EVENT_DATA);
    }

    public AloysiusReportingExtensions.REXType toRexType() {
        // Only CTA_DISPLAYED, CTA_INVOKED and IVA_ERROR get a dedicated type. The SFX variants,
        // SYE, TERS and any constant added later without a case fall through to IVA_EVENT_TRACKER.
        switch (this) {
            case CTA_DISPLAYED:
                return AloysiusReportingExtensions.REXType.IVA_CTA_DISPLAYED;
            case CTA_INVOKED:
                return AloysiusReportingExtensions.REXType.IVA_CTA_INVOKED;
            case IVA_ERROR:
                return AloysiusReportingExtensions.REXType.IVA_ERROR;
            case SFX_CTA_DISPLAYED:
            case SFX_LIVE_CTA_INVOKED:
            case SFX_LIVE:
            case SFX_SYE_LIVE:
            case SYE:
            case TERS:
            default:
                return AloysiusReportingExtensions.REXType.IVA_EVENT_TRACKER;
        }
    }

}
