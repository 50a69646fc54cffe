package com.amazon.avod.util

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 *  A coroutine-based implementation of a count down latch:
 *  - Allows multiple coroutines at any point in time to wait for completion of a set of operations in other coroutines.
 *  - Cannot be reset
 *  - Allows multiple coroutines to wait for the signal from countDown operations at any point in time
 */
class SuspendCountDownLatch(count: Int) {
    /**
     * A negative starting count is clamped to 0, so such a latch is already open and await returns
     * at once.
     */
    private val state = MutableStateFlow(if (count < 0) 0 else count)

    suspend fun await() {
        // Suspends until the count reaches zero or below; a StateFlow replays its current value,
        // so late waiters on an open latch return immediately.
        state.first { it <= 0 }
    }

    suspend fun await(timeout: Long, unit: TimeUnit): Boolean =
        withTimeoutOrNull(unit.toMillis(timeout)) { await() } != null

    fun countDown() {
        // CAS loop so concurrent countDown calls each take exactly one; the count keeps dropping
        // below zero, which still satisfies await.
        do { val old = state.value } while (!state.compareAndSet(old, (old - 1)))
    }

    override fun toString(): String {
        return "${javaClass.simpleName}[count=${state.value}]"
    }
}
