package com.amazon.avod.media.ads.internal

import com.amazon.avod.metrics.pmet.MetricParameter

/** Which position an ad is at. */
enum class AdPositionState : MetricParameter {
    AD_PRE_ROLL,
    AD_MID_ROLL,
    AD_POST_ROLL,
    UNKNOWN,
    ;

    /**
     * The enum constant name is the reported string, so renaming a constant changes the reported
     * metric value.
     */
    override fun toReportableString(): String = name
}
