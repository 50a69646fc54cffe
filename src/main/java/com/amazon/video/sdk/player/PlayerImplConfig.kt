package com.amazon.video.sdk.player

import amazon.android.config.ConfigType
import com.amazon.avod.media.framework.config.MediaConfigBase

/**
 * Every setting here is registered as a server config value with a local default, so a missing
 * server value leaves the default in effect.
 */
object PlayerImplConfig : MediaConfigBase() {
    /**
     * Feature flag for calling PRS for the timeline
     */
    private val shouldCallPrsForTimelineConfig =
        newBooleanConfigValue("playback_shouldCallPrsForTimeline", false, ConfigType.SERVER)

    /**
     * Interval of the recap slate loop runner, in milliseconds
     */
    private val recapSlateLoopRunnerIntervalInMsConfig =
        newLongConfigValue("playback_recapSlateLoopRunnerIntervalInMs", 250L, ConfigType.SERVER)

    /**
     *  Feature flag to exclude the offset for feature content
     */
    private val shouldExcludeOffsetForFeatureContentConfig =
        newBooleanConfigValue("playback_shouldExcludeOffsetForFeatureContent", true, ConfigType.SERVER)

    /**
     * Feature flag to indicate whether to enable Quick Clips feature
     */
    private val isQuickClipsEnabledConfig =
        newBooleanConfigValue("quickClipsPlayer_isQuickClipsEnabled", true, ConfigType.SERVER)

    /**
     * Feature flag to indicate whether to report interaction play before the PRS call
     */
    private val shouldReportInteractionPlayBeforePrsConfig =
        newBooleanConfigValue("playback_shouldReportInteractionPlayBeforePrs", true, ConfigType.SERVER)

    /**
     * Read on every access, so a changed server value takes effect without a restart; the default
     * is 250 ms between loop runs.
     */
    val recapSlateLoopRunnerIntervalInMs: Long
        get() = recapSlateLoopRunnerIntervalInMsConfig.value

    /**
     * Server-driven flag that defaults to true, so Quick Clips stays enabled unless the server
     * turns it off.
     */
    val isQuickClipsEnabled: Boolean
        get() = isQuickClipsEnabledConfig.value

    /**
     * Defaults to false, so the timeline is not fetched through PRS unless the server enables it.
     */
    fun shouldCallPrsForTimeline(): Boolean = shouldCallPrsForTimelineConfig.value

    fun shouldExcludeOffsetForFeatureContent(): Boolean = shouldExcludeOffsetForFeatureContentConfig.value

    fun shouldReportInteractionPlayBeforePrs(): Boolean = shouldReportInteractionPlayBeforePrsConfig.value
}
