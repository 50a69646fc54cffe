package com.amazon.video.sdk.player

import com.amazon.avod.media.playback.iva.IvaPlayerFeature
import com.amazon.avod.media.playback.pauseads.PauseAdsPlayerFeature
import com.amazon.video.sdk.capabilities.ZoomLevel
import com.amazon.video.sdk.player.error.PlaybackError
import com.amazon.video.sdk.player.playlist.PlaylistFeature
import com.amazon.video.sdk.player.reporting.ReportingFeature
import com.amazon.video.sdk.player.timeline.TimeData
import com.amazon.video.sdk.player.timeline.Timeline
import com.amazon.video.sdk.player.videopreviewasset.VideoPreviewAssetFeature
import com.amazon.video.sdk.stream.StreamEvent
import com.amazon.video.sdk.stream.StreamFeature
import com.amazon.video.sdk.stream.VideoVariant
import com.amazon.video.sdk.stream.EventListener as StreamEventListener

/**
 * A video player got from [com.amazon.video.sdk.PlayerSdk.getPlayerFeature]. Content is loaded
 * with [load] or [start]; the player reports what happens through [PlayerEvent]s to the
 * listeners registered with [on] and [once].
 */
interface Player {
    /**
     * Used as the key in PlayerPool and as the id in blocking-player lists.
     */
    val playerId: String

    /** Loads content without showing it; live content is started with [start] instead. */
    fun load(content: ContentConfig)

    /** Loads content and plays it into the view of [renderingConfig]. */
    fun start(content: ContentConfig, renderingConfig: RenderingConfig)

    fun play()

    fun pause()

    /** Moves to [position], in the unit of the content's [VideoType.timeUnit]. */
    fun seek(position: Long)

    /** Stops playback and drops the content; the player can load other content after. */
    fun unload()

    /** Releases the player; it can't be used after. */
    fun destroy()

    fun <E : PlayerEvent> on(event: Class<E>, callback: EventListener<E>)

    fun <E : PlayerEvent> once(event: Class<E>, callback: EventListener<E>)

    fun <E : PlayerEvent> off(event: Class<E>, callback: EventListener<E>)

    /**
     * Stream events have their own overloads and listener type, chosen by the event class bound. A
     * PlayerEvent listener can't be registered for them.
     */
    fun <S : StreamEvent> on(event: Class<S>, callback: StreamEventListener<S>)

    fun <S : StreamEvent> once(event: Class<S>, callback: StreamEventListener<S>)

    fun <S : StreamEvent> off(event: Class<S>, callback: StreamEventListener<S>)

    fun getPlaybackState(): PlaybackState?

    fun getContentState(): ContentState?

    /** The error that stopped the current content, if any. */
    fun getContentError(): PlaybackError?

    /** The error that stopped the player, if any. */
    fun getError(): PlaybackError?

    fun getCurrentTime(): TimeData

    fun getTimeline(): Timeline

    fun getVideoQualityState(): VideoVariant?

    fun getZoomLevel(): ZoomLevel?

    fun setZoomLevel(value: ZoomLevel)

    /**
     * setLoopingMode accepts null, unlike setZoomLevel and setStreamIntent.
     */
    fun getLoopingMode(): LoopingMode?

    fun setLoopingMode(value: LoopingMode?)

    fun getStreamIntent(): StreamIntent?

    fun setStreamIntent(value: StreamIntent)

    /** Playback speed as a multiple of normal speed. */
    var playbackRate: Float

    fun isPlaybackRateAdjustmentSupported(): Boolean

    fun isVideoTrackRecreationSupported(): Boolean

    fun isMultiviewSupported(): Boolean

    /**
     * Read-only; replace it as a whole through setPlayerConstraint.
     */
    val playerConstraint: PlayerConstraint

    fun setPlayerConstraint(newConstraint: PlayerConstraint)

    /**
     * Read-only; replace it as a whole through setRenderingConfig.
     */
    val renderingConfig: RenderingConfig

    fun setRenderingConfig(renderingConfig: RenderingConfig)

    fun getStreamFeature(): StreamFeature

    fun getAudioControlFeature(): AudioControlFeature

    fun getPlaylistFeature(): PlaylistFeature

    fun getVideoPreviewAssetFeature(): VideoPreviewAssetFeature

    fun getReportingFeature(): ReportingFeature

    fun getAdPlayerFeature(): AdPlayerFeature

    fun getIvaPlayerFeature(): IvaPlayerFeature

    fun getPauseAdsPlayerFeature(): PauseAdsPlayerFeature
}
