/*
 * Forwards one CEA-708 caption display to the listener's onCEA708 callback without changing it.
 */
package player

import com.amazon.sye.CCDisplay
import com.amazon.sye.player.playerListeners.OnCEA708

internal object Cea708Dispatcher : (OnCEA708, CCDisplay) -> Unit {
    override fun invoke(p1: OnCEA708, p2: CCDisplay) {
        p1.onCEA708(p2)
    }
}
