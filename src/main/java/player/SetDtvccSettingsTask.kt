/*
 * Runs as the named task "setDTVCCSettings" with tracing on and applies the given DTVCC settings
 * to the native player.
 */
package player

import com.amazon.sye.DTVCCSettings
import com.amazon.sye.syendk_WrapperJNI

class SetDtvccSettingsTask(
    private val playerHandle: SyePlayerImpl,
    private val settings: DTVCCSettings?
) : NamedTask("setDTVCCSettings", true) {
    override fun execute() {
        val instance = playerHandle.nativePlayer!!
        // Null settings are passed as native handle 0 together with a null object.
        syendk_WrapperJNI.Player_SetDTVCCSettings(instance.swigCPtr, instance, settings?.nativeHandle ?: 0L, settings)
    }
}
