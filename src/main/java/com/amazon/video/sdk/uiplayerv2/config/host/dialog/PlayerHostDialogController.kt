package com.amazon.video.sdk.uiplayerv2.config.host.dialog

import com.amazon.video.sdk.uiplayerv2.config.host.dialog.listeners.PlayerDialogListener
import com.amazon.video.sdk.uiplayerv2.config.host.dialog.models.PlayerDialogContext

/**
 * Implemented by the host to present SDK dialogs; the host must report visibility through the
 * supplied listener.
 */
interface PlayerHostDialogController {

    /**
     * Node the SDK raises to request the dialog to be shown
     * @property dialogContext Dialog context containing information about the dialog
     * @property listener Listener to notify the SDK of the shown and hidden states
     */
    fun requestShow(dialogContext: PlayerDialogContext, listener: PlayerDialogListener)
}
