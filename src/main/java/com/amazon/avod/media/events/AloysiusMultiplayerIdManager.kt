package com.amazon.avod.media.events

import com.google.common.base.Preconditions
import java.util.UUID

/**
 * Single point of control for multiplayerId.
 */
class AloysiusMultiplayerIdManager private constructor() {
    companion object SingletonHolder {
        public val instance: AloysiusMultiplayerIdManager = AloysiusMultiplayerIdManager()
    }

    /**
     * Identifier shared by all players taking part in the current multiplayer experience.
     */
    private var multiplayerId: String? = null
    /**
     * Counts players currently inside the experience; never drops below zero because exits at zero
     * are ignored.
     */
    private var activeStreamCount = 0
    private val mutex = Object()

    /**
     * Generates a new `multiplayerId` if none has been generated yet.
     */
    fun generateMultiplayerIdIfAbsent() {
        synchronized(mutex) {
            if (null == multiplayerId) {
                multiplayerId = UUID.randomUUID().toString()
            }
        }
    }

    /**
     * Fetches the current `multiplayerId`; fails if it has not been generated yet.
     */
    fun getMultiplayerId(): String {
        synchronized(mutex) {
            // Throws IllegalStateException when no id exists, so callers must generate one or
            // enter the experience first.
            Preconditions.checkState(null != multiplayerId, "MultiplayerId not yet generated!")
            return multiplayerId!!
        }
    }

    fun onPlayerEnterMultiplayerExperience() {
        synchronized(mutex) {
            activeStreamCount++
            if (activeStreamCount == 1) {
                // Only the 0->1 transition may create an id, and an id kept from an earlier
                // session is reused rather than replaced.
                if (null == multiplayerId) {
                    // If activeStream 0->1
                    multiplayerId = UUID.randomUUID().toString()
                }
            }
        }
    }

    fun onPlayerExitMultiplayerExperience() {
        synchronized(mutex) {
            // Unmatched exits are ignored so the count cannot go negative and block later
            // clearing.
            if (activeStreamCount > 0) {
                activeStreamCount--
            }
        }
    }

    fun clearMultiplayerIdIfEmpty() {
        synchronized(mutex) {
            // The id survives while any player is still active; with a count of zero the next
            // enter creates a fresh id.
            if (activeStreamCount == 0) {
                multiplayerId = null
            }
        }
    }
}
