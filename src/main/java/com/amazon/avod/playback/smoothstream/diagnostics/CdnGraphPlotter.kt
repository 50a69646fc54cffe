/*
 * Draws a CDN diagnostics overlay on an Android Canvas. It shows a translucent panel with eleven
 * labelled horizontal axes, a latency line graph plus either a QoE or a bandwidth line graph
 * chosen by config, text readouts of the newest aggregated values and the current CDN name, and
 * time labels along the X axis. init must run before draw, because it sizes the plot area from the
 * base class dimensions and builds every Paint that draw uses. Each draw paints axes, then text,
 * then graphs, so later layers sit on top of the panel. Data comes from the collector's TreeSet of
 * aggregated points, read while holding that set's lock.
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
import com.amazon.avod.util.DataUnit
import java.util.TreeSet
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.min

/** CDN Graph Plotter class. */
class CdnGraphPlotter : GraphPlotter() {

    /**
     * Defaults for CdnGraphConfig and layout sizes in pixels; the two margins are taken out of the
     * base class height to leave the plot area.
     */
    companion object {
        /**
         * Count of intervals between axis lines, so eleven lines are drawn, from the minimum to
         * the maximum.
         */
        private const val NUM_Y_LABELS = 10
        private const val BOTTOM_AXIS_MARGIN = 30
        private const val TOP_AXIS_MARGIN = 100
        private const val BANDWIDTH = "Avg Bandwidth: "
        private const val LATENCY = "Avg Latency: "
        private const val QOE = "QoE Value: "
        private const val CDN = "CDN: "

        /**
         * Latency bounds are in milliseconds, and bandwidth bounds are compared against the
         * kilobit value built in createBandwidthPoint.
         */
        private const val MIN_LATENCY = 0
        private const val MAX_LATENCY = 500
        private const val MAX_BANDWIDTH = 50000
        private const val MIN_BANDWIDTH = 0
        private const val MAX_QOE = 3.0f
        private const val MIN_QOE = -3.0f

        private val COLOR_VIOLET = Color.rgb(238, 130, 238)
        private val COLOR_SKY_BLUE = Color.rgb(135, 206, 250)

        /** Colors for drawing graphs. */
        private val COLOR_LATENCY = COLOR_VIOLET
        private val COLOR_BANDWIDTH = COLOR_SKY_BLUE
        /**
         * QoE and bandwidth share one color; only one of the two is drawn at a time, because
         * graphType picks between them.
         */
        private val COLOR_QOE = COLOR_BANDWIDTH
    }

    /** Different types of graphs supported. */
    enum class CdnGraphType {
        /**
         * Any value other than SHOW_BANDWIDTH draws the QoE graph.
         */
        SHOW_QOE,
        SHOW_BANDWIDTH
    }

    /** Config values used to control the graph's overall appearance. */
    object CdnGraphConfig : MediaConfigBase() {
        /**
         * Each value is read once, when this object is first initialized, so later config changes
         * are not seen here.
         */
        val graphType: CdnGraphType = newEnumConfigValue("cdnGraph_graphType", CdnGraphType.SHOW_QOE, CdnGraphType::class.java).value
        val maxLatency: Int = newIntConfigValue("cdnGraph_maxLatency", MAX_LATENCY).value
        val minLatency: Int = newIntConfigValue("cdnGraph_minLatency", MIN_LATENCY).value
        val maxBandwidth: Int = newIntConfigValue("cdnGraph_maxBandwidth", MAX_BANDWIDTH).value
        val minBandwidth: Int = newIntConfigValue("cdnGraph_minBandwidth", MIN_BANDWIDTH).value
        val maxQoe: Float = newFloatConfigValue("cdnGraph_maxQoe", MAX_QOE).value
        val minQoe: Float = newFloatConfigValue("cdnGraph_minQoe", MIN_QOE).value
    }

    private val config = CdnGraphConfig

    /**
     * Copied per instance from the config; every ratio below divides by max minus min, so the two
     * must differ.
     */
    private val maxLatency = config.maxLatency
    private val minLatency = config.minLatency
    private val maxBandwidth = config.maxBandwidth
    private val minBandwidth = config.minBandwidth
    private val maxQoe = config.maxQoe
    private val minQoe = config.minQoe

    /** Paint objects for various individual components of the CDN graph. */
    private lateinit var latencyPaint: Paint
    private lateinit var latencyPointPaint: Paint
    private lateinit var bandwidthPaint: Paint
    private lateinit var bandwidthPointPaint: Paint
    private lateinit var qoePaint: Paint
    private lateinit var qoePointPaint: Paint
    private lateinit var axisTextPaint: Paint
    private lateinit var rectPaint: Paint
    private lateinit var axisLinePaint: Paint
    private lateinit var cdnPaint: Paint

    /** CDN graph dimensions. */
    private var cdnGraphHeight = 0
    /**
     * Both stay 0 until init runs.
     */
    private var cdnGraphWidth = 0

    /**
     * Calling draw before this fails on the uninitialized lateinit Paint fields.
     */
    override fun init(lowerLeft: PointF, upperRight: PointF, isCompactViewEnabled: Boolean) {
        initBase(lowerLeft, upperRight, BOTTOM_AXIS_MARGIN)

        // With a height of 400, this leaves a 270 px tall plot above the origin.
        cdnGraphHeight = height - BOTTOM_AXIS_MARGIN - TOP_AXIS_MARGIN
        // The 50 px matches the shiftLeft used for the background panel in drawAxes.
        cdnGraphWidth = width - 50

        latencyPaint = Paint()
        latencyPaint.color = COLOR_LATENCY
        latencyPaint.typeface = Typeface.MONOSPACE
        latencyPaint.textSize = 20.0f

        latencyPointPaint = Paint()
        latencyPointPaint.color = COLOR_LATENCY
        latencyPointPaint.style = Paint.Style.FILL_AND_STROKE

        bandwidthPaint = Paint()
        bandwidthPaint.color = COLOR_BANDWIDTH
        bandwidthPaint.typeface = Typeface.MONOSPACE
        bandwidthPaint.textSize = 20.0f

        bandwidthPointPaint = Paint()
        bandwidthPointPaint.color = COLOR_BANDWIDTH
        bandwidthPointPaint.style = Paint.Style.FILL_AND_STROKE

        qoePaint = Paint()
        qoePaint.color = COLOR_QOE
        qoePaint.typeface = Typeface.MONOSPACE
        qoePaint.textSize = 20.0f

        qoePointPaint = Paint()
        qoePointPaint.color = COLOR_QOE
        qoePointPaint.style = Paint.Style.FILL_AND_STROKE

        axisTextPaint = Paint()
        axisTextPaint.color = Color.WHITE
        axisTextPaint.textSize = 14.0f
        rectPaint = Paint()
        rectPaint.color = Color.BLACK
        // An alpha of 100 out of 255 gives a translucent black backdrop.
        rectPaint.alpha = 100
        rectPaint.style = Paint.Style.FILL

        axisLinePaint = Paint()
        axisLinePaint.color = Color.GRAY
        axisLinePaint.strokeWidth = 2f

        cdnPaint = Paint()
        cdnPaint.color = Color.WHITE
        cdnPaint.textSize = 25f
        cdnPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }

    /**
     * Canvas paints in call order, so the panel from drawAxes must come first or it would cover
     * the text and lines.
     */
    override fun draw(canvas: Canvas, collector: DiagnosticDataCollector) {
        drawAxes(canvas)
        drawText(canvas, collector)
        drawGraphs(canvas, collector)
    }

    /** Helper function to draw the text desribing the values for certain parameters that the graphs display.  */
    private fun drawText(canvas: Canvas, collector: DiagnosticDataCollector) {
        // The same graphType switch is used in drawAxes and drawGraphs, so the readout, the axis
        // labels and the plotted line always show the same metric.
        if (config.graphType == CdnGraphType.SHOW_BANDWIDTH) {
            drawBandwidthText(canvas, collector)
        } else {
            drawQoeText(canvas, collector)
        }

        drawLatencyText(canvas, collector)
        drawCdnText(canvas, collector)
    }

    /** Helper function to draw the latency text string on the canvas.  */
    private fun drawLatencyText(canvas: Canvas, collector: DiagnosticDataCollector) {
        // If the set is empty, only the bare prefix is shown.
        var latencyText = LATENCY
        // The isEmpty check and last() run under one lock, so last() is not reached on a set that
        // was emptied in between by code locking the same object.
        synchronized(collector.aggregatedDataPoints) {
            if (!collector.aggregatedDataPoints.isEmpty()) {
                latencyText = String.format("%s%s ms", LATENCY, collector.aggregatedDataPoints.last().aggregatedLatencyMillis)
            }
        }

        val bounds = Rect()
        latencyPaint.getTextBounds(latencyText, 0, latencyText.length, bounds)
        // Right-aligned by measured text width so it ends 3 px inside the plot's right edge, on a
        // row 20 px above the plot top.
        canvas.drawText(latencyText,
                mOrigin.x + cdnGraphWidth - abs(bounds.left - bounds.right) - 3f,
                mOrigin.y - cdnGraphHeight - 20.0f,
                latencyPaint)
    }

    /** Helper function to draw the CDN text string on the canvas.  */
    private fun drawCdnText(canvas: Canvas, collector: DiagnosticDataCollector) {
        // With no selector, the text is just the "CDN: " prefix.
        val contentUrlSelector = collector.context.contentUrlSelector
        var cdnText = CDN
        if (contentUrlSelector != null) {
            cdnText = CDN + contentUrlSelector.currentContentUrl.cdnName
        }

        val bounds = Rect()
        cdnPaint.getTextBounds(cdnText, 0, cdnText.length, bounds)
        // Centered on the plot width, 40 px above the plot, which puts it above the 20 px row used
        // by the other readouts.
        canvas.drawText(cdnText,
                mOrigin.x + cdnGraphWidth / 2 - abs(bounds.left - bounds.right) / 2,
                mOrigin.y - cdnGraphHeight - 40.0f,
                cdnPaint)
    }

    /** Helper function to draw the QOE text string on the canvas.  */
    private fun drawQoeText(canvas: Canvas, collector: DiagnosticDataCollector) {
        var qoeText = QOE
        synchronized(collector.aggregatedDataPoints) {
            if (!collector.aggregatedDataPoints.isEmpty()) {
                // Two decimals, so a value of 1.234 shows as "QoE Value: 1.23".
                qoeText = String.format("%s%.2f", QOE, collector.aggregatedDataPoints.last().qoeValue)
            }
        }
        canvas.drawText(qoeText,
                mOrigin.x,
                mOrigin.y - cdnGraphHeight - 20.0f,
                qoePaint)
    }

    /** Helper function to draw the bandwidth text string on the canvas.  */
    private fun drawBandwidthText(canvas: Canvas, collector: DiagnosticDataCollector) {
        var bandwidthText = BANDWIDTH
        synchronized(collector.aggregatedDataPoints) {
            if (!collector.aggregatedDataPoints.isEmpty()) {
                val avgBandwidthInBps = collector.aggregatedDataPoints.last().aggregatedBandwidthBps
                // The newest bandwidth goes through DataUnit.BITS.toKiloBits and is printed as a
                // Float with a Kbps suffix.
                bandwidthText = String.format("%s%s Kbps", BANDWIDTH, DataUnit.BITS.toKiloBits(avgBandwidthInBps.toFloat()))
            }
        }

        // Left-aligned at the origin, on the same row as the latency readout.
        canvas.drawText(bandwidthText,
                mOrigin.x,
                mOrigin.y - cdnGraphHeight - 20.0f,
                bandwidthPaint)
    }

    /**
     * Function to draw the latency graph together with either the bandwidth or the QOE graph,
     * followed by the time labels along the X axis.
     */
    private fun drawGraphs(canvas: Canvas, collector: DiagnosticDataCollector) {
        // The playhead is passed to findStartingIterator to choose the first point that is
        // plotted.
        val playHeadInNanos = collector.playHeadInNanos
        val playHeadTimeStamp = TimeSpan(playHeadInNanos)

        val dataPoints = collector.aggregatedDataPoints
        // The lock is held across both graphs and the labels, so all three read one consistent
        // set, as long as writers lock the same object.
        synchronized(dataPoints) {
            // Every graph helper calls next() on its iterator without checking, so an empty set
            // has to end the drawing here.
            if (dataPoints.isEmpty()) {
                return
            }

            if (config.graphType == CdnGraphType.SHOW_BANDWIDTH) {
                drawBandwidthGraph(canvas, playHeadTimeStamp, dataPoints)
            } else {
                drawQoeGraph(canvas, playHeadTimeStamp, dataPoints)
            }

            drawLatencyGraph(canvas, playHeadTimeStamp, dataPoints)

            // The time labels start at the same first point the graphs use.
            val begin = findStartingIterator(dataPoints, playHeadTimeStamp).next()
            val firstXLocation = begin.timeStamp.totalMilliseconds
            drawLabels(canvas, firstXLocation)
        }
    }

    /** Helper function to draw the X-axis time labels on the canvas.  */
    private fun drawLabels(canvas: Canvas, startingPoint: Long) {
        var point = mOrigin.x
        var graphValue = startingPoint
        axisTextPaint.textAlign = Paint.Align.CENTER

        // Each label advances 30 s, so ten labels span from startingPoint to 270 s later.
        val timeBetweenEachPoint = 30000L
        val numLabels = 10
        // A cdnGraphWidth of 650 gives labels spaced 64.5 px apart.
        val skipInterval = (cdnGraphWidth - 5f) / numLabels
        for (j in 0 until numLabels) {
            val location = PointF(point, mOrigin.y)
            val label = TimeSpan.fromMilliseconds(graphValue).toString(TimeUnit.SECONDS)
            drawXAxisLabel(canvas, location, label, axisTextPaint)

            point += skipInterval
            graphValue += timeBetweenEachPoint
        }
    }

    /** Helper function to draw the axes on the canvas.  */
    private fun drawAxes(canvas: Canvas) {
        // The panel starts 50 px left of the origin, the same 50 px taken off cdnGraphWidth in
        // init, and it extends BOTTOM_AXIS_MARGIN below the origin.
        val shiftLeft = 50f
        /** Draw area for text on top of graph and x axis itself.  */
        canvas.drawRect(mOrigin.x - shiftLeft, mOrigin.y + BOTTOM_AXIS_MARGIN - height,
                mOrigin.x - shiftLeft + width, mOrigin.y + BOTTOM_AXIS_MARGIN,
                rectPaint)

        // axisTextPaint is shared with drawLabels, which switches it to CENTER, so each method
        // sets the alignment before drawing.
        axisTextPaint.textAlign = Paint.Align.RIGHT
        for (i in 0 until NUM_Y_LABELS + 1) {
            // Latency and bandwidth steps use integer division. The defaults give steps of 50 ms
            // and 5000, while a range of 505 would give steps of 50 and a top label of 500 above
            // the minimum. The QoE step is a float: 0.6, giving -3.00, -2.40 and so on up to 3.00.
            val latencyLabelVal = (maxLatency - minLatency) / NUM_Y_LABELS * i + minLatency
            val qoeLabelVal = (maxQoe - minQoe) / NUM_Y_LABELS * i + minQoe
            val bandwidthLabelVal = (maxBandwidth - minBandwidth) / NUM_Y_LABELS * i + minBandwidth

            val latencyLabel = latencyLabelVal.toString()
            val qoeLabel = String.format("%.2f", qoeLabelVal)
            val bandwidthLabel = bandwidthLabelVal.toString()

            // Float division places line i at i tenths of the plot height, so i = 10 lands on the
            // plot top.
            var yValue = mOrigin.y - i / NUM_Y_LABELS.toFloat() * cdnGraphHeight
            val location = PointF(mOrigin.x, yValue)

            // Each axis line carries the chosen metric's label together with the latency label.
            if (config.graphType == CdnGraphType.SHOW_BANDWIDTH) {
                drawHorizontalAxis(canvas, location, bandwidthLabel, latencyLabel, axisLinePaint, axisTextPaint)
            } else {
                drawHorizontalAxis(canvas, location, qoeLabel, latencyLabel, axisLinePaint, axisTextPaint)
            }
        }
    }

    /** Helper function to draw the latency graph.  */
    private fun drawLatencyGraph(canvas: Canvas, startingPoint: TimeSpan,
                                 dataPoints: TreeSet<AggregatedDataPoint>) {
        // The starting point comes from the playhead search, so points before it are never
        // visited.
        val iterator = findStartingIterator(dataPoints, startingPoint)

        // The first point anchors the time scale, and its own x is computed relative to itself.
        val firstPoint = iterator.next()
        val firstTimeMillis = firstPoint.timeStamp.totalMilliseconds
        val firstXLocation = getXLocationFromTimeStamp(firstPoint.timeStamp, firstTimeMillis)
        // The first point starts the first segment and is not checked against the visible window.
        var lastDataPoint = createLatencyPoint(firstXLocation, firstPoint.aggregatedLatencyMillis)

        while (iterator.hasNext()) {
            val dataPoint = iterator.next()
            val xLocation = getXLocationFromTimeStamp(dataPoint.timeStamp, firstTimeMillis)

            // Points outside the open window between mFirstXLocation and mFirstXLocation plus
            // cdnGraphWidth are skipped without updating lastDataPoint, so the next drawn segment
            // joins directly from the last point drawn.
            if (xLocation <= mFirstXLocation || xLocation >= mFirstXLocation + cdnGraphWidth) {
                continue
            }

            val nextDataPoint = createLatencyPoint(xLocation, dataPoint.aggregatedLatencyMillis)
            // drawLineSegment returns the point that becomes the start of the next segment.
            lastDataPoint = drawLineSegment(canvas,
                    nextDataPoint,
                    lastDataPoint,
                    latencyPaint,
                    latencyPointPaint)
        }
    }

    /** Helper function to draw the bandwidth graph.  */
    private fun drawBandwidthGraph(canvas: Canvas, startingPoint: TimeSpan,
                                   dataPoints: TreeSet<AggregatedDataPoint>) {
        // Same flow as drawLatencyGraph, plotting bandwidth values instead.
        val iterator = findStartingIterator(dataPoints, startingPoint)

        val firstPoint = iterator.next()
        val firstTimeMillis = firstPoint.timeStamp.totalMilliseconds
        val firstXLocation = getXLocationFromTimeStamp(firstPoint.timeStamp, firstTimeMillis)
        var lastDataPoint = createBandwidthPoint(firstXLocation, firstPoint.aggregatedBandwidthBps)

        while (iterator.hasNext()) {
            val dataPoint = iterator.next()
            val xLocation = getXLocationFromTimeStamp(dataPoint.timeStamp, firstTimeMillis)

            if (xLocation <= mFirstXLocation || xLocation >= mFirstXLocation + cdnGraphWidth) {
                continue
            }

            // Raw bits per second are passed; createBandwidthPoint does the unit conversion.
            val nextDataPoint = createBandwidthPoint(xLocation, dataPoint.aggregatedBandwidthBps)
            lastDataPoint = drawLineSegment(canvas,
                    nextDataPoint,
                    lastDataPoint,
                    bandwidthPaint,
                    bandwidthPointPaint)
        }
    }

    /** Helper function to draw the QOE graph.  */
    private fun drawQoeGraph(canvas: Canvas, startingPoint: TimeSpan,
                             dataPoints: TreeSet<AggregatedDataPoint>) {
        // Same flow as drawLatencyGraph, plotting QoE values instead.
        val iterator = findStartingIterator(dataPoints, startingPoint)

        val firstPoint = iterator.next()
        val firstTimeMillis = firstPoint.timeStamp.totalMilliseconds
        val firstXLocation = getXLocationFromTimeStamp(firstPoint.timeStamp, firstTimeMillis)
        var lastDataPoint = createQoePoint(firstXLocation, firstPoint.qoeValue)

        while (iterator.hasNext()) {
            val dataPoint = iterator.next()
            val xLocation = getXLocationFromTimeStamp(dataPoint.timeStamp, firstTimeMillis)
            if (xLocation <= mFirstXLocation || xLocation >= mFirstXLocation + cdnGraphWidth) {
                continue
            }

            val nextDataPoint = createQoePoint(xLocation, dataPoint.qoeValue)
            lastDataPoint = drawLineSegment(canvas,
                    nextDataPoint,
                    lastDataPoint,
                    qoePaint,
                    qoePointPaint)
        }
    }

    /** Helper function to create a data point representing a latency value.  */
    private fun createLatencyPoint(xValue: Float, latencyValue: Int): PointF {
        // Only the upper bound is clamped. 800 ms becomes 500 and lands on the top line, while a
        // value below minLatency gives a negative ratio and a y below the origin.
        val minValue = min(maxLatency, latencyValue)
        // Converting to Float before dividing keeps the fraction: 250 out of 0..500 gives 0.5, not
        // an integer 0.
        val ratio = (minValue - minLatency).toFloat() / (maxLatency - minLatency)
        // Canvas y grows downward, so larger values are subtracted from the origin to sit higher.
        val yValue = mOrigin.y - cdnGraphHeight * ratio
        return PointF(xValue, yValue)
    }

    /** Helper function to create a data point representing a QOE value.  */
    private fun createQoePoint(xValue: Float, qoeValue: Float): PointF {
        // A QoE of 0 gives (0 + 3) / 6 = 0.5, the middle of the plot; 5 is clamped to 3 and lands
        // on the top line.
        val minValue = min(maxQoe, qoeValue)
        val ratio = (minValue - minQoe) / (maxQoe - minQoe)
        val yValue = mOrigin.y - cdnGraphHeight * ratio
        return PointF(xValue, yValue)
    }

    /** Helper function to create a data point representing a bandwidth value.  */
    private fun createBandwidthPoint(xValue: Float, bandwidth: Int): PointF {
        // Bits per second go through toKiloBits and are truncated to Int before clamping, so
        // maxBandwidth, minBandwidth and the bandwidth axis labels are all on that kilobit scale.
        val minValue = min(maxBandwidth, DataUnit.BITS.toKiloBits(bandwidth.toFloat()).toInt())
        // With the defaults, a converted value of 25000 gives a ratio of 0.5.
        val ratio = (minValue - minBandwidth).toFloat() / (maxBandwidth - minBandwidth)
        val yValue = mOrigin.y - cdnGraphHeight * ratio
        return PointF(xValue, yValue)
    }
}
