/*
 * Renders a live diagnostic graph on an Android Canvas: video and audio bitrate choices, measured
 * and average download rate, and markers for errors, buffering, CDN switches and manifest
 * refreshes. init must run first to size the plot and build every Paint. Each draw call then
 * derives the bitrate axis from the session's manifest once, draws the axis and key, and plots the
 * collector's data. All y placement goes through createPoint, which maps a kilobit rate to a pixel
 * row under the current linear, logarithmic or equally spaced scale. It uses the maxima, log
 * constants and index map that initForSession computes. The event markers reuse the x origin
 * produced while drawing the diagnostic points, so that step runs before them.
 */
package com.amazon.avod.playback.smoothstream.diagnostics;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.dash.quality.heuristic.FragmentType;
import com.amazon.avod.content.smoothstream.manifest.Manifest;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.content.smoothstream.manifest.VideoQualityLevel;
import com.amazon.avod.media.AudioStreamType;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.diagnostics.DiagnosticsController;
import com.amazon.avod.util.DataUnit;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Draws the bandwidth graph plot when the debug view is enabled.
 */
class BandwidthGraphPlotter extends GraphPlotter {
    /**
     * Kilobit headroom added above the highest video bitrate for each scale, so the top quality
     * level sits below the top of the graph. For example, 8000 kbps gives a linear top of 8500 and
     * a logarithmic or equally spaced top of 12000.
     */
    private static final int PADDING_ABOVE_MAX_BITRATE_KILOBITS_LINEAR = 500;
    private static final int PADDING_ABOVE_MAX_BITRATE_KILOBITS_LOGARITHMIC = 4000;
    private static final int PADDING_ABOVE_MAX_BITRATE_KILOBITS_EQUALLY_SPACED = 4000;
    /**
     * Pixel margins subtracted from the plotter height to get mLineGraphHeight. The bottom margin
     * is also passed to initBase and bounds the compact-view backdrop.
     */
    private static final int TOP_AXIS_MARGIN = 25;
    private static final int BOTTOM_AXIS_MARGIN = 40;
    /**
     * Length of each dash of a CDN switch marker; the gaps have the same length because the loop
     * steps by twice this value.
     */
    private static final float DOTTED_LINE_LENGTH = 15;
    /**
     * Fraction of the plotter height used as the stroke width of error and buffering bars and as
     * the radius of error dots.
     */
    private static final float THICK_STROKE_WIDTH_RATIO = 0.01f;
    private static final float CDN_TEXT_Y_AXIS_OFFSET = 60;
    private static final float CDN_TEXT_X_AXIS_OFFSET = 5;
    /**
     * Manifest refresh ticks start halfway up the line graph and extend upward by the y offset on
     * the next line.
     */
    private static final float MANIFEST_REFRESH_MARKER_POSITION_RATIO = 0.5f;
    private static final float MANIFEST_REFRESH_MARKER_Y_AXIS_OFFSET = 10;
    /**
     * Key labels. These three and BANDWIDTH are each 14 characters, so the padded values written
     * after them line up in the monospace key.
     */
    private static final String VIDEO_BITRATE = "Video Bitrate:";
    private static final String AUDIO_BITRATE = "Audio Bitrate:";
    private static final String BITRATE_CAP = "Cap:";
    private static final String BANDWIDTH = "Bandwidth:    ";
    /**
     * Legend entries for the resolution colors, in the same order and colors as
     * populateResolutionColorSchemeMap; every entry but the last carries a separator.
     */
    private static final String SUB_SD = VideoResolution.ResolutionBand.SUB_SD.name() + " ,";
    private static final String SD = VideoResolution.ResolutionBand.SD.name() + " ,";
    private static final String HD = VideoResolution.ResolutionBand.HD.name() + " ,";
    private static final String HD_1080P = VideoResolution.ResolutionBand.HD_1080P.name() + " ,";
    private static final String UHD =  "" + VideoResolution.ResolutionBand.ULTRA_HD.name();

    /**
     * Used by BandwidthGraphPlotter to have different behavior for private methods for
     * different type of data points.
     */
    public interface DataPointDrawer<T extends DataPoint> {
        /**
         * Draws one data point whose x pixel position drawDataPoints has already computed and
         * checked against the left edge of the graph.
         */
        void drawDataPoint(@Nonnull final Canvas canvas, @Nonnull final T dataPoint, final float xValue);
    }

    /**
     * Scale factor for the logarithmic scale, chosen so the logarithmic top bitrate lands exactly
     * mLineGraphHeight above the origin.
     */
    private double mHeightRatio;
    /**
     * Base-10 log of mMinBitrate; the logarithmic scale divides each rate's log by it.
     */
    private double mLogMin;
    /**
     * Active y scale. It selects the branch in createPoint and decides which maximum setAxisScale
     * copies into mMaxBitrate.
     */
    private DiagnosticsController.BandwidthScale mScale;

    /**
     * Drawable height of the graph in pixels: the plotter height less both axis margins.
     */
    private int mLineGraphHeight = 0;

    private Paint mBitratePoint = null;
    private Paint mUpgradeBitratePoint = null;
    private Paint mBaselineBitratePoint = null;
    private Paint mAudioBitratePoint = null;

    private Paint mBitrateLine = null;
    private Paint mBitrateCapLine = null;
    private Paint mUpgradeBitrateLine = null;
    private Paint mBaselineBitrateLine = null;
    private Paint mAudioBitrateLine = null;
    private Paint mAudioBitrateCapLine = null;
    private Paint mResolutionSchemeLine = null;
    private Paint mRectPaint = null;

    private Paint mBandwidthPoint = null;
    private Paint mBandwidthErrorPoint = null;
    private Paint mCdnSwitchedLine = null;
    private Paint mQoeTriggeredCdnSwitchedLine = null;
    private Paint mCdnSwitchedText = null;
    private Paint mBufferingPoint = null;
    private Paint mBandwidthLine = null;
    private Paint mManifestRefreshLine = null;

    private Paint mPlayHeadLine = null;
    private Paint mPlayHeadText = null;
    private Paint mResolutionPaint = null;

    /**
     * When set, the key shows only the bandwidth line and a translucent backdrop is drawn behind
     * the graph; mRectPaint exists only in this mode.
     */
    private boolean mIsCompactViewEnabled;

    /**
     * Video quality levels in the order getSortedQualityLevels gives; drawAxis draws one
     * horizontal label per entry.
     */
    private QualityLevel[] mSortedVideoQualityLevels;

    /**
     * Pixel distance from the origin to the first quality level's row. drawAxis sets it, and
     * getEquispacedScalePoint uses it to spread bitrates between label rows.
     */
    private float mSpaceBetweenYLabels;

    /**
     * Set once initForSession has built the axis data; nothing shown resets it, so the axis comes
     * from the first session drawn.
     */
    private boolean mInitForSession = false;

    /**
     * Series colors, reused for the resolution legend and the resolution color map.
     */
    private static final int COLOR_LIGHT_BULE = Color.rgb(62, 112, 166);
    private static final int COLOR_GOLD_YELLOW = Color.rgb(191, 157, 41);
    private static final int COLOR_DARK_PINK = Color.rgb(167, 27, 64);

    /**
     * Max bitrate on the y-axis for each scale, including the padding that saves room
     * between the top of the screen and the max bitrate on the y-axis.
     */
    private int mMaxBitrateLinear;
    private int mMaxBitrateLogarithmic;
    /**
     * Top of the y-axis in kilobits for the active scale, copied from one of the three maxima by
     * setAxisScale. Rates above it are clamped to it when plotted.
     */
    private int mMaxBitrate;
    /**
     * Floor for the logarithmic scale: three quarters of the lowest video or audio bitrate, in
     * kilobits.
     */
    private int mMinBitrate;

    /**
     * Cached max bitrate for equally spaced bandwidth.
     * The max bitrate = max encoding bitrate + the padding.
     */
    private int mMaxBitrateEqualSpacedBandwidth;

    /**
     * Count of video quality levels; the equally spaced scale divides the graph height into this
     * many steps plus one.
     */
    private int mNumQualityLevels;

    /**
     * Map the bitrate to its index in sorted quality levels
     * The max bitrate is always added to the y-axis with index that is the (highest index + 1) on the y-axis.
     */
    private final TreeMap<Integer, Integer> mBitrateIndexMap = new TreeMap<Integer, Integer>();

    /** Maps resolution to the color the should be used to display it in the debug view. */
    private final TreeMap<Integer, Integer> mResolutionColorSchemeMap =
            new TreeMap<Integer, Integer>();

    /** Maps bitrate to its Y value on the plot. */
    private final Map<Integer, Float> mBitrateYMap =
            new HashMap<Integer, Float>();

    /** Maps bitrate to its max resolution. */
    private final Map<Integer, Integer> mBitrateResolutionMap =
            new HashMap<Integer, Integer>();

    /**
     * Set in init from the plotter height.
     */
    private float thickStrokeWidth;

    /**
     * Error marker: a translucent full-height vertical bar at the error time, plus a dot at the
     * error's bitrate. The bitrate is clamped to mMaxBitrate so a very high rate stays on the
     * graph.
     */
    private final DataPointDrawer<ErrorDataPoint> mBandwidthErrorDataDrawer =
            new DataPointDrawer<ErrorDataPoint>() {
                @Override
                public void drawDataPoint(@Nonnull final Canvas canvas,
                                          @Nonnull final ErrorDataPoint errorDataPoint,
                                          final float xValue) {
                    float yValue = BandwidthGraphPlotter.this.mOrigin.y - BandwidthGraphPlotter.this.mLineGraphHeight;

                    canvas.drawLine(xValue, BandwidthGraphPlotter.this.mOrigin.y, xValue, yValue,
                            BandwidthGraphPlotter.this.mBandwidthErrorPoint);

                    final long errorBitrateInKiloBits = (long) DataUnit.BITS.toKiloBits(errorDataPoint.getBitrate());
                    final float errorBandwidthPointYValue = Math.min(BandwidthGraphPlotter.this.mMaxBitrate, errorBitrateInKiloBits);
                    final PointF errorLocation = createPoint(xValue, errorBandwidthPointYValue);
                    canvas.drawCircle(xValue, errorLocation.y, BandwidthGraphPlotter.this.thickStrokeWidth, BandwidthGraphPlotter.this.mBandwidthErrorPoint);
                }
            };

    /**
     * Buffering marker: a translucent full-height vertical bar at the time of the event.
     */
    private final DataPointDrawer<BufferingDataPoint> mBufferingDataDrawer =
            new DataPointDrawer<BufferingDataPoint>() {
                @Override
                public void drawDataPoint(@Nonnull final Canvas canvas,
                                          @Nonnull final BufferingDataPoint bufferingDataPoint,
                                          final float xValue) {
                    final float yValue = BandwidthGraphPlotter.this.mOrigin.y - BandwidthGraphPlotter.this.mLineGraphHeight;

                    canvas.drawLine(xValue, BandwidthGraphPlotter.this.mOrigin.y, xValue, yValue,
                            BandwidthGraphPlotter.this.mBufferingPoint);
                }
            };

    /**
     * CDN switch marker: a dashed vertical line from the x-axis to the top of the graph, red when
     * the failover rule id is "qoe" and white otherwise.
     */
    private final DataPointDrawer<CdnSwitchedDataPoint> mCdnSwitchedDataDrawer =
            new DataPointDrawer<CdnSwitchedDataPoint>() {
                @Override
                public void drawDataPoint(@Nonnull final Canvas canvas,
                                          @Nonnull final CdnSwitchedDataPoint cdnSwitchedDataPoint,
                                          final float xValue) {
                    final float startYValue = BandwidthGraphPlotter.this.mOrigin.y;

                    // Draw line
                    final boolean isQoeTriggeredFailover =
                            "qoe".equals(cdnSwitchedDataPoint.getFailoverRuleId());
                    float yValue = startYValue;
                    // Dashes start at the origin and continue while the dash start is still below
                    // the graph top. On a 310-pixel graph, dashes start every 30 pixels up to 300,
                    // so the last one reaches 315 and extends 5 pixels past the top.
                    while (yValue > BandwidthGraphPlotter.this.mOrigin.y - BandwidthGraphPlotter.this.mLineGraphHeight) {
                        if (isQoeTriggeredFailover) {
                            canvas.drawLine(xValue, yValue, xValue, yValue - DOTTED_LINE_LENGTH,
                                    BandwidthGraphPlotter.this.mQoeTriggeredCdnSwitchedLine);
                        } else {
                            canvas.drawLine(xValue, yValue, xValue, yValue - DOTTED_LINE_LENGTH,
                                    BandwidthGraphPlotter.this.mCdnSwitchedLine);
                        }
                        yValue = yValue - (2 * DOTTED_LINE_LENGTH);
                    }
                }
            };

    /**
     * Manifest refresh marker: a short green tick starting at half the graph height.
     */
    private final DataPointDrawer<ManifestRefreshDataPoint> mManifestRefreshDataDrawer =
            new DataPointDrawer<ManifestRefreshDataPoint>() {
                @Override
                public void drawDataPoint(@Nonnull final Canvas canvas,
                                          @Nonnull final ManifestRefreshDataPoint cdnSwitchedDataPoint,
                                          final float xValue) {
                    final float startYValue = BandwidthGraphPlotter.this.mOrigin.y - (MANIFEST_REFRESH_MARKER_POSITION_RATIO * BandwidthGraphPlotter.this.mLineGraphHeight);

                    // Draw marker line
                    canvas.drawLine(xValue, startYValue, xValue, startYValue - MANIFEST_REFRESH_MARKER_Y_AXIS_OFFSET, BandwidthGraphPlotter.this.mManifestRefreshLine);
                }
            };

    @Override
    public void draw(@Nonnull final Canvas mainCanvas, @Nonnull final DiagnosticDataCollector dataCollector) {
        // initForSession always returns true here, so every call draws. The axis is drawn before
        // the data because drawAxis sets mSpaceBetweenYLabels, which the equally spaced scale
        // reads when placing data points.
        if (!initForSession(dataCollector.getContext())) {
            return;
        }
        drawAxis(mainCanvas, dataCollector.getVideoFragmentQualityCounter());
        drawKey(mainCanvas, dataCollector);
        drawData(mainCanvas, dataCollector);
    }

    @Override
    public void init(final PointF screenDimension, final PointF origin, final boolean isCompactViewEnabled) {
        // initBase is called before getHeight is read below. The Paints built here also read the
        // base class's mMediumStrokeWidth. Every Paint starts null, so nothing can be drawn until
        // init has run.
        super.initBase(screenDimension, origin, BOTTOM_AXIS_MARGIN);
        mIsCompactViewEnabled = isCompactViewEnabled;
        // For example, a plotter 400 pixels tall leaves 400 - (25 + 40) = 335 pixels for the plot.
        mLineGraphHeight = getHeight() - (TOP_AXIS_MARGIN + BOTTOM_AXIS_MARGIN);
        final Integer bitrateLineColor = COLOR_LIGHT_BULE;
        final Integer baselineAndCdnSwitchedLineColor = COLOR_GOLD_YELLOW;
        final Integer audioLineColor = COLOR_DARK_PINK;

        // For example, 1% of a 400-pixel height gives 4-pixel error and buffering bars.
        thickStrokeWidth = getHeight() * THICK_STROKE_WIDTH_RATIO;

        mBitratePoint = new Paint();
        mBitratePoint.setColor(Color.RED);
        mBitratePoint.setStyle(Style.FILL_AND_STROKE);
        mUpgradeBitratePoint = new Paint();
        mUpgradeBitratePoint.setColor(bitrateLineColor);
        mUpgradeBitratePoint.setStyle(Style.FILL_AND_STROKE);
        mBaselineBitratePoint = new Paint();
        mBaselineBitratePoint.setColor(baselineAndCdnSwitchedLineColor);
        mBaselineBitratePoint.setStyle(Style.FILL_AND_STROKE);
        mAudioBitratePoint = new Paint();
        mAudioBitratePoint.setColor(audioLineColor);
        mAudioBitratePoint.setStyle(Style.FILL_AND_STROKE);

        // These line Paints also carry the monospace text settings that drawKey uses, so each key
        // entry is written in its series' color.
        mBitrateLine = new Paint();
        mBitrateLine.setColor(Color.RED);
        mBitrateLine.setTypeface(Typeface.MONOSPACE);
        mBitrateLine.setTextSize(16);
        mBitrateCapLine = new Paint();
        mBitrateCapLine.setColor(Color.BLUE);
        mBitrateCapLine.setTypeface(Typeface.MONOSPACE);
        mBitrateCapLine.setTextSize(16);
        mUpgradeBitrateLine = new Paint();
        mUpgradeBitrateLine.setColor(bitrateLineColor);
        mUpgradeBitrateLine.setTextSize(16);
        mBaselineBitrateLine = new Paint();
        mBaselineBitrateLine.setColor(baselineAndCdnSwitchedLineColor);
        mBaselineBitrateLine.setTextSize(16);
        mAudioBitrateLine = new Paint();
        mAudioBitrateLine.setColor(audioLineColor);
        mAudioBitrateLine.setTypeface(Typeface.MONOSPACE);
        mAudioBitrateLine.setTextSize(16);
        mAudioBitrateCapLine = new Paint();
        mAudioBitrateCapLine.setColor(Color.CYAN);
        mAudioBitrateCapLine.setTypeface(Typeface.MONOSPACE);
        mAudioBitrateCapLine.setTextSize(16);

        // Alpha 128 of 255 makes the markers half transparent, so the bitrate lines and points
        // beneath them stay visible.
        mBandwidthPoint = new Paint();
        mBandwidthPoint.setColor(Color.YELLOW);
        mBandwidthPoint.setAlpha(128);
        mBandwidthPoint.setStyle(Style.FILL_AND_STROKE);
        mBandwidthErrorPoint = new Paint();
        mBandwidthErrorPoint.setColor(Color.MAGENTA);
        mBandwidthErrorPoint.setAlpha(128);
        mBandwidthErrorPoint.setStrokeWidth(thickStrokeWidth);
        mBandwidthErrorPoint.setStyle(Style.FILL_AND_STROKE);
        mBufferingPoint = new Paint();
        mBufferingPoint.setColor(Color.CYAN);
        mBufferingPoint.setAlpha(128);
        mBufferingPoint.setStrokeWidth(thickStrokeWidth);
        mBandwidthLine = new Paint();
        mBandwidthLine.setColor(Color.YELLOW);
        mBandwidthLine.setStrokeWidth(2);
        mBandwidthLine.setTypeface(Typeface.MONOSPACE);
        mBandwidthLine.setTextSize(16);

        mCdnSwitchedLine = new Paint();
        mCdnSwitchedLine.setColor(Color.WHITE);
        mCdnSwitchedLine.setAlpha(128);
        mCdnSwitchedLine.setStyle(Style.FILL_AND_STROKE);
        mCdnSwitchedLine.setStrokeWidth(mMediumStrokeWidth);

        mQoeTriggeredCdnSwitchedLine = new Paint();
        mQoeTriggeredCdnSwitchedLine.setColor(Color.RED);
        mQoeTriggeredCdnSwitchedLine.setAlpha(128);
        mQoeTriggeredCdnSwitchedLine.setStyle(Style.FILL_AND_STROKE);
        mQoeTriggeredCdnSwitchedLine.setStrokeWidth(mMediumStrokeWidth);

        mCdnSwitchedText = new Paint();
        mCdnSwitchedText.setColor(Color.WHITE);
        mCdnSwitchedText.setAlpha(255);
        mCdnSwitchedText.setStrokeWidth(2);
        mCdnSwitchedText.setTextSize(16);

        this.mManifestRefreshLine = new Paint();
        this.mManifestRefreshLine.setColor(Color.GREEN);
        this.mManifestRefreshLine.setStrokeWidth(mMediumStrokeWidth);

        mPlayHeadLine = new Paint();
        mPlayHeadLine.setColor(Color.GREEN);
        mPlayHeadLine.setStrokeWidth(mMediumStrokeWidth);
        mPlayHeadText = new Paint();
        mPlayHeadText.setColor(Color.GREEN);
        mPlayHeadText.setTextSize(16);
        mPlayHeadText.setTextAlign(Align.CENTER);

        mResolutionPaint = new Paint();
        mResolutionPaint.setTextSize(14f);
        mResolutionPaint.setTextAlign(Align.RIGHT);

        mResolutionSchemeLine = new Paint();
        mResolutionSchemeLine.setStrokeWidth(mMediumStrokeWidth);
        mResolutionSchemeLine.setTypeface(Typeface.MONOSPACE);
        mResolutionSchemeLine.setTextSize(16);

        // The backdrop Paint is created only in compact view; drawAxis uses it only under the same
        // flag.
        if (this.mIsCompactViewEnabled) {
            mRectPaint = new Paint();
            mRectPaint.setColor(Color.BLACK);
            mRectPaint.setAlpha(100);
            mRectPaint.setStyle(Style.FILL);
        }
    }

    /**
     * Create the bitrate index map based on the sorted quality levels
     *
     * @param sortedQualityLevels sorted quality levels
     */
    private void createBitrateIndexMap(final QualityLevel[] sortedQualityLevels) {
        // Indexes start at 1 so that index 0 corresponds to the origin row. For example, levels of
        // 500, 1000 and 2000 kbps map to 1, 2 and 3. Levels that truncate to the same kilobit
        // value share one key, which keeps the later index.
        mBitrateIndexMap.clear();
        for (int i = 0;  i < sortedQualityLevels.length; i++) {
            mBitrateIndexMap.put((int) DataUnit.BITS.toKiloBits(sortedQualityLevels[i].getBitrate()), i + 1);
        }
        // Add mMaxBitrate to the y-axis
        mBitrateIndexMap.put(mMaxBitrate, mNumQualityLevels + 1);
    }

    /**
     * Maps a kilobit rate to a pixel point; y decreases upward from mOrigin.y. Linear takes a
     * fraction of mMaxBitrateLinear, so 4250 of 8500 kbps lands halfway up. Logarithmic uses
     * ((log10(rate) / mLogMin) - 1) * mHeightRatio, which is 0 at mMinBitrate and 1 at
     * mMaxBitrateLogarithmic. Equally spaced delegates to getEquispacedScalePoint.
     */
    private PointF createPoint(final float x, final float bitrate) {
        switch (mScale) {
            case LINEAR:
                return new PointF(x, mOrigin.y - ((bitrate / mMaxBitrateLinear) * mLineGraphHeight));
            case LOGARITHMIC:
                return new PointF(x, (float) (mOrigin.y - (((Math.log10(bitrate) / mLogMin) - 1) * mLineGraphHeight * mHeightRatio)));
            case EQUISPACED:
                return getEquispacedScalePoint(x, bitrate);
            default:
                return null;
        }
    }

    /**
     * Draws the base axes up to mMaxBitrate, then one dashed label row per video quality level.
     * Each row shows the level's kilobit rate, its share of the counted fragments and its
     * resolution height, colored by band. It also refills mBitrateYMap on every frame.
     */
    private void drawAxis(final Canvas mainCanvas, final VideoFragmentQualityCounter videoFragmentQualityCounter) {
        super.drawAxis(mainCanvas, mMaxBitrate, mLineGraphHeight);

        // The compact-view backdrop covers the whole plotter area, starting 50 pixels left of the
        // origin so the y labels are included.
        if (mIsCompactViewEnabled) {
            mainCanvas.drawRect(
                    mOrigin.x - 50.0F,
                    mOrigin.y + BOTTOM_AXIS_MARGIN - getHeight(),
                    mOrigin.x - 50.0F + getWidth(),
                    mOrigin.y + BOTTOM_AXIS_MARGIN,
                    mRectPaint);
        }

        final QualityLevel[] sortedQualityLevels = mSortedVideoQualityLevels;
        final int totalSampleCount = videoFragmentQualityCounter.getTotalSampleCount();
        for (final QualityLevel qualityLevel : sortedQualityLevels) {
            final PointF point = createPoint(mOrigin.x, DataUnit.BITS.toKiloBits(qualityLevel.getBitrate()));
            mBitrateYMap.put((int) DataUnit.BITS.toKiloBits(qualityLevel.getBitrate()), point.y);

            // Looked up by the same kilobit key that initForSession used. Every sorted level has
            // an entry because that map was built from the same array.
            final int resolution = mBitrateResolutionMap.get((int) DataUnit.BITS.toKiloBits(qualityLevel.getBitrate()));
            final int sampleCount = videoFragmentQualityCounter.getSampleCountForBitrate(qualityLevel.getBitrate());

            String sampleCountToDraw;
            // With no samples yet, the percentage would divide by zero, so a placeholder is drawn
            // instead.
            if (totalSampleCount <= 0) {
                sampleCountToDraw = " No data. ";
            } else {
                // The percentage is an integer rounded down: 30 of 120 samples gives " 30(25%) ".
                // The resolution height is then appended in parentheses.
                sampleCountToDraw = String.format(Locale.US, " %d(%d%%) ", sampleCount, 100 * sampleCount / totalSampleCount);
            }
            final StringBuilder sampleCountStringBuilder = new StringBuilder().append(sampleCountToDraw);
            sampleCountStringBuilder.append("(").append(String.valueOf(resolution)).append(")");
            drawHorizontalAxis(mainCanvas, point, String.valueOf((int) DataUnit.BITS.toKiloBits(qualityLevel.getBitrate())),
                    sampleCountStringBuilder.toString(), mLightAxisPaint, getResolutionPaint(resolution));
        }
        // Make dashed line between labels same length as dashed line between axis and labels
        mSpaceBetweenYLabels = mOrigin.y - mBitrateYMap.get((int) DataUnit.BITS.toKiloBits(sortedQualityLevels[0].getBitrate()));
    }

    private void drawBandwidthErrorDataPoints(final Canvas mainCanvas,
                                              final DiagnosticDataCollector dataCollector,
                                              final TimeSpan playbackPositionTimeSpan,
                                              final long minTimeStamp) {
        final TreeSet<ErrorDataPoint> errorDataPoints = dataCollector.getErrorDataPoints();
        drawDataPoints(mainCanvas, errorDataPoints, playbackPositionTimeSpan, minTimeStamp, mBandwidthErrorDataDrawer);
    }

    private void drawBufferingDataPoints (final Canvas mainCanvas,
                                          final DiagnosticDataCollector dataCollector,
                                          final TimeSpan playbackPositionTimeSpan,
                                          final long minTimeStamp) {
        final TreeSet<BufferingDataPoint> bufferingDataPoints = dataCollector.getBufferingDataPoints();
        drawDataPoints(mainCanvas, bufferingDataPoints, playbackPositionTimeSpan, minTimeStamp, mBufferingDataDrawer);
    }

    /**
     * After the dashed markers, writes the old and new CDN of the latest switch, taken from last()
     * of the sorted set, near the top left of the graph. The set is locked again for this read.
     */
    private void drawCdnSwitchedDataPoints (final Canvas mainCanvas,
                                            final DiagnosticDataCollector dataCollector,
                                            final TimeSpan playbackPositionTimeSpan,
                                            final long minTimeStamp) {
        final TreeSet<CdnSwitchedDataPoint> cdnSwitchedDataPoints =
                dataCollector.getCdnSwitchedDataPoints();
        drawDataPoints(mainCanvas, cdnSwitchedDataPoints, playbackPositionTimeSpan, minTimeStamp, mCdnSwitchedDataDrawer);

        // Display text indicating the last CDN switch
        synchronized (cdnSwitchedDataPoints) {
            if (!cdnSwitchedDataPoints.isEmpty()) {
                final PointF textLocation = new PointF(mOrigin.x + CDN_TEXT_X_AXIS_OFFSET,
                        mOrigin.y - mLineGraphHeight + CDN_TEXT_Y_AXIS_OFFSET);
                mainCanvas.drawText(
                        "Old CDN: " + cdnSwitchedDataPoints.last().getOldCdn() + " -> " +
                                "New CDN: " + cdnSwitchedDataPoints.last().getNewCdn(),
                        textLocation.x, textLocation.y, mCdnSwitchedText);
            }
        }
    }

    /**
     * Order matters. drawDiagnosticPoints returns the timestamp that becomes the left edge of the
     * x-axis, and every marker, label and the play head use it. Markers are drawn after the series
     * so they lie on top.
     */
    private void drawData(final Canvas mainCanvas, final DiagnosticDataCollector dataCollector) {
        final TimeSpan playbackPositionTimeSpan = new TimeSpan(dataCollector.getPlayHeadInNanos());
        final long minTimeStamp = drawDiagnosticPoints(mainCanvas, dataCollector, playbackPositionTimeSpan);

        drawBandwidthErrorDataPoints(mainCanvas, dataCollector, playbackPositionTimeSpan, minTimeStamp);
        drawBufferingDataPoints(mainCanvas, dataCollector, playbackPositionTimeSpan, minTimeStamp);
        drawCdnSwitchedDataPoints(mainCanvas, dataCollector, playbackPositionTimeSpan, minTimeStamp);
        drawManifestRefreshDataPoints(mainCanvas, dataCollector, playbackPositionTimeSpan, minTimeStamp);

        drawLabels(mainCanvas, minTimeStamp);

        // The play head is clamped to the left edge, so a position earlier than the first shown
        // point still draws at mFirstXLocation. Its time is written centered, 3 pixels above the
        // graph top.
        final float x = Math.max(mFirstXLocation, getXLocationFromTimeStamp(playbackPositionTimeSpan, minTimeStamp));
        mainCanvas.drawLine(x, mOrigin.y, x, mOrigin.y - mLineGraphHeight, mPlayHeadLine);
        mainCanvas.drawText(playbackPositionTimeSpan.toString(), x, mOrigin.y - mLineGraphHeight - 3, mPlayHeadText);
    }

    /**
     * Generic method for drawing data points on the graph
     *
     * @param mainCanvas The canvas to draw on, from the view
     * @param dataPointSet The raw data points to be rendered
     * @param playbackPositionTimeSpan timespan marking current location of reader in graph
     * @param minTimeStamp Minimum time stamp of the data points
     * @param dataDrawer Used to render to the data points on the graph
     */
    private <T extends DataPoint> void drawDataPoints(final Canvas mainCanvas,
                                                      final TreeSet<T> dataPointSet,
                                                      final TimeSpan playbackPositionTimeSpan,
                                                      final long minTimeStamp,
                                                      final DataPointDrawer<T> dataDrawer) {
        // The collector's set is locked while it is walked, so writers that synchronize on the
        // same set cannot change it during iteration.
        synchronized (dataPointSet) {
            if (!dataPointSet.isEmpty()) {
                // findStartingIterator picks where the walk begins. Points whose x is not past
                // mFirstXLocation are still iterated but not drawn.
                final Iterator<? extends DataPoint> iterator = findStartingIterator(dataPointSet, playbackPositionTimeSpan);
                while (iterator.hasNext()) {
                    final DataPoint dataPoint = iterator.next();
                    final float xValue = getXLocationFromTimeStamp(dataPoint.getTimeStamp(), minTimeStamp);
                    // We need to make sure the iterator has moved to the front of the
                    // graph before we start drawing. It starts drawing when the data point is later than the first x location
                    if (xValue > mFirstXLocation) {
                        dataDrawer.drawDataPoint(mainCanvas, (T) dataPoint, xValue);
                    }
                }
            }
        }
    }

    /**
     * Draws the all line segments and points of diagnostic graph plotter.
     *
     * @param mainCanvas  the canvas
     * @param dataCollector the diagnostic data points
     * @param playbackPositionTimeSpan  the time span
     * @return the minimum timestamp
     */
    private long drawDiagnosticPoints(final Canvas mainCanvas,
                                      final DiagnosticDataCollector dataCollector,
                                      final TimeSpan playbackPositionTimeSpan) {
        // Each series keeps its own previous point, so a line joins only points of the same
        // series; a baseline point is never joined to an upgrade point. Returns the first iterated
        // point's timestamp in milliseconds as the x origin, or 0 when the set is empty.
        final TreeSet<DiagnosticDataPoint> dataPointSet = dataCollector.getDiagnosticDataPoints();
        synchronized (dataPointSet) {
            if (!dataPointSet.isEmpty()) {
                final Iterator<DiagnosticDataPoint> iterator = findStartingIterator(dataPointSet, playbackPositionTimeSpan);
                DiagnosticDataPoint dataPoint = iterator.next();

                PointF previousPoint = null;
                PointF previousUpgradePoint = null;
                PointF previousBaselinePoint = null;
                PointF previousBwPoint = null;
                PointF previousAvgBwPoint = null;
                PointF previousAudioPoint = null;

                final long minTimeStamp = dataPoint.getTimeStamp().getTotalMilliseconds();
                while (iterator.hasNext()) {
                    final long bandwidth = dataPoint.getDownloadRate();
                    final long avgBandwidth = dataPoint.getAverageDownloadRate();
                    final float xValue = getXLocationFromTimeStamp(dataPoint.getTimeStamp(), minTimeStamp);
                    // A video point extends one of three bitrate series, chosen by fragment type,
                    // plus both bandwidth series. An audio point extends only the audio series.
                    // Other stream types are skipped.
                    switch (dataPoint.getStreamType()) {
                        case VIDEO:
                            final FragmentType fragmentType = dataPoint.getFragmentType();
                            switch (fragmentType) {
                                case UPGRADE:
                                    previousUpgradePoint = drawLineSegment(mainCanvas, xValue,
                                            previousUpgradePoint, dataPoint.getBitrate(),
                                            mUpgradeBitrateLine, mUpgradeBitratePoint);
                                    break;
                                case BASELINE:
                                    previousBaselinePoint = drawLineSegment(mainCanvas, xValue,
                                            previousBaselinePoint, dataPoint.getBitrate(),
                                            mBaselineBitrateLine, mBaselineBitratePoint);
                                    break;
                                default:
                                    previousPoint = drawLineSegment(mainCanvas, xValue,
                                            previousPoint, dataPoint.getBitrate(),
                                            mBitrateLine, mBitratePoint);
                                    break;
                            }
                            // The measured download rate is drawn as dots only (null line Paint),
                            // and the average rate as a line only (null point Paint).
                            previousBwPoint = drawLineSegment(mainCanvas, xValue,
                                    previousBwPoint, bandwidth, null, mBandwidthPoint);
                            previousAvgBwPoint = drawLineSegment(mainCanvas, xValue,
                                    previousAvgBwPoint, avgBandwidth, mBandwidthLine, null);
                            break;
                        case AUDIO:
                            previousAudioPoint = drawLineSegment(mainCanvas, xValue,
                                    previousAudioPoint, dataPoint.getBitrate(),
                                    mAudioBitrateLine, mAudioBitratePoint);
                            break;
                        default:
                            break;
                    }
                    dataPoint = iterator.next();
                }
                return minTimeStamp;
            }
        }
        return 0;
    }

    /**
     * Writes the key in the top-left corner: the latest download rate, then, unless compact view
     * is on, the latest video and audio bitrates with their caps and the resolution color legend.
     * Values come from the newest matching points, found by walking the set from its end.
     */
    private void drawKey(final Canvas mainCanvas, final DiagnosticDataCollector dataCollector) {

        Optional<String> videoBitrateCap = Optional.absent();
        Optional<String> audioBitrateCap = Optional.absent();
        String bandwidth = BANDWIDTH;
        String videoBitrate = VIDEO_BITRATE;
        String audioBitrate = AUDIO_BITRATE;

        final TreeSet<DiagnosticDataPoint> dataPointSet = dataCollector.getDiagnosticDataPoints();
        synchronized (dataPointSet) {
            if (!dataPointSet.isEmpty()) {
                final DiagnosticDataPoint dataPoint = dataPointSet.last();
                // The download rate is divided by 1000 and right-aligned in 8 columns, so 4500000
                // is written as "    4500" followed by " kbps".
                bandwidth = String.format(Locale.US, "%s %s kbps", BANDWIDTH, this.padLeft(dataPoint.getDownloadRate() / 1000, 8));
                for (final DiagnosticDataPoint point : dataPointSet.descendingSet()) {
                    if (point.getStreamType() != StreamType.VIDEO) {
                        continue;
                    }
                    // Bitrates are printed as the point reports them, without unit conversion,
                    // padded to 8 columns.
                    videoBitrate = String.format(Locale.US, "%s %s", VIDEO_BITRATE, this.padLeft(point.getBitrate(), 8));
                    // A video cap appears only when the point has one, and its description falls
                    // back to "Unknown". For audio, only the cap description is shown, and it is
                    // present whenever an audio point exists.
                    if (point.getBitrateCap().isPresent()) {
                        videoBitrateCap = Optional.of(String.format(
                                Locale.US, " (%s%s - %s)", BITRATE_CAP, this.padLeft(point.getBitrateCap().get(), 8),
                                point.getBitrateCapDescription().or("Unknown")));
                    }
                    break;
                }
                for (final DiagnosticDataPoint point : dataPointSet.descendingSet()) {
                    if (point.getStreamType() != StreamType.AUDIO) {
                        continue;
                    }
                    audioBitrate = String.format(Locale.US, "%s %s", AUDIO_BITRATE, this.padLeft(point.getBitrate(), 8));
                    audioBitrateCap = Optional.of(String.format(Locale.US, " (%s)",
                            point.getBitrateCapDescription().or("Unknown")));
                    break;
                }
            }
        }
        // Rows stack downward from 20 pixels below the graph top, each moved down by the measured
        // height of the text above it.
        final PointF labelOffset = new PointF(mOrigin.x + 5.0F, mOrigin.y - mLineGraphHeight + 20.0F);
        final PointF bandwidthDimension = writeText(mainCanvas, bandwidth, labelOffset, mBandwidthLine);
        labelOffset.y += bandwidthDimension.y;

        if (!mIsCompactViewEnabled) {
            final float baseX = mOrigin.x + 5.0F;
            labelOffset.x = baseX;
            final PointF videoBitrateDimension = writeText(mainCanvas, videoBitrate, labelOffset, mBitrateLine);
            //offset for cap text
            labelOffset.x +=  videoBitrateDimension.x;

            // The row height is the taller of the bitrate text and its cap text, so the next row
            // clears both.
            float extraYOffset = videoBitrateDimension.y;
            //draw cap
            final PointF cap;
            if (videoBitrateCap.isPresent()) {
                cap = writeText(mainCanvas, videoBitrateCap.get(), labelOffset, mBitrateCapLine);
                extraYOffset = Math.max(cap.y, videoBitrateDimension.y);
            }

            labelOffset.y += extraYOffset;
            labelOffset.x = baseX;
            final PointF audioBitrateDimension = writeText(mainCanvas, audioBitrate, labelOffset, mAudioBitrateLine);
            labelOffset.x += audioBitrateDimension.x;
            if (audioBitrateCap.isPresent()) {
                writeText(mainCanvas, audioBitrateCap.get(), labelOffset, mAudioBitrateLine);
            }

            labelOffset.y += Math.max(audioBitrateDimension.y, videoBitrateDimension.y);
            labelOffset.x = baseX;
            // The shared Paint is recolored before each legend entry, and each entry starts where
            // the previous one ended.
            mResolutionSchemeLine.setColor(Color.CYAN);
            labelOffset.x += writeText(mainCanvas, SUB_SD, labelOffset, mResolutionSchemeLine).x;
            mResolutionSchemeLine.setColor(COLOR_GOLD_YELLOW);
            labelOffset.x += writeText(mainCanvas, SD, labelOffset, mResolutionSchemeLine).x;
            mResolutionSchemeLine.setColor(Color.RED);
            labelOffset.x += writeText(mainCanvas, HD, labelOffset, mResolutionSchemeLine).x;
            mResolutionSchemeLine.setColor(Color.GREEN);
            labelOffset.x += writeText(mainCanvas, HD_1080P, labelOffset, mResolutionSchemeLine).x;
            mResolutionSchemeLine.setColor(COLOR_DARK_PINK);
            labelOffset.x += writeText(mainCanvas, UHD, labelOffset, mResolutionSchemeLine).x;
        }
    }

    /**
     * Writes 10 time labels along the x-axis, 30 seconds apart, starting at minTimeStamp. They are
     * spread evenly over the plotter width less 55 pixels, so a 1055-pixel width puts them 100
     * pixels apart.
     */
    private void drawLabels(final Canvas mainCanvas, final long minTimeStamp) {
        final int numTimeLabels = 10;
        final int labelTimeSpanInSeconds = 30;

        PointF x1Y0 = new PointF(mOrigin.x, mOrigin.y);

        Long currentTimeMillis = minTimeStamp;
        for (int i = 0; i < numTimeLabels; i += 1) {
            drawXAxisLabel(mainCanvas, x1Y0, TimeSpan.fromMilliseconds(currentTimeMillis).toString(TimeUnit.MILLISECONDS), mXAxisTextPaint);
            currentTimeMillis += labelTimeSpanInSeconds * 1000;
            x1Y0 = new PointF(x1Y0.x + ((getWidth() - 50 - 5.0F) / numTimeLabels), x1Y0.y);
        }
    }

    /**
     * Plots one sample. It converts bits per second to kilobits and clamps to mMaxBitrate, so
     * 9,000,000 bps with a top of 8500 is drawn at 8500. It draws a dot when pointStyle is given,
     * and a line from prevPoint when lineStyle and a previous point both exist. The returned point
     * is what the caller passes back as prevPoint next time.
     */
    private PointF drawLineSegment(@Nonnull final Canvas mainCanvas,
            final float xValue, final PointF prevPoint, final long bps,
            @Nullable final Paint lineStyle, @Nullable final Paint pointStyle) {
        final long bwPointInKbps = (long) DataUnit.BITS.toKiloBits(bps);
        final PointF point = createPoint(xValue, Math.min(mMaxBitrate, bwPointInKbps));
        if (pointStyle != null) {
            mainCanvas.drawCircle(point.x, point.y, mMediumStrokeWidth, pointStyle);
        }

        if (lineStyle != null && prevPoint != null) {
            mainCanvas.drawLine(prevPoint.x, prevPoint.y, point.x, point.y, lineStyle);
        }
        return point;
    }

    private void drawManifestRefreshDataPoints(final Canvas mainCanvas,
                                               final DiagnosticDataCollector dataCollector,
                                               final TimeSpan playbackPositionTimeSpan,
                                               final long minTimeStamp) {
        // Fails fast with the message "collector" before the manifest refresh points are read.
        Preconditions.checkNotNull(dataCollector, "collector");
        final TreeSet<ManifestRefreshDataPoint> manifestRefreshEventDataPoints =
                dataCollector.getManifestRefreshDataPoints();

        drawDataPoints(mainCanvas, manifestRefreshEventDataPoints, playbackPositionTimeSpan, minTimeStamp, this.mManifestRefreshDataDrawer);
    }

    /**
     * Used with "Equispaced Bandwidth" option to get the appropriate Y value
     * based on the x and Y location
     *
     * @param xValue The x value of the location on the screen.
     * @param bitrate The bitrate from the data point.
     * @return The appropriate point on the Y axis given the bitrate and with the X location.
     */
    private PointF getEquispacedScalePoint(final float xValue, final float bitrate) {
        // Finds the nearest labeled kilobit rates at or below and at or above the rate; the rate
        // is truncated to an int for the lookup.
        final Entry<Integer, Integer> mappedEntryFloor = mBitrateIndexMap.floorEntry((int) bitrate);
        final Entry<Integer, Integer> mappedEntryCeiling = mBitrateIndexMap.ceilingEntry((int) bitrate);
        final Integer mappedIndex;
        // The rate snaps to whichever neighbour is closer, and a tie goes to the ceiling. With
        // levels 500, 1000 and 2000 kbps (indexes 1 to 3) and a top of 6000 (index 4), 1400 kbps
        // is 400 from 1000 and 600 from 2000, so it takes index 2.
        if (mappedEntryFloor != null && mappedEntryCeiling != null) {
            mappedIndex = Math.abs(bitrate - mappedEntryFloor.getKey()) < Math.abs(bitrate - mappedEntryCeiling.getKey()) ?
                    mappedEntryFloor.getValue() : mappedEntryCeiling.getValue();
        } else if (mappedEntryFloor != null || mappedEntryCeiling != null) {
            mappedIndex = mappedEntryFloor != null ? mappedEntryFloor.getValue() : mappedEntryCeiling.getValue();
        } else {
            mappedIndex = 0;
        }
        // The row is index / (levels + 1) of the graph height. Index 2 of 4 steps on a 335-pixel
        // graph sits 167.5 pixels above the origin.
        final float yValue = (mappedIndex / (float) (mNumQualityLevels + 1)) * mLineGraphHeight;
        final float pointY = mOrigin.y - yValue;

        // Without a floor entry, a bitrate of 0 is used as the floor; without a ceiling entry, the floor is used
        Entry<Integer, Integer> floorEntry = mappedEntryFloor;
        if (floorEntry == null) {
            final TreeMap<Integer, Integer> tempTree = new TreeMap<Integer, Integer>();
            tempTree.put(0, 0);
            floorEntry = tempTree.firstEntry();
        }
        Entry<Integer, Integer> ceilingEntry = mappedEntryCeiling;
        if (ceilingEntry == null) {
            ceilingEntry = floorEntry;
        }

        // if the floor bitrate and ceiling bitrate are the same there is no offset
        if ((float) floorEntry.getKey() == ceilingEntry.getKey()) {
            // Exact label bitrates always return here, which is why drawAxis can place its labels
            // before mSpaceBetweenYLabels has been computed.
            return new PointF(xValue, pointY);
        }

        // yOffset = (bitrate - offsetBitrate) * mSpaceBetweenYLabels / (ceilingBitrate - floorBitrate)
        final float offsetBitratePoint = Math.abs(bitrate - floorEntry.getKey()) <
                Math.abs(bitrate - ceilingEntry.getKey()) ?
                (float) floorEntry.getKey() : (float) ceilingEntry.getKey();

        // Continuing the example, 1400 kbps is nearer 1000, so it moves (1400 - 1000) * gap / 1000
        // = 0.4 gap above index 2. 1700 kbps snaps to index 3 and gets -0.3 gap, so it moves down
        // from that row. Rates between two labels therefore keep their order.
        final float yOffset = (bitrate - offsetBitratePoint) * mSpaceBetweenYLabels /
                (ceilingEntry.getKey() - floorEntry.getKey());

        return new PointF(xValue, pointY - yOffset);
    }

    /**
     * Looks up the paint to be used to draw the provided resolution value
     *
     * @param resolutionHeight - Resolution value to draw with the paint
     *
     * @return paint
     */
    private Paint getResolutionPaint(final int resolutionHeight) {
        // Picks the color of the band with the greatest minimum height at or below the given
        // height. A height between two band minima takes the lower band's color, and an exact
        // minimum takes its own. The single shared mResolutionPaint is recolored and returned, so
        // it must be used before the next call.
        final Entry<Integer, Integer> floorEntry = mResolutionColorSchemeMap.floorEntry(resolutionHeight);
        final Entry<Integer, Integer> ceilingEntry = mResolutionColorSchemeMap.ceilingEntry(resolutionHeight);
        final Integer mappedColor;
        if (resolutionHeight < ceilingEntry.getKey()) {
            mappedColor = floorEntry.getValue();
        } else {
            mappedColor = ceilingEntry.getValue();
        }

        mResolutionPaint.setColor(mappedColor);
        return mResolutionPaint;
    }

    private boolean initForSession(final ContentSessionContext session) {
        final Manifest manifest = session.getManifest();
        if (!mInitForSession) {
            final StreamIndex mainVideoStream = manifest.getVideoStream();

            // map each video bitrate to its resolution
            final QualityLevel[] sortedVideoQualityLevels = mainVideoStream.getSortedQualityLevels(
                    session.getState().getConsumptionHead(mainVideoStream.getIndex()));
            mSortedVideoQualityLevels = sortedVideoQualityLevels;
            mBitrateResolutionMap.clear();
            for (final QualityLevel qualityLevel : sortedVideoQualityLevels) {
                // Each level's resolution is the max height of the level that
                // getQualityLevelGreaterThanEqual returns for its bitrate. It is stored under the
                // kilobit key that drawAxis later reads.
                final VideoQualityLevel videOQualityLevel = (VideoQualityLevel) mainVideoStream
                        .getQualityLevelGreaterThanEqual(session.getState()
                                        .getConsumptionHead(mainVideoStream.getIndex()),
                                qualityLevel.getBitrate());

                mBitrateResolutionMap.put((int) DataUnit.BITS.toKiloBits(qualityLevel.getBitrate()),
                        videOQualityLevel.getMaxHeight());
            }

            // find max and min bitrate
            int maxBitrate = 0;
            int minBitrate = Integer.MAX_VALUE;
            for (final QualityLevel qualityLevel : sortedVideoQualityLevels) {
                maxBitrate = Math.max(maxBitrate, qualityLevel.getBitrate());
                minBitrate = Math.min(minBitrate, qualityLevel.getBitrate());
            }

            final ArrayList<String> audioStreamTypes =
                    Lists.newArrayList(AudioStreamType.AACH.getFourCC(), AudioStreamType.AACHV2.getFourCC(),
                            AudioStreamType.AACL.getFourCC(), AudioStreamType.DDP.getFourCC());

            // find the min bitrate amongst the audio streams of the manifest
            for (final String streamType : audioStreamTypes) {
                final StreamIndex audioStream = manifest.getAudioStream(streamType, null);
                if (audioStream != null) {
                    final QualityLevel[] sortedAudioQualityLevels = audioStream.getSortedQualityLevels(
                            session.getState().getConsumptionHead(audioStream.getIndex()));
                    // Only the first entry of each audio stream's sorted levels lowers the
                    // minimum, and streams with no levels are skipped.
                    if (sortedAudioQualityLevels.length > 0) {
                        minBitrate = Math.min(minBitrate, sortedAudioQualityLevels[0].getBitrate());
                    }
                }
            }

            // Integer division truncates to whole kilobits before the padding is added: 8,000,000
            // bps becomes 8000, giving tops of 8500, 12000 and 12000.
            mMaxBitrateLinear = ((maxBitrate / 1000) + PADDING_ABOVE_MAX_BITRATE_KILOBITS_LINEAR);
            mMaxBitrateLogarithmic = ((maxBitrate / 1000) + PADDING_ABOVE_MAX_BITRATE_KILOBITS_LOGARITHMIC);
            mMaxBitrateEqualSpacedBandwidth = ((maxBitrate / 1000) + PADDING_ABOVE_MAX_BITRATE_KILOBITS_EQUALLY_SPACED);
            // Re-applied here so mMaxBitrate picks up the maxima just computed. setAxisScale
            // copies the value, so it must follow these assignments and precede
            // createBitrateIndexMap, which reads mMaxBitrate.
            this.setAxisScale(mScale);

            // A lowest rate of 64,000 bps gives 64 * 0.75 = 48 kbps, so the lowest series sits
            // above the origin on the logarithmic scale rather than on it.
            final double minKbps = (minBitrate / 1000) * 0.75;
            mMinBitrate = (int) minKbps;
            mLogMin = Math.log10(mMinBitrate);
            // With a floor of 48 and a top of 12000, the logs are about 1.68 and 4.08, so the
            // ratio is about 2.43 and mHeightRatio is about 1 / 1.43 = 0.70.
            mHeightRatio = 1 / ((Math.log10(mMaxBitrateLogarithmic) / mLogMin) - 1);

            // Create a map from a specific bitrate to the corresponding index in sorted quality levels
            // mNumQualityLevels is stored so that we can calculate ratio of level/numQualityLevels for each point
            // mNumQualityLevels + 1 represents the stream bitrate on the y-axis
            mNumQualityLevels = sortedVideoQualityLevels.length;
            createBitrateIndexMap(sortedVideoQualityLevels);

            // Cleared here; drawAxis refills it on every frame.
            mBitrateYMap.clear();

            // The color map is keyed by band minimum heights. put replaces existing keys, so
            // filling it again adds no entries.
            populateResolutionColorSchemeMap();

            mInitForSession = true;
        }
        return true;
    }

    /**
     * Right-aligns n in a field of paddingAmount columns using spaces, so 4500 with 8 gives "
     * 4500"; longer numbers are returned whole.
     */
    private String padLeft(final long n, final int paddingAmount) {
        String nAsString = Long.toString(n);
        return Strings.padStart(nAsString, paddingAmount, ' ');
    }

    private void populateResolutionColorSchemeMap() {
        mResolutionColorSchemeMap.put(VideoResolution.ResolutionBand.SUB_SD.getMinHeight(), Color.CYAN);
        mResolutionColorSchemeMap.put(VideoResolution.ResolutionBand.SD.getMinHeight(), COLOR_GOLD_YELLOW);
        mResolutionColorSchemeMap.put(VideoResolution.ResolutionBand.HD.getMinHeight(), Color.RED);
        mResolutionColorSchemeMap.put(VideoResolution.ResolutionBand.HD_1080P.getMinHeight(), Color.GREEN);
        mResolutionColorSchemeMap.put(VideoResolution.ResolutionBand.ULTRA_HD.getMinHeight(), COLOR_DARK_PINK);
    }

    /**
     * Draws text with its baseline at origin and returns the width and height of its bounds as
     * measured by the Paint. Callers add these to the origin to place the next piece of text.
     */
    private PointF writeText(@Nonnull final Canvas mainCanvas,
                             final String text,
                             @Nonnull final PointF origin,
                             @Nonnull final Paint paint) {
        mainCanvas.drawText(text, origin.x, origin.y, paint);
        final Rect textBounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), textBounds);
        return new PointF(Math.abs(textBounds.right - textBounds.left), Math.abs(textBounds.top - textBounds.bottom));
    }

    /**
     * Switches the y scale and copies that scale's top into mMaxBitrate, which createPoint,
     * drawLineSegment and the axis use. The maxima are 0 until initForSession has run, and
     * initForSession re-applies the current scale once they are set.
     */
    public void setAxisScale(final DiagnosticsController.BandwidthScale scale) {
        this.mScale = scale;
        switch (this.mScale) {
            case LINEAR:
                mMaxBitrate = mMaxBitrateLinear;
                break;
            case LOGARITHMIC:
                mMaxBitrate = mMaxBitrateLogarithmic;
                break;
            case EQUISPACED:
                mMaxBitrate = mMaxBitrateEqualSpacedBandwidth;
                break;
        }
    }
}
