/*
 * Forwards playback, ad-break, audio/video switch and image-load events to one registered
 * PerformanceEventHandler, and does nothing while none is registered. Most event and cancel calls
 * are posted to Handlers.background and reach the handler from there. The image-role calls and the
 * ad-break frame query instead call the handler directly on the caller's thread.
 */
package com.amazon.music.performance

import com.amazon.music.app.Handlers

object PerformanceEventHandlerAccessor {
    /**
     * Volatile, so a handler registered on one thread is seen by callers and posted tasks on other
     * threads; null turns every forward into a no-op.
     */
    @Volatile private var handler: PerformanceEventHandler? = null

    /**
     * A new registration replaces the old one, and passing null unregisters.
     */
    @JvmStatic
    fun register(handler: PerformanceEventHandler?) { this.handler = handler }

    @JvmStatic
    fun onAudioVideoSwitchAudioReady() {
        // The handler is read when the posted task runs, not when it is posted, so the task goes
        // to whichever handler is registered at that moment.
        Handlers.background.post { handler?.onAudioVideoSwitchAudioReady() }
    }

    @JvmStatic
    fun onAudioVideoSwitchVideoOutputOff() {
        Handlers.background.post { handler?.onAudioVideoSwitchVideoOutputOff() }
    }

    @JvmStatic
    fun bindVideoMediaId(mediaId: String) {
        Handlers.background.post { handler?.bindVideoMediaId(mediaId) }
    }

    @JvmStatic
    fun onVideoFirstFrame(renderedMediaId: String?, isAdFrame: Boolean) {
        Handlers.background.post { handler?.onVideoFirstFrame(renderedMediaId, isAdFrame) }
    }

    @JvmStatic
    fun onAdBreakExitVideoFrame() {
        Handlers.background.post { handler?.onAdBreakExitVideoFrame() }
    }

    @JvmStatic
    fun onAdBreakExitPlaying() {
        Handlers.background.post { handler?.onAdBreakExitPlaying() }
    }

    @JvmStatic
    fun cancelAdBreakExit(reason: String) {
        Handlers.background.post { handler?.cancelAdBreakExit(reason) }
    }

    @JvmStatic
    fun onAdBreakEnded(expectsVideoFrame: Boolean) {
        Handlers.background.post { handler?.onAdBreakEnded(expectsVideoFrame) }
    }

    @JvmStatic
    fun markAudioVideoSwitchVideoPodcast() {
        Handlers.background.post { handler?.markAudioVideoSwitchVideoPodcast() }
    }

    @JvmStatic
    fun cancelAudioVideoSwitch(reason: String) {
        Handlers.background.post { handler?.cancelAudioVideoSwitch(reason) }
    }

    /**
     * Unlike the posted events, this runs synchronously; JvmOverloads gives Java callers a
     * three-argument form with a null url.
     */
    @JvmStatic
    @JvmOverloads
    fun onImageLoadComplete(role: ImageRole, source: ImageLoadSource, startTimeMs: Long, url: String? = null) {
        handler?.onImageLoadComplete(role, source, startTimeMs, url)
    }

    @JvmStatic
    fun addExpectedImageCount(role: ImageRole, count: Int) {
        handler?.addExpectedImageCount(role, count)
    }

    @JvmStatic
    fun releaseOptionalImageRole(role: ImageRole) {
        handler?.releaseOptionalImageRole(role)
    }

    @JvmStatic
    fun releaseRequiredImageRole(role: ImageRole) {
        handler?.releaseRequiredImageRole(role)
    }

    @JvmStatic
    fun cancelVideoNowPlaying(reason: String) {
        Handlers.background.post { handler?.cancelVideoNowPlaying(reason) }
    }

    @JvmStatic
    fun cancelNowPlayingDiscovery(reason: String) {
        Handlers.background.post { handler?.cancelNowPlayingDiscovery(reason) }
    }

    @JvmStatic
    fun cancelNowPlayingDiscovery(reason: String, expectedSession: PerformanceSession) {
        Handlers.background.post { handler?.cancelNowPlayingDiscovery(reason, expectedSession) }
    }

    /**
     * Queries the handler synchronously and returns false when no handler is registered.
     */
    @JvmStatic
    fun isAdBreakExitAwaitingVideoFrame(): Boolean = handler?.isAdBreakExitAwaitingVideoFrame() ?: false
}
