/*
 * Named task that resets sync state, asks the native player to play the source at the given
 * offset, then starts the sync position reporter when one is set. The task name is supplied by the
 * caller.
 */
package player

import com.amazon.sye.syendk_WrapperJNI

internal class PlayWithOffsetTask(
    val player: SyePlayerImpl,
    val sourceUrl: String,
    val offset: Long,
    taskName: String
) : NamedTask(taskName, true) {
    override fun execute() {
        player.resetSyncState()
        val nativePlayer = player.nativePlayer!!
        syendk_WrapperJNI.Player_PlayWithOffset(nativePlayer.swigCPtr, nativePlayer, sourceUrl, offset)
        player.syncPositionReporter?.start()
    }
}
