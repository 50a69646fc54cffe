package com.amazon.avod.media.ads.internal.pauseads.reporting

/**
 * Counter values reported for pause ad reporting outcomes, where one means success and zero means
 * failure.
 */
object PauseAdsMetricConstants {
    /** Signifies a pause ADS reporting success */
    const val SUCCESS = 1L

    /** SIgnifies a pause ADS reporting failure  */
    const val FAILURE = 0L
}
