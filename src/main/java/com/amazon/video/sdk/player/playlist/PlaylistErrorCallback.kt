package com.amazon.video.sdk.player.playlist

/**
 * Callback for [PlaylistEvent.PlaylistError] event
 */
fun interface PlaylistErrorCallback : PlaylistEventListener<PlaylistEvent.PlaylistError>
