package com.amazon.video.sdk.multiplayer

import com.amazon.video.sdk.player.Player

/**
 * The players that hold a playback slot, with the kind of slot each holds.
 */
internal class PlayerPool {
    private class Entry(val player: Player, var classification: PlayerClassification)

    /**
     * Keyed by playerId in insertion order. getAllPlayers lists players in the order they first
     * took a slot.
     */
    private val entries = LinkedHashMap<String, Entry>()

    /**
     * Records [player] in [state]: a state that holds a slot adds or updates the player, any other
     * state removes it.
     */
    @Synchronized
    fun updatePlayer(player: Player, state: PlayerState, classification: PlayerClassification) {
        if (state.holdsSlot) {
            // Reporting a slot-holding state again replaces the entry under the same key. The
            // player keeps its place in the order and takes the new classification.
            entries[player.playerId] = Entry(player, classification)
        } else {
            // Removing a player that isn't present does nothing.
            entries.remove(player.playerId)
        }
    }

    @Synchronized
    fun containsPlayer(playerId: String): Boolean = entries.containsKey(playerId)

    @Synchronized
    fun getPlayer(playerId: String): Player? = entries[playerId]?.player

    @Synchronized
    fun getAllPlayers(): List<Player> = entries.values.map { it.player }

    @Synchronized
    fun getPlayerClassification(player: Player): PlayerClassification? =
        entries[player.playerId]?.classification

    @Synchronized
    fun getPlayerCountByClassification(classification: PlayerClassification): Int =
        entries.values.count { it.classification == classification }
}
