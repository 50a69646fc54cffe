package app.cache

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Surface
import android.view.SurfaceView
import app.decode.AsyncVideoDecoder
import app.frame.FrameState
import app.frame2.FrameReleaseTimeHelper
import app.frame2.ReleaseTimeTracker
import app.log.CallerTagLogger
import app.surface.UpscalerSurface
import com.amazon.sye.upscaler.ISyeUpscaler
import exceptions.UnhandledException

/**
 * Creates a decoder for a surface once it becomes available and registers it with the host.
 */
class SurfaceAttacher(
    val host: VideoRenderer2,
    val sizeListener: UpscalerSurface,
    val surfaceView: SurfaceView?,
    val upscaler: ISyeUpscaler,
) {
    fun attachSurface(surface: Surface) {

        CallerTagLogger.logVerbose("onSurface available")

        val displayManager = host.androidContext
            .getSystemService(Context.DISPLAY_SERVICE) as DisplayManager

        // Use the display refresh rate capped at 60, or 60 when it is not reported
        val fps = displayManager.getDisplay(0)
            .refreshRate
            .let { if (it > 0) it.coerceAtMost(60f) else 60f }
        val releaseTimeHelper = FrameReleaseTimeHelper(fps, host.playerConfig)
        val releaseTimeTracker = ReleaseTimeTracker(releaseTimeHelper, host.playerConfig)
        // Frame state exists only when maxClockSpeedDiffRatio is configured.
        val frameState = host.playerConfig.maxClockSpeedDiffRatio
            ?.let { FrameState(it, host.frameCallback) }
        val newDecoder = try {
            AsyncVideoDecoder(
                host.syeContext,
                surface,
                host.maxTrackResolution,
                host.sampleCallback,
                VideoSizeListenerAdapter(sizeListener),
                host.playerConfig,
                releaseTimeTracker,
                surfaceView,
                upscaler,
                host.frameCallback,
                frameState,
                host.rendererConfig
            )
        } catch (exception: Exception) {
            // Construction failures are rethrown wrapped, so callers see one exception type.
            throw UnhandledException(exception)
        }

        // Replays pending samples, in order, on the decoder's own thread while holding the lock,
        // so no sample slips in between. decodersLock is held from before the replay until the
        // decoder is registered, so a sample buffered after the replay waits for the registration
        // and is then submitted to this decoder too.
        synchronized(host.decodersLock) {
            synchronized(host.pendingSamples) {
                CallerTagLogger.logVerbose("Feeding newly attached decoder with ${host.pendingSamples.size} samples")
                host.pendingSamples.forEach { sample ->
                    with(newDecoder) {
                        submitTask(decodeThread) {
                            postSample(sample)
                        }
                    }
                }
            }
            // Registered after the replay, so other feeders see the decoder only once earlier
            // samples are queued; an existing entry for this surface is replaced.
            host.decoders.put(sizeListener, newDecoder)
        }
    }
}
