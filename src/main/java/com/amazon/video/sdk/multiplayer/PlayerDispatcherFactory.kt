/*
 * Builds the dispatcher a multi-player manager hands to players, choosing between a pass-through
 * one and one that forwards each call to the queue and functions given to the constructor.
 */
package com.amazon.video.sdk.multiplayer

import com.amazon.video.sdk.player.ContentConfig
import com.amazon.video.sdk.player.Player
import com.amazon.video.sdk.player.RenderingConfig

/**
 * Makes the [PlayerDispatcher] of a [MultiPlayerManager]: without multi-player support every
 * request is let through ([NoopPlayerDispatcher]); with it, admission goes to [dispatch] and
 * [getBlockingPlayers], and load/start actions are run one after another through [queue].
 */
internal class PlayerDispatcherFactory(
    private val isMultiPlayerSupported: Boolean,
    private val queue: PlayerActionQueue,
    private val dispatch: (Player, PlayerState, String, ContentConfig) -> Boolean,
    private val getBlockingPlayers: (ContentConfig) -> List<String>
) {
    /**
     * Each call returns a new object, but every supported one shares the same queue and functions.
     */
    fun createPlayerDispatcher(): PlayerDispatcher {
        if (!isMultiPlayerSupported) {
            return NoopPlayerDispatcher()
        }
        return object : PlayerDispatcher {
            /**
             * Inside the object, dispatch.invoke resolves to the constructor's function property
             * rather than this member function; getBlockingPlayers below works the same way.
             */
            override fun dispatch(
                player: Player,
                playerState: PlayerState,
                playerId: String,
                contentConfig: ContentConfig
            ): Boolean = dispatch.invoke(player, playerState, playerId, contentConfig)

            override fun enqueuePlayerAction(
                player: Player,
                operationType: OperationType,
                content: ContentConfig,
                renderingConfig: RenderingConfig?,
                action: (ContentConfig, RenderingConfig?) -> Unit
            ) = queue.enqueue(player, operationType, content, renderingConfig, action)

            /**
             * Hands removal of this player's queued action to the shared queue.
             */
            override fun dequeuePlayerAction(player: Player) = queue.remove(player)

            override fun getBlockingPlayers(contentConfig: ContentConfig): List<String> =
                getBlockingPlayers.invoke(contentConfig)
        }
    }
}
