package com.amazon.avod.ads.parser.vast.iva

import com.amazon.avod.metrics.pmet.MetricParameter

/**
 * Pmet param reporting that an SFX CRV was displayed.
 */
class SfxCrvDisplayedWithCrvMetric(val param: String) : MetricParameter{

    override fun toReportableString(): String {
        // The reported string is the fixed prefix, a colon, then param unchanged, so a param of
        // "abc" reports as "SFX_CRV_DISPLAYED:abc". An empty param still yields the prefix and
        // colon.
        return "SFX_CRV_DISPLAYED:$param"
    }
}
