package com.amazon.video.sdk.multiplayer

/**
 * What a player tells the [MultiPlayerManager] it is doing. A Loading player asks for a slot; a
 * Playing player holds one; the other states give it up.
 */
enum class PlayerState {
    Loading,
    Playing,
    /**
     * Blocked, Unloading and Error hold no slot, so reporting any of them removes the player from
     * PlayerPool.
     */
    Blocked,
    Unloading,
    Error;

    /**
     * Whether a player in this state holds a playback slot.
     */
    val holdsSlot: Boolean
        get() = this == Loading || this == Playing
}
