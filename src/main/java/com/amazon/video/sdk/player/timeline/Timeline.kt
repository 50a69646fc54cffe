package com.amazon.video.sdk.player.timeline

/**
 * Timeline interface provides the items of the current timeline.
 */
interface Timeline {
    /**
     * Order matches the indexes used by currentTimelineItemIndex.
     */
    val items: List<TimelineItem>
}
