package com.amazon.video.sdk.player.playlist

import com.amazon.video.sdk.player.ContentConfig

/**
 * Current playlist
 */
interface Playlist {
    /**
     * Current playlist items
     */
    val items: List<ContentConfig>
}
