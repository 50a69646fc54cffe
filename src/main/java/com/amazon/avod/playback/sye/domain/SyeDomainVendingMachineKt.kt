@file:JvmName("SyeDomainVendingMachineKt")

package com.amazon.avod.playback.sye.domain

import java.util.concurrent.atomic.AtomicInteger

/**
 * Atomically advances the value by one, wrapping around to 0 when it reaches [limit].
 *
 * @param limit the number of values to cycle through
 * @return the new value
 */
fun AtomicInteger.nextWithWrapAround(limit: Int): Int {
    // Locking on the integer makes the read and the set one step for callers that also lock on it;
    // plain get and incrementAndGet calls do not take this lock.
    synchronized(this) {
        val current = get()
        // Limit must be above zero; a zero limit makes the remainder throw ArithmeticException.
        val newValue = (current + 1) % limit
        set(newValue)
        return newValue
    }
}
