/*
 * Single-threaded executor that runs cache tasks in priority order and lets a newly submitted task
 * preempt the running one. submit wraps each task through newTaskFor into a future the priority
 * queue can order. beforeExecute and afterExecute track the running task under a shared lock, and
 * queuedRequests holds clones waiting to resume.
 */
package com.amazon.video.sdk.threadpool

import com.amazon.avod.threading.internal.NamedThreadFactory
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.Future
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.RunnableFuture
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * An CacheThreadPoolExecutor that supports check for higher priority task before executing.
 */
internal class CacheThreadPoolExecutor(
    workQueue: BlockingQueue<Runnable> = PriorityBlockingQueue(),
    name: String = "LCMCacheExecutor"
) :
    ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, workQueue, NamedThreadFactory.newThreadFactory(name), ThreadPoolExecutor.AbortPolicy()),
    AutoCloseable {
    /**
     * Preempted clones awaiting a rerun; a set, so an equal clone is never queued twice, emptied
     * entry by entry as each one starts.
     */
    private val queuedRequests = mutableSetOf<CacheTask>()
    private val mutex = Any()
    private var currentExecutingTask: CacheTask? = null

    override fun afterExecute(
        r: Runnable?,
        t: Throwable?
    ) {
        synchronized(mutex) {
            currentExecutingTask = null
        }

        super.afterExecute(r, t)
    }

    override fun beforeExecute(
        t: Thread,
        r: Runnable
    ) {
        // Every task must come in through submit, which wraps it as a CacheFutureTask.
        val futureTask = r as CacheFutureTask<*>
        synchronized(mutex) {
            queuedRequests.remove(futureTask.cacheTask)
            currentExecutingTask = futureTask.cacheTask
        }

        super.beforeExecute(t, r)
    }

    override fun close() {
        if ((this as Any) === ForkJoinPool.commonPool()) {
            return
        }

        if (isTerminated) {
            return
        }

        this.shutdown()

        // The first interrupt while waiting escalates to shutdownNow; waiting continues until
        // termination, then the thread's interrupt status is restored.
        var interruptRequested = false
        var isTerminated = false
        while (!isTerminated) {
            try {
                isTerminated = this.awaitTermination(1L, TimeUnit.DAYS)
            } catch (interruptedException: InterruptedException) {
                if (!interruptRequested) {
                    this.shutdownNow()
                    interruptRequested = true
                }
            }
        }
        if (interruptRequested) {
            Thread.currentThread().interrupt()
        }
    }

    override fun <T : Any?> newTaskFor(
        runnable: Runnable,
        value: T?
    ): RunnableFuture<T> =
        CacheFutureTask<T>(runnable)

    override fun submit(task: Runnable): Future<*> {
        val cacheTask = task as CacheTask
        val future = super.submit(cacheTask)
        synchronized(mutex) {
            val currentExecutingTaskLocal = currentExecutingTask ?: return future
            // A non-positive result means the running task orders first or ties, so it keeps
            // running; otherwise it is interrupted and a clone is re-queued to redo its work
            // later.
            if (currentExecutingTaskLocal.compareTo(cacheTask) <= 0) {
                return future
            }
            val taskClone = currentExecutingTaskLocal.clone()
            currentExecutingTaskLocal.interrupt()
            if (queuedRequests.add(taskClone)) {
                super.submit(taskClone)
            }
        }

        return future
    }
}
