/*
 * Builds the SDK-wide features once from the config at construction and creates players that share
 * its content manager and the multi-player dispatcher. Each created player is kept in a concurrent
 * map by id until reset or destroy tears it down. Destroy also drops the config, after which
 * creating a player fails while the features stay in place.
 */
package com.amazon.video.sdk

import com.amazon.avod.media.MediaSystem
import com.amazon.avod.util.PlayerDLog
import com.amazon.video.sdk.capabilities.PlayerCapabilitiesFeature
import com.amazon.video.sdk.capabilities.PlayerCapabilitiesFeatureImpl
import com.amazon.video.sdk.content.LocalContentManager
import com.amazon.video.sdk.content.LocalContentManagerImpl
import com.amazon.video.sdk.download.DownloadFeature
import com.amazon.video.sdk.heuristics.HeuristicsOrchestratorFeature
import com.amazon.video.sdk.heuristics.HeuristicsOrchestratorFeatureImpl
import com.amazon.video.sdk.multiplayer.MultiPlayerManager
import com.amazon.video.sdk.multiplayer.MultiPlayerManagerImpl
import com.amazon.video.sdk.player.Player
import com.amazon.video.sdk.player.PlayerConfig
import com.amazon.video.sdk.player.PlayerImpl
import com.amazon.video.sdk.sonar.SonarFeature
import com.amazon.video.sdk.sonar.SonarFeatureImpl
import java.util.concurrent.ConcurrentHashMap

/**
 * The [PlayerSdk] that [PlayerLoader] hands out once the media system is initialized: it makes
 * [PlayerImpl]s that share one content manager and one multi-player dispatcher, and keeps them
 * by id until they are destroyed with the SDK.
 */
internal class PlayerSdkImpl(
    config: PlayerSdkConfig,
    override val version: String,
    private val multiPlayerManager: MultiPlayerManager = MultiPlayerManagerImpl(),
) : PlayerSdk {

    /**
     * Volatile so a destroy on one thread is seen by getPlayerFeature on another; null means
     * destroyed.
     */
    @Volatile
    private var config: PlayerSdkConfig? = config

    private val players = ConcurrentHashMap<String, Player>()

    override val sdkConfig: PlayerSdkConfig?
        get() = config

    /**
     * Built from the constructor parameter, not the field, and needs MediaSystem initialized,
     * which PlayerLoaderState does before the first SDK is made.
     */
    override val localContentManagerFeature: LocalContentManager = LocalContentManagerImpl(
        config,
        config.localContentManagerConfig,
        MediaSystem.getInstance().videoCacheManager
    )

    override val sonarFeature: SonarFeature =
        SonarFeatureImpl(config.sonarFeatureConfigProvider.get())

    override val playerCapabilitiesFeature: PlayerCapabilitiesFeature =
        PlayerCapabilitiesFeatureImpl(config.context)

    override val heuristicsOrchestratorFeature: HeuristicsOrchestratorFeature? =
        HeuristicsOrchestratorFeatureImpl()

    // The tree holds no download feature implementation; downloads stay unavailable.
    override val downloadFeature: DownloadFeature? = null

    /**
     * Rebuilt on every read; listOfNotNull drops the null download feature, so the list holds four
     * features here.
     */
    override val features: List<PlayerSdkFeature>
        get() = listOfNotNull(
            sonarFeature,
            playerCapabilitiesFeature,
            localContentManagerFeature,
            heuristicsOrchestratorFeature,
            downloadFeature
        )

    override fun getPlayerFeature(config: PlayerConfig): Player {
        // Throws IllegalStateException once destroy has cleared the config.
        val sdkConfig = checkNotNull(this.config) { "PlayerSdk has been destroyed" }
        val player = PlayerImpl(
            sdkConfig,
            config,
            localContentManagerFeature,
            multiPlayerManager.playerDispatcher
        )
        players[player.playerId] = player
        PlayerDLog.logf("PlayerSdk: created player %s", player.playerId)
        return player
    }

    /**
     * Looks in this SDK's own map first, then among the multi-player manager's players; an id
     * found in neither throws.
     */
    override fun getPlayerById(id: String): Player =
        players[id] ?: multiPlayerManager.getPlayer(id)
        ?: throw IllegalArgumentException("No player with id $id")

    /**
     * Unlike destroy, keeps the config, so new players can still be created afterwards; it then
     * empties the content cache.
     */
    override fun reset() {
        destroyPlayers()
        localContentManagerFeature.clearCache()
    }

    override fun destroy() {
        destroyPlayers()
        config = null
    }

    private fun destroyPlayers() {
        // Copies and clears the map before destroying, so each player is destroyed once and a
        // RuntimeException from one is logged without stopping the rest.
        val current = players.values.toList()
        players.clear()
        current.forEach { player ->
            try {
                player.destroy()
            } catch (e: RuntimeException) {
                PlayerDLog.warnf("PlayerSdk: destroying player %s failed: %s", player.playerId, e.message)
            }
        }
    }
}
