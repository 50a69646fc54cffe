package com.amazon.video.sdk.player.playlist

import com.amazon.video.sdk.player.PlayerImpl

/**
 * [PlaylistFeatureImpl] factory
 */
internal interface PlaylistFeatureFactory {
    /**
     * Creates a [PlaylistFeatureImpl] instance
     */
    fun createPlaylistFeature(player: PlayerImpl): PlaylistFeatureImpl
}
