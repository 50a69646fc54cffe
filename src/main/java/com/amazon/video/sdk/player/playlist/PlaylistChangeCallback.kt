package com.amazon.video.sdk.player.playlist

/**
 * Callback for [PlaylistEvent.PlaylistChange] event
 */
fun interface PlaylistChangeCallback: PlaylistEventListener<PlaylistEvent.PlaylistChange>
