/*
 * Gives one shared do-nothing implementation of every video presentation callback, so a listener
 * can pass unneeded events to it instead of writing empty bodies.
 */
package com.amazon.video.sdk.player

import com.amazon.avod.media.error.MediaErrorCode
import com.amazon.avod.media.playback.PlaybackDataSource
import com.amazon.avod.media.playback.VideoPresentation
import com.amazon.avod.media.playback.VideoPresentationEventListener
import com.amazon.avod.playbackresource.PlaybackResourcesInterface

/**
 * A [VideoPresentationEventListener] that ignores every event; listeners that follow only some
 * presentation events hand the others to it.
 */
object AbstractVideoPresentationEventListener : VideoPresentationEventListener {
    override fun onPlaybackResourcesAvailable(playbackResources: PlaybackResourcesInterface) {}

    override fun onPrepared(presentation: VideoPresentation, playbackDataSource: PlaybackDataSource) {}

    override fun onStarted(presentation: VideoPresentation, playbackDataSource: PlaybackDataSource) {}

    /**
     * Errors are dropped too, so a listener that delegates onError here hears nothing of playback
     * failures.
     */
    override fun onError(presentation: VideoPresentation, errorCode: MediaErrorCode) {}

    override fun onCompletion(presentation: VideoPresentation) {}

    override fun onTerminated() {}
}
