/*
 * Reads the player state by submitting a GetPlayerStateTask and waiting, then casting the result
 * nullably.
 */
package player

import com.amazon.sye.PlayerState

class PlayerStateProperty(
    private val playerHandle: SyePlayerImpl
) : () -> PlayerState? {
    override fun invoke(): PlayerState? {
        return playerHandle.submitAndAwait(GetPlayerStateTask(playerHandle)) as PlayerState?
    }
}
