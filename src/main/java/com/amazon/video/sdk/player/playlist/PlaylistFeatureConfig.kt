package com.amazon.video.sdk.player.playlist

/**
 * Playlist feature configuration
 */
interface PlaylistFeatureConfig {
    /**
     * Defines whether the player should auto advance to the next playlist item. Default: true
     */
    val autoPlay: Boolean
}
