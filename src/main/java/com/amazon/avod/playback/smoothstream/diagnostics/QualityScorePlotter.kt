/*
 * Draws a quality score line graph onto a supplied canvas: a translucent backdrop, a labelled y
 * scale, a title, an average bitrate caption, and time labels along the x axis. init must run
 * before draw, because it sizes the plot area and creates every Paint the drawing helpers use.
 * Each draw call paints the axes first. When a collector is given, it then adds the title, the
 * bitrate caption, the line and the time labels, reading the collector's quality score set while
 * holding its lock. Scores map to heights through the configured minimum and maximum, which are
 * read once when the plotter is built.
 */
package com.amazon.avod.playback.smoothstream.diagnostics

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Typeface
import com.amazon.avod.media.TimeSpan
import com.amazon.avod.media.framework.config.MediaConfigBase
import java.util.TreeSet
import java.util.concurrent.TimeUnit

/**
 * Class to plot quality score graph.
 */
class QualityScorePlotter : GraphPlotter() {
    /**
     * Ends of the y scale, copied from QualityScoreConfig at construction; by default 100 and 80.
     */
    private val maxQualityScore: Double
    private val minQualityScore: Double
    private val config: QualityScoreConfig

    /**
     * Created in init, so calling draw before init fails on these lateinit properties.
     */
    private lateinit var qualityScorePaint: Paint
    private lateinit var qualityScorePointPaint: Paint
    private lateinit var axisTextPaint: Paint
    private lateinit var rectPaint: Paint
    private lateinit var axisLinePaint: Paint
    private lateinit var avgBitratePaint: Paint

    private var qualityScoreHeight: Int = 0
    private var qualityScoreWidth: Int = 0

    init {
        config = QualityScorePlotter.QualityScoreConfig
        maxQualityScore = config.maxQualityScore.toDouble()
        minQualityScore = config.minQualityScore.toDouble()
    }

    /**
     * Maps a score to a canvas point. Only the upper bound is clamped, so a score below the
     * minimum lands below the origin. With the default range 80 to 100, a score of 90 scales to
     * 0.5 and sits half of qualityScoreHeight above mOrigin.y. Canvas y grows downward, which is
     * why the scaled height is subtracted.
     */
    private fun createQualityScorePoint(xPointLocation: Float, qualityScore: Double): PointF {
        // Make sure that the qualityScore never goes above maxQualityScore
        val limitedQualityScore = Math.min(maxQualityScore, qualityScore)
        // Scale the qualityScore relative to the range of min/max qualityScore values
        val scaledQualityScore = (limitedQualityScore - minQualityScore).toFloat() / (maxQualityScore - minQualityScore)

        // Determine where the y value falls within range of the graph, starting from the graph origin up to maxQualityScore height
        val height = (mOrigin.y - scaledQualityScore * qualityScoreHeight).toFloat()
        return PointF(xPointLocation, height)
    }

    /**
     * Fills a backdrop starting 50 px left of the origin and reaching BOTTOM_AXIS_MARGIN below it,
     * then draws NUM_Y_LABELS + 1 grid lines. With the default range and 15 steps, the labels run
     * 80.0, 81.3, 82.7 and so on up to 100.0, evenly spaced over qualityScoreHeight.
     */
    private fun drawAxes(canvas: Canvas) {
        val lowerLeft = mOrigin.x - 50
        val upperLeft = mOrigin.y + BOTTOM_AXIS_MARGIN - height
        val lowerRight = mOrigin.x - 50 + width
        val upperRight = mOrigin.y + BOTTOM_AXIS_MARGIN
        canvas.drawRect(lowerLeft, upperLeft, lowerRight, upperRight, rectPaint)

        axisTextPaint.textAlign = Paint.Align.RIGHT
        for (yLabelValue in 0..NUM_Y_LABELS) {
            val qualityScoreStr = String.format("%.1f", ((maxQualityScore - minQualityScore) / NUM_Y_LABELS * yLabelValue + minQualityScore).toFloat())
            val yScale = yLabelValue.toFloat() / NUM_Y_LABELS.toFloat() * qualityScoreHeight
            val yAxisOrigin = PointF(mOrigin.x, mOrigin.y - yScale)

            drawHorizontalAxis(canvas, yAxisOrigin, qualityScoreStr, "", axisLinePaint, axisTextPaint)
        }
    }

    private fun drawGraphs(canvas: Canvas, dataCollector: DiagnosticDataCollector) {
        val playHeadTimeStamp = TimeSpan(dataCollector.playHeadInNanos)
        val sortedDataPoints = dataCollector.qualityScoreDataPoints!!
        // The set is filled on another thread, so both reads below happen while its lock is held.
        synchronized(sortedDataPoints) {
            // For rare cases, it is possible that the data publication thread is ahead of main thread which can delay the view render.
            // In such cases, the data points may be empty as it is continuously updated in a different thread. So, checking for emptiness.
            if (sortedDataPoints.iterator().hasNext()) {
                drawQualityScore(canvas, playHeadTimeStamp, sortedDataPoints)
                // The x labels start from the first point returned by the same
                // findStartingIterator call that drawQualityScore uses.
                val firstTimeStamp: TimeSpan = (findStartingIterator(sortedDataPoints, playHeadTimeStamp).next() as QualityScoreDataPoint).timeStamp
                drawLabels(canvas, firstTimeStamp.totalMilliseconds)
            }
        }
    }

    /**
     * Draws ten labels, each 30 s after the previous one and spaced (qualityScoreWidth - 5) / 10
     * px apart. For a width of 500 that is 49.5 px per step, and the labels cover 0 to 270 s past
     * the start.
     */
    private fun drawLabels(canvas: Canvas, startingTimeStamp: Long) {
        var startingXLocation = mOrigin.x
        var timeStamp = startingTimeStamp
        axisTextPaint.textAlign = Paint.Align.CENTER
        for (xLabelValue in 0..10 - 1) {
            drawXAxisLabel(canvas, PointF(startingXLocation, mOrigin.y),
                    TimeSpan.fromMilliseconds(timeStamp).toString(TimeUnit.SECONDS), axisTextPaint)
            timeStamp += 30000L
            startingXLocation += (qualityScoreWidth - 5.0f) / 10
        }
    }

    // Method to draw a single line of quality score values [given our sorted data of quality score values]
    private fun drawQualityScore(canvas: Canvas, playHeadTimeStamp: TimeSpan, dataPoints: TreeSet<QualityScoreDataPoint>) {
        // Obtain an iterator from the model to retrieve sorted (in temporal order) quality score points (from oldest to newest)
        val iterator = findStartingIterator(dataPoints, playHeadTimeStamp)
        // Can get non-null quality score point and timestamp since previous checks asserted we have > 0 points.
        val firstPoint = iterator.next() as QualityScoreDataPoint
        // Every x position below is computed relative to this first point's timestamp.
        val startingTimeStamp = firstPoint.timeStamp.totalMilliseconds
        var prevPoint = createQualityScorePoint(getXLocationFromTimeStamp(firstPoint.timeStamp, startingTimeStamp), firstPoint.qualityScore)
        while (iterator.hasNext()) {
            val dataPoint = iterator.next() as QualityScoreDataPoint
            val startingXLocation = getXLocationFromTimeStamp(dataPoint.timeStamp, startingTimeStamp)
            // Points outside the open range from mFirstXLocation to mFirstXLocation +
            // qualityScoreWidth are skipped. prevPoint stays on the last drawn point, so the next
            // visible point is joined to it.
            if (startingXLocation > mFirstXLocation && startingXLocation < mFirstXLocation + qualityScoreWidth) {
                val nextPoint = createQualityScorePoint(startingXLocation, dataPoint.qualityScore)
                // The returned point becomes the start of the next segment.
                val currPoint = drawLineSegment(canvas, nextPoint, prevPoint, qualityScorePaint,
                        qualityScorePointPaint)
                prevPoint = currPoint
            }
        }
    }

    /**
     * The title shows the collector's maxQualityScore, not the configured axis maximum. It is
     * centred over the plot, 50 px above its top, using bounds measured with the same paint that
     * draws it.
     */
    private fun drawTitle(canvas: Canvas, dataCollector: DiagnosticDataCollector) {
        val titleText = QUALITY_SCORE + dataCollector.maxQualityScore
        val textSize = Rect()

        qualityScorePaint.getTextBounds(titleText, 0, titleText.length, textSize)
        val textX = mOrigin.x + qualityScoreWidth / 2 - Math.abs(textSize.left - textSize.right) / 2
        val textY = mOrigin.y - qualityScoreHeight - 50.0f
        canvas.drawText(titleText, textX, textY, qualityScorePaint)
    }

    private fun drawVideoBitrateText(canvas: Canvas, dataCollector: DiagnosticDataCollector) {
        // The set is read here while holding its lock. An empty set shows only the label,
        // without a value.
        val avgMediaBitrateStr = synchronized(dataCollector.qualityScoreDataPoints) {
            if (dataCollector.qualityScoreDataPoints.isEmpty()) AVG_MEDIA_BITRATE
            else String.format("%s: %s Mbps", AVG_MEDIA_BITRATE,
                    (dataCollector.qualityScoreDataPoints.last() as QualityScoreDataPoint).avgMediaBitrateMbps)
        }

        // The caption sits 20 px above the plot top, below the title at 50 px.
        val leftX = mOrigin.x
        val leftY = mOrigin.y - qualityScoreHeight - 20.0f
        canvas.drawText(avgMediaBitrateStr, leftX, leftY, avgBitratePaint)
    }

    /**
     * The axes go first so the translucent backdrop lies beneath everything drawn afterwards.
     */
    override fun draw(canvas: Canvas, dataCollector: DiagnosticDataCollector) {
        drawAxes(canvas)
        if (dataCollector != null) {
            drawTitle(canvas, dataCollector)
            drawVideoBitrateText(canvas, dataCollector)
            drawGraphs(canvas, dataCollector)
        }
    }

    /**
     * Must run before draw. The plot area excludes TOP_AXIS_MARGIN + BOTTOM_AXIS_MARGIN (130 px)
     * of the height and 50 px of the width.
     */
    override fun init(lowerLeft: PointF, upperRight: PointF, isCompactViewEnabled: Boolean) {
        super.initBase(lowerLeft, upperRight, BOTTOM_AXIS_MARGIN)
        qualityScoreHeight = height - (TOP_AXIS_MARGIN + BOTTOM_AXIS_MARGIN)
        qualityScoreWidth = width - 50

        qualityScorePaint = Paint()
        qualityScorePaint.setColor(Color.WHITE)
        qualityScorePaint.textSize = 25.0f
        qualityScorePaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

        qualityScorePointPaint = Paint()
        qualityScorePointPaint.color = COLOR_QUALITY_SCORE
        qualityScorePointPaint.style = Paint.Style.FILL_AND_STROKE

        axisTextPaint = Paint()
        axisTextPaint.color = Color.WHITE
        axisTextPaint.textSize = 14.0f

        rectPaint = Paint()
        rectPaint.color = Color.BLACK
        // An alpha of 100 out of 255 leaves the black backdrop partly see-through.
        rectPaint.alpha = 100
        rectPaint.style = Paint.Style.FILL

        axisLinePaint = Paint()
        axisLinePaint.color = Color.GRAY
        axisLinePaint.strokeWidth = 2.0f

        avgBitratePaint = Paint()
        avgBitratePaint.color = COLOR_VIOLET
        avgBitratePaint.typeface = Typeface.MONOSPACE
        avgBitratePaint.textSize = 20.0f
    }

    /**
     * These values are read once, when the object is first accessed.
     */
    object QualityScoreConfig : MediaConfigBase() {
        val maxQualityScore: Float = newFloatConfigValue("qualityScore_maxScore", MAX_QUALITY_SCORE).value
        val minQualityScore: Float = newFloatConfigValue("qualityScore_minScore", MIN_QUALITY_SCORE).value
    }

    companion object {
        private val QUALITY_SCORE = "Target Quality Score:"
        private val AVG_MEDIA_BITRATE = "Avg Media Bitrate"
        private val BOTTOM_AXIS_MARGIN = 30
        private val TOP_AXIS_MARGIN = 100
        private val MAX_QUALITY_SCORE = 100.0f
        private val MIN_QUALITY_SCORE = 80.0f
        private val NUM_Y_LABELS = 15

        private val COLOR_SKY_BLUE = Color.rgb(135, 206, 250)
        private val COLOR_QUALITY_SCORE = COLOR_SKY_BLUE
        private val COLOR_VIOLET = Color.rgb(238, 130, 238)
    }
}
