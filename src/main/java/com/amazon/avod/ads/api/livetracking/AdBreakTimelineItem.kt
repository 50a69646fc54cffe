package com.amazon.avod.ads.api.livetracking

/**
 * An Item in an Ad break timeline.
 *
 */
class AdBreakTimelineItem(val type: Type, val startTimeInMilliseconds: Long, val adId: String?) {
    /**
     * Different types of Ad events in an AdBreak timeline.
     */
    enum class Type {
        /**
         * A break is bracketed by a Start item and an End item, each carrying its own start time.
         */
        Start,
        End
    }
}
