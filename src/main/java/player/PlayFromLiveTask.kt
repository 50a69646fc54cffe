/*
 * Named task that starts live playback. It resets the player's sync state, tells the native player
 * to play the live URL, then starts the sync position reporter if one exists.
 */
package player

import com.amazon.sye.syendk_WrapperJNI

internal class PlayFromLiveTask(val player: SyePlayerImpl, val liveUrl: String) :
    NamedTask("playFromLive", true) {
    override fun execute() {
        player.resetSyncState()
        val nativePlayer = player.nativePlayer!!
        syendk_WrapperJNI.Player_PlayFromLive(nativePlayer.swigCPtr, nativePlayer, liveUrl)
        player.syncPositionReporter?.start()
    }
}
