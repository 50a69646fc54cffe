/*
 * Runs a timed video preview for one focused gallery tile at a time, moving through IDLE, LOADING
 * and SHOWING. Focusing a tile posts main-thread callbacks: a buffer start that registers a
 * CardSurfaceProvider with the shared playback and starts the stream, a minimum reveal delay, a
 * first-frame timeout, and, after the reveal, a duration timer. Every public method must be called
 * on the main thread, and each callback rechecks the active key so that callbacks left over from a
 * previous tile do nothing. Unfocus, release, errors and timers all end in stopAndRevert, while a
 * click hands playback off without stopping it.
 */
package com.amazon.music.activity.views.galleryv3.preview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.SurfaceView
import androidx.media3.exoplayer.ExoPlayer
import com.amazon.music.ClientInformationCache
import com.amazon.music.MusicApplication
import com.amazon.music.media.playback.Playback
import com.amazon.music.media.playback.VideoSurfaceProvider
import com.amazon.music.performance.LatencyEvent
import com.amazon.music.performance.LatencyEventDispatcher
import com.amazon.music.performance.PerformanceConstants
import com.amazon.music.performance.PerformanceEventHandler
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class PreviewController(context: Context) {
    enum class State { IDLE, LOADING, SHOWING }

    /**
     * Connects playback's video-output callbacks to one tile's SurfaceView and forwards
     * first-frame and error events to lambdas supplied by onTileFocused.
     */
    class CardSurfaceProvider(
        private val surfaceView: SurfaceView,
        private val onFirstFrame: () -> Unit,
        private val onError: () -> Unit,
    ) : VideoSurfaceProvider {
        override fun attachVideoOutput(player: ExoPlayer) {
            player.setVideoSurfaceView(surfaceView)
        }

        override fun detachVideoOutput(player: ExoPlayer) {
            player.clearVideoSurface()
        }

        override fun onFirstFrameRendered() {
            onFirstFrame()
        }

        override fun onPlaybackError() {
            onError()
        }
    }

    private val appContext: Context = context.applicationContext
    private val playback: Playback = (appContext as MusicApplication).getPlayback()
    private val logger: Logger = LoggerFactory.getLogger("PreviewController")
    private val main = Handler(Looper.getMainLooper())

    private var state: State = State.IDLE
    private var activeKey: String? = null
    private var activeProvider: CardSurfaceProvider? = null
    private var bufferStartRunnable: Runnable? = null
    private var minRevealRunnable: Runnable? = null
    private var durationRunnable: Runnable? = null
    private var firstFrameTimeoutRunnable: Runnable? = null
    /**
     * Both flags must be true before onReady reveals the tile, and each new focus resets them to
     * false.
     */
    private var firstFrameSeen = false
    private var minDelayElapsed = false

    fun onTileFocused(
        key: String,
        spec: PreviewSpec,
        surface: SurfaceView,
        onShow: () -> Unit,
        onEnd: () -> Unit,
    ) {
        ensureMain()
        // Refocusing the tile that is already loading or showing returns early, so its preview is
        // not restarted.
        if (activeKey == key && state != State.IDLE) return

        // Tears down any other tile's preview and cancels its pending callbacks before the new key
        // takes over.
        cancelActive()
        activeKey = key
        state = State.LOADING
        minDelayElapsed = false
        firstFrameSeen = false

        spec.latencyStart?.let { PerformanceEventHandler.processLatencyTrackingMethod(it) }

        // Reveals only once both the minimum delay has elapsed and the first frame has rendered.
        val onReady = Runnable {
            if (state != State.LOADING || activeKey != key) return@Runnable
            // Both minReveal and the first-frame callback run this check, and whichever finishes
            // second reveals the tile. For example, with a 500 ms delay and a frame at 900 ms,
            // minReveal sets its flag at 500 and returns, and the frame reveals the tile at 900.
            if (!minDelayElapsed || !firstFrameSeen) return@Runnable
            // A frame has arrived, so the pending timeout must not revert the preview that is now
            // showing.
            firstFrameTimeoutRunnable?.let { main.removeCallbacks(it) }
            firstFrameTimeoutRunnable = null
            state = State.SHOWING
            LatencyEventDispatcher.dispatch(
                LatencyEvent.FEATURE_COMPLETE,
                PerformanceConstants.LatencyCode.VIDEO_TILE_PREVIEW.value,
            )
            onShow()
            // Once shown, the preview reverts and calls onEnd after previewDurationMs, unless
            // focus has moved to another key.
            val dur =
                Runnable { if (activeKey == key) revertIfKeyMatches(key, onEnd) }
            main.postDelayed(dur, spec.previewDurationMs)
            durationRunnable = dur
        }

        val minReveal =
            Runnable {
                if (activeKey != key) return@Runnable
                minDelayElapsed = true
                onReady.run()
            }
        main.postDelayed(minReveal, spec.previewDelayMs)
        minRevealRunnable = minReveal

        val bufferStart =
            Runnable {
                if (state != State.LOADING || activeKey != key) return@Runnable
                // If the app is in the background when this fires, no playback is started. Because
                // the state is still LOADING, cancelActive also dispatches the latency cancel.
                if (!ClientInformationCache.INSTANCE.isAppInForeground) {
                    cancelActive()
                    onEnd()
                    return@Runnable
                }
                val provider =
                    CardSurfaceProvider(
                        surface,
                        {
                            // Hop back to the main thread before touching state.
                            main.post {
                                if (state != State.LOADING || activeKey != key) return@post
                                if (!firstFrameSeen) {
                                    firstFrameSeen = true
                                    onReady.run()
                                }
                            }
                        },
                        { main.post { revertIfKeyMatches(key, onEnd) } },
                    )
                activeProvider = provider
                playback.setVideoSurfaceProvider(provider)
                playback.startVideoPreview(
                    spec.asin,
                    spec.previewUri,
                    spec.licenseUrl,
                    spec.keyHeaders,
                    spec.muteByDefault,
                )
                // The timeout counts from buffer start, not from focus. With bufferStartDelayMs of
                // 300, a tile with no frame reverts about 8300 ms after focus.
                val timeout =
                    Runnable { if (activeKey == key) revertIfKeyMatches(key, onEnd) }
                main.postDelayed(timeout, FIRST_FRAME_TIMEOUT_MS)
                firstFrameTimeoutRunnable = timeout
            }
        main.postDelayed(bufferStart, spec.bufferStartDelayMs)
        bufferStartRunnable = bufferStart
    }

    /**
     * Hands the running preview to playback through beginPromotion. It cancels the timers and
     * clears the surface provider but does not call stopVideoPreview or onEnd.
     */
    fun handoffOnClick(key: String) {
        ensureMain()
        if (activeKey != key) return
        cancelTimers()
        // Must run before the state is set to IDLE, because it only dispatches a cancel while
        // LOADING.
        cancelLatencyTrackingIfPending()
        playback.beginPromotion()
        activeProvider?.let { playback.clearVideoSurfaceProvider(it) }
        activeProvider = null
        state = State.IDLE
        activeKey = null
    }

    fun onTileUnfocused(key: String) {
        ensureMain()
        if (activeKey == key) cancelActive()
    }

    fun release() {
        ensureMain()
        cancelActive()
    }

    private fun ensureMain() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("PreviewController must run on the main thread")
        }
    }

    private fun cancelActive() {
        cancelTimers()
        stopAndRevert()
    }

    private fun cancelTimers() {
        bufferStartRunnable?.let { main.removeCallbacks(it) }
        bufferStartRunnable = null
        minRevealRunnable?.let { main.removeCallbacks(it) }
        minRevealRunnable = null
        durationRunnable?.let { main.removeCallbacks(it) }
        durationRunnable = null
        firstFrameTimeoutRunnable?.let { main.removeCallbacks(it) }
        firstFrameTimeoutRunnable = null
    }

    /**
     * Timers and the error path use this, so onEnd fires only when the key is still active and
     * never ends a tile that has since taken focus.
     */
    private fun revertIfKeyMatches(
        key: String,
        onEnd: () -> Unit,
    ) {
        if (activeKey != key) return
        stopAndRevert()
        onEnd()
    }

    private fun stopAndRevert() {
        // Runs before the state is reset, because the cancel check reads the state.
        cancelLatencyTrackingIfPending()
        // Playback is stopped only when buffer start has attached a provider. A focus that is
        // cancelled earlier stops nothing.
        activeProvider?.let {
            playback.stopVideoPreview()
            playback.clearVideoSurfaceProvider(it)
        }
        activeProvider = null
        state = State.IDLE
        activeKey = null
    }

    private fun cancelLatencyTrackingIfPending() {
        // A SHOWING preview has already dispatched FEATURE_COMPLETE, so only a LOADING one is
        // reported as cancelled.
        if (state == State.LOADING) {
            LatencyEventDispatcher.dispatch(
                LatencyEvent.FEATURE_CANCEL,
                PerformanceConstants.LatencyCode.VIDEO_TILE_PREVIEW.value,
            )
        }
    }

    companion object {
        /**
         * Limit, in milliseconds, on how long a started preview may wait for its first frame
         * before reverting.
         */
        private const val FIRST_FRAME_TIMEOUT_MS = 8000L
    }
}
