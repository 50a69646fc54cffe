/*
 * Runs a PollScheduler's polling loop on whichever thread executes this runnable. Each pass
 * submits the callable to pollHandlerPool, blocks for the Duration2 it returns, sleeps that long,
 * and may then park on the scheduler's lock while polling is set. The loop ends only once stopped
 * is seen as true. Kinds other than 0 do nothing.
 */
package player

import app.log.CallerTagLogger.logVerbose
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import time.Duration2

/**
 * Dispatches by kind: 0 runs the poll loop of a PollScheduler.
 */
class DispatchRunnable(val kind: Int, val receiver : Any, val argument : Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val pollScheduler = receiver as PollScheduler
                @Suppress("UNCHECKED_CAST")
                val lambda = argument as java.util.concurrent.Callable<Duration2>
                // stopped is read without the lock at the top of each pass, so a stop set mid-pass
                // takes effect only after the current sleep and any wait.
                while (!pollScheduler.stopped) {
                    val future: Future<Duration2> = pollScheduler.pollHandlerPool.submit(lambda)
                    var duration: Duration2
                    try {
                        // get blocks until the submitted poll finishes, so this loop never has
                        // more than one poll in flight.
                        duration = future.get()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                        Thread.currentThread().interrupt()
                        // A failed poll is retried after a short delay
                        duration = Duration2(TimeUnit.MICROSECONDS.toNanos(10))
                    } catch (e: ExecutionException) {
                        e.printStackTrace()
                        // Same fallback as the interrupt case, 10 µs or 10,000 ns.
                        duration = Duration2(TimeUnit.MICROSECONDS.toNanos(10))
                    }
                    val nanotime = duration.nanoseconds
                    try {
                        // The conversion truncates to whole milliseconds, so the 10,000 ns
                        // fallback becomes 0 ms, and any returned duration under 1 ms also sleeps
                        // 0.
                        Thread.sleep(TimeUnit.NANOSECONDS.toMillis(nanotime))
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                    // While polling is set the thread parks on the lock until another thread
                    // notifies it; polling and stopped are rechecked under the lock before waiting.
                    if (pollScheduler.polling) {
                        try {
                            logVerbose("Poll thread pausing")
                            synchronized(pollScheduler.lock) {
                                if (pollScheduler.polling && !pollScheduler.stopped) {
                                    (pollScheduler.lock as java.lang.Object).wait()
                                }
                            }
                            logVerbose("Poll thread resumed")
                        } catch (e: InterruptedException) {
                            Thread.currentThread().interrupt()
                        }
                    }
                }
                logVerbose("Poll thread exiting...")
            }
        }
    }
}
