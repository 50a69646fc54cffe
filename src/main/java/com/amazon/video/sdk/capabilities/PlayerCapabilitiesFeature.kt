/*
 * Groups device capability reports with a checker for playback-option support.
 */
package com.amazon.video.sdk.capabilities

import com.amazon.video.sdk.PlayerSdkFeature

interface PlayerCapabilitiesFeature : PlayerSdkFeature {
    val deviceCapabilities: List<PlayerCapabilities>
    val playbackOptions: PlaybackOptions
}
