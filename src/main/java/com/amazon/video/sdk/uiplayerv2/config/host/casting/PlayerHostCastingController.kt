package com.amazon.video.sdk.uiplayerv2.config.host.casting

/**
 * Implemented by the host; both arguments are nullable, so a show request may arrive without a
 * listener or companion context.
 */
interface PlayerHostCastingController {
    /**
     * Node raised from the SDK indicating that casting dialog should be shown.
     * @property listener which will be used to communicate handled states from the Host back to SDK
     * @property context - A context object that contains information that is needed to launch CompanionMode.
     */
    fun requestShow(listener: PlayerCastingListener?, context: PlayerCompanionModeContext?)
}
