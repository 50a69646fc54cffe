package com.amazon.video.sdk.uiplayerv2.config.host

import com.amazon.video.sdk.uiplayer.ui.NextUpLauncher
import com.amazon.video.sdk.uiplayerv2.config.host.casting.PlayerHostCastingController
import com.amazon.video.sdk.uiplayerv2.config.host.controls.PlayerHostControls
import com.amazon.video.sdk.uiplayerv2.config.host.dialog.PlayerHostDialogController

/** [PlayerHostConfig] describes the host integration callbacks provided by the app implementation */
data class PlayerHostConfig(
    val hostDialogController: PlayerHostDialogController,
    val playerHostControls: PlayerHostControls,
    val castingController: PlayerHostCastingController? = null,
    val nextUpLauncher: NextUpLauncher,
)
