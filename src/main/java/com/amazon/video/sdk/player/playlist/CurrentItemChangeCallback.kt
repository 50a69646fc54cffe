package com.amazon.video.sdk.player.playlist

/**
 * Callback for [PlaylistEvent.CurrentItemChange] event
 */
fun interface CurrentItemChangeCallback : PlaylistEventListener<PlaylistEvent.CurrentItemChange>
