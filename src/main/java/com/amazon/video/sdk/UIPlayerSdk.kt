package com.amazon.video.sdk

import com.amazon.avod.annotate.PlayerSDKExperimental
import com.amazon.video.sdk.quickclipsplayer.QuickClipsConfig
import com.amazon.video.sdk.quickclipsplayer.QuickClipsPlayer
import com.amazon.video.sdk.uiplayer.UIPlayerConfig
import com.amazon.video.sdk.uiplayer.UIPlayerFeature
import com.amazon.video.sdk.uiplayerv2.UIPlayerV2
import com.amazon.video.sdk.uiplayerv2.UIPlayerV2Config

/**
 * UI Player SDK for "bring your own UI". Added support for multiple players.
 */
interface UIPlayerSdk : PlayerSdk {
    /**
     * Create or return an existing instance of player.
     * If player instance exists, No changes to the existing instance
     */
    fun getUIPlayerById(id: String): UIPlayer

    /**
     * Feature to control the player using [UIPlayerFeature]
     */
    fun getUIPlayerFeature(config: UIPlayerConfig): UIPlayerFeature

    /**
     * Method to handle client UI information and notification status.
     * @param commandType from [SkipSegmentsCommandType].
     * @param payload is 'JSON' [String] to handle the command associated data.
     */
    fun handleNotification(commandType: String, payload: String)

    /**
     * Function to a GIF player with [com.amazon.video.sdk.uiplayerv2.UIPlayerV2Config]
     * Provides Suspendable [UIPlayerV2] APIs and event handling.
     * No subtitle track listing or audio variant
     */
    @PlayerSDKExperimental
    suspend fun getUIPlayerV2(config: UIPlayerV2Config): UIPlayerV2

    /**
     * Function to get the quickClipsPlayer. QuickClipsPlayer will have more APIs that are pertinent to
     * QuickClips feature. It will also support multiple quickclips scenario where it will cache
     * playback resources for all the quickClips.
     */
    @PlayerSDKExperimental
    suspend fun getQuickClipsPlayer(config: QuickClipsConfig): QuickClipsPlayer
}
