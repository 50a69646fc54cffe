/*
 * Describes one dialog button; only refMarkerId may be null.
 */
package com.amazon.video.sdk.uiplayer.ui.dialog

data class DismissibleDialogButtonProps(
    val textId: Int,
    val action: () -> Unit,
    val dismissesForever: Boolean,
    val refMarkerId: Int?
)
