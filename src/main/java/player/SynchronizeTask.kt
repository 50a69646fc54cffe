/*
 * Task that starts native synchronization of the player. It builds a request that carries the
 * player and the caller's synchronization callback.
 */
package player

import com.amazon.sye.player.ISyePlayerSynchronizationCallback
import com.amazon.sye.syendk_WrapperJNI

/**
 * Internal task for synchronizing the player.
 */
class SynchronizeTask(
    val player: SyePlayerImpl,
    val callback: ISyePlayerSynchronizationCallback
) : NamedTask("synchronize", true) {

    override fun execute() {
        val nativePlayer = player.nativePlayer!!
        // The request's native pointer is what the native call receives, so this request object
        // ties the callback to that native synchronization.
        val request = SyncOffsetRequest(player, callback)
        syendk_WrapperJNI.Player_Synchronize(nativePlayer.swigCPtr, nativePlayer, request.swigCPtr)
    }
}
