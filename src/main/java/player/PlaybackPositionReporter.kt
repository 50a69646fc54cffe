/*
 * Passes a playback position, in microseconds, to the native sync player callback.
 */
package player

import com.amazon.sye.syendk_WrapperJNI

internal class PlaybackPositionReporter(
    private val playerHandle: SyePlayerImpl
) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        // syncCallback must be set before this is invoked, or the !! throws.
        val callback = playerHandle.syncCallback!!
        syendk_WrapperJNI.SyeSyncPlayerCallback_ReportPlaybackPositionMicros(callback.nativePtr, callback, p1)
    }
}
