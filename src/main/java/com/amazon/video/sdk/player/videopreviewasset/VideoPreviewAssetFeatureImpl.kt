/*
 * Adapts a trickplay feature into a source of preview-asset events for a playback session. The
 * init block builds and initializes that feature only when the config turns on asset preloading.
 * When preloading is off, every request and lifecycle call does nothing. Each drawable the image
 * loader hands back is wrapped as a VideoPreviewChange event and delivered first to persistent
 * listeners, then to one-time listeners, which are then dropped. The lifecycle callbacks drive the
 * shared feature in order: prepare on onPrepared, start on onStarted, reset on onTerminate and
 * destroy on onDestroy.
 */
package com.amazon.video.sdk.player.videopreviewasset

import android.view.ViewGroup
import com.amazon.avod.media.playback.VideoPresentation
import com.amazon.avod.util.PlayerDLog
import com.amazon.video.sdk.avod.playbackclient.activity.feature.PlaybackTrickplayFeature
import com.amazon.video.sdk.avod.playbackclient.trickplay.TrickplayImageLoader
import com.amazon.video.sdk.player.PlaybackSessionLifecycle
import com.amazon.video.sdk.player.PlayerConfig

/* Thin wrapper around PlaybackTrickplayFeature */
open class VideoPreviewAssetFeatureImpl(config: PlayerConfig) : VideoPreviewAssetFeature, PlaybackSessionLifecycle {
    /**
     * Listeners added by on stay until off removes them; since this is a set, registering the same
     * callback twice keeps a single entry.
     */
    private val videoPreviewChangeEventListenerSet: MutableSet<VideoPreviewAssetEventListener<VideoPreviewAssetEvent.VideoPreviewChange>> = mutableSetOf()
    /**
     * Listeners added by once; the whole set is cleared after the next dispatched event.
     */
    private val videoPreviewChangeOneTimeEventListenerSet: MutableSet<VideoPreviewAssetEventListener<VideoPreviewAssetEvent.VideoPreviewChange>> = mutableSetOf()
    /**
     * Assigned only in init when preloading is enabled; reading it otherwise throws, so each use
     * below is guarded by isEnabled.
     */
    lateinit var videoPreviewFeature: PlaybackTrickplayFeature
    private var isEnabled = false
    /**
     * True from a completed onPrepared until the next onTerminate; stays false while the feature
     * is disabled.
     */
    var isPrepared = false
        private set

    /**
     * Called with each drawable the image loader produces and turned into one change event for
     * both listener sets.
     */
    private val trickplayImageLoaderListener = TrickplayImageLoader.ImageLoaderListener { drawable ->
        val data = VideoPreviewAssetData(drawable)

        onVideoPreviewEvent(
            VideoPreviewAssetEvent.VideoPreviewChange(data),
            videoPreviewChangeEventListenerSet,
            videoPreviewChangeOneTimeEventListenerSet
        )
    }

    init {
        // A null features or videoPreviewAsset config is treated the same as preloadAssets being
        // false.
        if (config.features?.videoPreviewAsset?.preloadAssets == true) {
            videoPreviewFeature = PlaybackTrickplayFeature(config.context)
            // Property initializers above init run first in declaration order, so the listener
            // passed here is already set.
            videoPreviewFeature.initialize(trickplayImageLoaderListener)
            isEnabled = true
        } else {
            PlayerDLog.warnf("VideoPreviewAssetFeature is not enabled on the given PlayerConfig")
            isEnabled = false
        }
    }

    private fun <E : VideoPreviewAssetEvent> onVideoPreviewEvent(
        videoPreviewEvent: E,
        playbackEventListenerSet: MutableSet<VideoPreviewAssetEventListener<E>>,
        playbackEvenOneTimeListenerSet: MutableSet<VideoPreviewAssetEventListener<E>>
    ) {
        // Persistent listeners run before one-shot ones. Each loop iterates a copy, so a listener
        // may modify either set from inside its callback.
        for (listener: VideoPreviewAssetEventListener<E> in playbackEventListenerSet.toList()) {
            listener.on(videoPreviewEvent)
        }
        for (listener in playbackEvenOneTimeListenerSet.toList()) {
            listener.on(videoPreviewEvent)
        }
        // Clearing runs after dispatch, so a once listener added during this dispatch is removed
        // without ever being called.
        playbackEvenOneTimeListenerSet.clear()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <E : VideoPreviewAssetEvent> off(event: Class<E>, callback: VideoPreviewAssetEventListener<E>) {
        // The callback is removed from both sets, so it stops whether it came from on or once;
        // other event classes are ignored.
        if (event == VideoPreviewAssetEvent.VideoPreviewChange::class.java) {
            videoPreviewChangeEventListenerSet.remove(callback as VideoPreviewAssetEventListener<VideoPreviewAssetEvent.VideoPreviewChange>)
            videoPreviewChangeOneTimeEventListenerSet.remove(callback as VideoPreviewAssetEventListener<VideoPreviewAssetEvent.VideoPreviewChange>)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <E : VideoPreviewAssetEvent> on(event: Class<E>, callback: VideoPreviewAssetEventListener<E>) {
        // Only VideoPreviewChange is handled here; callbacks for any other event class are not
        // stored.
        if (event == VideoPreviewAssetEvent.VideoPreviewChange::class.java) {
            videoPreviewChangeEventListenerSet.add(callback as VideoPreviewAssetEventListener<VideoPreviewAssetEvent.VideoPreviewChange>)
        } else if (event == VideoPreviewAssetEvent.VideoPreviewChange::class.java) {
            videoPreviewChangeOneTimeEventListenerSet.add(callback as VideoPreviewAssetEventListener<VideoPreviewAssetEvent.VideoPreviewChange>)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <E : VideoPreviewAssetEvent> once(event: Class<E>, callback: VideoPreviewAssetEventListener<E>) {
        // Only VideoPreviewChange is handled; other event classes are not stored.
        if (event == VideoPreviewAssetEvent.VideoPreviewChange::class.java) {
            videoPreviewChangeOneTimeEventListenerSet.add(callback as VideoPreviewAssetEventListener<VideoPreviewAssetEvent.VideoPreviewChange>)
        } else if (event == VideoPreviewAssetEvent.VideoPreviewChange::class.java) {
            videoPreviewChangeOneTimeEventListenerSet.add(callback as VideoPreviewAssetEventListener<VideoPreviewAssetEvent.VideoPreviewChange>)
        }
    }

    override fun requestVideoPreviewAsset(currentVideoPosition: Long) {
        // When disabled the request is dropped and no event follows.
        if (isEnabled) {
            videoPreviewFeature.requestTrickplay(currentVideoPosition)
        }
    }

    override fun onDestroy() {
        if (isEnabled) {
            // Releases the trickplay feature; both listener sets are kept as they are.
            videoPreviewFeature.destroy()
        }
    }

    override fun onParentViewChanged(parentView: ViewGroup) {
    }

    override fun onPrepared(videoPresentation: VideoPresentation) {
        if (isEnabled) {
            // The flag is set only after prepareForPlayback returns without throwing.
            videoPreviewFeature.prepareForPlayback(videoPresentation)
            isPrepared = true
        }
    }

    override fun onStarted(videoPresentation: VideoPresentation) {
        if (isEnabled) {
            videoPreviewFeature.onPlaybackStarted()
        }
    }

    override fun onTerminate() {
        if (isEnabled) {
            // Reset rather than destroy, so the same feature instance stays usable and a later
            // onPrepared prepares it again.
            videoPreviewFeature.reset()
            isPrepared = false
        }
    }
}
