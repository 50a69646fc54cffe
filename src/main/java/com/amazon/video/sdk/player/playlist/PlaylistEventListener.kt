package com.amazon.video.sdk.player.playlist

/**
 * Defines a listener to a playlist event
 */
fun interface PlaylistEventListener<T : PlaylistEvent> {
    /**
     * Listener method to be called with the given scoped [PlaylistEvent]
     */
    fun on(event: T)
}
