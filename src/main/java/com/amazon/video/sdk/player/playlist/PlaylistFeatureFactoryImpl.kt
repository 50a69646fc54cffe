/*
 * Builds the playlist feature for a player by pairing the player passed in with the configs,
 * content manager and presentation cache that the factory holds.
 */
package com.amazon.video.sdk.player.playlist

import com.amazon.avod.playbackclient.config.PlaybackConfig
import com.amazon.avod.playbackclient.presentation.PresentationCache
import com.amazon.video.sdk.content.LocalContentManager
import com.amazon.video.sdk.player.PlayerConfig
import com.amazon.video.sdk.player.PlayerImpl

/**
 * Implementation of [PlaylistFeatureFactory]
 */
internal class PlaylistFeatureFactoryImpl(
    private val playerConfig: PlayerConfig,
    private val playbackConfig: PlaybackConfig,
    private val localContentManager: LocalContentManager,
    private val presentationCache: PresentationCache
) : PlaylistFeatureFactory {
    /**
     * Each call constructs a new PlaylistFeatureImpl; the factory's four dependencies are shared
     * across calls, and only the player differs.
     */
    override fun createPlaylistFeature(player: PlayerImpl): PlaylistFeatureImpl {
        return PlaylistFeatureImpl(playerConfig, playbackConfig, localContentManager, presentationCache, player)
    }
}
