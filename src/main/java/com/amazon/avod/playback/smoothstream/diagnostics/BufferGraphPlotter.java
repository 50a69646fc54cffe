package com.amazon.avod.playback.smoothstream.diagnostics;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

import androidx.annotation.NonNull;

import com.amazon.avod.content.dash.quality.heuristic.FragmentType;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.media.TimeSpan;
import com.google.common.base.Preconditions;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

/**
 * Class used to draw and manage the Buffer graph.
 */
class BufferGraphPlotter extends GraphPlotter {
    /** The amount of extra space (in pixels) to leave at the top of the bar graph (gives room for the top axis value and key). */
    private static final int TOP_AXIS_MARGIN = 40;
    /** The amount of extra space (in pixels) to leave at the bottom of the bar graph. */
    private static final int BOTTOM_AXIS_MARGIN = 0;
    /** Label written on the bar graph used for native buffer. */
    private static final String NATIVE_BUFFER = "Native Buffer";
    /** Label written on the bar graph used for memory buffer. */
    private static final String MEMORY_BUFFER = "Memory Buffer";

    /**
     * Upper end of the buffer axis in whole seconds, taken from the config once at construction
     * and reused for scaling every point.
     */
    private final int mMaxBufferSeconds;

    /** The distance in pixels between the top axis and the bottom axis of the bar graph. */
    private int mBarGraphHeight = 0;

    /** The paint used for the native buffer area and its key label. */
    private Paint mNativeBarPaint = null;

    /**
     * The paint used for the in-memory buffer area and its key label, drawn translucent over the
     * native area.
     */
    private Paint mMemoryBarPaint = null;

    /**
     * Translucent backdrop paint, created only when compact view is enabled and used only in that
     * mode.
     */
    private Paint mRectPaint = null;

    /**
     * Set by init, so it stays false until init runs.
     */
    private boolean mIsCompactViewEnabled;

    private final DebugGraphViewConfig mDebugGraphViewConfig;

    /**
     * Populates the stack with points which are sorted from the leftmost or bottom of the screen.
     *
     * @param points  The stack of points they will be added in LIFO order.
     * @param path  The current path of the line. The order of points will help us create the
     * enclosed line
     */
    private static void addPointsToPath(final Deque<PointF> points, final Path path) {
        while (!points.isEmpty()) {
            final PointF currentPoint = points.pop();
            path.lineTo(currentPoint.x, currentPoint.y);
        }
    }

    /**
     *  Creates and returns a point which represents the buffer level.
     *
     *  @param origin the origin of the axis this point will be based on
     *  @param xAxisIntercept the x axis intercept for the point on x-axis. The y axis intercept will
     *  be inserted based on the buffer level.
     *  @param millisecondInBuffer  the number of milliseconds in buffer
     *  @param maxMillisecondInBuffer  the max number of milliseconds that can be in buffer
     *  @param yAxisPixelHeight the graph height ( in pixels )
     *  @return point representing buffer level (memory or native buffer)
     */
    private PointF createPoint(final PointF origin,
                               final float xAxisIntercept,
                               final float millisecondInBuffer,
                               final float maxMillisecondInBuffer,
                               final int yAxisPixelHeight) {
        // Screen y grows downward, so a fuller buffer gives a smaller y. For example, with 60000
        // of 120000 ms and a height of 200, the point sits 100 pixels above the origin. No
        // clamping is done, so values above the maximum rise past the top axis.
        return new PointF(xAxisIntercept,
                          origin.y - (millisecondInBuffer / maxMillisecondInBuffer) * yAxisPixelHeight);
    }

    /**
     * Draws the axes of the bar graph.
     *
     * @param canvas the canvas to draw on.
     * @param maxMillisecondInBuffer  the maximum number of seconds the buffer can hold.
     */
    private void drawAxis(final Canvas canvas, final int maxMillisecondInBuffer) {
        // The second argument is labelled as the top value, and draw passes the seconds count
        // here.
        this.drawAxis(canvas, maxMillisecondInBuffer, mBarGraphHeight);
        // In compact view a dim backdrop covers the whole graph area so the lines stay readable
        // over video.
        if (mIsCompactViewEnabled) {
            canvas.drawRect(
                    mOrigin.x - LEFT_AXIS_MARGIN,
                    (mOrigin.y + BOTTOM_AXIS_MARGIN) - getHeight(),
                    mOrigin.x - LEFT_AXIS_MARGIN + getWidth(),
                    mOrigin.y + BOTTOM_AXIS_MARGIN, mRectPaint);
        }

        // A light grid line every 30 seconds below the maximum. For example, a maximum of 120
        // gives lines at 30, 60 and 90, and the top line comes from the base axis.
        for (int interval = 30;
                interval < mMaxBufferSeconds;
                interval += 30) {
            // Both the interval and the maximum passed here are in the same unit, so the ratio
            // places the grid line correctly.
            drawHorizontalAxis(canvas,
                               createPoint(mOrigin,
                                           mOrigin.x,
                                           interval,
                                           maxMillisecondInBuffer,
                                           mBarGraphHeight),
                               String.valueOf(interval),
                               "",
                               mLightAxisPaint,
                               mYAxisTextPaint);
        }
    }

    /**
     * Draws the data points of the bar graph.
     * @param canvas  the canvas to draw on.
     * @param sessionLength  the current length of the graph we want to show.
     * @param diagnosticDataPoints  the diagnostics data gathered for the stats being displayed
     */
    private void drawData(final Canvas canvas,
                          final TimeSpan sessionLength,
                          final TreeSet<DiagnosticDataPoint> diagnosticDataPoints) {
        // The collector's set is shared, so iteration holds its monitor for the whole walk.
        synchronized (diagnosticDataPoints) {
            if (diagnosticDataPoints.isEmpty()) {
                return;
            }
            // This is called only after the emptiness check, because findStartingIterator calls
            // next() on the set unconditionally.
            final Iterator<DiagnosticDataPoint> diagnosticDataIterator =
                    findStartingIterator(diagnosticDataPoints, sessionLength);

            DiagnosticDataPoint iteratedDataPoint = null;

            // The first visible point fixes the start time, so it is always drawn at
            // mFirstXLocation.
            iteratedDataPoint = diagnosticDataIterator.next();

            final long startTimeInMilliseconds =
                    iteratedDataPoint.getTimeStamp().getTotalMilliseconds();

            float xAxisIntercept = getXLocationFromTimeStamp(iteratedDataPoint.getTimeStamp(),
                                                           startTimeInMilliseconds);
            /**
             * path for enclosed native buffer
             */
            final Path nativePath = new Path();
            /**
             * path for enclosed in memory (RAM) buffer. The in-memory buffer is a
             * part of native buffer
             */
            final Path memoryPath = new Path();

            // Both areas start on the baseline so the closed shape is bounded by the x axis.
            nativePath.moveTo(xAxisIntercept,  mOrigin.y);
            memoryPath.moveTo(xAxisIntercept, mOrigin.y);

            /**
             * The buffer level points are pushed onto stacks while the data points are walked
             * from oldest to newest, so popping them afterwards traces the top edge back from
             * right to left and closes each enclosed area.
             */
            final Deque<PointF> nativePointStack = new ArrayDeque<>();
            final Deque<PointF> memoryPointStack = new ArrayDeque<>();

            // The newest point is fetched as the loop ends but is never plotted, since hasNext
            // then fails.
            while (diagnosticDataIterator.hasNext()) {
                if (iteratedDataPoint.getStreamType() == StreamType.VIDEO) {
                    /** Draw any video diagnostic events. */

                    if (iteratedDataPoint.getFragmentType() == FragmentType.UPGRADE) {
                        // UPGRADE fragments are skipped entirely and add no points to either area.
                        iteratedDataPoint = diagnosticDataIterator.next();
                        continue;
                    }

                    final float intercept =
                            getXLocationFromTimeStamp(iteratedDataPoint.getTimeStamp(),
                                                            startTimeInMilliseconds);

                    /**
                     * Creates a point representing the level of native buffer. The
                     * timestamp of the data point is converted to the graph's x axis. The
                     * y axis is based on the milliseconds in native buffer.
                     */

                    final PointF nativePoint =
                            createPoint(
                                    mOrigin,
                                    intercept,
                                    TimeUnit.NANOSECONDS.toMillis(iteratedDataPoint.getNativeBufferTimeInNanoseconds()),
                                    TimeUnit.SECONDS.toMillis(mMaxBufferSeconds),
                                    mBarGraphHeight);

                    nativePointStack.push(nativePoint);

                    // The native path walks along the baseline here, and its top edge is added
                    // only when the stack is popped.
                    nativePath.lineTo(intercept, mOrigin.y);
                    // The memory area's lower edge follows the native level, so the memory band
                    // sits stacked on top of the native band.
                    memoryPath.lineTo(nativePoint.x, nativePoint.y);

                    // The memory point is measured from the native point, using the height left
                    // above it (less a 1 pixel adjustment) as its scale.
                    final PointF memoryPoint =
                            createPoint(
                                    nativePoint,
                                    intercept,
                                    TimeUnit.NANOSECONDS.toMillis(iteratedDataPoint.getInMemoryBufferTimeInNanoseconds()),
                                    TimeUnit.SECONDS.toMillis(mMaxBufferSeconds),
                                    (mBarGraphHeight - (int) Math.abs(mOrigin.y - 1 - nativePoint.y)));

                    memoryPointStack.push(memoryPoint);
                }
                iteratedDataPoint = diagnosticDataIterator.next();
            }

            // Popping in LIFO order traces the top edges from newest back to oldest, which closes
            // each polygon.
            addPointsToPath(nativePointStack, nativePath);
            addPointsToPath(memoryPointStack, memoryPath);

            canvas.drawPath(nativePath, mNativeBarPaint);
            canvas.drawPath(memoryPath, mMemoryBarPaint);
        }
    }

    /**
     * Draws labels to identify the different parts of the bar graph.
     *
     * @param canvas  the canvas to draw on.
     */
    private void drawKey(final Canvas canvas) {
        // The key starts 5 pixels right of the axis and 5 pixels above the top axis, inside
        // TOP_AXIS_MARGIN.
        final PointF point = new PointF(mOrigin.x + 5, mOrigin.y - mBarGraphHeight - 5);

        final PointF writeNativeBufferTextPoint =
                writeText(canvas, NATIVE_BUFFER, point, mNativeBarPaint);

        // The memory label follows the native label on the same line, at the position writeText
        // returned.
        writeText(canvas, MEMORY_BUFFER, writeNativeBufferTextPoint, mMemoryBarPaint);
    }

    /**
     * Writes an individual key legend at the given point.
     *
     * @param canvas the canvas to draw on.
     * @param title the text to be written.
     * @param origin the point to use as the origin of the text.
     * @param paint the paint to use for painting the text.
     * @return The next point at which to append the next line segment.
     */
    private PointF writeText(final Canvas canvas,
                             final String title,
                             final PointF origin,
                             final Paint paint) {
        canvas.drawText(title, origin.x, origin.y, paint);
        // Mutates and returns the passed point, so successive labels flow left to right with a 5
        // pixel gap.
        origin.x += paint.measureText(title) + 5;

        return origin;
    }

    @Override
    public void draw(final Canvas canvas, final DiagnosticDataCollector dataCollector) {
        // The axis must be drawn before the data so the filled areas paint over the grid lines.
        drawAxis(canvas, mMaxBufferSeconds);
        drawKey(canvas);

        // The playhead is in nanoseconds and is wrapped as a TimeSpan that findStartingIterator
        // uses as a lower time bound.
        drawData(canvas,
                new TimeSpan(dataCollector.getPlayHeadInNanos()),
                dataCollector.getDiagnosticDataPoints());
    }

    /**
     * Initializes the graph. This method must be called before any drawing occurs on this graph.
     *
     * @param origin The point to use as the origin of the graph.
     * @param  peak The highest point on the graph.
     * @param  runningInCompactView will enable compact view
     */
    @Override
    public void init(
            @NonNull final PointF origin,
            @NonNull final PointF peak,
            final boolean runningInCompactView) {
        // No top offset is applied to the origin here, and room for the key comes from shrinking
        // the bar height instead.
        super.initBase(origin, peak, 0);

        mIsCompactViewEnabled = runningInCompactView;

        // Leaves 40 pixels (TOP_AXIS_MARGIN) above the bars for the top label and key.
        mBarGraphHeight = getHeight() - 40;

        mMemoryBarPaint = new Paint();
        mMemoryBarPaint.setColor(0xFFFF8C00);
        mMemoryBarPaint.setStrokeWidth(5.0f);
        mMemoryBarPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mMemoryBarPaint.setTextSize(16);
        // Alpha is set after the color, so it replaces the color's opaque alpha with partial
        // transparency.
        mMemoryBarPaint.setAlpha(164);

        mNativeBarPaint = new Paint();
        mNativeBarPaint.setColor(Color.RED);
        mNativeBarPaint.setStrokeWidth(5.0f);
        mNativeBarPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mNativeBarPaint.setTextSize(16);
        mNativeBarPaint.setAlpha(164);

        if (mIsCompactViewEnabled) {
            mRectPaint = new Paint();
            mRectPaint.setColor(Color.BLACK);
            mRectPaint.setAlpha(100);
            mRectPaint.setStyle(Paint.Style.FILL);
        }
    }

    public BufferGraphPlotter(final DebugGraphViewConfig debugGraphViewConfig) {
        super();
        // The config must be non-null because the maximum buffer length is read from it
        // immediately.
        Preconditions.checkNotNull(debugGraphViewConfig, "debugGraphViewConfig");
        mDebugGraphViewConfig = debugGraphViewConfig;
        mMaxBufferSeconds = mDebugGraphViewConfig.getMaxBufferDuration().getTotalSeconds();
    }

    public BufferGraphPlotter() {
        this(DebugGraphViewConfig.INSTANCE);
    }
}
