/*
 * Dispatcher that does no work: queued actions are dropped, dequeue does nothing, dispatch admits
 * every request and no player is reported as blocking.
 */
package com.amazon.video.sdk.multiplayer

import com.amazon.video.sdk.player.ContentConfig
import com.amazon.video.sdk.player.Player
import com.amazon.video.sdk.player.RenderingConfig

internal class NoopPlayerDispatcher : PlayerDispatcher {
    /**
     * The action lambda is never invoked here.
     */
    override fun enqueuePlayerAction(
        player: Player,
        operationType: OperationType,
        content: ContentConfig,
        renderingConfig: RenderingConfig?,
        action: (ContentConfig, RenderingConfig?) -> Unit
    ) {
    }

    override fun dispatch(player: Player, playerState: PlayerState, playerId: String, contentConfig: ContentConfig): Boolean {
        return true
    }

    override fun dequeuePlayerAction(player: Player) {
    }

    override fun getBlockingPlayers(contentConfig: ContentConfig): List<String> {
        return emptyList()
    }
}
