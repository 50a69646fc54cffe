/*
 * Declares the contract for admitting a player by state and content, listing players that block
 * given content, and looking up a pooled player by id.
 */
package com.amazon.video.sdk.multiplayer

import com.amazon.video.sdk.player.ContentConfig
import com.amazon.video.sdk.player.Player

/**
 * Interface for multi-player management
 */
internal interface MultiPlayerManager {
    fun dispatch(player: Player, playerState: PlayerState, playerId: String, contentConfig: ContentConfig): Boolean
    fun getBlockingPlayers(contentConfig: ContentConfig): List<String>
    fun getPlayer(playerId: String): Player?
    val playerDispatcher: PlayerDispatcher
}
