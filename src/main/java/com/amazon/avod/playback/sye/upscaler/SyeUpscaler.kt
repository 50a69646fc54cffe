/*
 * Wraps a reporting-capable upscaler (`fovea`) and decides, for each frame, whether it should be
 * upscaled, by combining a performance evaluator with a fixed set of supported resolutions and a
 * framerate cap. Reported frame drops go to the evaluator, which can switch upscaling off, and are
 * passed on to `fovea` only while upscaling applies. A decoded codec buffer first waits until its
 * release time, then has its cropped size read from the codec's output format, and is handed to
 * `fovea` together with the upscale decision.
 */
package com.amazon.avod.playback.sye.upscaler

import android.media.MediaCodec
import android.os.SystemClock
import android.util.Size
import android.view.SurfaceView

import com.amazon.avod.media.TimeSpan
import com.amazon.avod.upscaler.ReportingCapableUpscaler
import com.amazon.avod.upscaler.Upscaler
import com.amazon.avod.upscaler.UpscalerDiagnostics
import com.amazon.avod.upscaler.UpscalerPerfEvaluator
import com.amazon.avod.upscaler.UpscalerReporting
import com.amazon.sye.upscaler.ISyeUpscaler

/**
 * The [SyeUpscaler] is the sye module's implementation of an [Upscaler]; which handles the complicated logic
 * required to decide what to do when upscaling, and dropping a frame.
 */
class SyeUpscaler(private val fovea: ReportingCapableUpscaler, avSyncThresholdAdjustmentForUpscalerMillis: Long, maxFramerateSupported: Float) :
    ISyeUpscaler(avSyncThresholdAdjustmentForUpscalerMillis, maxFramerateSupported), UpscalerReporting {

    private val supportedResolutions: Set<Size>
    private val perfEval = UpscalerPerfEvaluator()
    private val upscalerDiagnostics = UpscalerDiagnostics()

    init {
        // This snapshot is taken once, so an exact `Size` match is needed: 1280x720 does not match
        // 720x1280.
        supportedResolutions = fovea.supportedResolutions.toHashSet()
    }

    /**
     * Each call refreshes the same diagnostics instance from `fovea` and returns it.
     */
    fun getUpscalerDiagnostics(): UpscalerDiagnostics {
        upscalerDiagnostics.upscalerStatistics = fovea.upscalerStatistics
        upscalerDiagnostics.upscalerStatus = fovea.upscalerStatus
        return upscalerDiagnostics
    }

    override val upscalerStatistics get() = fovea.upscalerStatistics

    override val upscalerStatus get() = fovea.upscalerStatus

    override fun initialize(frameRate: Float, foveaSurfaceView: SurfaceView, additionalSetup: () -> Unit) {

        fovea.initialize(frameRate, foveaSurfaceView)
        //Invoke any additional setup once fovea is ready to render!
        additionalSetup()
    }

    override fun onFrameDropped(width: Int?, height: Int?, framerate: Int?) {
        // Every drop is counted, even when not upscaling; a null framerate counts as 30.
        perfEval.processFrameDrop(framerate ?: DEFAULT_FRAME_RATE)

        // `fovea` hears of the drop only when this stream would currently be upscaled.
        if (shouldUpscale(width, height, framerate)) {
            fovea.onFrameDropped()
        }
    }

    override fun onPlaybackStart() {
        fovea.onPlaybackStart()
    }

    override fun onPlaybackStop() {
        fovea.onPlaybackStop()
    }

    override fun shouldUpscale(width: Int?, height: Int?, framerate: Int?): Boolean {
        // The performance gate comes first, so repeated drops can turn upscaling off for any
        // resolution.
        if (!perfEval.isUpscaleAllowed()) {
            return false
        }

        // Width, height and framerate must all be known, or the frame is not upscaled.
        return width != null
                && height != null
                && framerate != null
                && framerate <= maxFramerateSupported
                && supportedResolutions.contains(Size(width, height))
    }

    override fun upscaleAndRenderDecodedBuffer(
        codec: MediaCodec,
        index: Int,
        width: Int?,
        height: Int?,
        framerate: Int?,
        releaseTimeMs: Long?
    ): Boolean {

        // This blocks the calling thread until the release time: release at 1050 ms with now at
        // 1000 ms sleeps 50 ms, and a past or equal time does not wait.
        releaseTimeMs?.run {
            val sleepTimeMillis: Long? = (this - TimeSpan.now().totalMilliseconds).takeIf { it > 0 }

            sleepTimeMillis?.let { SystemClock.sleep(it) }
        }

        val outputFormat = checkNotNull(codec.getOutputFormat(index))
        // Crop bounds are inclusive: crop-left 0 and crop-right 1919 give 1920.
        val bufferWidth = outputFormat.getInteger(KEY_CROP_RIGHT) - outputFormat.getInteger(KEY_CROP_LEFT) + 1
        val bufferHeight = outputFormat.getInteger(KEY_CROP_BOTTOM) - outputFormat.getInteger(KEY_CROP_TOP) + 1
        // The buffer is rendered even when upscaling is refused, and the last argument tells
        // `fovea` which path to take.
        return fovea.upscaleAndRenderByteBuffer(
            codec.getOutputBuffer(index)!!,
            bufferWidth,
            bufferHeight,
            outputFormat.getInteger(KEY_STRIDE),
            outputFormat.getInteger(KEY_SLICE_HEIGHT),
            outputFormat.getInteger(KEY_COLOR_FORMAT),
            shouldUpscale(width, height, framerate)
        )
    }

    companion object {
        /**
         * This is used only for frame-drop accounting when the framerate is unknown.
         */
        private const val DEFAULT_FRAME_RATE = 30
        const val LOG_TAG = "upscaler"

        // From MediaFormat
        const val KEY_COLOR_FORMAT = "color-format"
        const val KEY_CROP_RIGHT = "crop-right"
        const val KEY_CROP_LEFT = "crop-left"
        const val KEY_CROP_BOTTOM = "crop-bottom"
        const val KEY_CROP_TOP = "crop-top"
        const val KEY_STRIDE = "stride"
        const val KEY_SLICE_HEIGHT = "slice-height"
    }
}
