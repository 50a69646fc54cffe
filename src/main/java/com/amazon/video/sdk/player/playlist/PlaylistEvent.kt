package com.amazon.video.sdk.player.playlist

import com.amazon.video.sdk.player.ContentConfig
import com.amazon.video.sdk.player.error.PlaybackError

/**
 * Defines a set of events that can be handled within the Playlist context.
 */
sealed class PlaylistEvent {
    /**
     * This event is triggered when the current playlist item changes
     * @param currentItemIndex The index of the current item
     * @param currentItem The current item
     * @param prevItem The previous item, if any
     */
    data class CurrentItemChange(
        val currentItemIndex: Int?,
        val currentItem: ContentConfig?,
        val prevItem: ContentConfig?,
    ): PlaylistEvent()

    /**
     * This event is triggered when the playlist changes
     * @param playlist The current playlist
     */
    data class PlaylistChange(
        val playlist: Playlist,
    ): PlaylistEvent()

    /**
     * This event is triggered when a playlist error happens
     * @param content The ContentConfig that triggered the error
     * @param error The playback error
     */
    data class PlaylistError(
        val content: ContentConfig?,
        val error: PlaybackError,
    ): PlaylistEvent()
}
