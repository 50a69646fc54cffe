package com.amazon.avod.upscaler

import amazon.android.config.ConfigType
import amazon.android.config.ConfigurationValue
import com.amazon.avod.media.TimeSpan
import com.amazon.avod.media.framework.config.MediaConfigBase
import java.util.concurrent.TimeUnit

/**
 * Configuration for upscaler performance evaluation.
 * A burst frame drop window tracks [burstFrameDropWindowLength], with [burstFrameDropDetectionPercentage]
 * and [burstFrameDropWindowThreshold] as its detection limits.
 *
 * A continual frame drop window tracks [continualFrameDropWindowLength], with [continualFrameDropDetectionPercentage]
 * and [continualFrameDropWindowThreshold] as its detection limits.
 *
 * Anomalies are recorded with a minimum interval of [minimumIntervalToRecordFrameDropAnomaly] between them
 */
class UpscalerPerfConfig private constructor() : MediaConfigBase() {
    /**
     * Whether to record any perf anomalies for upscalers
     */
    val isUpscalerPerfEvaluatorEnabled: ConfigurationValue<Boolean> =
        newBooleanConfigValue("upscaler_perf_evaluator_enabled", false, ConfigType.SERVER)

    /**
     * What is the window length for burst frame drop detection
     */
    val burstFrameDropWindowLength: TimeSpan = newTimeConfigurationValue(
        "upscaler_perf_burstFrameDropWindowLengthSeconds",
        TimeSpan.fromSeconds(30.0), TimeUnit.SECONDS, ConfigType.SERVER
    ).value

    /**
     * Detection percentage for burst frame drop window
     */
    val burstFrameDropDetectionPercentage: Float =
        newFloatConfigValue("upscaler_perf_burstFrameDropDetectionPercentage", 30f, ConfigType.SERVER).value

    /**
     * What is the threshold of excessive burst windows in a given playback interval
     */
    val burstFrameDropWindowThreshold: Int =
        newIntConfigValue("upscaler_perf_burstFrameDropWindowThreshold", 3, ConfigType.SERVER).value

    /**
     * What is the window length for continual frame drop detection
     */
    val continualFrameDropWindowLength: TimeSpan = newTimeConfigurationValue(
        "upscaler_perf_continualFrameDropWindowLengthSeconds",
        TimeSpan.fromSeconds(30.0), TimeUnit.SECONDS, ConfigType.SERVER
    ).value

    /**
     * Detection percentage for continual frame drop window
     */
    val continualFrameDropDetectionPercentage: Float =
        newFloatConfigValue("upscaler_perf_continualFrameDropDetectionPercentage", 5f, ConfigType.SERVER).value

    /**
     * What is the threshold of excessive continual windows in a given playback interval
     */
    val continualFrameDropWindowThreshold: Int =
        newIntConfigValue("upscaler_perf_continualFrameDropWindowThreshold", 10, ConfigType.SERVER).value

    /**
     * Whether to track frame drop anomaly considering bursts
     */
    val shouldTrackFrameDropBurst: Boolean =
        newBooleanConfigValue("upscaler_perf_shouldTrackFrameDropBurst", true, ConfigType.SERVER).value

    /**
     * Whether to track continual frame drop anomalies
     */
    val shouldTrackFrameDropContinual: Boolean =
        newBooleanConfigValue("upscaler_perf_shouldTrackFrameDropContinual", true, ConfigType.SERVER).value

    /**
     * What is the minimum delay for which the frame drop anomaly will be recorded.
     */
    val minimumIntervalToRecordFrameDropAnomaly: TimeSpan = newTimeConfigurationValue(
        "upscaler_perf_minimumIntervalToRecordFrameDropAnomalyMillis",
        TimeSpan.fromMilliseconds(1000), TimeUnit.MILLISECONDS, ConfigType.SERVER
    ).value

    /**
     * Denotes whether or not the device is allowed to use the upscaler.
     */
    val isUpscalerAllowedByDevice: ConfigurationValue<Boolean> =
        newBooleanConfigValue("upscaler_perf_device_allowed", true, ConfigType.INTERNAL)

    /**
     * Reads the value on each call, unlike the perf settings below, which are read once.
     */
    fun isDeviceAllowedForUpscaling(): Boolean = isUpscalerAllowedByDevice.value

    companion object {
        /**
         * The perf settings are plain values read once when this instance is built, so a later
         * server config change is not seen until the process restarts. Only
         * isUpscalerPerfEvaluatorEnabled and isUpscalerAllowedByDevice stay ConfigurationValue and
         * can be re-read. With the defaults, a 30 second burst window counts as excessive at 30
         * percent drops, and 3 such windows reach the limit. A 30 second continual window counts
         * at 5 percent, with a limit of 10 windows. Anomalies are recorded at least 1000 ms apart.
         */
        private val INSTANCE = UpscalerPerfConfig()

        @JvmStatic
        fun getInstance(): UpscalerPerfConfig = INSTANCE
    }
}
