/*
 * Task that logs the requested CCType and then asks the native player to select it. The caller
 * supplies the task name.
 */
package player

import app.log.CallerTagLogger
import com.amazon.sye.CCType
import com.amazon.sye.syendk_WrapperJNI

/**
 * Internal task for setting closed captions type.
 */
class SetClosedCaptionsTypeTask(
    val player: SyePlayerImpl,
    val closedCaptionsType: CCType,
    taskName: String
) : NamedTask(taskName, true) {

    override fun execute() {
        CallerTagLogger.logDebug("setting ClosedCaptionsType to $closedCaptionsType")

        val nativePlayer = player.nativePlayer!!
        // The enum crosses into native code as its numeric swig value, not as the Kotlin object,
        // so its value must match what the native side expects.
        syendk_WrapperJNI.Player_SelectClosedCaptionsType(nativePlayer.swigCPtr, nativePlayer, closedCaptionsType.swigValue())
    }
}
