/*
 * Adapts the singleton Fovea instance to the upscaler contract. Construction initializes the
 * library, initialize binds the required FoveaSurfaceView and the output scale, and each codec
 * frame then goes through upscaleAndRenderByteBuffer. For each frame, the library's result
 * overwrites the inherited frame-info record, and updateFrameStatistics turns that record into
 * statistics. Playback start, playback stop and dropped-frame calls are forwarded only when
 * dynamic performance evaluation was enabled when this object was built.
 */
package com.amazon.avod.upscaler;

import android.content.Context;
import android.util.Size;
import android.view.SurfaceView;

import com.amazon.avod.content.event.UpscalerEventBus;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.norlalio.library.Fovea;
import com.norlalio.library.FoveaSurfaceView;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The Norlalio 3P library based implementation of the Upscaler class
 *
 * {@link #upscaleAndRenderByteBuffer} must be called each time a new frame is received from the codec.
 */
public class NorlalioUpscaler extends AbstractUpscaler {
    /** The "Norlalio" 3P library class that does the upscaling */
    private final Fovea mNorlalioUpscaler;
    /**
     * Second gate on upscaling: a caller's request is honoured only while this evaluator allows
     * it.
     */
    private final UpscalerPerfEvaluator mUpscalerPerfEvaluator = new UpscalerPerfEvaluator();

    public NorlalioUpscaler(final Context appContext, final UpscalerEventBus upscalerEventBus) {
        super(appContext, upscalerEventBus);
        // Covers both the singleton lookup and the library initialization, logged in milliseconds.
        Stopwatch timer = Stopwatch.createStarted(Tickers.androidTicker());
        PlayerDLog.logf("Fovea upscaler using Norlalio 3P library path");
        mNorlalioUpscaler = Fovea.getInstance();
        // Must run after mNorlalioUpscaler is assigned and after the superclass has stored mContext.
        initializeLibrary();
        PlayerDLog.logf("Fovea upscaler %s initialize took %s ms", mNorlalioUpscaler, timer.elapsed(TimeUnit.MILLISECONDS));
    }

    @Override
    public void initializeLibrary() {
        Fovea.setDeviceCharacterisationEnable(false);
        // Static calls: characterisation is turned off first, and then the library is set up with
        // the context held by the superclass.
        Fovea.initWithContext(mContext);
    }

    @Override
    public List<Size> getSupportedResolutions() {
        return mNorlalioUpscaler.getSupportedResolutions();
    }

    @Override
    public UpscalerStatus getUpscalerStatus() {
        // Maps the library's status onto UpscalerStatus on every call; nothing is cached or
        // rewritten here.
        return UpscalerStatus.fromFoveaUpscalerStatus(mNorlalioUpscaler.getUpScalerStatus());
    }

    @Override
    public void initialize(final float outputScale, final SurfaceView foveaSurfaceView) {
        Preconditions.checkNotNull(foveaSurfaceView, "foveaSurfaceView");
        // The Norlalio library only accepts its own surface view type; an Amazon view fails here
        // with IllegalStateException.
        Preconditions.checkState(foveaSurfaceView instanceof FoveaSurfaceView,
                "Fovea upscaler must be initialized with an instance of Norlalio 3P library FoveaSurfaceView");
        // The cast cannot fail once the instanceof check above has passed.
        mNorlalioUpscaler.initialize(outputScale, (FoveaSurfaceView)foveaSurfaceView);
    }

    @Override
    public void onFrameDropped() {
        PlayerDLog.logf("Fovea upscaler onFrameDropped");
        // When the flag is off, the event is logged and goes no further.
        if (mDynamicPerformanceEvaluationForUpscalerEnabled) {
            mNorlalioUpscaler.onFrameDropped();
        }
    }

    @Override
    public void onPlaybackStart() {
        PlayerDLog.logf("Fovea upscaler onPlaybackStart");
        if (mDynamicPerformanceEvaluationForUpscalerEnabled) {
            mNorlalioUpscaler.onPlaybackStart();
        }
    }

    @Override
    public void onPlaybackStop() {
        PlayerDLog.logf("Fovea upscaler onPlaybackStop");
        if (mDynamicPerformanceEvaluationForUpscalerEnabled) {
            mNorlalioUpscaler.onPlaybackStop();
        }
    }

    @Override
    public boolean upscaleAndRenderByteBuffer(final ByteBuffer byteBuffer,
                                              final int width, final int height,
                                              final int colorFormat,
                                              final int colorStandard, final int colorTransfer,
                                              final boolean upscalingRequested) {
        // The elapsed time of the library call alone becomes the frame's rendering duration.
        Stopwatch timer = Stopwatch.createStarted();
        // The result is stored before the log and statistics below, and both of them read the
        // updated record.
        mUpscaledFrameInfo.setFromNorlalioUpscaleInfo(mNorlalioUpscaler.upscaleAndRenderByteBuffer(byteBuffer,
                width, height, colorFormat, colorStandard, colorTransfer,
                upscalingRequested && mUpscalerPerfEvaluator.isUpscaleAllowed()));
        long upscaleTime = timer.elapsed(TimeUnit.MILLISECONDS);
        PlayerDLog.devf("Fovea upscaler upscaleAndRender %dx%d stride %s slice %s format %s -> took %s ms, %s",
                width, height, colorFormat, colorStandard, colorTransfer, upscaleTime, mUpscaledFrameInfo);
        // Passes the gated request, so a frame the evaluator blocked counts as not requested.
        updateFrameStatistics(upscalingRequested && mUpscalerPerfEvaluator.isUpscaleAllowed(), upscaleTime, width, height);
        // Reports whether the library marked this frame as upscaled, which can be false even when
        // the caller requested upscaling.
        return mUpscaledFrameInfo.mUpscaled;
    }
}
