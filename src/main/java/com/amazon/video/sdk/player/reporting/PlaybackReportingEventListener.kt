package com.amazon.video.sdk.player.reporting

/**
 * This tracks per-session reporting state so that open and exit are each reported once, along with
 * whether the watch session ID carries over.
 */
internal interface PlaybackReportingEventListener {

    fun isPlaybackOpenReported(): Boolean

    fun isPlaybackExitReported(): Boolean

    /**
     * Marks that the next watch session should reuse the previous watch session ID.
     */
    fun reuseWatchSessionId()

    /**
     * To know if next watch session ID should be reused
     */
    fun shouldReuseWatchSessionId(): Boolean

    /**
     * Marks the open as reported, so isPlaybackOpenReported becomes true.
     */
    fun onPlaybackOpenReported()

    /**
     * Marks the exit as reported, so isPlaybackExitReported becomes true.
     */
    fun onPlaybackExitReported()

    /**
     * Resets the flags of PlaybackOpen, PlaybackExit and reuseWatchSessionId
     */
    fun resetPlaybackReporting()
}
