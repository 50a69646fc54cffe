/*
 * Runs as a named player task and asks the native player for a thumbnail at the given position in
 * microseconds.
 */
package player

import com.amazon.sye.ThumbnailSample
import com.amazon.sye.syendk_WrapperJNI

class ThumbnailTask(
    private val playerHandle: SyePlayerImpl,
    private val positionMicros: Long,
    name: String
) : PlayerTask(playerHandle, name) {
    override fun execute(): ThumbnailSample? {
        val instance = playerHandle.nativePlayer!!
        val ptr = syendk_WrapperJNI.Player_GetThumbnail(instance.swigCPtr, instance, positionMicros)
        // A zero native pointer means no thumbnail is available, so the task returns null instead
        // of wrapping it.
        return if (ptr == 0L) {
            null
        } else {
            ThumbnailSample(ptr)
        }
    }
}
