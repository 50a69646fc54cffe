package com.amazon.video.sdk

import com.amazon.video.sdk.player.ContentState
import com.amazon.video.sdk.player.EventListener
import com.amazon.video.sdk.player.PlaybackState
import com.amazon.video.sdk.player.PlayerEvent
import com.amazon.video.sdk.player.reporting.ReportingFeature

/**
 * UI Player for "bring your own UI". A UIPlayer SHOULD directly map to a specific "video/gif/"
 */
interface UIPlayer {
    /**
     * Unique player Id
     */
    val playerId: String

    /**
     * Player's current playback state
     */
    val playbackState: PlaybackState

    /**
     * Player's current content state
     */
    val contentState: ContentState

    /**
     * Event listener subscription
     */
    fun <E : PlayerEvent> on(event: Class<E>, callback: EventListener<E>)

    /**
     * Event listener subscription which is triggered only once
     */
    fun <E : PlayerEvent> once(event: Class<E>, callback: EventListener<E>)

    /**
     * Remove event listener subscription
     */
    fun <E : PlayerEvent> off(event: Class<E>, callback: EventListener<E>)

    /**
     * Start playback
     */
    fun play()

    /**
     * Pause playback
     */
    fun pause()

    /**
     * Destroy a player instance
     */
    fun destroy()

    /**
     * Unload a player by destroying the current video but allow seamless transition to the
     * next video playback.
     */
    fun unload()

    /**
     * Returns the [VolumeFeature] for this player. Use this feature to control UIPlayer associated volume.
     */
    val volumeFeature: VolumeFeature

    /**
     * Returns the [ReportingFeature] for this player. Use this feature to control UIPlayer associated
     * extended reporting with AVoD.
     */
    val reportingFeature: ReportingFeature
}
