/*
 * Player task that fetches the native player's available CEA-608 closed-caption channels over JNI
 * and wraps the returned pointer in a channel-index set.
 */
package player

import com.amazon.sye.SetCEA608ChannelIndex
import com.amazon.sye.syendk_WrapperJNI

internal class GetAvailableClosedCaptionsChannelsTask(player: SyePlayerImpl) :
    PlayerTask(player, "getAvailableClosedCaptionsChannels") {
    override fun execute(): SetCEA608ChannelIndex {
        val nativePlayer = player.nativePlayer!!
        return SetCEA608ChannelIndex(
            syendk_WrapperJNI.Player_GetAvailableClosedCaptionsChannels(nativePlayer.swigCPtr, nativePlayer)
        )
    }
}
