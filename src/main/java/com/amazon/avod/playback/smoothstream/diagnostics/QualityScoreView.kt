/*
 * Shows the quality score graph as the background bitmap of an ImageView and redraws it on each
 * diagnostic update. init must run first, because it places the plot and creates the full-screen
 * bitmap and canvas that diagnosticDataUpdated draws into.
 */
package com.amazon.avod.playback.smoothstream.diagnostics

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView

/**
 * Basic Android views for the Quality Score diagnostics graph
 */
class QualityScoreView(context: Context, private val qualityScorePlotter: QualityScorePlotter) :
        ImageView(context), DiagnosticUpdateListener {

    constructor(context: Context) : this(context, QualityScorePlotter())

    private lateinit var mCanvas: Canvas

    private fun draw(canvas: Canvas, dataCollector: DiagnosticDataCollector) {
        // CLEAR mode wipes the bitmap to transparent pixels, so only the fresh graph remains.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR)
        qualityScorePlotter.draw(canvas, dataCollector)
    }

    override fun diagnosticDataUpdated(dataCollector: DiagnosticDataCollector) {
        // Holding the canvas lock stops two updates from clearing and drawing at once.
        synchronized(mCanvas) {
            draw(mCanvas, dataCollector)
            invalidate()
        }
    }

    fun init(screenWidth: Int, screenHeight: Int) {
        // Hides the image content, since the graph is shown through the background drawable.
        imageAlpha = 0

        // On a 1920 by 1080 screen, the plot spans x 1198 to 1870 and y 1069.2 up to 691.2.
        val yAxisOrigin = QUALITY_SCORE_GRAPH_Y_ORIGIN_FACTOR * screenHeight
        val qualityScoreGraphOrigin = PointF(
                screenWidth - QUALITY_SCORE_GRAPH_RIGHT_MARGIN - QUALITY_SCORE_GRAPH_WIDTH_RATIO * screenWidth,
                yAxisOrigin)
        val qualityScoreGraphEnd = PointF(
                screenWidth - QUALITY_SCORE_GRAPH_RIGHT_MARGIN, yAxisOrigin - QUALITY_SCORE_GRAPH_HEIGHT_RATIO * screenHeight)
        qualityScorePlotter.init(qualityScoreGraphOrigin, qualityScoreGraphEnd, false)
        val bitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888)
        bitmap.density = Bitmap.DENSITY_NONE
        mCanvas = Canvas(bitmap)
        background = BitmapDrawable(this.resources, bitmap)
    }

    companion object {
        private val QUALITY_SCORE_GRAPH_RIGHT_MARGIN = 50f
        private val QUALITY_SCORE_GRAPH_Y_ORIGIN_FACTOR = 0.99f
        private val QUALITY_SCORE_GRAPH_WIDTH_RATIO = 0.35f
        private val QUALITY_SCORE_GRAPH_HEIGHT_RATIO = 0.35f
    }
}
