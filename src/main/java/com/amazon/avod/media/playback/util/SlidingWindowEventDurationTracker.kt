package com.amazon.avod.media.playback.util

import android.annotation.SuppressLint
import com.amazon.avod.media.TimeSpan
import java.util.LinkedList

/**
 * This class tracks the total time of a [TimeSpan] for events in a sliding window. A constructed
 * instance keeps track of duration events and maintains the events only for the same duration as
 * the [TimeSpan] length in the [LinkedList].
 *
 * Each event consists of a start and an end time. Until a [SlidingWindowEventDurationTracker] received an [eventEnd] it is an open event.
 */
class SlidingWindowEventDurationTracker(length: TimeSpan) {
    private val windowLength: TimeSpan = length
    private val eventDurations: LinkedList<EventDuration>
    private var currentEventDuration: EventDuration? = null

    /**
     * Stop tracking the open event at eventEndTime.
     *
     * @param eventEndTime end time of the event
     * @return the tracking for this event has been successfully closed.
     */
    fun eventEnd(eventEndTime: TimeSpan): Boolean {
        synchronized(this) {
            // Returns false with no change when no event is open, so a repeated end call is
            // ignored.
            if (currentEventDuration == null) {
                return false
            }
            // The event is ended before it joins the list, so every listed event has an end time
            // for the getter's non-null access.
            currentEventDuration!!.end(eventEndTime)
            eventDurations.add(currentEventDuration!!)
            currentEventDuration = null
            return true
        }
    }

    /**
     * Start tracking an event with eventStartTime until eventEnd is called.
     *
     * @param eventStartTime start time of the event
     * @return the tracking for this event has been successfully started.
     */
    fun eventStart(eventStartTime: TimeSpan): Boolean {
        // Unlike eventEnd, this check-then-set is not under the lock, so it relies on the caller
        // not racing eventStart with eventEnd.
        return if (currentEventDuration == null) {
            currentEventDuration = EventDuration(eventStartTime)
            true
        } else {
            false
        }
    }

    @get:SuppressLint("NewApi")
    val totalDurationInMillis: Int
        get() {
            var totalDurationInMillis = 0
            synchronized(this) {
                val currentTime = TimeSpan.now()
                val windowStartTime =
                    TimeSpan.difference(currentTime, windowLength)
                // Events whose start is past the window start count in full; ones that straddle it
                // count only the part after it. Example: window 60 s, now 100 s, event 30–50 s
                // gives 50 − 40 = 10 s.
                val durationIt: MutableIterator<EventDuration> = eventDurations.iterator()
                while (durationIt.hasNext()) {
                    val eventDuration = durationIt.next()
                    val eventDurationInMillis: Long
                    eventDurationInMillis = if (eventDuration.getStartTime().greaterThan(
                            windowStartTime
                        )
                    ) {
                        eventDuration.getDuration().getTotalMilliseconds()
                    } else if (eventDuration.getEndTime()!!.greaterThan(windowStartTime)) {
                        TimeSpan.difference(
                            eventDuration.getEndTime(),
                            windowStartTime
                        ).getTotalMilliseconds()
                    } else {
                        // remove event if it is recorded before window
                        durationIt.remove()
                        continue
                    }
                    totalDurationInMillis += eventDurationInMillis.toInt()
                }
                if (currentEventDuration != null) {
                    // The open event is capped at the window length but not clipped to the window
                    // start as closed ones are.
                    totalDurationInMillis += Math.min(
                        currentEventDuration!!.getDuration().getTotalMilliseconds(),
                        windowLength.getTotalMilliseconds()
                    ).toInt()
                }
            }
            return totalDurationInMillis
        }

    init {
        eventDurations = LinkedList()
    }
}
