package com.amazon.video.sdk

/**
 * Gives a failure a name for logging; ObservableFutureFailureErrorCode returns the enum constant
 * name.
 */
interface FailureErrorCode {
    /**
     * @return Error code name to be used for logging
     */
    fun errorCode(): String
}
