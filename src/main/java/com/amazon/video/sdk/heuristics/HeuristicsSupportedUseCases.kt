package com.amazon.video.sdk.heuristics

/**
 * Enum for all the possible app use cases which support heuristics
 * 1. VIDEO_FORWARD - Feed use cases
 * 2. QUICK_CLIPS - Vertical Feed use cases
 */
enum class HeuristicsSupportedUseCases {
    /**
     * Only these two use cases are represented; other experiences have no value here.
     */
    QUICK_CLIPS, VIDEO_FORWARD
}
