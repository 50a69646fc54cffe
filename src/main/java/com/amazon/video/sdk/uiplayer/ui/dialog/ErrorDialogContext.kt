/*
 * Every field defaults to null, permitting a no-argument construction.
 */
package com.amazon.video.sdk.uiplayer.ui.dialog

class ErrorDialogContext(
    val title: String? = null,
    val postAction: (() -> Unit)? = null,
    val additionalInformation: Map<String, String>? = null
)
