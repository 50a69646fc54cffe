package com.amazon.video.sdk.uiplayerv2.config.host.dialog.listeners

import com.amazon.video.sdk.uiplayerv2.config.host.dialog.models.PlayerDialogContext

/**
 * The host calls these with the same context it was given, so the SDK can tell which dialog
 * changed state.
 */
interface PlayerDialogListener {
    /**
     * Method to notify the SDK host that the dialog is visible and
     * handling events
     *
     * @param context the context containing information about the dialog instance
     */
    fun onShow(context: PlayerDialogContext)

    /**
     * Method to notify the SDK host that the dialog is no longer visible
     * or handling events
     *
     * @param context the context containing information about the dialog instance
     */
    fun onHide(context: PlayerDialogContext)
}
