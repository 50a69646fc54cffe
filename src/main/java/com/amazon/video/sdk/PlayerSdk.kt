package com.amazon.video.sdk

import com.amazon.video.sdk.capabilities.PlayerCapabilitiesFeature
import com.amazon.video.sdk.content.LocalContentManager
import com.amazon.video.sdk.download.DownloadFeature
import com.amazon.video.sdk.heuristics.HeuristicsOrchestratorFeature
import com.amazon.video.sdk.player.Player
import com.amazon.video.sdk.player.PlayerConfig
import com.amazon.video.sdk.sonar.SonarFeature

/**
 * Main SDK entry point to get access to all features and/or players.
 *
 * This SDK is asynchronously loaded onto the client. You can get a reference
 * to this object via [PlayerLoader.getSdk].
 */
interface PlayerSdk {

    /**
     * version of the SDK [PlayerSdk]
     */
    val version: String

    /**
     * Looks up a player by its id.
     */
    fun getPlayerById(id: String): Player
    /**
     * Gets a player for the given config.
     */
    fun getPlayerFeature(config: PlayerConfig): Player
    /**
     * Tears down this SDK instance.
     */
    fun destroy()
    /**
     * Null when no config is held.
     */
    val sdkConfig: PlayerSdkConfig?

    /**
     * Sonar feature for collecting and exporting session metrics.
     * @return [com.amazon.video.sdk.sonar.SonarFeature] instance
     */
    val sonarFeature: SonarFeature
    /**
     * Reports what the player can play on this device.
     */
    val playerCapabilitiesFeature: PlayerCapabilitiesFeature
    /**
     * Every feature this SDK instance exposes.
     */
    val features: List<PlayerSdkFeature>

    /**
     * Download feature provides download management support for all player/profile combinations.
     *
     * @return [DownloadFeature] instance.
     */
    val downloadFeature: DownloadFeature?
    val localContentManagerFeature: LocalContentManager
    /**
     * Resets the state of this SDK instance.
     */
    fun reset()

    /**
     * Heuristics Orchestrator is a feature to enable the quick addition of experimental heuristics
     *
     * @return [HeuristicsOrchestratorFeature] instance.
     */
    val heuristicsOrchestratorFeature: HeuristicsOrchestratorFeature?
}
