/*
 * Forwards the available DTV closed caption services to the listener's
 * onAvailableDTVClosedCaptionServices.
 */
package player

import com.amazon.sye.ServiceIndex
import com.amazon.sye.player.playerListeners.OnAvailableDTVClosedCaptionServices

internal object DtvccServicesDispatcher : (OnAvailableDTVClosedCaptionServices, Set<*>) -> Unit {
    override fun invoke(p1: OnAvailableDTVClosedCaptionServices, p2: Set<*>) {
        // The cast to Set<ServiceIndex> is unchecked because of erasure, so element types are
        // never verified here.
        @Suppress("UNCHECKED_CAST")
        p1.onAvailableDTVClosedCaptionServices(p2 as Set<ServiceIndex>)
    }
}
