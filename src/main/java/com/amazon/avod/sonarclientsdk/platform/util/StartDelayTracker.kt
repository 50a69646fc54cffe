package com.amazon.avod.sonarclientsdk.platform.util

import java.util.concurrent.TimeUnit

object StartDelayTracker {

    /**
     * Checks if the trigger time surpasses start time delay
     * @param triggerTimeMillis The time to check
     * @param sessionStartTimeMillis The time the session is considered to have started
     * @param sessionStartDelaySeconds The time delay to compare against
     * @return boolean that determines if start time delay was exceeded
     */
    fun isPastStartTimeDelay(triggerTimeMillis: Long, sessionStartTimeMillis: Long, sessionStartDelaySeconds: Long): Boolean {
        val delayTimeMillis = TimeUnit.SECONDS.toMillis(sessionStartDelaySeconds)
        // The comparison is strict, so a trigger exactly at the delay boundary does not count. For
        // example, with a start of 1000 ms and a 5 s delay, 6000 is false and 6001 is true.
        return triggerTimeMillis > sessionStartTimeMillis + delayTimeMillis
    }
}
