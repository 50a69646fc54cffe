package com.amazon.video.sdk.download

/**
 * Receives the [DownloadOperationEvent]s of the type it was registered for.
 */
fun interface DownloadOperationEventListener<in E : DownloadOperationEvent> {
    /**
     * E is contravariant, so a listener for a wider event type also serves a narrower one.
     */
    fun on(event: E)
}
