/*
 * Task that asks the native player for its selected closed captions service and converts the raw
 * result into a ServiceIndex.
 */
package player

import com.amazon.sye.ServiceIndex
import com.amazon.sye.syendk_WrapperJNI

/**
 * Internal task for getting selected closed captions service.
 */
class GetSelectedCaptionsServiceTask(player: SyePlayerImpl) : PlayerTask(player, "getSelectedClosedCaptionsService") {
    override fun execute(): ServiceIndex {
        // The native player must already exist, because a null one throws NullPointerException
        // here.
        val nativePlayer = player.nativePlayer!!
        return ServiceIndex.swigToEnum(syendk_WrapperJNI.Player_GetSelectedClosedCaptionsService(nativePlayer.swigCPtr, nativePlayer))
    }
}
