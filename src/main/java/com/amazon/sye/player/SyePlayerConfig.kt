package com.amazon.sye.player

import com.amazon.sye.PlayerConfig

/**
 * Internal Player specific Config class that holds the config key value pairs in order to easily control the runtime behavior
 * of the player.
 * Each config value has a default value that is used when the key is missing from [configs] or has a different type.
 * If the config value is set to something else at runtime it will be used instead.
 * Currently the config values must be primitives.
 *
 *
 * @param configs a map with string keys and primitive values.
 */
@Suppress("UNCHECKED_CAST")
data class SyePlayerConfig(val nativeConfig: PlayerConfig, val configs: Map<String, Any>) {
    /**
     * The keys are the map entries read by the properties below. Renaming a constant's string
     * value breaks any caller already supplying the old key.
     */
    companion object {
        // Tells sdk to continue playback when app goes to background. Typically only for audio-only playback.
        const val CONTINUE_PLAYBACK_IN_BACKGROUND = "continuePlaybackInBackground"

        // Forwards the current pause to the native AudioTrack from the renderer for dynamic latency compensation
        const val DYNAMIC_AUDIO_LATENCY_COMPENSATION = "dynamicAudioLatencyCompensation"

        // Enable prime rendering optimization for devices known to render inconsistently
        const val RENDER_LATENCY_COMPENSATION = "renderLatencyCompensation"

        // Enable dynamic rendering of video based on the latency computed by the render loop.
        const val SLOW_DEVICE_MODE = "slowDeviceMode"

        // Enables async audio mode in the renderer that changes the default dynamicLatencyCompensation behavior.
        const val ASYNC_AUDIO_MODE = "asyncAudioMode"

        // Enable dynamic latency compensation at the session level, wherein we resume the audio renderer every time
        // a progress event is seen when its paused (and we have unprocessed frames that can be played).
        const val USE_DYNAMIC_LATENCY_COMPENSATION_EC3 = "useDynamicLatencyCompensationEC3"

        // When enabled, verbose av-sync logs are written
        const val VERBOSE_AV_SYNC_LOGGING = "verboseAvSyncLogging"

        // ============================ FLIP SWITCHES ===================================

        // Key to a config param that reuses the existing video decoder instance whenever possible
        // (ex: when transitioning between adaptive streams.)
        const val REUSE_VIDEO_DECODER = "reuseVideoDecoder"

        // Key to a config param to determine the buffer factor when creating an AudioTrack (via multiplying it
        // with the minimum buffer size)
        const val AUDIO_TRACK_BUFFER_SIZE_MULTIPLICATION_FACTOR = "audioTrackBufferSizeMultiplicationFactor"

        // Key to a config param that defines the max time limit we can wait before submitting video samples.
        const val SUBMIT_VIDEO_LIMIT_MILLIS = "submitVideoLimitMillis"

        // Key to a config param to enable/disable non-blocking writes to AudioTrack from audio pipeline
        const val USE_NON_BLOCKING_MODE_FOR_PARTIAL_AUDIO_WRITES = "useNonBlockingModeForPartialAudioWrites"

        // Key to a config param to enable/disable use of separate handlers for decoding and rendering (audio and video) pipelines
        const val USE_SEPARATE_HANDLER_FOR_DECODING_AND_RENDERING = "useSeparateHandlersForDecodingAndRendering"

        // Key to a config param to enable/disable use of high priority decoding and rendering (audio and video) pipelines.
        const val USE_HIGH_PRIORITY_THREADS_FOR_DECODING_AND_RENDERING = "useHighPriorityThreadsForDecodingAndRendering"

        // Key to a config param to set the number of handler threads that can be at most queued to poll and process
        // input buffer when an initial frame is not available to submit.
        const val POLL_HANDLER_THREAD_COUNT = "pollHandlerThreadCount"

        // Key to a config param to set the timeout of the thread that's waiting on the pipeline releasers
        const val TEARDOWN_TIMEOUT_MILLIS = "teardownTimeoutMillis"

        // Key to a config param to provide max expected video width.
        const val MAX_EXPECTED_VIDEO_WIDTH = "maxExpectedVideoWidth"

        // Key to a config param to provide max expected video height.
        const val MAX_EXPECTED_VIDEO_HEIGHT = "maxExpectedVideoHeight"

        // Key to a config param to enable using average hardware latency
        const val USE_AVERAGE_HW_LATENCY = "useAverageHwLatency"

        // Key to a config param to enable using average hardware latency for audio only.
        const val USE_AVERAGE_HW_LATENCY_FOR_AUDIO = "useAverageHwLatencyForAudio"

        // Key to a config param to provide a value for max allowed latency while rendering.
        const val MAX_RENDER_LATENCY_MS = "maxRenderLatencyMs"

        // Key to a config param to enable/disable Dolby Vision
        const val USE_DOLBY_VISION = "useDolbyVision"

        // Key to a config param to provide a value for the max allowed number of frame drops.
        const val MAX_DROP_LIMIT_VIDEO = "maxDropLimitVideo"

        // Key to enable Optimizing Content Video downloading.
        const val USE_OPTIMIZED_CONTENT_MODE = "useOptimizedContentMode"

        // Key to a config param to provide max clock speed difference between audio and video pipelines
        const val MAX_CLOCK_SPEED_DIFF_RATIO = "maxClockSpeedDiffRatio"

        // Key to a flip switch to fast track audio focus switches (ex: audio ad during audio-video playback.)
        const val FAST_AUDIO_FOCUS_SWITCH_OPTIMIZATION_ENABLED = "fastAudioFocusSwitchOptimizationEnabled"

        // ======= GLOBAL SYNC CONFIGS

        // Checks if Global Sync feature is enabled on the SDK.
        const val GLOBAL_SYNC_ENABLED = "globalSyncEnabled"

        // Key to config for verbose logging in global sync feature.
        // set this to "false" to have the verbose messages removed
        const val VERBOSE_GLOBAL_SYNC_LOGGING = "verboseGlobalSyncLogging"

        // Key to config for verbose logging in playback position feature.
        const val VERBOSE_PLAYBACK_POSITION_LOGGING = "verbosePlaybackPositionLogging"

        // Key to a flip switch to use one of the built in AV Sync strategy
        const val GLOBAL_SYNC_STRATEGY = "globalSyncStrategy"

        // Key to a config param to provide the threshold value for the drop action on the audio pipeline
        const val GLOBAL_SYNC_DROP_THRESHOLD_MICROS = "globalSyncDropThresholdMicros"

        // Key to a config param to provide the threshold value for the duplicate action on the audio pipeline
        const val GLOBAL_SYNC_DUPLICATE_THRESHOLD_MICROS = "globalSyncDuplicateThresholdMicros"

        // Key to a config param to determine the drop level of the audio pipeline
        const val GLOBAL_SYNC_DROP_FRAME_POLICY = "globalSyncDropFramePolicy"

        // Key to a config param to determine the duplicate level of the audio pipeline
        const val GLOBAL_SYNC_DUPLICATE_FRAME_POLICY = "globalSyncDuplicateFramePolicy"

        // Key to a config param to determine the step size for an adjustment to the system
        const val GLOBAL_SYNC_PTS_ADJUSTMENT_STEP_MICROS = "globalSyncPtsAdjustmentStepMicros"

        // Key to a config param to determine the threshold for an adjustment to be started
        const val GLOBAL_SYNC_PTS_ADJUSTMENT_THRESHOLD_MICROS = "globalSyncPtsAdjustmentThresholdMicros"

        // Key to a config param to determine the interval at which a pts adjustment happens by the step size
        const val GLOBAL_SYNC_PTS_ADJUSTMENT_INTERVAL_MICROS = "globalSyncPtsAdjustmentIntervalMicros"

        // interval for how often we fire the onPlaybackPositionUpdated event.
        const val GLOBAL_SYNC_POSITION_REPORT_INTERVAL_MILLIS = "globalSyncPositionReportIntervalMillis"
    }

    /**
     * Every property is computed once, when the object is built. Later changes to a mutable map
     * passed as configs are not reflected. A wrong type falls back to the default silently, with
     * no error.
     */
    val continuePlaybackInBackground: Boolean = configs[CONTINUE_PLAYBACK_IN_BACKGROUND] as? Boolean
        ?: false
    /**
     * This defaults to true, unlike most flags here. An absent key keeps the compensation on, so
     * it must be disabled explicitly with a Boolean false.
     */
    val dynamicAudioLatencyCompensation: Boolean = configs[DYNAMIC_AUDIO_LATENCY_COMPENSATION] as? Boolean
        ?: true
    /**
     * This also defaults to true. A string "false" is not a Boolean, so it fails the cast and
     * leaves the compensation enabled.
     */
    val renderLatencyCompensation: Boolean = configs[RENDER_LATENCY_COMPENSATION] as? Boolean
        ?: true
    val slowDeviceMode = configs[SLOW_DEVICE_MODE] as? Boolean
        ?: false
    val asyncAudioMode = configs[ASYNC_AUDIO_MODE] as? Boolean
        ?: false
    val useDynamicLatencyCompensationEC3 = configs[USE_DYNAMIC_LATENCY_COMPENSATION_EC3] as? Boolean
        ?: false
    val reuseVideoDecoder = configs[REUSE_VIDEO_DECODER] as? Boolean
        ?: false

    val verboseAvSyncLogging = configs[VERBOSE_AV_SYNC_LOGGING] as? Boolean
        ?: false

    val useSeparateHandlersForDecodingAndRendering =
        configs[USE_SEPARATE_HANDLER_FOR_DECODING_AND_RENDERING] as? Boolean
            ?: false

    val useHighPriorityThreadsForDecodingAndRendering =
        configs[USE_HIGH_PRIORITY_THREADS_FOR_DECODING_AND_RENDERING] as? Boolean
            ?: false

    /**
     * The value is multiplied with the minimum AudioTrack buffer size. With the default 2 and a
     * minimum of 8192 bytes, the buffer is 16384 bytes. Only an Int entry is honored.
     */
    val audioTrackBufferSizeMultiplicationFactor = (configs[AUDIO_TRACK_BUFFER_SIZE_MULTIPLICATION_FACTOR] as? Int
        ?: 2)

    // see declaration for reasoning
    val submitVideoLimitMillis: Long = (configs[SUBMIT_VIDEO_LIMIT_MILLIS] as? Long
        ?: 16)

    val useNonBlockingModeForPartialAudioWrites: Boolean =
        configs[USE_NON_BLOCKING_MODE_FOR_PARTIAL_AUDIO_WRITES] as? Boolean
            ?: false

    /**
     * A Long or Double entry is not converted. It fails the cast and the count stays 1.
     */
    val pollHandlerThreadCount: Int = (configs[POLL_HANDLER_THREAD_COUNT] as? Int
        ?: 1)

    /**
     * Same exact-type rule: 3000 stored as an Int is ignored and 5000 is used instead. Only a Long
     * entry overrides the default.
     */
    val teardownTimeoutMillis: Long = (configs[TEARDOWN_TIMEOUT_MILLIS] as? Long
        ?: 5000)

    /**
     * The expected width and height are read independently. Overriding only one keeps the other at
     * its 1920x1080 default.
     */
    val maxExpectedVideoWidth = configs[MAX_EXPECTED_VIDEO_WIDTH] as? Int
        ?: 1920

    val maxExpectedVideoHeight = configs[MAX_EXPECTED_VIDEO_HEIGHT] as? Int
        ?: 1080
    
    val useAverageHwLatency = configs[USE_AVERAGE_HW_LATENCY] as? Boolean
        ?: false

    val useAverageHwLatencyForAudio = configs[USE_AVERAGE_HW_LATENCY_FOR_AUDIO] as? Boolean
        ?: false
        
    /**
     * This is in milliseconds and must be an Int; a Long entry falls back to 30.
     */
    val maxRenderLatencyMs = configs[MAX_RENDER_LATENCY_MS] as? Int
        ?: 30

    /**
     * The default of 33 applies whenever the key is missing or not an Int.
     */
    val maxDropLimitVideo = configs[MAX_DROP_LIMIT_VIDEO] as? Int
        ?: 33

    val useDolbyVision: Boolean = configs[USE_DOLBY_VISION] as? Boolean
        ?: false

    val useOptimizedContentMode: Boolean = configs[USE_OPTIMIZED_CONTENT_MODE] as? Boolean
        ?: false

    /**
     * No default here, so a missing key or any value that is not a boxed Float, such as a Double
     * literal, leaves this null. Readers must treat null as "not configured" rather than zero.
     */
    val maxClockSpeedDiffRatio = configs[MAX_CLOCK_SPEED_DIFF_RATIO] as? Float

    val fastAudioFocusSwitchOptimizationEnabled: Boolean =
        configs[FAST_AUDIO_FOCUS_SWITCH_OPTIMIZATION_ENABLED] as? Boolean
            ?: false

    /**
     * When this is false, the global sync values below are still read from the map. This class
     * does not gate them on the flag.
     */
    val globalSyncEnabled: Boolean = configs[GLOBAL_SYNC_ENABLED] as? Boolean
        ?: false

    /**
     * Defaults to false. The key's own comment says to set "false" as a string, but a String value
     * fails the Boolean cast and ends up false anyway.
     */
    val verboseGlobalSyncLogging: Boolean = configs[VERBOSE_GLOBAL_SYNC_LOGGING] as? Boolean
        ?: false

    val verbosePlaybackPositionLogging: Boolean = configs[VERBOSE_PLAYBACK_POSITION_LOGGING] as? Boolean
        ?: false

    /**
     * Strategy 1 is used unless an Int is supplied. The value is passed on as is, with no range
     * check.
     */
    val globalSyncStrategy: Int = configs[GLOBAL_SYNC_STRATEGY] as? Int
        ?: 1

    /**
     * Like the other global sync tuning values below, this stays null when the key is absent or
     * not an Int, so callers can tell "unset" from an explicit value.
     */
    val globalSyncDropThresholdMicros = configs[GLOBAL_SYNC_DROP_THRESHOLD_MICROS] as? Int

    val globalSyncDuplicateThresholdMicros = configs[GLOBAL_SYNC_DUPLICATE_THRESHOLD_MICROS] as? Int

    val globalSyncDropFramePolicy = configs[GLOBAL_SYNC_DROP_FRAME_POLICY] as? Int

    val globalSyncDuplicateFramePolicy = configs[GLOBAL_SYNC_DUPLICATE_FRAME_POLICY] as? Int

    /**
     * The step, threshold and interval are independent nullable values. This class does not check
     * that they are consistent with one another.
     */
    val globalSyncPtsAdjustmentStepMicros = configs[GLOBAL_SYNC_PTS_ADJUSTMENT_STEP_MICROS] as? Int

    val globalSyncPtsAdjustmentThresholdMicros = configs[GLOBAL_SYNC_PTS_ADJUSTMENT_THRESHOLD_MICROS] as? Int

    val globalSyncPtsAdjustmentIntervalMicros = configs[GLOBAL_SYNC_PTS_ADJUSTMENT_INTERVAL_MICROS] as? Int

    /**
     * The cast needs a boxed Long. An Int such as 250 fails `as? Long` and falls back to 500, so
     * callers must put Long values in the map.
     */
    val globalSyncPositionReportIntervalMillis: Long = configs[GLOBAL_SYNC_POSITION_REPORT_INTERVAL_MILLIS] as? Long
        ?: 500
}
