/*
 * Future wrapper for a CacheTask that orders by that task, so a priority queue can sort
 * submissions.
 */
package com.amazon.video.sdk.threadpool

import java.util.concurrent.FutureTask

internal open class CacheFutureTask<T>(task: Runnable) : FutureTask<T>(task, null), Comparable<CacheFutureTask<T>> {
    val cacheTask: CacheTask = task as CacheTask

    override fun compareTo(other: CacheFutureTask<T>): Int = cacheTask.compareTo(other.cacheTask)
}
