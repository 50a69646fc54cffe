package com.amazon.video.sdk.player.playlist

import com.amazon.video.sdk.player.ContentConfig
import com.amazon.video.sdk.player.PlayerFeature
import com.amazon.video.sdk.player.RenderingConfig

/**
 * Player feature for handling playlist
 */
interface PlaylistFeature: PlayerFeature {

    /**
     * List of contents in the playlist
     */
    val playlist: Playlist

    /**
     * The index of the current playlist item
     */
    val currentItemIndex: Int?

    /**
     * Defines whether the player should auto advance to the next playlist item
     */
    var autoPlay: Boolean

    /**
     * Add items to the playlist
     */
    fun add(items: List<ContentConfig>)

    /**
     * Remove items from playlist
     */
    fun remove(items: List<ContentConfig>)

    /**
     * Remove all items from playlist
     */
    fun clear()

    /**
     * Start the playback of the playlist item at specified index.
     */
    fun play(itemIndex: Int, renderingConfig: RenderingConfig? = null, autoplayed: Boolean = false)

    /**
     * Registers a callback for every event of the given type until it is removed with [off]. The
     * event class and the callback's type parameter must match, so a listener only receives its
     * own event subtype.
     */
    fun <E : PlaylistEvent> on(event: Class<E>, callback: PlaylistEventListener<E>)

    /**
     * Registers a callback that fires for the next event of the given type only.
     */
    fun <E : PlaylistEvent> once(event: Class<E>, callback: PlaylistEventListener<E>)

    /**
     * Removes a callback registered with [on] or [once] for the same event class.
     */
    fun <E : PlaylistEvent> off(event: Class<E>, callback: PlaylistEventListener<E>)
}
