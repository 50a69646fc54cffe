/*
 * Drives the process-wide Fovea SDK instance as an upscaler. The constructor turns device
 * characterisation off, initializes the SDK with the app context, and reads once whether dynamic
 * performance evaluation is enabled; that flag gates the frame-dropped and playback start/stop
 * calls to the SDK. initialize must receive a FoveaSurfaceView before frames are upscaled. Each
 * upscaleAndRenderByteBuffer call times the SDK call, copies its result into one reused
 * UpscaledFrameInfo, and passes the result to UpscalerStatistics, which was built with the
 * optional event bus.
 */
package com.amazon.avod.upscaler;

import android.content.Context;
import android.util.Size;
import android.view.SurfaceView;

import com.amazon.avod.content.event.UpscalerEventBus;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.norlalio.library.Fovea;
import com.norlalio.library.FoveaSurfaceView;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Upscaler implementation using the Norlalio/Fovea upscaling SDK.
 */
public class FoveaUpscaler extends ReportingCapableUpscaler {
    /**
     * Comes from Fovea.getInstance(), so every FoveaUpscaler created drives the same SDK object.
     */
    @Nonnull
    private final Fovea mFovea;
    @Nonnull
    private final UpscalerStatistics mUpscalerStatistics;
    /**
     * Overwritten by every upscale call, so it only ever describes the most recent frame.
     */
    @Nonnull
    private final UpscaledFrameInfo mUpscaledFrameInfo;
    /**
     * Read once at construction, so later changes to UpscalerConfig do not affect this instance.
     */
    private final boolean mDynamicPerformanceEvaluationForUpscalerEnabled;

    /**
     * Constructor.
     * @param appContext context to create the upscaler, cannot be null.
     * @param bus to post messages on, may be null.
     */
    public FoveaUpscaler(@Nonnull final Context appContext, @Nullable final UpscalerEventBus bus) {
        Preconditions.checkNotNull(appContext, "appContext");
        final Stopwatch operationTimer = Stopwatch.createStarted(Tickers.androidTicker());
        mFovea = Fovea.getInstance();
        // Set before initWithContext so that characterisation is already off when the SDK starts
        // up.
        Fovea.setDeviceCharacterisationEnable(false);
        Fovea.initWithContext(appContext);
        mUpscalerStatistics = new UpscalerStatistics(bus);
        mUpscaledFrameInfo = new UpscaledFrameInfo();
        final UpscalerConfig upscalerConfig = UpscalerConfig.getInstance();
        mDynamicPerformanceEvaluationForUpscalerEnabled = upscalerConfig.isDynamicPerformanceEvaluationForUpscalerEnabled();
        DLog.logf("Fovea upscaler %s initialize took %s ms",
                mFovea, operationTimer.elapsed(TimeUnit.MILLISECONDS));
    }

    @Override
    @Nonnull
    public List<Size> getSupportedResolutions() {
        return mFovea.getSupportedResolutions();
    }

    @Override
    @Nonnull
    public UpscalerStatistics getUpscalerStatistics() {
        return mUpscalerStatistics;
    }

    @Override
    @Nonnull
    public UpscalerStatus getUpscalerStatus() {
        return UpscalerStatus.fromFoveaUpscalerStatus(mFovea.getUpScalerStatus());
    }

    @Override
    public void initialize(final float playbackSpeed, @Nonnull final SurfaceView surfaceView) {
        Preconditions.checkNotNull(surfaceView, "foveaSurfaceView");
        // Any other SurfaceView type fails with IllegalStateException, because the SDK's
        // initialize takes only FoveaSurfaceView.
        Preconditions.checkState(surfaceView instanceof FoveaSurfaceView,
                "Fovea upscaler must be initialized with an instance of FoveaSurfaceView");
        mFovea.initialize(playbackSpeed, (FoveaSurfaceView) surfaceView);
    }

    @Override
    public void onFrameDropped() {
        DLog.logf("Fovea upscaler onFrameDropped");
        // When evaluation is disabled the event is only logged and never reaches the SDK; the two
        // playback callbacks below follow the same rule.
        if (mDynamicPerformanceEvaluationForUpscalerEnabled) {
            mFovea.onFrameDropped();
        }
    }

    @Override
    public void onPlaybackStart() {
        DLog.logf("Fovea upscaler onPlaybackStart");
        if (mDynamicPerformanceEvaluationForUpscalerEnabled) {
            mFovea.onPlaybackStart();
        }
    }

    @Override
    public void onPlaybackStop() {
        DLog.logf("Fovea upscaler onPlaybackStop");
        if (mDynamicPerformanceEvaluationForUpscalerEnabled) {
            mFovea.onPlaybackStop();
        }
    }

    @Override
    public boolean upscaleAndRenderByteBuffer(@Nonnull ByteBuffer frameData, int width, int height, int stride, int sliceHeight, int colorFormat,
                                              boolean render) {
        final Stopwatch operationTimer = Stopwatch.createStarted();
        // The SDK result is copied into the shared frame info first, because both the log line and
        // the statistics read their fields from it.
        mUpscaledFrameInfo.setFromFoveaUpscaleInfo(mFovea.upscaleAndRenderByteBuffer(frameData, width, height, stride, sliceHeight, colorFormat, render));
        // This stopwatch is never stopped, so each elapsed() call returns a larger value. The time
        // in the log line and the time reported below can differ by however long the logging took.
        final Stopwatch upscaleDuration = operationTimer;
        DLog.devf("Fovea upscaler upscaleAndRender %dx%d stride %s slice %s format %s -> took %s ms, %s",
                width, height, stride, sliceHeight, colorFormat,
                upscaleDuration.elapsed(TimeUnit.MILLISECONDS),
                mUpscaledFrameInfo);
        mUpscalerStatistics.onFrameRendered(
                mUpscaledFrameInfo.mUpscaled,
                render,
                mUpscaledFrameInfo.mUpscaled ? upscaleDuration.elapsed(TimeUnit.MILLISECONDS) : 0,
                mUpscaledFrameInfo.mModelName,
                mUpscaledFrameInfo.mDeviceType,
                mUpscaledFrameInfo.mUpscaledWidth,
                mUpscaledFrameInfo.mUpscaledHeight,
                mUpscaledFrameInfo.mScaleFactor,
                width,
                height);
        // The result reflects only whether the SDK upscaled the frame; the render flag does not
        // affect it.
        return mUpscaledFrameInfo.mUpscaled;
    }
}
