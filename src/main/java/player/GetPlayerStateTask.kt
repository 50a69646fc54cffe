/*
 * Player task that reads the native player state as a raw value over JNI and maps it to the
 * PlayerState enum with swigToEnum.
 */
package player

import com.amazon.sye.PlayerState
import com.amazon.sye.syendk_WrapperJNI

internal class GetPlayerStateTask(player: SyePlayerImpl) : PlayerTask(player, "getPlayerState") {
    override fun execute(): PlayerState {
        val nativePlayer = player.nativePlayer!!
        return PlayerState.swigToEnum(syendk_WrapperJNI.Player_GetPlayerState(nativePlayer.swigCPtr, nativePlayer))
    }
}
