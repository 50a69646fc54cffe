/*
 * Declares the four pause-ads counter metrics, each pairing a fixed name template with a value
 * template that accepts one enum type as its parameter. format turns the supplied parameters into
 * a ValidatedCounterMetric tagged with the PAUSE_ADS group and shared event data. toRexType maps
 * each metric to the REXType it is mirrored under. The value enum bound to each constant decides
 * which parameters fit it; for example, CLIENT_METRIC takes PauseAdsClientMetric values.
 */
package com.amazon.avod.media.ads.internal.pauseads.reporting;

import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.metrics.pmet.EnumeratedCounterMetricTemplate;
import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.metrics.pmet.MetricSource;
import com.amazon.avod.metrics.pmet.internal.MetricNameTemplate;
import com.amazon.avod.metrics.pmet.internal.MetricValueTemplates;
import com.amazon.avod.metrics.pmet.internal.ValidatedCounterMetric;
import com.amazon.avod.perf.MinervaEventData;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public enum PauseAdsMetrics implements EnumeratedCounterMetricTemplate {
    PAUSE_ADS_STATUS(
        new MetricNameTemplate("PauseAds:Status"),
        MetricValueTemplates.emptyBuilder().add("", PauseAdsStatusMetric.class).build()
    ),
    CLIENT_METRIC(
        new MetricNameTemplate("PauseAds:ClientMetric"),
        MetricValueTemplates.emptyBuilder().add("", PauseAdsClientMetric.class).build()
    ),
    PAUSE_ADS_ERROR(
        new MetricNameTemplate("PauseAds:Error"),
        MetricValueTemplates.emptyBuilder().add("", PauseEventErrors.class).build()
    ),
    /**
     * PauseAdsReporter reports TRACKING_URL_CALLED under this metric after a beacon is sent
     * successfully, not only on errors.
     */
    TRACKING_URL_ERROR(
        new MetricNameTemplate("PauseAds:TERS"),
        MetricValueTemplates.emptyBuilder().add("", PauseAdsTrackingEventMetricParameter.class).build()
    );

    private static final MinervaEventData EVENT_DATA = new MinervaEventData(
            MinervaEventData.MetricGroup.PAUSE_ADS, MinervaEventData.MetricSchema.PAUSE_ADS_SIMPLE_METRIC);
    private final MetricNameTemplate mMetricNameTemplate;
    private final MetricValueTemplates mMetricValueTemplates;

    /**
     * Referenced in format as the MetricSource method, so every metric resolves to the PAUSE_ADS
     * group.
     */
    @SuppressWarnings("unused")
    public static String groupNameSupplier() {
        return groupName();
    }

    PauseAdsMetrics(final MetricNameTemplate nameTemplate, final MetricValueTemplates valueTemplate) {
        // A null template fails during enum class initialization, so the error surfaces on first
        // use of any PauseAdsMetrics value.
        mMetricNameTemplate = Preconditions.checkNotNull(nameTemplate, "nameTemplate");
        mMetricValueTemplates = Preconditions.checkNotNull(valueTemplate, "valueTemplate");
    }

    @Override
    public ValidatedCounterMetric format(final ImmutableList<MetricParameter> requiredParameters,
                                         final ImmutableList<ImmutableList<MetricParameter>> metricValuesParameters) {
        // Each template formats its own list; the cast turns the method reference into a
        // MetricSource.
        return new ValidatedCounterMetric(
                mMetricNameTemplate.format(requiredParameters),
                mMetricValueTemplates.format(metricValuesParameters),
                (MetricSource) PauseAdsMetrics::groupNameSupplier,
                EVENT_DATA
        );
    }

    public ValidatedCounterMetric format() {
        // The single empty inner list stands for one value set with no parameters, which matches
        // the nested shape format expects.
        return format(ImmutableList.of(), ImmutableList.of(ImmutableList.of()));
    }

    private static String groupName() {
        return "PAUSE_ADS";
    }

    /*
        Returns the REX type that this metric is reported under
     */
    public AloysiusReportingExtensions.REXType toRexType() {
        // TRACKING_URL_ERROR has no case of its own and falls to PAUSE_ADS_UNKNOWN_ERROR, so
        // reportPauseEvent on it counts under that type.
        switch (this) {
            case PAUSE_ADS_STATUS:
                return AloysiusReportingExtensions.REXType.PAUSE_ADS_STATUS;
            case CLIENT_METRIC:
                return AloysiusReportingExtensions.REXType.PAUSE_ADS_CLIENT_METRIC;
            case PAUSE_ADS_ERROR:
                return AloysiusReportingExtensions.REXType.PAUSE_ADS_ERRORS;
            default:
                return AloysiusReportingExtensions.REXType.PAUSE_ADS_UNKNOWN_ERROR;
        }
    }
}
