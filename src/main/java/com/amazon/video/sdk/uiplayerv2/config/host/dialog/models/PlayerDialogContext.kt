package com.amazon.video.sdk.uiplayerv2.config.host.dialog.models

/**
 * A dialog context containing the information about the dialog that should be shown
 * to the user
 */
data class PlayerDialogContext(

    /**
     * The title of the dialog
     */
    val title: String?,

    /**
     * The body text of the dialog
     */
    val body: String,

    /**
     * A list of button models to show to the user based on
     * the context
     */
    val buttons: List<PlayerDialogButtonModel>,

    /**
     * The reason why the dialog should be shown
     */
    val reason: DialogReason,

    /**
     * Boolean signifying if the dialog is dismissable
     */
    val cancelable: Boolean = false
)
