/*
 * Turns one avail into exactly two timeline tasks: a start task at the avail's start time and an
 * end task at the start time plus the duration. Both tasks carry the avail id and the single
 * consumer given to the constructor, so that one consumer receives both boundaries of the same
 * break.
 */
package com.amazon.avod.media.ads.internal.timelinetask

import androidx.core.util.Consumer
import com.amazon.avod.ads.api.livetracking.AdBreakTimelineItem
import com.amazon.avod.ads.api.livetracking.AdBreakTimelineTask
import com.amazon.avod.ads.api.livetracking.Avails
import com.amazon.avod.ads.api.livetracking.timelinetask.AdBreakTimelineTasksConverter
import com.amazon.avod.ads.api.livetracking.timelinetask.AdTimelineTask

/**
 * Default implementation of the AdBreakTimelineTasksConverter to convert Avails into pair of
 * Start and End AdBreakTimelineTask
 */
internal class AdBreakTimelineTasksConverterImpl(
    private val adBreakTimelineItemConsumer: Consumer<AdBreakTimelineItem>
) : AdBreakTimelineTasksConverter {

    override fun convert(avails: Avails): List<AdTimelineTask> {
        val timelineTasks = mutableListOf<AdTimelineTask>()

        val startTimelineItem = AdBreakTimelineItem(
            AdBreakTimelineItem.Type.Start, avails.startTimeInMilliseconds, avails.availId)
        timelineTasks.add(AdBreakTimelineTask(startTimelineItem, adBreakTimelineItemConsumer))

        // The end time is derived by addition, so an avail starting at 10000 ms with a duration of
        // 30000 ms gives an end item at 40000 ms.
        val endTimelineItem = AdBreakTimelineItem(
            AdBreakTimelineItem.Type.End, avails.startTimeInMilliseconds + avails.durationInMilliseconds, avails.availId)
        timelineTasks.add(AdBreakTimelineTask(endTimelineItem, adBreakTimelineItemConsumer))

        return timelineTasks
    }
}
