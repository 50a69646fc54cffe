/*
 * Defines the playlist contract of a UI player. It exposes a Playlist, a nullable current index,
 * edits by ContentConfig lists, index-based play, an autoPlay flag, and event subscriptions keyed
 * by PlaylistEvent subclass.
 */
package com.amazon.video.sdk.uiplayer.playlist

import com.amazon.video.sdk.player.ContentConfig
import com.amazon.video.sdk.player.playlist.Playlist
import com.amazon.video.sdk.player.playlist.PlaylistEvent
import com.amazon.video.sdk.player.playlist.PlaylistEventListener

interface UIPlaylistFeature {
    val playlist: Playlist
    val currentItemIndex: Int?
    fun add(items: List<ContentConfig>)
    fun remove(items: List<ContentConfig>)
    fun clear()
    fun play(itemIndex: Int, autoplayed: Boolean = false)
    /**
     * The Class token ties each callback to event type E, and off takes the same pair to
     * unsubscribe.
     */
    fun <E : PlaylistEvent> once(event: Class<E>, callback: PlaylistEventListener<E>)
    fun <E : PlaylistEvent> on(event: Class<E>, callback: PlaylistEventListener<E>)
    fun <E : PlaylistEvent> off(event: Class<E>, callback: PlaylistEventListener<E>)
    var autoPlay: Boolean
}
