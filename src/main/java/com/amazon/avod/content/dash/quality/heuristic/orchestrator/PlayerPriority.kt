package com.amazon.avod.content.dash.quality.heuristic.orchestrator

import com.amazon.avod.content.ContentSessionType

/**
 * Used by [HeuristicsOrchestrator] to adjust the bandwidth factor based on player priority
 */
enum class PlayerPriority {
    /**
     * No mapping in this file yields MEDIUM; it is reached only when callers pass it directly.
     */
    HIGH, MEDIUM, LOW;

    companion object {
        /**
         * Converts a given [ContentSessionType] to a [PlayerPriority]
         *
         * @param contentSessionType the session type to convert
         * @throws NoWhenBranchMatchedException if [ContentSessionType] is not valid
         */
        fun fromContentSessionType(contentSessionType: ContentSessionType): PlayerPriority {
            // The when is exhaustive over the enum, so a new session type fails compilation until
            // it is mapped here.
            return when (contentSessionType) {
                ContentSessionType.STREAMING,
                ContentSessionType.STREAMING_CONTINUOUS,
                ContentSessionType.PROGRESSIVE_PLAYBACK -> HIGH
                ContentSessionType.CONTENT_CACHE,
                ContentSessionType.LIVE_CACHE,
                ContentSessionType.DOWNLOAD -> LOW
            }
        }
    }
}
