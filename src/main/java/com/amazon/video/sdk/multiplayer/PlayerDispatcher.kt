package com.amazon.video.sdk.multiplayer

import com.amazon.video.sdk.player.ContentConfig
import com.amazon.video.sdk.player.Player
import com.amazon.video.sdk.player.RenderingConfig

/**
 * Interface that defines the contract for a PlayerDispatcher responsible for managing
 * the routing of player-related operations in MultiPlayer.
 */
internal interface PlayerDispatcher {
    /**
     * Attempts to dispatch a player to begin playback of [contentConfig].
     *
     * @param player The target player.
     * @param playerState The current state of the player.
     * @param playerId The unique identifier of the player.
     * @param contentConfig The content configuration to load.
     * @return `true` if the dispatch succeeded; `false` if it failed.
     */
    fun dispatch(
        player: Player,
        playerState: PlayerState,
        playerId: String,
        contentConfig: ContentConfig,
    ) : Boolean

    /**
     * Enqueues an action to be executed for the given [player].
     *
     * @param player The target player.
     * @param operationType The type of operation to be performed.
     * @param content The content configuration for the operation.
     * @param renderingConfig Optional rendering configuration.
     * @param action The action to be performed.
     */
    fun enqueuePlayerAction(
        player: Player,
        operationType: OperationType,
        content: ContentConfig,
        renderingConfig: RenderingConfig?,
        action: (ContentConfig, RenderingConfig?) -> Unit
    )

    /**
     * Dequeues all player actions associated with the given [player].
     *
     * @param player The player whose queued operations should be removed.
     */
    fun dequeuePlayerAction(player: Player)

    /**
     * Returns the list of player IDs that are blocking the given [contentConfig].
     *
     * @param contentConfig The content configuration to check against.
     * @return The list of blocking player IDs.
     */
    fun getBlockingPlayers(contentConfig: ContentConfig): List<String>
}
