/*
 * Keeps a SurfaceView in step with a decoder and with the video's shape. Holder callbacks drive
 * the attacher. A created surface goes to attachSurface, and a destroyed one makes the host stop
 * and tear down the decoder registered under that attacher's size listener. Video size reports
 * arrive through setSize. Both size and surface changes post an aspect-fit relayout to the view's
 * handler.
 */
package app.surface

import android.view.SurfaceHolder
import android.view.SurfaceView
import app.cache.SurfaceAttacher
import app.log.CallerTagLogger
import com.amazon.sye.upscaler.ISyeUpscaler

class VideoSurfaceController(
    private val surfaceView: SurfaceView,
    private val upscaler: ISyeUpscaler
) : UpscalerSurface(), SurfaceHolder.Callback {

    /**
     * Covers a surface that was already valid before this callback was registered.
     */
    init {
        surfaceView.holder.addCallback(this)
        val surface = surfaceView.holder.surface
        if (surface != null && surface.isValid) {
            surfaceView.setWillNotDraw(false)
        }
    }

    override fun getUpscaler(): ISyeUpscaler = upscaler

    override fun getResolution(): ViewResolution {
        return ViewResolution(surfaceView.width, surfaceView.height)
    }

    /**
     * release, surfaceCreated, surfaceDestroyed and setCallback share the instance lock, so a
     * change of attacher cannot interleave with an attach or a teardown.
     */
    @Synchronized
    override fun release() {
        surfaceView.holder.removeCallback(this)
    }

    override fun surfaceChanged(
        holder: SurfaceHolder, format: Int,
        width: Int, height: Int
    ) {
        // The view's handler is null while it is not attached to a window, and then no resize is
        // posted.
        surfaceView.handler?.post {
            resizeSurfaceView()
        }
    }

    @Synchronized
    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceView.setWillNotDraw(false)
        // With no attacher set, the surface is ignored here. A later setCallback attaches it if it
        // is still valid.
        callback?.attachSurface(holder.surface)
    }

    @Synchronized
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        callback?.let { attacher ->
            CallerTagLogger.logVerbose("onSurfaceDestroyed")

            // When stopDecoder returns null, teardown is skipped.
            attacher.host.stopDecoder(attacher.sizeListener)
                ?.teardown()

        }
    }

    /**
     * Stays ZERO until setSize runs. resizeSurfaceView makes no fit while either side is 0.
     */
    private var videoSize: ViewResolution = ViewResolution.ZERO

    /**
     * Fed through VideoSizeListenerAdapter. The relayout runs later on the view's handler thread.
     */
    override fun setSize(width: Int, height: Int) {
        CallerTagLogger.logVerbose("onVideoStreamSizeChanged: $width x $height")
        videoSize = ViewResolution(width, height)
        surfaceView.handler?.post { resizeSurfaceView() }
    }

    @Synchronized
    override fun setCallback(attacher: SurfaceAttacher?) {
        callback = attacher
        if (attacher != null) {
            val surface = surfaceView.holder.surface
            if (surface != null && surface.isValid) {
                CallerTagLogger.logVerbose("getAvailable surface ok")
                attacher.attachSurface(surface)
            } else {
                CallerTagLogger.logVerbose("getAvailable surface first returns ${surface?.isValid}")
            }
        }
    }

    private fun resizeSurfaceView() {
        val view = surfaceView
        val layoutParams = view.layoutParams
        val currentViewHeight = view.height
        val currentViewWidth = view.width
        // Relayout is skipped when the layout params match the measured size within 1 px and the
        // aspect ratios agree, meaning |w·vh − h·vw| is at most the video's longer side. A
        // negative param such as MATCH_PARENT differs from any positive size by more than 1, so it
        // forces a relayout. Example: view 1920x1200 and video 1920x1080 give |2073600 − 2304000|
        // = 230400 > 1920.
        val newViewSizeIsMostLikelyTheSame = when {
            kotlin.math.abs(layoutParams.width - view.width) > 1 -> false
            kotlin.math.abs(layoutParams.height - view.height) > 1 -> false
            videoSize.width != 0 && videoSize.height != 0 &&
                kotlin.math.abs(view.width.toLong() * videoSize.height - view.height.toLong() * videoSize.width) >
                maxOf(videoSize.width, videoSize.height) -> false
            else -> true
        }
        if (newViewSizeIsMostLikelyTheSame) {
            CallerTagLogger.logVerbose("resizeSurfaceView: no layout required" + view.width + "x" + view.height)
        } else {
            val videoWidth = videoSize.width
            val videoHeight = videoSize.height

            // Any zero dimension leaves no ratio to fit, so the resize is skipped with a warning.
            val scaleFactor = if (videoWidth == 0 || videoHeight == 0 || currentViewWidth == 0 || currentViewHeight == 0) {
                null
            } else {
                val aspectRatio = videoWidth.toFloat() / videoHeight.toFloat()
                val aspectRatioView = currentViewWidth.toFloat() / currentViewHeight.toFloat()

                // Fit the video inside the view while keeping its aspect ratio
                if (aspectRatioView > aspectRatio) {
                    // When the view is relatively wider, the fit matches its height. Example: view
                    // 1920x1000 with video 1920x1080 gives width 1000/1080·1920 ≈ 1777.78.
                    ScaleFactor(currentViewHeight.toFloat() / videoHeight.toFloat() * videoWidth.toFloat(), currentViewHeight.toFloat())
                } else {
                    // Otherwise the fit matches the width. Example: view 1920x1200 with video
                    // 1920x1080 has 1.6 ≤ 1.78, so the result is 1920 x (1920/1920·1080) =
                    // 1920x1080.
                    ScaleFactor(currentViewWidth.toFloat(), currentViewWidth.toFloat() / videoWidth.toFloat() * videoHeight.toFloat())
                }
            }

            if (scaleFactor == null) {
                CallerTagLogger.logWarning(
                    "Unable to resize surface view: Unable to calculate new size " +
                    "${view.width} ${view.height}, ${videoSize.width} ${videoSize.height}")
            } else {
                // Rounds up, so 1777.78 becomes 1778. Once the view takes this size, the next
                // check finds params and aspect equal and makes no further layout.
                val newViewWidth = kotlin.math.ceil(scaleFactor.scaleX).toInt()
                val newViewHeight = kotlin.math.ceil(scaleFactor.scaleY).toInt()
                layoutParams.width = newViewWidth
                layoutParams.height = newViewHeight
                view.layoutParams = layoutParams
                CallerTagLogger.logDebug(
                    "resizeSurfaceView aspect fit\n" +
                    "view=${view.width}x${view.height}\n" +
                    "video=${videoSize}\n" +
                    "newView=${newViewWidth}x${newViewHeight}"
                )
            }
        }
    }


}
