package com.amazon.avod.sonarclientsdk.platform.util

import java.util.concurrent.TimeUnit

/**
 * Helper class that can be used to track trigger events when a cool down period is required
 */
object CoolDownTracker {
    fun isOutsideCoolOffPeriod(coolOffPeriodInSeconds: Int,
                       lastEventTriggerTimeInMillis: Long,
                       newTriggerTimeInMillis: Long): Boolean {
        // The comparison is strict, so an event exactly at the boundary is still inside the
        // cool-off. A new time earlier than the last one always returns false.
        return (newTriggerTimeInMillis - lastEventTriggerTimeInMillis) > TimeUnit.SECONDS.toMillis(coolOffPeriodInSeconds.toLong())
    }
}
