package com.amazon.video.sdk.player.util

/**
 * Represents an interface for uninitialized instances
 */
interface UninitializedInstance {
    /**
     * Returns an error message for the uninitialized instance.
     */
    fun getErrorMessage(): String
}
