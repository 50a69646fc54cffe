package com.amazon.video.sdk.quickclipsplayer

/**
 * Result of a clip list pagination request
 */
sealed class PaginationResult {
    /**
     * Holds the fetched batch; the list may be empty.
     */
    data class Success(val clips: List<ClipConfig>) : PaginationResult()
    /**
     * A null retryAfterSeconds gives no retry delay.
     */
    data class Error(val retryAfterSeconds: Int?, val errorCode: String, val errorMessage: String) :
        PaginationResult()
}
