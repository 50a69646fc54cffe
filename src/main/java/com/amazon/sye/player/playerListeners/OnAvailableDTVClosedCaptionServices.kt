package com.amazon.sye.player.playerListeners

import com.amazon.sye.ServiceIndex

/**
 * [OnAvailableDTVClosedCaptionServices] is triggered when the available CEA708 service indices are populated.
 */
interface OnAvailableDTVClosedCaptionServices {
    /**
     * Receives the set of CEA708 service indices currently available for captions.
     */
    fun onAvailableDTVClosedCaptionServices(closedCaptionServices: Set<ServiceIndex>)
}
