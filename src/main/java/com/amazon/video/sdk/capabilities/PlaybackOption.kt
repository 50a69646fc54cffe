/*
 * Playback features, each checked by its own branch in PlaybackOptionsImpl.isSupported.
 */
package com.amazon.video.sdk.capabilities

enum class PlaybackOption {
    Multiview,
    RapidRecap,
    QuickClips,
}
