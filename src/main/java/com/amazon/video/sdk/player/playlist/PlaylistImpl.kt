/*
 * Holds playlist content and exposes it only as a Guava immutable list.
 */
package com.amazon.video.sdk.player.playlist

import com.amazon.video.sdk.player.ContentConfig
import com.google.common.collect.ImmutableList

/**
 * Implementation of [Playlist]
 */
data class PlaylistImpl(
    private val playlistItems: List<ContentConfig>
) : Playlist {
    /**
     * Each read goes through copyOf, so callers cannot mutate the playlist via items.
     */
    override val items: List<ContentConfig> get() = ImmutableList.copyOf(playlistItems)
}
