package com.amazon.video.sdk.uiplayer.events

import com.amazon.video.sdk.player.ContentConfig

/**
 * Specifies a higher-level player event that forms a part of the UIPlayer API contract.
 */
sealed class UIPlayerEvent {

    /**
     * Either item may be null, so listeners must handle a missing old or new schedule entry.
     */
    data class LiveScheduleItemChanged(val oldScheduleItem: ScheduleItem?, val newScheduleItem: ScheduleItem?) : UIPlayerEvent()
    /**
     * Carries the ContentConfig of the content that was switched to.
     */
    data class ContentChanged(val contentConfig: ContentConfig) : UIPlayerEvent()
}
