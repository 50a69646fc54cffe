package com.amazon.video.sdk

import java.util.concurrent.Executor
import java.util.concurrent.Future

/**
 * A [Future] whose result is also handed to one callback.
 */
interface ObservableFuture<V> : Future<V> {
    /**
     * Calls [callback] once, on [executor], with the result or the failure.
     */
    fun addListener(callback: ObservableFutureCallback<V>, executor: Executor)
}
