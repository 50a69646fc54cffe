/*
 * Wraps one required PlaybackActivityControls instance; no default is provided.
 */
package com.amazon.video.sdk.uiplayer.ui

import com.amazon.avod.playbackclient.views.videocontrols.PlaybackActivityControls

data class UserControlsConfig(
    val playbackActivityControls: PlaybackActivityControls,
)
