package com.amazon.avod.ads.api.livetracking.timelinetask

import com.amazon.avod.ads.api.livetracking.Avails

/**
 * Implementations turn one set of avails into tasks ordered for the timeline, such as break start,
 * individual ads and break end.
 */
interface AdBreakTimelineTasksConverter {
    /**
     * This method converts the Ad avails to list of AdTimelineTasks(Timeline Items) to be put
     * on the timeline scheduler. Items like Ad Break start Item, individual Ad Item, Ad break End Item etc.
     * Should be converted into a list of Timeline tasks.
     * @param avails Ad Avails containing the Break and ads to convert to the scheduling tasks
     * @return list of tasks to be submitted to the scheduler.
     */
    fun convert(avails: Avails): List<AdTimelineTask>
}
