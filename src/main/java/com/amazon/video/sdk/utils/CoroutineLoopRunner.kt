/*
 * Repeatedly runs a suspending block in a coroutine scope, passing it the running total of elapsed
 * milliseconds, until stopped. start launches one loop job, guarded by an atomic flag. stop resets
 * the counter and the flag and cancels that job. The counter is advanced before each call, so the
 * first call receives intervalInMs rather than zero.
 */
package com.amazon.video.sdk.utils

import com.amazon.avod.util.PlayerDLog
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Runs client code in a Coroutine.Loop
 * Accounts for how long the Loop has been running with [elapsedDurationInMs]
 */
class CoroutineLoopRunner(
    var intervalInMs: Long,
    private val name: String? = null,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val coroutineScope: CoroutineScope = CoroutineScope(dispatcher),
    private val block: suspend CoroutineScope.(Long) -> Unit,
) {
    private var looperJob: Job? = null
    private val looping = AtomicBoolean(false)
    private val elapsedDurationCounter = AtomicLong(0)

    val elapsedDurationInMs: Long
        get() = elapsedDurationCounter.get()

    val isLooping: Boolean
        get() = looping.get()

    fun start() {
        // getAndSet makes a second start a no-op while a loop is running, so at most one loop job
        // exists at a time.
        if (looping.getAndSet(true)) {
            PlayerDLog.devf("$LOG_PREFIX:$name:start was called but the looper is running...ignoring")
            return
        }
        PlayerDLog.devf("$LOG_PREFIX:$name:starting looper")
        looperJob =
            coroutineScope.launch {
                while (this.isActive) {
                    // With intervalInMs of 1000, successive calls receive 1000, 2000 and 3000;
                    // because intervalInMs is a var, a changed value takes effect on the next
                    // iteration.
                    val newElapsedDuration = elapsedDurationCounter.addAndGet(intervalInMs)
                    block(newElapsedDuration)
                    delay(intervalInMs)
                }
            }
    }

    fun stop() {
        PlayerDLog.devf("$LOG_PREFIX:$name:stopping looper")
        // Resetting here means a later start counts from zero again.
        elapsedDurationCounter.set(0)
        looping.set(false)
        looperJob?.cancel()
        looperJob = null
    }

    companion object {
        private const val LOG_PREFIX = "CoroutineLoopRunner"

        val ONE_SECOND_IN_MS = TimeUnit.SECONDS.toMillis(1)
    }
}
