package com.amazon.video.sdk.player

import android.view.ViewGroup
import com.amazon.avod.media.playback.VideoPresentation

/**
 * A part of a player that follows its playback session: it is told when a presentation is
 * prepared and started, when the view it draws into changes, when the session ends and when the
 * player is destroyed.
 */
interface PlaybackSessionLifecycle {
    fun onPrepared(videoPresentation: VideoPresentation)

    /**
     * The only hook with a default body. Parts that don't follow session start needn't override
     * it.
     */
    fun onStarted(videoPresentation: VideoPresentation) {}

    fun onParentViewChanged(parentView: ViewGroup)

    fun onTerminate()

    fun onDestroy()
}
