/*
 * Exposes two server-typed boolean switches for the high frame rate performance evaluator, one for
 * PMET metric reporting and one for REX reporting, each defaulting to true.
 */
package com.amazon.avod.playback.hfr

import amazon.android.config.ConfigType
import amazon.android.config.ConfigurationValue
import com.amazon.avod.media.framework.config.MediaConfigBase

object HighFrameRatePerfEvaluatorConfig : MediaConfigBase() {
    private val pmetReportingEnabledConfig: ConfigurationValue<Boolean> = newBooleanConfigValue(
            "hfrPerfEvaluator_pmetReportingEnabled", true, ConfigType.SERVER)
    /**
     * Reads the configuration value on every access instead of caching it in a field.
     */
    val isPmetReportingEnabled: Boolean
        get() = pmetReportingEnabledConfig.getValue()

    private val rexReportingEnabledConfig: ConfigurationValue<Boolean> = newBooleanConfigValue(
            "hfrPerfEvaluator_rexReportingEnabled", true, ConfigType.SERVER)

    /*
     * @return True if the evaluator should report perf metric per REX during playback.
     */
    val isRexReportingEnabled: Boolean
        get() = rexReportingEnabledConfig.getValue()
}
