package com.amazon.video.sdk.capabilities

import com.amazon.video.sdk.Feature

interface PlayerCapabilitiesFeature : Feature {
    val deviceCapabilities: List<PlayerCapabilities>
    val playbackOptions: PlaybackOptions
}
