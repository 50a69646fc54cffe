/*
 * Resets the drift anchor through the native sync player callback, using that callback's native
 * pointer.
 */
package player

import com.amazon.sye.syendk_WrapperJNI

internal class DriftAnchorResetter(
    private val playerHandle: SyePlayerImpl
) : () -> Unit {
    override fun invoke() {
        // syncCallback must already be set, because the !! throws a NullPointerException if it is
        // null.
        val callback = playerHandle.syncCallback!!
        syendk_WrapperJNI.SyeSyncPlayerCallback_ResetDriftAnchor(callback.nativePtr, callback)
    }
}
