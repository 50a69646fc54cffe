package com.amazon.music.media.playback

import androidx.media3.exoplayer.ExoPlayer

/**
 * Bridge between the video player and the place its output is shown.
 */
internal interface VideoSurfaceProvider {

    /**
     * Attaches the player's video output to the current presentation.
     */
    fun attachVideoOutput(player: ExoPlayer)

    /**
     * Detaches video output from the supplied player.
     */
    fun detachVideoOutput(player: ExoPlayer)

    /**
     * Returns true while the playback-action video is visible. False by default.
     */
    fun isPlaybackActionVideoVisible(): Boolean = false

    /**
     * Whether this surface takes part in playback-action first-frame tracking. False by default.
     */
    fun supportsPlaybackActionFirstFrameTracking(): Boolean = false

    /**
     * Called when the first video frame has been rendered.
     */
    fun onFirstFrameRendered() {}

    /**
     * Called when the video size changes.
     */
    fun onVideoSizeChanged(width: Int, height: Int, pixelWidthHeightRatio: Float) {}

    /**
     * Receives the current caption text.
     */
    fun onCaptionCuesChanged(text: String) {}

    /**
     * Called when playback fails.
     */
    fun onPlaybackError() {}
}
