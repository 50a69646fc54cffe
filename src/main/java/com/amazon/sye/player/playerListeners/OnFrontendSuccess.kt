package com.amazon.sye.player.playerListeners

import com.amazon.sye.FrontendInfo

/**
 * [OnFrontendSuccess] is triggered when the player has successfully contacted the frontend.
 */
interface OnFrontendSuccess {
    /**
     * Receives the info describing the frontend that was successfully contacted.
     */
    fun onFrontendSuccess(frontendInfo: FrontendInfo)
}
