package com.amazon.video.sdk.heuristics

/**
 * Enum for all the possible operation types for heuristics
 */
enum class HeuristicsOperationType {
    /**
     * UNKNOWN covers operations outside the three named kinds.
     */
    START, PRELOAD, CACHE, UNKNOWN
}
