package com.amazon.sye.player

import android.view.SurfaceView
import com.amazon.sye.AudioPreferences
import com.amazon.sye.AudioStreamInfo
import com.amazon.sye.AudioTrack
import com.amazon.sye.CCType
import com.amazon.sye.ChannelIndex
import com.amazon.sye.DTVCCSettings
import com.amazon.sye.Delegate
import com.amazon.sye.Metrics
import com.amazon.sye.PlayerState
import com.amazon.sye.ServiceIndex
import com.amazon.sye.StateDelegate
import com.amazon.sye.SyeSystem
import com.amazon.sye.ThumbnailSample
import com.amazon.sye.VideoPreferences
import com.amazon.sye.VideoStreamInfo
import com.amazon.sye.VideoTrack
import com.amazon.sye.player.closedCaptions.SyeClosedCaptionView
import com.amazon.sye.player.playerListeners.IOnEgressAllocated
import com.amazon.sye.player.playerListeners.OnAudioStreamChange
import com.amazon.sye.player.playerListeners.OnAvailableAudioTracks
import com.amazon.sye.player.playerListeners.OnAvailableClosedCaptionChannels
import com.amazon.sye.player.playerListeners.OnAvailableDTVClosedCaptionServices
import com.amazon.sye.player.playerListeners.OnAvailableVideoTracks
import com.amazon.sye.player.playerListeners.OnCEA708
import com.amazon.sye.player.playerListeners.OnCustomMetadata
import com.amazon.sye.player.playerListeners.OnEgressContact
import com.amazon.sye.player.playerListeners.OnError
import com.amazon.sye.player.playerListeners.OnErrorRetry
import com.amazon.sye.player.playerListeners.OnFrontendError
import com.amazon.sye.player.playerListeners.OnFrontendSuccess
import com.amazon.sye.player.playerListeners.OnNotificationMessage
import com.amazon.sye.player.playerListeners.OnStateChange
import com.amazon.sye.player.playerListeners.OnStreamingError
import com.amazon.sye.player.playerListeners.OnTeardown
import com.amazon.sye.player.playerListeners.OnTimeToFirstFrame
import com.amazon.sye.player.playerListeners.OnTimelineUpdate
import com.amazon.sye.player.playerListeners.OnVideoStreamChange
import com.amazon.sye.player.video.displaysurface.SyeSurfaceHolder
import com.amazon.sye.upscaler.ISyeUpscaler

/**
 * Interface to the SYE Player, which contains all APIs associated with video playback.
 */
interface ISyePlayer {
    /**
     * Playback metrics of the player.
     */
    val metrics: Metrics?

    /**
     * Closed Captions related controls.
     *
     * sets the current active Closed Captions Type
     */
    var selectedCCType: CCType

    /**
     * Selectively enable and disable the Closed Captions for the current active channel index.
     */
    var isClosedCaptionsEnabled: Boolean

    /**
     * Lifecycle hook to call when the hosting Activity resumes.
     */
    fun onActivityResumed()

    /**
     * Lifecycle hook to call when the hosting Activity pauses.
     */
    fun onActivityPaused()

    /**
     * This property enables to set and get current closed Captions channel.
     */
    var selectedClosedCaptionsChannel: ChannelIndex?

    /**
     * This property enables to set current dtvcc closed captions Service.
     */
    var selectedClosedCaptionsService: ServiceIndex?

    /**
     * This property enables to set and get dtvcc settings.
     */
    var dTVCCSettings: DTVCCSettings

    /**
     * Updates the SyeSystem being used to deliver content.
     */
    fun updateSyeSystem(syeSystem: SyeSystem)

    /**
     * Gets a Thumbnail for a timestamp if available from the cache.
     *
     * @param utcTimeMillis the UTC time stamp in milliseconds.
     */
    fun getThumbnail(utcTimeMillis: Long): ThumbnailSample?

    /**
     * Enumerates the Closed Captions channels available for playback.
     */
    val onAvailableClosedCaptionChannelsDelegate :StateDelegate<Set<ChannelIndex>, OnAvailableClosedCaptionChannels>

    /**
     * Enumerates the DTV Closed Captions services available for playback.
     */
    val onAvailableDTVClosedCaptionServicesDelegate :StateDelegate<Set<ServiceIndex>, OnAvailableDTVClosedCaptionServices>

    /**
     * Sets a sync delegate to get the desired offset from the player instance
     */
    fun synchronize(callback: ISyePlayerSynchronizationCallback): Unit

    /**
     * Enumerates the audio tracks available for playback.
     */
    val onAvailableAudioTracksDelegate :StateDelegate<List<AudioTrack>, OnAvailableAudioTracks>

    /**
     * Enumerates the video tracks available for playback.
     */
    val onAvailableVideoTracksDelegate :StateDelegate<List<VideoTrack>, OnAvailableVideoTracks>

    /**
     * Attaches the [SyeSurfaceHolder] your display surface to the player.
     */
    fun attach(syeSurfaceHolder: SyeSurfaceHolder)

    /**
     * Attaches the [SyeSurfaceHolder] and the upscaler.
     */
    fun attach (syeSurfaceHolder: SyeSurfaceHolder, upscaler: ISyeUpscaler)

    /**
     * Detaches the [SyeSurfaceHolder] your display surface FROM the player.
     */
    fun detach(syeSurfaceHolder: SyeSurfaceHolder)

    /**
     * Manually assign audio preferences to override the defaults.
     */
    var audioPreferences: AudioPreferences

    /**
     * Manually assign video preferences to override the defaults.
     */
    var videoPreferences: VideoPreferences

    /**
     * Set the volume for the player
     */
    var audioVolume: Float

    /**
     * Set audio focus for the player
     */
    fun setAudioFocus(hasFocus: Boolean)

    /**
     * The id of the current channel.
     */
    val currentChannelId: String?

    /**
     * Returns the current audio stream format.
     */
    val onAudioStreamChangeDelegate: StateDelegate<AudioStreamInfo, OnAudioStreamChange>

    /**
     * Initiates playback from live.
     */
    fun playFromLive(channelId: String)

    /**
     * Triggers time shift by tuning the content with the offset.
     */
    fun playWithOffset(channelId: String, offset: Long)

    /**
     * Triggers time shift by tuning the content from the requested UTC time.
     */
    fun playFromUtcTime(channelId: String, utcTimePosMillis: Long)

    /**
     * Pauses the playback.
     */
    fun pause()

    /**
     * Resumes playback.
     */
    fun playResume()

    /**
     * Stop the player.
     */
    fun stop()

    /**
     * Subscribes to player state changes.
     */
    val onStateChangeDelegate :StateDelegate<PlayerState, OnStateChange>

    /**
     * Subscribes to frontend errors.
     */
    val onFrontendErrorDelegate :Delegate<OnFrontendError>

    /**
     * Subscribes to frontend success events, the counterpart to onFrontendErrorDelegate.
     */
    val onFrontendSuccessDelegate :Delegate<OnFrontendSuccess>

    /**
     * Subscribes to Egress allocation events.
     */
    val onEgressAllocatedDelegate :Delegate<IOnEgressAllocated>

    /**
     * Subscribes to notification messages.
     */
    val onNotificationMessageDelegate :Delegate<OnNotificationMessage>

    /**
     * subscribes to Closed Caption 708 style event that were processed by the player.
     */
    val onCEA708Delegate :Delegate<OnCEA708>

    /**
     * Subscribes to Custom Metadata that were processed by the player.
     */
    val onCustomMetadataDelegate :Delegate<OnCustomMetadata>

    /**
     * Subscribes to Timeline Updates that were processed by the player.
     */
    val onTimelineUpdateDelegate :Delegate<OnTimelineUpdate>

    /**
     * Subscribes to whenever contact is made with the Egress Server
     */
    val onEgressContactDelegate :Delegate<OnEgressContact>

    /**
     * Subscribes to error events.
     */
    val onErrorDelegate :Delegate<OnError>

    /**
     * Subscribes to error retry events.
     */
    val onErrorRetryDelegate :Delegate<OnErrorRetry>

    /**
     * Subscribes to whenever there is an update to the video stream.
     */
    val onVideoStreamChangeDelegate :StateDelegate<VideoStreamInfo, OnVideoStreamChange>

    /**
     * Subscribes to the time to first frame.
     */
    val onTimeToFirstFrameDelegate :Delegate<OnTimeToFirstFrame>

    /**
     * Subscribes to streaming error events.
     */
    val onStreamingErrorDelegate :Delegate<OnStreamingError>

    /**
     * Detaches the [SyeClosedCaptionView].
     */
    fun detach(ccView: SyeClosedCaptionView)

    /**
     * Attaches a [SyeClosedCaptionView] for closed captioned text.
     */
    fun attach(ccView: SyeClosedCaptionView)

    /**
     * Attaches the [SurfaceView].
     */
    fun attach(view: SurfaceView)

    /**
     * Attaches the SurfaceView together with an upscaler.
     */
    fun attach(view: SurfaceView, upscaler: ISyeUpscaler)

    /**
     * Detach the [SurfaceView].
     */
    fun detach(view: SurfaceView)

    /**
     * Tears down the player.
     */
    fun teardown()

    /**
     * Triggers the cache of thumbnails given a live start and end time.
     */
    fun cacheThumbnailsForInterval(startIntervalUtcMillis: Long, endIntervalUtcMillis: Long)

    /**
     * Triggers the cache of the thumbnails from live.
     */
    fun cacheThumbnailsFromLive(durationMillis: Int)

    /**
     * Subscribes to any teardown scenario.
     */
    val onTeardownDelegate :Delegate<OnTeardown>
}
