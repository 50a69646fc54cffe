package com.amazon.video.sdk.heuristics

/** Enum for all the possible video types for heuristics */
enum class HeuristicsVideoType {
    LIVE,
    VOD,
    TRAILER,
    CLIP,
    /**
     * UNKNOWN is available when the video type cannot be classified.
     */
    UNKNOWN
}
