package com.amazon.avod.media.framework.config

import java.util.concurrent.TimeUnit

/**
 * [MediaConfigBase] for determining whether LUMINA's timeshift behavior should be enabled.
 */
object AiringTimeshiftPolicyFeatureConfig : MediaConfigBase() {
    /**
     * When true, a new behavior will be enabled for LUMINA.
     */
    private val areFoxChannelsEnabledConfig =
        newBooleanConfigValue("playback_isFoxChannelsEnabled", true)

    /**
     * Backed by the Fox channels flag, so turning that flag off disables this behavior as well; it
     * defaults to true.
     */
    val isLuminaTimeshiftPolicyBehaviorEnabled: Boolean
        get() = areFoxChannelsEnabledConfig.value

    /**
     * The buffer hack duration for Fox channels in milliseconds.
     */
    private val foxBufferHackDurationMillisConfig =
        newLongConfigValue("playback_foxBufferHackDurationMillis", TimeUnit.SECONDS.toMillis(2))

    /**
     * Defaults to 2000 ms, which is 2 seconds converted to milliseconds.
     */
    val foxBufferHackDurationMillis: Long
        get() = foxBufferHackDurationMillisConfig.value
}
