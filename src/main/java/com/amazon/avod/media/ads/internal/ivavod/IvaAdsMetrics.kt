/*
 * Defines the interactive-ad counter metrics as a sealed set of variants. Each variant fixes a
 * name template and a value template that accepts one parameter type, and `format` joins them into
 * a `ValidatedCounterMetric` that shares one source string and one event-data object. The object
 * variants always pass `true` for `isBaselineCXEnabled`. The data-class variants take that flag
 * per instance, with `false` as the default. The flag picks the prefix that is prepended to every
 * metric name, so a caller chooses a variant, builds any parameters and calls `format`.
 */
package com.amazon.avod.media.ads.internal.ivavod

import com.amazon.avod.ads.parser.vast.iva.SurfaceXMetricParameters
import com.amazon.avod.media.ads.internal.iva.IvaNativeEventCtaDisplayState
import com.amazon.avod.metrics.pmet.EnumeratedCounterMetricTemplate
import com.amazon.avod.metrics.pmet.MetricParameter
import com.amazon.avod.metrics.pmet.MetricSource
import com.amazon.avod.metrics.pmet.internal.MetricNameTemplate
import com.amazon.avod.metrics.pmet.internal.MetricValueTemplates
import com.amazon.avod.metrics.pmet.internal.ValidatedCounterMetric
import com.amazon.avod.perf.MinervaEventData
import com.google.common.collect.ImmutableList

/**
 * The three constructor values are fixed per variant and are read only by `format`, so adding a
 * metric means adding a variant rather than changing shared logic.
 */
sealed class IvaAdsMetrics(
    private val nameTemplate: MetricNameTemplate,
    private val valueTemplates: MetricValueTemplates,
    // This is needed for baseline cx metrics
    private val isBaselineCXEnabled: Boolean
) :
    EnumeratedCounterMetricTemplate {

    /**
     * `IVA_SFX` and `IVA_SFX_VOD` differ only in name, and both take `SurfaceXMetricParameters` as
     * their value parameter type.
     */
    data object IVA_SFX :
        IvaAdsMetrics(
            nameTemplate = MetricNameTemplate("SFX_IVA:ADFORMATS"),
            valueTemplates =
                MetricValueTemplates.emptyBuilder().add("", SurfaceXMetricParameters::class.java).build(),
            isBaselineCXEnabled = true,
        )

    data object IVA_SFX_VOD :
        IvaAdsMetrics(
            nameTemplate = MetricNameTemplate("SFX_IVA:VOD"),
            valueTemplates =
                MetricValueTemplates.emptyBuilder().add("", SurfaceXMetricParameters::class.java).build(),
            isBaselineCXEnabled = true,
        )

    /**
     * The `SX_` variants take `MetricParameterImpl` values, so callers report free-form strings
     * under a fixed name.
     */
    data object IVA_SX_ERROR:
        IvaAdsMetrics(
            nameTemplate = MetricNameTemplate("SX_Error"),
            valueTemplates =
                MetricValueTemplates.emptyBuilder().add("", MetricParameterImpl::class.java).build(),
            isBaselineCXEnabled = true,
        )

    data object IVA_SX_CTA_DISPLAYED:
        IvaAdsMetrics(
            nameTemplate = MetricNameTemplate("SX_CTADisplayed"),
            valueTemplates =
                MetricValueTemplates.emptyBuilder().add("", MetricParameterImpl::class.java).build(),
            isBaselineCXEnabled = true,
    )

    data object IVA_SX_CREATIVE_STATUS:
        IvaAdsMetrics(
            nameTemplate = MetricNameTemplate("SX_CreativeStatus"),
            valueTemplates =
                MetricValueTemplates.emptyBuilder().add("", MetricParameterImpl::class.java).build(),
            isBaselineCXEnabled = true,
    )

    data object IVA_SX_CTA_INVOKED:
        IvaAdsMetrics(
            nameTemplate = MetricNameTemplate("SX_CTAInvoked"),
            valueTemplates =
                MetricValueTemplates.emptyBuilder().add("", MetricParameterImpl::class.java).build(),
            isBaselineCXEnabled = true,
    )

    data object IVA_SX_CACHE_METRICS:
        IvaAdsMetrics(
            nameTemplate = MetricNameTemplate("SX_CacheMetrics"),
            valueTemplates =
                MetricValueTemplates.emptyBuilder().add("", MetricParameterImpl::class.java).build(),
            isBaselineCXEnabled = true,
    )

    /**
     * The native variants are data classes, so two instances with the same flag compare equal. The
     * flag is also passed to the base constructor, which is where `format` reads it.
     */
    data class IVA_CTA_DISPLAY_STATE(private val isBaselineCXEnabled: Boolean = false) :
        IvaAdsMetrics(
            nameTemplate = MetricNameTemplate("CTADisplayState"),
            valueTemplates =
                MetricValueTemplates.emptyBuilder().add("", IvaNativeEventCtaDisplayState::class.java).build(),
            isBaselineCXEnabled
        )

    data class IVA_NATIVE_CTA_INVOKED(private val isBaselineCXEnabled: Boolean = false) :
        IvaAdsMetrics(
            nameTemplate = MetricNameTemplate("NATIVE_CTAInvoked"),
            valueTemplates =
                MetricValueTemplates.emptyBuilder().add("", MetricParameterImpl::class.java).build(),
            isBaselineCXEnabled
        )

    data class IVA_NATIVE_CTA_DISPLAYED(private val isBaselineCXEnabled: Boolean = false) :
        IvaAdsMetrics(
            nameTemplate = MetricNameTemplate("NATIVE_CTADisplayed"),
            valueTemplates =
                MetricValueTemplates.emptyBuilder().add("", MetricParameterImpl::class.java).build(),
            isBaselineCXEnabled
        )

    data class IVA_NATIVE_CREATIVE_STATUS(private val isBaselineCXEnabled: Boolean = false) :
        IvaAdsMetrics(
            nameTemplate = MetricNameTemplate("NATIVE_CreativeStatus"),
            valueTemplates =
                MetricValueTemplates.emptyBuilder().add("", MetricParameterImpl::class.java).build(),
            isBaselineCXEnabled
        )

    data class IVA_NATIVE_ERROR(private val isBaselineCXEnabled: Boolean = false) :
        IvaAdsMetrics(
            nameTemplate = MetricNameTemplate("NATIVE_Error"),
            valueTemplates =
                MetricValueTemplates.emptyBuilder().add("", MetricParameterImpl::class.java).build(),
            isBaselineCXEnabled
        )


    /**
     * Shortcut that passes no name parameters and one empty value-parameter list, for metrics
     * reported without caller parameters.
     */
    fun format() = format(ImmutableList.of(), ImmutableList.of(ImmutableList.of()))

    override fun format(
        nameParameters: ImmutableList<MetricParameter>,
        valueParameters: ImmutableList<ImmutableList<MetricParameter>>
    ): ValidatedCounterMetric {
        // The final name is the helper's prefix for the flag followed by the formatted template.
        // For example, `IVA_NATIVE_ERROR(true)` and `IVA_NATIVE_ERROR()` produce the same base
        // name, `NATIVE_Error`, under whatever prefixes the helper returns for `true` and `false`.
        return ValidatedCounterMetric(
            IvaMetricsHelper.getIvaMetricPrefix(isBaselineCXEnabled) + nameTemplate.format(nameParameters),
            valueTemplates.format(valueParameters),
            MetricSource { IVA_METRIC_SOURCE },
            EVENT_DATA
        )
    }

    /**
     * Wraps a caller string and returns it unchanged as the reportable value.
     */
    class MetricParameterImpl(private val reportableMetric: String) :
        MetricParameter {
        override fun toReportableString() = reportableMetric
    }

    companion object {
        /**
         * Every variant reports this same source string through the lambda built in `format`.
         */
        private const val IVA_METRIC_SOURCE = "IVA_VOD_LINEAR"
        /**
         * One instance shared by all metrics, which puts each of them in the same group and
         * schema.
         */
        private val EVENT_DATA = MinervaEventData(MinervaEventData.MetricGroup.IVA_ADS, MinervaEventData.MetricSchema.IVA_ADS_SIMPLE_METRIC)
    }
}
