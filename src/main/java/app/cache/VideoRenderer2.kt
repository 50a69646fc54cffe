/*
 * VideoRenderer2 passes incoming video samples to the decoders held in a map keyed by display
 * surface, and keeps a backlog of recent samples. addDisplaySurface caches a surface wrapper for
 * each view or holder and attaches a SurfaceAttacher callback to it. onVideoSample recomputes a
 * capped maximum resolution on discontinuities, trims the backlog at IDR frames, then submits the
 * sample to every decoder and reports sync stats. stopDecoder and releaseAllDecoders take decoders
 * out of the map and report their dropped-frame counts. The decoders map is guarded by
 * decodersLock, and the backlog is guarded by synchronizing on the list itself.
 */
package app.cache

import android.content.Context
import android.media.MediaCodecInfo.VideoCapabilities
import android.media.MediaCodecList
import android.view.SurfaceView
import app.codec.order.CodecType
import app.codec.order.findVideoCapabilities
import app.codec.order.getMaxSize
import app.decode.AsyncVideoDecoder
import app.frame.getIndexOfLastIDRFrameBeforeTime
import app.log.CallerTagLogger
import app.surface.UpscalerSurface
import app.surface.UpscalerSurfaceImpl
import app.surface.ViewResolution
import app.surface.VideoSurfaceController
import com.amazon.sye.toCodecType
import com.amazon.sye.DecodeEvent
import com.amazon.sye.SyeContext
import com.amazon.sye.VideoCodec
import com.amazon.sye.VideoSample
import com.amazon.sye.player.SyePlayerConfig
import com.amazon.sye.player.video.displaysurface.SyeSurfaceHolder
import com.amazon.sye.syendk_WrapperJNI
import com.amazon.sye.upscaler.ISyeUpscaler
import playback.TimingCounters
import player.CustomMetadataRef
import player.ErrorReportRef
import player.WarningReportRef
import java.util.LinkedList

class VideoRenderer2(
    internal val syeContext: SyeContext,
    internal val androidContext: Context,
    internal val surfaceRegistry: WeakCacheHolder,
    private val statsReporter: WarningReportRef,
    internal val sampleCallback: ErrorReportRef,
    internal val frameCallback: CustomMetadataRef,
    internal val playerConfig: SyePlayerConfig,
    internal val rendererConfig: TimingCounters
) {
    /**
     * Backlog of samples, locked on itself. It is trimmed at IDR samples in onVideoSample and
     * emptied by releaseAllDecoders.
     */
    internal val pendingSamples = LinkedList<VideoSample>()
    private val syncController = DroppedFrameReporter(statsReporter)
    /**
     * It is written under the pendingSamples lock and read in the decoder loop, hence volatile.
     * Starting at ZERO means the first discontinuity sample with a positive width triggers a
     * recompute.
     */
    @Volatile internal var maxTrackResolution = ViewResolution.ZERO
    /**
     * Upper bound from the player config; only its width is compared in onVideoSample.
     */
    private val defaultMaxResolution = ViewResolution(playerConfig.maxExpectedVideoWidth, playerConfig.maxExpectedVideoHeight)

    fun addDisplaySurface(view: SurfaceView, upscaler: ISyeUpscaler) {
        // Reuses the cached wrapper for this view so repeated calls share one controller; an
        // entry of another type is replaced.
        val cacheEntry = surfaceRegistry.cache[SurfaceViewKey(view)] as? VideoSurfaceController
            ?: VideoSurfaceController(view, upscaler)

        surfaceRegistry.cache[SurfaceViewKey(view)] = cacheEntry
        val syeUpscaler = cacheEntry.getUpscaler()

        // This is the same monitor as the @Synchronized stopDecoder, so attaching a callback
        // cannot interleave with stopping a decoder.
        synchronized(this) {
            CallerTagLogger.logVerbose("addDisplaySurface")
            
            val attacher = SurfaceAttacher(this, cacheEntry, view, syeUpscaler)
            cacheEntry.setCallback(attacher)
        }
    }

    /**
     * Same caching pattern as the SurfaceView overload, keyed by holder with an
     * UpscalerSurfaceImpl wrapper.
     */
    fun addDisplaySurface(holder: SyeSurfaceHolder, upscaler: ISyeUpscaler) {
        val cacheEntry = surfaceRegistry.cache[SyeSurfaceHolderKey(holder)] as? UpscalerSurfaceImpl
            ?: UpscalerSurfaceImpl(holder, upscaler)

        surfaceRegistry.cache[SyeSurfaceHolderKey(holder)] = cacheEntry
        val syeUpscaler = cacheEntry.getUpscaler()

        synchronized(this) {
            CallerTagLogger.logVerbose("addDisplaySurface")
            
            // A holder has no view of its own, so none is passed.
            val attacher = SurfaceAttacher(this, cacheEntry, null, syeUpscaler)
            cacheEntry.setCallback(attacher)
        }
    }

    internal val decodersLock = Any()
    internal val decoders = HashMap<UpscalerSurface, AsyncVideoDecoder>()

    @Synchronized
    fun stopDecoder(surface: UpscalerSurface): AsyncVideoDecoder? {
        CallerTagLogger.logVerbose("stopDecoder")
        // getAndSet(0) on the next line resets the counter, so the same dropped frames are never
        // reported twice.
        val decoder = synchronized(decodersLock) { decoders.remove(surface) }
        val droppedFrames = decoder?.droppedFrameCount?.getAndSet(0)
        if (droppedFrames != null && droppedFrames > 0) {
            statsReporter(DecodeEvent.kDroppedFrames, droppedFrames)
        }
        return decoder
    }

    fun releaseAllDecoders() {
        // The map is copied and cleared inside the lock, so teardown runs without holding
        // decodersLock.
        val decodersToRelease: List<AsyncVideoDecoder> = synchronized(decodersLock) {
            decoders.values.toList().also {
                decoders.clear()
            }
        }

        // Counts from all decoders are summed and reported as one event, and only when nonzero.
        var totalDroppedFrames = 0
        decodersToRelease.forEach { decoder ->
            totalDroppedFrames += decoder.droppedFrameCount.getAndSet(0)
            decoder.teardown()
        }
        if (totalDroppedFrames > 0) {
            statsReporter(DecodeEvent.kDroppedFrames, totalDroppedFrames)
        }

        synchronized(pendingSamples) {
            pendingSamples.clear()
        }
    }

    fun onVideoSample(sample: VideoSample) {
        val syncTime = syeContext.syncTime

        if (syendk_WrapperJNI.VideoSample_discontinuity_get(sample.nativePointer, sample)) {
            synchronized(pendingSamples) {
                val width = syendk_WrapperJNI.VideoSample_width_get(sample.nativePointer, sample)
                // Recomputed only when a discontinuity sample is wider than the current maximum.
                if (width > maxTrackResolution.width) {
                    var newMaxResolution = ViewResolution(
                        syendk_WrapperJNI.VideoSample_width_get(sample.nativePointer, sample),
                        syendk_WrapperJNI.VideoSample_height_get(sample.nativePointer, sample)
                    )

                    val sampleCodec = VideoCodec.swigToEnum(syendk_WrapperJNI.VideoSample_codec_get(sample.nativePointer, sample))
                    val codecType: CodecType? = sampleCodec.toCodecType()
                    if (codecType != null) {
                        // When the platform reports capabilities for this codec, its maximum size
                        // replaces the sample's own size.
                        val videoCapabilities: VideoCapabilities? = MediaCodecList(MediaCodecList.REGULAR_CODECS).findVideoCapabilities(codecType)
                        if (videoCapabilities != null) {
                            newMaxResolution = videoCapabilities.getMaxSize()
                        }
                    }

                    // Only widths are compared. With a config maximum of 1920x1080, capabilities
                    // of 4096x2160 give 1920x1080, while 1280x720 is kept as is.
                    if (newMaxResolution.width > defaultMaxResolution.width) {
                        maxTrackResolution = defaultMaxResolution
                    } else {
                        maxTrackResolution = newMaxResolution
                    }
                }
            }

            // Every decoder receives the maximum after each discontinuity, even when it did not
            // change.
            synchronized(decodersLock) {
                decoders.values.forEach { it.updateMaxSize(maxTrackResolution) }
            }
        }

        synchronized(pendingSamples) {
            if (syendk_WrapperJNI.VideoSample_idr_get(sample.nativePointer, sample)) {
                // If the helper returns index 3, entries 0 to 2 are removed and the backlog starts
                // at that entry. A null result trims nothing.
                val indexOfLastIdr: Int? = pendingSamples.getIndexOfLastIDRFrameBeforeTime(syncTime)
                if (indexOfLastIdr != null) {
                    pendingSamples.subList(0, indexOfLastIdr).clear()
                }
            }
            // Appended after trimming, so an IDR sample is always kept.
            pendingSamples.offer(sample)
        }

        // Submitting under decodersLock stops decoders from being removed mid-iteration, and stats
        // are reported after every decoder has the sample.
        synchronized(decodersLock) {
            decoders.values.forEach { it.submitSample(sample) }
            syncController.report(syncTime, decoders.values)
        }
    }
}
