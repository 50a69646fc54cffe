package com.amazon.sye.player.playerListeners

import com.amazon.sye.TimelineInfo

/**
 * [OnTimelineUpdate] is triggered when the timeline information is available.
 */
interface OnTimelineUpdate {
    /**
     * Receives the timeline info whenever an update becomes available.
     */
    fun onTimelineUpdate(timelineInfo: TimelineInfo)
}
