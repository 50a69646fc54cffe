package com.amazon.avod.playback.smoothstream.diagnostics

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView

/**
 * A view to plot CDN diagnostics. Renders a [Canvas] and plots the data from the
 * [DiagnosticDataCollector]. Accepts an optional [CdnGraphPlotter] for rendering but installs a default if none are specified in the constructor.
 *
 * @param context the [Context]
 *
 * @param mCdnPlotter the [CdnGraphPlotter] used to plot the CDN data.
 */
public class CdnGraphView @JvmOverloads constructor(context: Context, private val mCdnPlotter: CdnGraphPlotter = CdnGraphPlotter()) :
        ImageView(context), DiagnosticUpdateListener {

    /**
     * Assigned only in init; diagnosticDataUpdated before init throws because the property is
     * uninitialized.
     */
    private lateinit var mCanvas: Canvas

    /**
     * Render the CDN Plotter to the specified [Canvas] and data from the [DiagnosticDataCollector].
     *
     * @param canvas
     * [Canvas] used to render the CDN graph.
     *
     * @param diagnosticData
     * [DiagnosticDataCollector] for getting CDN information.
     */
    private fun draw(canvas: Canvas, diagnosticData: DiagnosticDataCollector) {
        // Blank out the existing canvas.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        // Clearing first lets the plotter draw onto an empty bitmap each update instead of
        // layering over the previous frame.
        mCdnPlotter.draw(canvas, diagnosticData)
    }

    /**
     * Called when data is updated. Renders this view with the current diagnostic data.
     */
    override fun diagnosticDataUpdated(collector: DiagnosticDataCollector) {
        // Locks on the canvas so concurrent updates do not interleave clearing and drawing on the
        // shared bitmap.
        synchronized(mCanvas) {
            draw(mCanvas, collector)
            invalidate()
        }
    }

    /**
     * Initialize the view and underlying graphics canvas.
     *
     * @param screenWidth
     * Screen width in pixels.
     *
     * @param screenHeight
     * Screen height in pixels.
     */
    public fun init(screenWidth: Int, screenHeight: Int) {
        // Hides the ImageView's own image; the plot is shown through the background drawable set
        // below.
        setImageAlpha(0)

        // Set origin and extent of plot
        val originY = screenHeight * CDN_PLOT_Y_ORIGIN_FACTOR
        // For a 1920x1080 screen the right edge is 1870 px and the origin is at x 1870 - 672 =
        // 1198, y 540.
        val rightEdge = screenWidth - CDN_PLOT_RIGHT_MARGIN
        val origin = PointF(rightEdge - CDN_PLOT_WIDTH_RATIO * screenWidth, originY)
        // Extent y is above the origin (540 - 378 = 162) since screen y grows downward, so the
        // plot rises from mid-screen.
        val extent = PointF(rightEdge, originY - screenHeight * CDN_PLOT_HEIGHT_RATIO)
        mCdnPlotter.init(origin, extent, false)
        val cgb = Bitmap
                .createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888)
        // Zero density marks the bitmap density as unknown, so no density scaling is applied when
        // drawing it.
        cgb.density = 0
        mCanvas = Canvas(cgb)
        val bgd = BitmapDrawable(resources, cgb)
        // The drawable wraps the same bitmap the canvas draws into, so drawing is shown after
        // invalidate without re-wrapping.
        background = bgd
    }

    public companion object {
        // Start plotting halfway down the screen.
        private const val CDN_PLOT_Y_ORIGIN_FACTOR = 0.5f

        // Each plot's height is 35% of the screen.
        private const val CDN_PLOT_HEIGHT_RATIO = 0.35f

        // Leave a 50 extra margin from right side of the screen.
        private const val CDN_PLOT_RIGHT_MARGIN = 50f

        // Each plot's width is 35% of the screen.
        private const val CDN_PLOT_WIDTH_RATIO = 0.35f
    }
}
