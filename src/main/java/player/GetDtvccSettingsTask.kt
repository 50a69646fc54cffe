/*
 * Runs as the player task "getDTVCCSettings" and reads the current DTVCC settings from the native
 * player.
 */
package player

import com.amazon.sye.DTVCCSettings
import com.amazon.sye.syendk_WrapperJNI

class GetDtvccSettingsTask(
    private val playerHandle: SyePlayerImpl
) : PlayerTask(playerHandle, "getDTVCCSettings") {
    override fun execute(): DTVCCSettings {
        // nativePlayer must be non-null when the task runs, or the !! throws.
        val instance = playerHandle.nativePlayer!!
        return DTVCCSettings(syendk_WrapperJNI.Player_GetDTVCCSettings(instance.swigCPtr, instance))
    }
}
