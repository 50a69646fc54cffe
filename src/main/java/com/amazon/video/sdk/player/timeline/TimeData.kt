package com.amazon.video.sdk.player.timeline

/**
 * TimeData interface provides the current content position, the playable range
 * and the index of the current timeline item.
 */
interface TimeData {
    val unit: TimeUnit
    val currentPosition: Long
    val playableRange: PlayableRange
    /**
     * Index into the current Timeline's items.
     */
    val currentTimelineItemIndex: Long
}
