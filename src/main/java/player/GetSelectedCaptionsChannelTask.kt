/*
 * Task that asks the native player for its selected closed captions channel and converts the
 * returned raw value into a ChannelIndex.
 */
package player

import com.amazon.sye.ChannelIndex
import com.amazon.sye.syendk_WrapperJNI

/**
 * Internal task for getting selected closed captions channel.
 */
class GetSelectedCaptionsChannelTask(player: SyePlayerImpl) : PlayerTask(player, "getSelectedClosedCaptionsChannel") {
    override fun execute(): ChannelIndex {
        // The native player must already exist, because a null one throws NullPointerException
        // here.
        val nativePlayer = player.nativePlayer!!
        return ChannelIndex.swigToEnum(syendk_WrapperJNI.Player_GetSelectedClosedCaptionsChannel(nativePlayer.swigCPtr, nativePlayer))
    }
}
