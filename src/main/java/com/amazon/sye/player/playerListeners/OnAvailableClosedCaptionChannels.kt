package com.amazon.sye.player.playerListeners

import com.amazon.sye.ChannelIndex

/**
 * [OnAvailableClosedCaptionChannels] is triggered when the available CEA608 channel indices are populated.
 */
interface OnAvailableClosedCaptionChannels {
    /**
     * Receives the set of CEA608 channel indices currently available for captions.
     */
    fun onAvailableClosedCaptionChannels(closedCaptionChannels: Set<@JvmSuppressWildcards ChannelIndex>)
}
