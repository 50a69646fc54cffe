/*
 * Wraps the singleton Fovea instance as an upscaler. The constructor fetches that instance and
 * initializes the library; callers then bind a surface view through initialize and feed each
 * decoded frame to upscaleAndRenderByteBuffer. Each frame's result is copied into the inherited
 * frame-info record and then pushed into statistics through updateFrameStatistics. Playback and
 * dropped-frame events reach the library only when dynamic performance evaluation was enabled at
 * construction. Reading the status can first rewrite a cached preference when config forces a GPU
 * or DSP path.
 */
package com.amazon.avod.upscaler;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Size;
import android.view.SurfaceView;

import com.amazon.avod.content.event.UpscalerEventBus;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.PlayerDLog;
import com.norlalio.library.Fovea;
import com.norlalio.library.FoveaSurfaceView;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The Amazon 1P library based implementation of the Upscaler class
 *
 * {@link #upscaleAndRenderByteBuffer} must be called each time a new frame is received from the codec.
 */
public class AmazonUpscaler extends AbstractUpscaler {
    /** The Amazon 1P library class that does the upscaling */
    private final Fovea mAmazonUpscaler;
    /**
     * Gates upscaling per frame: a frame is upscaled only if the caller requests it and this
     * evaluator allows it.
     */
    private final UpscalerPerfEvaluator mUpscalerPerfEvaluator = new UpscalerPerfEvaluator();

    public AmazonUpscaler(final Context appContext, final UpscalerEventBus upscalerEventBus) {
        super(appContext, upscalerEventBus);
        Stopwatch timer = Stopwatch.createStarted(Tickers.androidTicker());
        PlayerDLog.logf("Fovea upscaler using Amazon 1P library path");
        mAmazonUpscaler = Fovea.getInstance();
        // Runs after mAmazonUpscaler is assigned and after the superclass has stored mContext,
        // which initializeLibrary hands to the library.
        initializeLibrary();
        PlayerDLog.logf("Fovea upscaler initialize took %s ms", timer.elapsed(TimeUnit.MILLISECONDS));
    }

    @Override
    public void initializeLibrary() {
        Fovea.setDeviceCharacterisationEnable(false);
        Fovea.initWithContext(mContext);
    }

    /**
     * Overwrites the upscaler status cached in shared preferences with the GPU or DSP status chosen by config,
     * if it differs from the stored one.
     */
    private void forceUpscalerSwitchRuntime() {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("UpscalerPrefs", Context.MODE_PRIVATE);

        String status = sharedPreferences.getString("upscalerStatus", null);
        // The enum is stored in its string form, so the check below is a plain string match; a
        // missing entry (null) never matches and is always written.
        String targetStatus = String.valueOf(UpscalerConfig.getInstance().forceUpscalerUsingGPU() ? UpscalerStatus.SUPPORTED_GPU : UpscalerStatus.SUPPORTED_DSP);
        if (!targetStatus.equals(status)) {
            // apply() updates the in-memory preferences at once and writes them to disk in the
            // background.
            sharedPreferences.edit().putString("upscalerStatus", targetStatus).apply();
            PlayerDLog.devf("Upscaler now is forced to use %s", targetStatus);
        }
    }

    @Override
    public List<Size> getSupportedResolutions() {
        return mAmazonUpscaler.getSupportedResolutions();
    }

    @Override
    public UpscalerStatus getUpscalerStatus() {
        // When config forces a runtime switch, the stored preference is rewritten before the
        // library's status is read in this same call.
        if (UpscalerConfig.getInstance().forceUpscalerSwitchRuntime()) {
            forceUpscalerSwitchRuntime();
        }
        return UpscalerStatus.fromFoveaUpscalerStatus(mAmazonUpscaler.getUpScalerStatus());
    }

    @Override
    public void initialize(final float outputScale, final SurfaceView foveaSurfaceView) {
        Preconditions.checkNotNull(foveaSurfaceView, "foveaSurfaceView");
        // The 1P library only accepts its own surface view type; a Norlalio view here fails fast
        // with IllegalStateException instead of a class cast inside the library.
        Preconditions.checkState(foveaSurfaceView instanceof FoveaSurfaceView,
                "Fovea upscaler must be initialized with an instance of Amazon 1P library FoveaSurfaceView");
        mAmazonUpscaler.initialize(outputScale, (FoveaSurfaceView)foveaSurfaceView);
    }

    @Override
    public void onFrameDropped() {
        PlayerDLog.logf("Fovea upscaler onFrameDropped");
        // With dynamic performance evaluation off, these events are only logged and are not
        // forwarded.
        if (mDynamicPerformanceEvaluationForUpscalerEnabled) {
            mAmazonUpscaler.onFrameDropped();
        }
    }

    @Override
    public void onPlaybackStart() {
        PlayerDLog.logf("Fovea upscaler onPlaybackStart");
        if (mDynamicPerformanceEvaluationForUpscalerEnabled) {
            mAmazonUpscaler.onPlaybackStart();
        }
    }

    @Override
    public void onPlaybackStop() {
        PlayerDLog.logf("Fovea upscaler onPlaybackStop");
        if (mDynamicPerformanceEvaluationForUpscalerEnabled) {
            mAmazonUpscaler.onPlaybackStop();
        }
    }

    @Override
    public boolean upscaleAndRenderByteBuffer(final ByteBuffer byteBuffer,
                                              final int width, final int height,
                                              final int colorFormat,
                                              final int colorStandard, final int colorTransfer,
                                              final boolean upscalingRequested) {
        // Times only the library upscale-and-render call, using Guava's default system ticker;
        // this becomes the frame's rendering duration.
        Stopwatch timer = Stopwatch.createStarted();
        // The library receives the combined request-and-allowed flag, and its returned info
        // replaces the shared frame record before the log and statistics read it.
        mUpscaledFrameInfo.setFromAmazonUpscaleInfo(mAmazonUpscaler.upscaleAndRenderByteBuffer(byteBuffer,
                width, height, colorFormat, colorStandard, colorTransfer,
                upscalingRequested && mUpscalerPerfEvaluator.isUpscaleAllowed()));
        long upscaleTime = timer.elapsed(TimeUnit.MILLISECONDS);
        PlayerDLog.devf("Fovea upscaler upscaleAndRender %dx%d stride %s slice %s format %s -> took %s ms, %s",
                width, height, colorFormat, colorStandard, colorTransfer, upscaleTime, mUpscaledFrameInfo);
        // Statistics receive the same combined flag the library got, plus the measured time, which
        // is zeroed there if the frame was not upscaled.
        updateFrameStatistics(upscalingRequested && mUpscalerPerfEvaluator.isUpscaleAllowed(), upscaleTime, width, height);
        // True only when the library reported this frame as upscaled.
        return mUpscaledFrameInfo.mUpscaled;
    }
}
