/*
 * Decides whether a player may go ahead by recording pooled players by state and by whether their
 * content needs hardware DRM or is clear, with a resource-derived cap for each kind. The
 * dispatcher built at construction receives this instance's dispatch and getBlockingPlayers as
 * callbacks, so its admission and blocking checks read and update this same pool. With
 * multi-player disabled, every request is admitted and nothing is recorded.
 */
package com.amazon.video.sdk.multiplayer

import com.amazon.avod.media.framework.platform.multiplayer.MultiPlayerConfig
import com.amazon.avod.media.framework.platform.multiplayer.MultiPlayerResourcesManager
import com.amazon.avod.media.framework.platform.multiplayer.MultiPlayerUtils
import com.amazon.avod.util.PlayerDLog
import com.amazon.video.sdk.player.ContentConfig
import com.amazon.video.sdk.player.PlaybackExperience
import com.amazon.video.sdk.player.Player
import com.amazon.video.sdk.player.toPlayersContentType

/**
 * Implementation of the MultiPlayerManager interface.
 */
internal class MultiPlayerManagerImpl : MultiPlayerManager {
    private val playerPool = PlayerPool()
    private val mPlayerActionQueue: PlayerActionQueue = PlayerActionQueue()
    private val isMultiPlayerSupported = MultiPlayerConfig.isMultiPlayerEnabled()
    private val shouldBatchUnloadPlayers = MultiPlayerConfig.shouldBatchUnloadPlayers()
    /**
     * Caps for each classification, read once at construction; loads beyond them are refused.
     */
    private val maxNumOfClearPlayers: Int
    private val maxNumOfSecurePlayers: Int
    override val playerDispatcher: PlayerDispatcher

    init {
        maxNumOfClearPlayers = MultiPlayerResourcesManager.adjustedMaxPlayers(false)
        maxNumOfSecurePlayers = MultiPlayerResourcesManager.adjustedMaxPlayers(true)
        // Runs after the property initializers above, so the flag and queue passed here are
        // already set; the method references bind to this instance.
        playerDispatcher = PlayerDispatcherFactory(
            isMultiPlayerSupported,
            mPlayerActionQueue,
            ::dispatch,
            ::getBlockingPlayers
        ).createPlayerDispatcher()
    }

    private fun unloadPlayersForNewRequest(playerId: String) {
        // The filtered list is a separate snapshot, so unloading does not walk the pool's own
        // collection; an empty pool, or one holding only the requester, unloads nothing.
        val playersToUnload = playerPool.getAllPlayers().filter { it.playerId != playerId }.toList()

        if(playersToUnload.isNotEmpty()) {
            playersToUnload.forEach { playerToUnload ->
                PlayerDLog.devf("MultiPlayerManager batch unloading player: ${playerToUnload.playerId}")
                playerToUnload.unload()
            }
        }
    }

    /**
     * Returns true when the player may proceed. Non-Loading states only refresh the pool entry. A
     * Loading request is admitted if the player is already pooled with the same classification, or
     * under batch unloading for content that is neither Autoplay nor QuickClip, or when its
     * classification count is below the cap.
     */
    override fun dispatch(player: Player, playerState: PlayerState, playerId: String, contentConfig: ContentConfig): Boolean {
        if (!isMultiPlayerSupported) {
            return true
        }

        val drmType = if (
            MultiPlayerUtils.requiresHardwareDrm(
                toPlayersContentType(contentConfig.videoType),
                contentConfig.playbackExperiences
            ))
         PlayerClassification.REQUIRES_DRM
        else PlayerClassification.CLEAR_CONTENT
        PlayerDLog.devf("MultiPlayerManager dispatch: playerId=${playerId}, playerState=${playerState}, classification=${drmType}")
        return when {
            playerState != PlayerState.Loading -> {
                playerPool.updatePlayer(player, playerState, drmType)
                true
            }
            playerPool.containsPlayer(playerId) && playerPool.getPlayerClassification(player) == drmType -> true
            shouldBatchUnloadPlayers && !contentConfig.playbackExperiences.contains(PlaybackExperience.Autoplay)
                    && !contentConfig.playbackExperiences.contains(PlaybackExperience.QuickClip) -> {
                unloadPlayersForNewRequest(playerId)
                playerPool.updatePlayer(player, playerState, drmType)
                true
            }
            else -> {
                // Example: with a clear cap of 2 and two clear players pooled, a new clear load
                // returns false and is not recorded; with one pooled, it returns true and is
                // added.
                val result = when (drmType) {
                    PlayerClassification.CLEAR_CONTENT -> {
                        playerPool.getPlayerCountByClassification(PlayerClassification.CLEAR_CONTENT) < maxNumOfClearPlayers
                    }
                    else -> {
                        playerPool.getPlayerCountByClassification(PlayerClassification.REQUIRES_DRM) < maxNumOfSecurePlayers
                    }
                }
                if (result) {
                    playerPool.updatePlayer(player, playerState, drmType)
                }

                result
            }
        }

    }

    /**
     * Returns the ids of pooled players whose recorded classification matches the one the given
     * content would get, so DRM content lists REQUIRES_DRM players; an empty pool gives an empty
     * list.
     */
    override fun getBlockingPlayers(contentConfig: ContentConfig): List<String> {
        return playerPool.getAllPlayers()
            .filter { player ->
                val requiresHardwareDrm = MultiPlayerUtils.requiresHardwareDrm(
                    toPlayersContentType(contentConfig.videoType),
                    contentConfig.playbackExperiences
                )

                val classification = playerPool.getPlayerClassification(player)

                if (requiresHardwareDrm) {
                    classification == PlayerClassification.REQUIRES_DRM
                } else {
                    classification == PlayerClassification.CLEAR_CONTENT
                }
            }.map { it.playerId }
    }

    override fun getPlayer(playerId: String): Player? {
        return playerPool.getPlayer(playerId)
    }
}
