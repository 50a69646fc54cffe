package com.amazon.video.sdk.player.timeline

/**
 * Range of playable time, with an optional start and end expressed in [unit].
 */
interface PlayableRange {
    val unit: TimeUnit
    /**
     * Null start or end leaves that side of the range unbounded.
     */
    val start: Long?
    val end: Long?
}
