package com.amazon.video.sdk.uiplayer.ui.dialog

/**
 * Properties for constructing a DismissibleDialog
 */
data class DismissibleDialogContext(
    val messageId: Int,
    val titleId: Int,
    val acceptButtonProps: DismissibleDialogButtonProps? = null,
    val cancelButtonProps: DismissibleDialogButtonProps? = null,
    val dismissForeverTextId: Int? = null,
    val buttonFocusPreference: Int? = null,
    val additionalInformation: Map<String, String>? = null
)
