/*
 * Bundles the dialog controller and the playback controls that a host hands to the player.
 */
package com.amazon.video.sdk.quickclipsplayer.config.host

import androidx.compose.runtime.Stable
import com.amazon.video.sdk.quickclipsplayer.config.host.controls.PlayerHostControls
import com.amazon.video.sdk.uiplayerv2.config.host.dialog.PlayerHostDialogController

/**
 * Lets Compose skip recomposition when an equal config is passed again.
 */
@Stable
data class PlayerHostConfig(
    val hostDialogController: PlayerHostDialogController,
    val playerHostControls: PlayerHostControls,
)
