package com.amazon.video.sdk.uiplayer

import android.content.Context
import androidx.fragment.app.Fragment
import com.amazon.video.sdk.Feature
import com.amazon.video.sdk.player.AudioControlFeature
import com.amazon.video.sdk.player.ContentConfig
import com.amazon.video.sdk.player.EventListener
import com.amazon.video.sdk.player.PlayerConstraint
import com.amazon.video.sdk.player.PlayerEvent
import com.amazon.video.sdk.player.reporting.ReportingFeature
import com.amazon.video.sdk.uiplayer.events.UIPlayerEvent
import com.amazon.video.sdk.uiplayer.playlist.UIPlaylistFeature
import com.amazon.video.sdk.uiplayer.ui.UIConfig
import com.amazon.video.sdk.uiplayer.ui.ViewState

/**
 * The player surface that UIPlayerConfig's options feed into, combining playback control, UI state
 * and two separate event channels: low-level PlayerEvent and higher-level UIPlayerEvent.
 */
interface UIPlayerFeature : Feature {

    /**
     * Provides the [ReportingFeature] instance that can be used to send any reportable client based
     * event to the server side for backend processing.
     */
    val reportingFeature: ReportingFeature

    /**
     * Provides the [UIPlaylistFeature]  instance that is a sdk component for use whenever support
     * for content navigation (next/previous) is needed
     */
    val playlistFeature: UIPlaylistFeature

    /**
     * Provides the [AudioControlFeature] instance of the player.
     */
    val audioControlFeature: AudioControlFeature

    /**
     * Indicates whether the content is playing or not.
     */
    val isPlaying: Boolean

    /**
     * Gets the [Context] instance that can be useful for further customization of the player.
     */
    val hostContext: Context

    /*
     * Returns the player fragment that can be used for further customization.
     *
     * @return The [Fragment] instance.
     */
    val fragment: Fragment

    /**
     * Sets the [UIConfig] applied to the player.
     */
    fun setUIConfig(uiConfig: UIConfig)

    /**
     * A getter for the configured [ViewState] for the UI layer.
     */
    fun getViewState(): ViewState

    /**
     * A setter for the [ViewState] of the UI layer.
     */
    fun setViewState(viewState: ViewState)

    /**
     * The getter for the configured [PlayerConstraint].
     */
    fun getPlayerConstraint(): PlayerConstraint

    /**
     * The setter for the specified [PlayerConstraint].
     */
    fun setPlayerConstraint(playerConstraint: PlayerConstraint)

    /**
     * Registers a listener for a PlayerEvent type; the overload is chosen by the listener type, so
     * PlayerEvent and UIPlayerEvent listeners are kept apart.
     */
    fun <E : PlayerEvent> on(eventType: Class<E>, eventCallback: EventListener<E>)

    /**
     * Registers a listener for a higher-level UIPlayerEvent type, such as LiveScheduleItemChanged
     * or ContentChanged.
     */
    fun <E : UIPlayerEvent> on(eventType: Class<E>, eventCallback: UIPlayerEventListener<E>)

    /**
     * Like on, but the listener is meant to fire for a single PlayerEvent only.
     */
    fun <E : PlayerEvent> once(eventType: Class<E>, eventCallback: EventListener<E>)

    /**
     * Single-shot counterpart of on for UIPlayerEvent types.
     */
    fun <E : UIPlayerEvent> once(eventType: Class<E>, eventCallback: UIPlayerEventListener<E>)

    /**
     * Removes a listener added with on or once; pass the same eventType and listener instance used
     * to register it.
     */
    fun <E : PlayerEvent> off(eventType: Class<E>, eventCallback: EventListener<E>)

    /**
     * Removes a UIPlayerEvent listener; the eventType and instance must match those used to
     * register it.
     */
    fun <E : UIPlayerEvent> off(eventType: Class<E>, eventCallback: UIPlayerEventListener<E>)

    /**
     * Loads content without the start call that its sibling implies.
     */
    fun load(content: ContentConfig)

    /**
     * Takes the same ContentConfig as load; its name implies playback begins as well.
     */
    fun start(content: ContentConfig)

    /**
     * A contract for handling higher-level [UIPlayerEvent].
     */
    interface UIPlayerEventListener<T : UIPlayerEvent> {
        // Receives each event of the registered type T.
        fun on(event: T)
    }

    /**
     * Indicates whether an ad is currently being played.
     * @return true if an ad is playing; otherwise false.
     */
    fun isDuringAdsPlayback(): Boolean

    /**
     * Retrieves the current timecode of the player.
     * @return The current player timecode as a Long value.
     */
    fun getCurrentTimecode(): Long

    /**
     * Start the play back of the content.
     */
    fun play()

    /**
     * Pause the playback of the content.
     */
    fun pause()

    /**
     * Unloads the content from the player
     */
    fun unload()

    /**
     * Checks if an overlay of the shopping application is enabled on top of the player
     * @return true if enabled; otherwise false.
     */
    fun isShoppingApplicationOverlaid(): Boolean

    /**
     * Allows enabling or disabling the overlay of the shopping application on top of the player
     */
    fun setShoppingApplicationOverlaid(enableOverlayShoppingApplication: Boolean)

    /**
     * Checks if background audio playback is ongoing.
     * @return true if ongoing; otherwise false.
     */
    fun isDuringBackgroundAudioPlayback(): Boolean

    /**
     * Checks if a video surface hot swap is ongoing.
     *
     * @return true if the video surface hotswap is ongoing; otherwise false.
     */
    fun isDuringVideoSurfaceHotSwap(): Boolean

    /**
     * Fixes the listener type to LiveScheduleItemChanged, so callers need not repeat the generic
     * argument.
     */
    interface LiveScheduleItemChangedCallback: UIPlayerEventListener<UIPlayerEvent.LiveScheduleItemChanged>

}
