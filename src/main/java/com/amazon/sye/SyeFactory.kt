/*
 * Builds players and, for an Activity context, registers each one in the shared
 * activity-to-players association. It also hooks the player's teardown so that the player is
 * removed from that association again.
 */
package com.amazon.sye

import com.amazon.sye.player.playerListeners.OnTeardown

import android.app.Activity
import android.content.Context
import com.amazon.sye.player.ISyePlayer
import com.amazon.sye.player.SyePlayerConfig
import player.SyePlayerImpl

/**
 * SyeFactory creates SyePlayer instances.
 */
class SyeFactory(val syeContext: SyeContext) {

    /**
     * Creates an [ISyePlayer] instance.
     */
    @Synchronized
    fun createPlayer(
        syeSystem: SyeSystem,
        config: SyePlayerConfig,
        context: Context
    ): ISyePlayer {
        // Create the Player
        val player = SyePlayerImpl(
            this.syeContext,
            syeSystem,
            config,
            context
        )

        // Add handler to remove from Association on teardown.
        if (context is Activity) {
            // The listener captures this context and player, so removal targets the same entry
            // that is registered just below.
            player.onTeardownDelegate.plusAssign(object : OnTeardown {
                override fun onTeardown() = removePlayer(context, player)
            })
            syeContext.syePlayerAssociation.registerPlayer(context, player)
        }

        return player
    }

    /**
     * Remove the [ISyePlayer] instance from the [SyePlayerAssociation].
     */
    private fun removePlayer(context: Context, player: SyePlayerImpl) {
        val syePlayerAssociation = this.syeContext.syePlayerAssociation
        // Only reached through the Activity branch of createPlayer, so this cast holds there.
        context as Activity
        // Removal locks the association object itself, not the factory.
        synchronized(syePlayerAssociation) {
            // If the activity has no entry, the lookup yields null and removal does nothing.
            val players = syePlayerAssociation.activityPlayers[context] as MutableCollection<*>?
            players?.remove(player)
        }
    }
}
