/*
 * Shows diagnostic graphs on a view: init stacks a buffer graph directly above a bandwidth graph
 * and backs the view with a bitmap whose canvas both plotters draw into. On each diagnostic
 * update, the canvas is cleared and every plotter redraws from the collector, then the view is
 * invalidated. init must run before any update, since mCanvas is only assigned there.
 */
package com.amazon.avod.playback.smoothstream.diagnostics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.amazon.avod.media.diagnostics.DiagnosticsController;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Class used to draw and manage the Graph Surface view.
 */
class GraphSurfaceView extends ImageView implements DiagnosticUpdateListener {
    /** The canvas backed by the bitmap that is shown as this view's background. */
    private Canvas mCanvas;

    /**
     * List order is draw order, so the buffer graph is painted after the bandwidth graph.
     */
    private final List<GraphPlotter> mGraphList = new ArrayList<>();

    private final BandwidthGraphPlotter mBandwidthPlotter;

    private final BufferGraphPlotter mBufferPlotter;

    private final DebugGraphViewConfig mDebugGraphViewConfig;

    /**
     * Draws a single frame on the canvas.
     *
     * @param canvas  the bitmap backing for this view.
     * @param dataCollector  the source of the diagnostic data to draw.
     *
     */
    private void drawLoop(@NonNull final Canvas canvas,
                          @NonNull final DiagnosticDataCollector dataCollector) {
        // CLEAR mode wipes every pixel of the previous frame, so old lines don't pile up under the
        // new ones.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        for (final GraphPlotter plotter : mGraphList) {
            plotter.draw(canvas, dataCollector);
        }
    }

    /**
     * Notification that diagnostic data points have been updated.
     */
    @Override
    public void diagnosticDataUpdated(@NonNull final DiagnosticDataCollector collector) {
        Preconditions.checkNotNull(collector, "collector");

        // Locking the canvas keeps updates from different threads from drawing into the shared
        // bitmap at the same time.
        synchronized (mCanvas) {
            drawLoop(mCanvas, collector);
            // The bitmap is the view's background, so invalidate is what makes the new frame
            // appear on screen.
            invalidate();
        }
    }

    public void init(final int measuredWidth, final int measuredHeight,
              final boolean runningInCompactView) {
        // The image layer is made fully transparent; only the background bitmap carries the
        // graphs.
        setImageAlpha(0);

        // The bandwidth origin is its bottom-left corner, given as fractions of the view size;
        // with width 1000, height 800 and x and y offsets of 0.1 and 0.9, it sits at (100, 720).
        final PointF bandwidthOrigin = new PointF(
                runningInCompactView ? measuredWidth *
                        mDebugGraphViewConfig.getCompactViewStartXOffset() :
                        measuredWidth * mDebugGraphViewConfig.getRegularViewStartXOffset(),
                runningInCompactView ? measuredHeight * mDebugGraphViewConfig.getCompactViewStartYOffset() :
                        measuredHeight * mDebugGraphViewConfig.getRegularViewStartYOffset());

        // Screen y grows downward, so the peak subtracts the graph height; with a height factor of
        // 0.3 and origin y 720, the peak y is 480.
        final PointF bandwidthPeak = new PointF(
                bandwidthOrigin.x + (runningInCompactView ? measuredWidth * mDebugGraphViewConfig.getCompactViewGraphWidthFactor() : measuredWidth),
                bandwidthOrigin.y - (runningInCompactView ? measuredHeight * mDebugGraphViewConfig.getCompactBandwidthGraphHeightFactor() : measuredHeight * mDebugGraphViewConfig.getRegularBandwidthGraphHeightFactor()));

        // The buffer graph's bottom edge is the bandwidth graph's top edge, so the two share a
        // border and the same left x.
        final PointF bufferOrigin = new PointF(bandwidthOrigin.x, bandwidthPeak.y);

        final PointF bufferPeak = new PointF(
                bandwidthPeak.x,
                bufferOrigin.y - (runningInCompactView ? measuredHeight * mDebugGraphViewConfig.getCompactBufferGraphHeightFactor() : measuredHeight * mDebugGraphViewConfig.getRegularBufferGraphHeightFactor()));

        // Initialize the bandwidth graph
        mBandwidthPlotter.init(bandwidthOrigin, bandwidthPeak, runningInCompactView);
        // Initialize the buffer graph
        mBufferPlotter.init(bufferOrigin, bufferPeak, runningInCompactView);

        mGraphList.add(mBandwidthPlotter);
        mGraphList.add(mBufferPlotter);

        // Create the surface
        final Bitmap bitmap =
                Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
        // Set the density to 0 (no density) so that Android does not scale the bitmap.
        bitmap.setDensity(0);
        // Drawing on this canvas writes straight into the bitmap that is set as the background
        // just below.
        mCanvas = new Canvas(bitmap);
        setBackground(new BitmapDrawable(getResources(), bitmap));
    }

    /**
     * Only the bandwidth graph has a configurable axis scale; the buffer graph is untouched.
     */
    public void setAxisScaleForBandWidth(@NonNull final DiagnosticsController.BandwidthScale bandwidthScale) {
        mBandwidthPlotter.setAxisScale(bandwidthScale);
    }

    public GraphSurfaceView(final Context context,
                     final BandwidthGraphPlotter bandwidthPlotter,
                     final BufferGraphPlotter bufferGraphPlotter,
                     final DebugGraphViewConfig debugGraphViewConfig) {
        super(context);
        Preconditions.checkNotNull(bandwidthPlotter, "bandwidthPlotter");
        mBandwidthPlotter = bandwidthPlotter;
        Preconditions.checkNotNull(bufferGraphPlotter, "bufferPlotter");
        mBufferPlotter = bufferGraphPlotter;
        Preconditions.checkNotNull(debugGraphViewConfig, "debugGraphViewConfig");
        mDebugGraphViewConfig = debugGraphViewConfig;
    }

    /**
     * Builds fresh plotters and uses the shared config instance.
     */
    public GraphSurfaceView(final Context context) {
        this(context,
             new BandwidthGraphPlotter(),
             new BufferGraphPlotter(),
             DebugGraphViewConfig.INSTANCE);
    }
}
