package com.amazon.sye.player.playerListeners

import com.amazon.sye.FrontendInfo
import com.amazon.sye.PlayerError

/**
 * [OnFrontendError] is triggered when the player has encountered a frontend error.
 */
interface OnFrontendError {
    /**
     * Carries the frontend info of the failed contact along with the error.
     */
    fun onFrontendError(error: PlayerError, frontendInfo: FrontendInfo, message: String)
}
