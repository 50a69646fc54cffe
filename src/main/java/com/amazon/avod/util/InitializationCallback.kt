package com.amazon.avod.util

/**
 * Callback notified when initialization completes or fails.
 */
interface InitializationCallback {
    /**
     * Called when initialization completes without error.
     */
    fun onInitialized()
    /**
     * Receives the failure that stopped initialization.
     */
    fun onError(t: Throwable)
}
