package com.amazon.video.sdk.uiplayerv2.config.host.dialog.models

/**
 * A data class which HOST teams can use to determine the dialog button
 * labels and acceptable actions for the user
 */
data class PlayerDialogButtonModel(
    /**
     * The text of the dialog button
     */
    val text: String,

    /**
     * Action to run when the button is interacted with
     */
    val action: () -> Unit
)
