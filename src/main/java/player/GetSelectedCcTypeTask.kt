/*
 * Task that reads the selected closed captions type from the native player and maps the raw value
 * to a CCType.
 */
package player

import com.amazon.sye.CCType
import com.amazon.sye.syendk_WrapperJNI

/**
 * Internal task for getting selected CCType.
 */
class GetSelectedCcTypeTask(player: SyePlayerImpl) : PlayerTask(player, "getSelectedCCType") {
    override fun execute(): CCType {
        // Fails with NullPointerException when the player has no native instance.
        val nativePlayer = player.nativePlayer!!
        return CCType.swigToEnum(syendk_WrapperJNI.Player_GetSelectedClosedCaptionsType(nativePlayer.swigCPtr, nativePlayer))
    }
}
