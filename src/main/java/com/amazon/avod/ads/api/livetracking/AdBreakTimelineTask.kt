package com.amazon.avod.ads.api.livetracking

import androidx.core.util.Consumer
import com.amazon.avod.ads.api.livetracking.timelinetask.AdTimelineTask

/**
 * Implementation of AdTimelineTask that hands an Ad Break timeline item to its consumer.
 */
internal class AdBreakTimelineTask(
        private val adBreakTimelineItem: AdBreakTimelineItem,
        private val adBreakTimelineItemConsumer: Consumer<AdBreakTimelineItem>
): AdTimelineTask {
    /**
     * The scheduler orders this task by the time of the item it wraps.
     */
    override fun getStartTimeInMilliseconds(): Long = adBreakTimelineItem.startTimeInMilliseconds

    /**
     * Runs when the scheduler reaches the start time; the consumer receives the same item
     * instance.
     */
    override fun run() {
        adBreakTimelineItemConsumer.accept(adBreakTimelineItem)
    }
}
