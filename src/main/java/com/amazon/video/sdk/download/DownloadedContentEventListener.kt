package com.amazon.video.sdk.download

/**
 * Receives the [DownloadedContentEvent]s of the type it was registered for.
 */
fun interface DownloadedContentEventListener<in E : DownloadedContentEvent> {
    /**
     * The bound is contravariant, so a listener written for a supertype event can be registered
     * for any of its subtypes.
     */
    fun on(event: E)
}
