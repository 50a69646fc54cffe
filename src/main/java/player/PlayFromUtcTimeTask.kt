/*
 * Named task that resets sync state, asks the native player to play the source from the given UTC
 * time, then starts the sync position reporter when one is set. The task name is supplied by the
 * caller.
 */
package player

import com.amazon.sye.syendk_WrapperJNI

internal class PlayFromUtcTimeTask(
    val player: SyePlayerImpl,
    val sourceUrl: String,
    val utcTime: Long,
    taskName: String
) : NamedTask(taskName, true) {
    override fun execute() {
        player.resetSyncState()
        val nativePlayer = player.nativePlayer!!
        syendk_WrapperJNI.Player_PlayFromUtcTime(nativePlayer.swigCPtr, nativePlayer, sourceUrl, utcTime)
        player.syncPositionReporter?.start()
    }
}
