package com.amazon.avod.media.ads.internal.ivavod

/**
 * Names of native IVA metrics: metrics of the baseline CX (the new native call-to-action experience)
 * are reported under their own prefix, so the two experiences can be told apart.
 */
object IvaMetricsHelper {
    private const val IVA_METRIC_PREFIX = "IVA:"
    private const val IVA_BASELINE_CX_METRIC_PREFIX = "IVA:BaselineCX:"

    @JvmStatic
    fun getIvaMetricPrefix(isBaselineCXEnabled: Boolean): String =
        if (isBaselineCXEnabled) IVA_BASELINE_CX_METRIC_PREFIX else IVA_METRIC_PREFIX
}
