package com.amazon.avod.qos.reporter

import com.amazon.avod.metrics.pmet.MetricParameter

/**
 * Reported as a metric parameter using the constant name unchanged.
 */
enum class ContentTypeForReporting : MetricParameter {
    /**
     * Live stream
     */
    LIVE,

    /**
     * 24x7 live stream that is NOT from a LICS plan
     */
    LIVE_LINEAR,

    /**
     * Recap can be shown in 24x7 live stream OR separate live stream
     */
    RECAP,

    /**
     * VOD content that is NOT an ad break
     */
    VOD_MAIN,

    /**
     * VOD content designated as an ad break
     */
    VOD_AD,

    /**
     * VOD content that is NOT an ad break, is NOT the main video, and is NOT a trailer
     */
    VOD_AUX,

    /**
     * VOD content designated as a black frame for linear
     */
    VOD_BLACK_FRAME,

    /**
     * Content designated as a trailer
     */
    TRAILER;

    /**
     * Renaming a constant changes the reported value.
     */
    override fun toReportableString(): String {
        return name
    }
}
