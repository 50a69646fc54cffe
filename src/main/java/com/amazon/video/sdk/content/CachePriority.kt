package com.amazon.video.sdk.content

/**
 * Order in which cache requests are served; a higher [level] is served first.
 */
enum class CachePriority(val level: Int) {
    /**
     * LOW is 1 and HIGH is 3; the ordinals run in the same order.
     */
    LOW(1),
    MEDIUM(2),
    HIGH(3)
}
