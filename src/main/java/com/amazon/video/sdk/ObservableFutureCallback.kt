package com.amazon.video.sdk

/**
 * Receives the outcome of an [ObservableFuture].
 */
interface ObservableFutureCallback<V> {
    fun onSuccess(result: V)

    /**
     * The errorCode classifies the failure alongside the thrown cause.
     */
    fun onFailure(t: Throwable, errorCode: FailureErrorCode)
}
