package com.amazon.avod.playback.smoothstream.diagnostics;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.amazon.avod.media.TimeSpan;

import java.util.Iterator;
import java.util.Locale;
import java.util.TreeSet;

/**
 * Abstract class responsible for initializing and plotting a graph.
 */
public abstract class GraphPlotter {

    /**
     * The visible window spans 300000 ms, which is 5 minutes of data across the graph width.
     */
    protected static final long GRAPH_SIZE_MS = 300000;

    /**
     * Keeps 30000 ms of space after the newest point, so at most 270000 ms of history lies behind
     * it.
     */
    protected static final long LAST_POINT_MARGIN_MS = 30000;

    protected static final int NUM_LABELS = 10;

    protected static final int LEFT_AXIS_MARGIN = 50;

    /**
     * Zero, so horizontal lines run to the full width less the left margin.
     */
    protected static final int RIGHT_AXIS_MARIN = 0;

    protected PointF mOrigin;

    private int mWidth;

    private int mHeight;

    // The X location of where the first bar on the graph will be plotted.
    protected float mFirstXLocation;
    /** The paint to use on the axis of the graph. */
    protected Paint mAxisPaint = null;
    /** The paint to use for the x axis label. */
    protected Paint mXAxisTextPaint = null;
    /** The paint to use for the y axis label. */
    protected Paint mYAxisTextPaint = null;
    /** Paint for drawing lighter gray lines on the axis of the graph. */
    protected Paint mLightAxisPaint = null;

    /**
     * Radius used for point markers, derived from the graph height in initBase.
     */
    protected float mMediumStrokeWidth;

    private static final float MEDIUM_STROKE_WIDTH_RATIO = 0.005f;

    /**
     * Draws the axes of the graph.
     *
     * @param canvas the canvas to draw on.
     * @param maxYAxisValue the max Y axis value for the top of the graph.
     * @param plotterHeight the plotterHeight of the plotter
     */
    public void drawAxis(final Canvas canvas, final int maxYAxisValue, final int plotterHeight) {
        // The baseline is labelled "0" and the top line is labelled with maxYAxisValue.
        drawHorizontalAxis(canvas, mOrigin, "0", "", mAxisPaint, mYAxisTextPaint);
        canvas.drawLine(mOrigin.x, mOrigin.y, mOrigin.x,mOrigin.y - plotterHeight, mAxisPaint);
        drawHorizontalAxis(canvas,
                           new PointF(mOrigin.x, mOrigin.y - plotterHeight),
                           String.format(Locale.US, "%d", maxYAxisValue),
                           "",
                           mAxisPaint,
                           mYAxisTextPaint);
    }

    /**
     * Draws the horizontal axes of the graph.
     *
     * @param canvas the canvas to draw on.
     * @param origin the point from which the axis should be drawn.
     * @param leftLabel the text of the left label.
     * @param rightLabel the text of the right label.
     * @param linePaint the paint to use for drawing the horizontal line.
     * @param textPaint the paint to use for drawing the text on this axis.
     */
    public void drawHorizontalAxis(final Canvas canvas,
                                      final PointF origin,
                                      final String leftLabel,
                                      final String rightLabel,
                                      final Paint linePaint,
                                      final Paint textPaint) {
        // Calculate the bounding rectangles for the right and the left labels.
        final Rect rightLabelBounds = new Rect();
        // An empty right label gives empty bounds, so the line is only shortened by the fixed 3
        // pixels.
        textPaint.getTextBounds(rightLabel, 0, rightLabel.length(), rightLabelBounds);
        // Draw line between right and left labels.
        // Subtracting length of the right label.
        final int lineLength = getWidth() - RIGHT_AXIS_MARIN-LEFT_AXIS_MARGIN;
        // The line stops 3 pixels short of the right label's width so it does not overlap the
        // text.
        canvas.drawLine(origin.x,
                        origin.y,
                        origin.x + lineLength -
                                Math.abs(rightLabelBounds.right - rightLabelBounds.left)-3,
                        origin.y,
                        linePaint);
        // Draw right label.
        canvas.drawText(rightLabel,
                        origin.x + lineLength,
                        origin.y + Math.abs(rightLabelBounds.top - rightLabelBounds.bottom) / 2.0f,
                        textPaint);
        // Draw left label.
        final Rect leftLabelBounds = new Rect();
        textPaint.getTextBounds(leftLabel, 0, leftLabel.length(), leftLabelBounds);
        // The y-axis paint is right-aligned, so the left label ends 3 pixels left of the axis,
        // vertically offset by half its height.
        canvas.drawText(leftLabel,
                        origin.x-3,
                        origin.y + Math.abs(leftLabelBounds.top - leftLabelBounds.bottom) / 2.0f,
                        textPaint);
    }

    /**
     * Draws a line segment from a series of data points.
     *
     * @param canvas - the canvas to draw on.
     * @param newPoint - the point to which we draw.
     * @param previousPoint - the point from which we draw.
     * @param linePaint - the type of line between points
     * @param pointPaint - the type of point
     * @return PointF
     */
    public PointF drawLineSegment(final Canvas canvas,
                                     final PointF newPoint,
                                     final PointF previousPoint,
                                     final Paint linePaint,
                                     final Paint pointPaint) {
        // Either paint may be null to skip the marker or the line, and a null previousPoint also
        // skips the line.
        if (pointPaint != null) {
            canvas.drawCircle(newPoint.x, newPoint.y, mMediumStrokeWidth, pointPaint);
        }

        if (linePaint != null && previousPoint != null) {
            canvas.drawLine(previousPoint.x, previousPoint.y, newPoint.x, newPoint.y, linePaint);
        }

        return newPoint;
    }

    /**
     * Draws a label on the x axis.
     *
     * @param canvas the canvas to draw on.
     * @param origin the point from which the label should be drawn.
     * @param text the text to draw.
     * @param paint the paint to use for drawing.
     */
    public void drawXAxisLabel(final Canvas canvas,
                                  final PointF origin,
                                  final String text,
                                  final Paint paint) {
        // Calculate the bounding rectangle for the label.
        final Rect textBounds = new Rect();
        // Text height is measured with the x-axis paint, while drawing uses the given paint.
        mXAxisTextPaint.getTextBounds(text, 0, text.length(), textBounds);
        // Draw a small line tick on the x-axis.
        canvas.drawLine(origin.x,
                        origin.y,
                        origin.x,
                        origin.y + 3,
                        paint);
        // The text sits 7 pixels plus its own height below the axis, clearing the 3 pixel tick.
        canvas.drawText(text,
                        origin.x,
                        origin.y+7 + Math.abs(textBounds.top - textBounds.bottom),
                        paint);
    }

    /**
     * Find the position in the chart to draw the next set of data points.
     */
    public <T extends DataPoint> Iterator<T> findStartingIterator(
            final TreeSet<T> timeStampSortedDataPoints,
            final TimeSpan sessionLength) {
        final Iterator<T> descendingIterator =
                timeStampSortedDataPoints.descendingIterator();
        final Iterator<T> ascendingIterator =
                timeStampSortedDataPoints.iterator();

        // The set must be non-empty, or next() throws NoSuchElementException.
        long currentSessionEndTime =
                descendingIterator.next().getTimeStamp().getTotalMilliseconds();

        final long lastSessionBeginStartTime = currentSessionEndTime -
                (GRAPH_SIZE_MS - LAST_POINT_MARGIN_MS);
        // Counts how many of the oldest points to skip. It starts at size - 1 and is reduced once
        // for each point kept.
        int iteratorsToStart = timeStampSortedDataPoints.size() - 1;

        // Step back over the data points that fall within the visible window
        // ending at the newest data point.
        while (descendingIterator.hasNext()) {
            // Points at or after newest minus 270000 ms are inside the window.
            if (lastSessionBeginStartTime <= descendingIterator
                    .next()
                    .getTimeStamp()
                    .getTotalMilliseconds()) {
                iteratorsToStart--;
            } else {
                // This point is older than the visible window
                break;
            }
        }

        // Keep stepping back over the data points at or after the given session length.
        while (descendingIterator.hasNext()) {
            // The point that ended the first loop has already been consumed and is not re-tested
            // here. Older points are still kept while they are at or after sessionLength.
            if (sessionLength.getTotalMilliseconds() <=
                    descendingIterator.next().getTimeStamp().getTotalMilliseconds()) {
                iteratorsToStart--;
            } else {
                // This point is before the given session length.
                break;
            }
        }
        // Advances one fewer than the count, so one extra older point is returned first as the
        // path's left anchor. A count of 0 or 1 skips nothing.
        for (int i = 0; i < iteratorsToStart - 1; i++) {
            ascendingIterator.next();
        }
        return ascendingIterator;
    }

    /**
     * Creates the origin of the axes at the corner of the graph. Offsets are used on
     * the height axis to allow space for labels.
     *
     * @param  origin  The actual origin based on where the screen is drawn
     * @param  xOffsetInPixels  Offset in x-axis
     * @param  yOffsetInPixels  Offset in y-axis
     * @return The location of the origin at the bottom left corner of the graph.
     */
    public PointF calculateAxesOrigin(@NonNull final PointF origin,
                                      final int xOffsetInPixels,
                                      final int yOffsetInPixels) {
        // The origin moves right by the x offset and up by the y offset, because screen y grows
        // downward.
        final PointF newOrigin =
                new PointF(origin.x + xOffsetInPixels,
                           origin.y - yOffsetInPixels);
        return newOrigin;
    }

    /**
     * Initializes the graph. This method must be called before any drawing occurs on this graph.
     *
     * @param origin The point to use as the origin of the graph.
     * @param peak The highest point on the graph.
     * @param topMargin margin on top for axes.
     */
    public void initBase(
            @NonNull final PointF origin,
            @NonNull final PointF peak,
            final int topMargin) {
        mOrigin = origin;
        // Width and height come from the raw corner points, before the margin is applied to the
        // origin.
        mWidth = (int) Math.abs(origin.x - peak.x);
        mHeight = (int) Math.abs(origin.y - peak.y);
        mOrigin = calculateAxesOrigin(origin, LEFT_AXIS_MARGIN, topMargin);
        // The first sample is drawn 5 pixels right of the y axis.
        mFirstXLocation = mOrigin.x + 5.0f;

        mAxisPaint = new Paint();
        mAxisPaint.setColor(Color.RED);
        mAxisPaint.setStrokeWidth(2.0f);

        mXAxisTextPaint = new Paint();
        mXAxisTextPaint.setColor(Color.RED);
        mXAxisTextPaint.setTextSize(14);
        mXAxisTextPaint.setTextAlign(Paint.Align.CENTER);

        mYAxisTextPaint = new Paint();
        mYAxisTextPaint.setColor(Color.RED);
        mYAxisTextPaint.setTextSize(14);
        mYAxisTextPaint.setTextAlign(Paint.Align.RIGHT);

        mLightAxisPaint = new Paint();
        mLightAxisPaint.setColor(Color.GRAY);
        mLightAxisPaint.setStrokeWidth(2.0f);

        // The stroke width is derived from the height of the graph.  This gives a good
        // visual impression no matter what the density of the device used.
        mMediumStrokeWidth = getHeight() * MEDIUM_STROKE_WIDTH_RATIO;
    }


    /**
     * Calculates the location on the X axis of the location based on the timestamp.
     * This calculation takes into account the first bar on the graph, which is offset by a few
     * pixels to allow room for the axis label.
     * @param currentTimeSpan the timestamp to translate to a location on the X axis.
     * @param sessionStartTimeInMilliseconds the start time of the current continuous block of
     *                                      frames.
     * @return the location on the X axis.
     */
    public float getXLocationFromTimeStamp(final TimeSpan currentTimeSpan,
                                           final long sessionStartTimeInMilliseconds) {
        // The width available for data after the left margin and the 5 pixel first-point offset.
        final float totalRemainingPixels = getWidth() - LEFT_AXIS_MARGIN - 5;
        final float frameTimeInMilliseconds =
                (float) (currentTimeSpan.getTotalMilliseconds() - sessionStartTimeInMilliseconds);

        // mFirstXLocation already includes the 5 pixel offset from the axis.
        return totalRemainingPixels * (frameTimeInMilliseconds / GRAPH_SIZE_MS) +
                mFirstXLocation;
    }

    /**
     * Draws this graph on demand.
     *
     * @param canvas the canvas to use for drawing the graph.
     * @param diagnosticDataCollector the diagnostic data points to draw.
     */
    public abstract void draw(@NonNull final Canvas canvas,
                       @NonNull final DiagnosticDataCollector diagnosticDataCollector);

    /**
     * Initializes the graph. This method must be called before any drawing occurs on this graph.
     *
     * @param origin The point to use as the origin of the graph.
     * @param peak The highest point on the graph.
     * @param runningInCompactView will enable compact view
     */
    public abstract void init(final PointF origin, final PointF peak, final boolean runningInCompactView);

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
