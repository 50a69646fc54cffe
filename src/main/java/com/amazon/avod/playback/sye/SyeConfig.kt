/*
 * Turns a SyeConfig into the SyePlayerConfig the Sye player is built from. A PlayerConfig carries
 * stall thresholds and sample dequeue margins, and a map of named options is paired with it. The
 * map joins options shared by every playback with one of two sets, picked by isMultiView, that
 * fill the same ten keys.
 */
package com.amazon.avod.playback.sye

import com.amazon.avod.util.SyeConfig
import com.amazon.sye.PlayerConfig
import com.amazon.sye.player.SyePlayerConfig

/**
 * isUhd only affects the max expected video width and height. useOptimizedContentMode is passed
 * straight into the options map.
 */
fun SyeConfig.toSyePlayerConfig(
    isMultiView: Boolean,
    useOptimizedContentMode: Boolean,
    isUhd: Boolean
): SyePlayerConfig {
    val syePlayerConfig = PlayerConfig()
    syePlayerConfig.setPlayingStallThresholdMillis(playingStallThresholdMillis)
    syePlayerConfig.setStallPlayingThresholdMillis(stallPlayingThresholdMillis)
    syePlayerConfig.setDeferAudioVideoStreamChangeCallbacks(deferAudioVideoStreamChangeCallbacks)
    syePlayerConfig.setSupportsAudioSampleReplace(supportsAudioSampleReplace)
    // Audio and video share one margin value, so changing it moves both dequeue margins together.
    syePlayerConfig.setAudioSampleDequeueMarginMillis(audioVideoSampleDequeueMarginMillis)
    syePlayerConfig.setVideoSampleDequeueMarginMillis(audioVideoSampleDequeueMarginMillis)

    // The plus operator builds a new map in which right-hand entries win on duplicate keys. No
    // keys are shared here, so the result always has 16 shared plus 10 mode-specific keys, 26 in
    // all. teardownTimeoutMillis is stored as a Long.
    return SyePlayerConfig(
        syePlayerConfig,
        mapOf(
            "continuePlaybackInBackground" to continuePlayInBackground,
            "dynamicAudioLatencyCompensation" to dynamicAudioLatencyCompensation,
            "smoothFrameRenderingWithFixedOffset" to smoothFrameRenderingWithFixedOffset,
            "renderLatencyCompensation" to renderLatencyCompensation,
            "slowDeviceMode" to slowDeviceMode,
            "useDynamicLatencyCompensationEC3" to useDynamicLatencyCompensationEC3,
            "reuseVideoDecoder" to reuseVideoDecoder,
            "verboseAvSyncLogging" to verboseAvSyncLogging,
            "useAverageHwLatency" to useAverageHwLatency,
            "maxRenderLatencyMs" to maxRenderLatencyMs,
            "maxDropLimitVideo" to maxDropLimitVideo,
            "useDolbyVision" to shouldPreferDolbyVisionDecoder(),
            "useOptimizedContentMode" to useOptimizedContentMode,
            "hevcMinInputBufferSize2Mb" to shouldUseHevcMinInputBufferSize2Mb(),
            "useAverageHwLatencyForAudio" to useAverageHwLatencyForAudio,
            "teardownTimeoutMillis" to teardownWaitTimeoutMillis.toLong(),
        ) +
            if (isMultiView) {
                // In multiview every mode-specific value comes from the InMultiview settings. This
                // includes the fast audio focus switch flag and the UHD-dependent width and height
                // caps.
                mapOf(
                    "asyncAudioMode" to asyncAudioModeInMultiview,
                    "useSeparateHandlersForDecodingAndRendering" to useSeparateHandlersForDecodingAndRenderingInMultiview,
                    "useHighPriorityThreadsForDecodingAndRendering" to
                        useHighPriorityThreadsForDecodingAndRenderingInMultiview,
                    "useNonBlockingModeForPartialAudioWrites" to
                        useNonBlockingModeForPartialAudioWritesInMultiview,
                    "audioTrackBufferSizeMultiplicationFactor" to
                        audioTrackBufferSizeMultiplicationFactorInMultiview,
                    "submitVideoLimitMillis" to submitVideoLimitMillisInMultiview,
                    "pollHandlerThreadCount" to legacyPollHandlerThreadCountInMultiview,
                    "fastAudioFocusSwitchOptimizationEnabled" to isFastAudioFocusSwitchOptimizationEnabledInMultiview,
                    "maxExpectedVideoWidth" to getMaxExpectedVideoWidthInMultiview(isUhd),
                    "maxExpectedVideoHeight" to getMaxExpectedVideoHeightInMultiview(isUhd),
                )
            } else {
                // With a single view, fastAudioFocusSwitchOptimizationEnabled is fixed to false
                // whatever the config says. The other values come from the non-multiview settings.
                mapOf(
                    "asyncAudioMode" to asyncAudioMode,
                    "useSeparateHandlersForDecodingAndRendering" to useSeparateHandlersForDecodingAndRendering,
                    "useHighPriorityThreadsForDecodingAndRendering" to
                        useHighPriorityThreadsForDecodingAndRendering,
                    "useNonBlockingModeForPartialAudioWrites" to
                        useNonBlockingModeForPartialAudioWrites,
                    "audioTrackBufferSizeMultiplicationFactor" to
                        audioTrackBufferSizeMultiplicationFactor,
                    "submitVideoLimitMillis" to submitVideoLimitMillis,
                    "pollHandlerThreadCount" to legacyPollHandlerThreadCount,
                    "fastAudioFocusSwitchOptimizationEnabled" to false,
                    "maxExpectedVideoWidth" to getMaxExpectedVideoWidth(isUhd),
                    "maxExpectedVideoHeight" to getMaxExpectedVideoHeight(isUhd),
                )
            },
    )
}
