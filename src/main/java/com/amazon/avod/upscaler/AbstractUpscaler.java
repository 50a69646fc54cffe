/*
 * Holds the state shared by the concrete upscalers: the app context, a statistics collector wired
 * to the event bus, a frame-info record that subclasses fill after each frame, and a flag read
 * once from config. Subclasses refresh mUpscaledFrameInfo for the current frame and then call
 * updateFrameStatistics, which reads that record, so those two steps must stay in that order.
 */
package com.amazon.avod.upscaler;

import android.content.Context;

import com.amazon.avod.content.event.UpscalerEventBus;
import com.google.common.base.Preconditions;

/**
 * Implements common logic for upscaler classes.
 */
public abstract class AbstractUpscaler extends ReportingCapableUpscaler {
    protected final Context mContext;
    protected final UpscalerStatistics mUpscalerStatistics;
    protected final UpscaledFrameInfo mUpscaledFrameInfo;
    /**
     * Read once at construction, so later config changes do not reach an existing instance.
     */
    protected final boolean mDynamicPerformanceEvaluationForUpscalerEnabled;

    public AbstractUpscaler(final Context appContext, final UpscalerEventBus upscalerEventBus) {
        Preconditions.checkNotNull(appContext, "appContext");
        mContext = appContext;
        mUpscalerStatistics = new UpscalerStatistics(upscalerEventBus);
        mUpscaledFrameInfo = new UpscaledFrameInfo();
        mDynamicPerformanceEvaluationForUpscalerEnabled = UpscalerConfig.getInstance().isDynamicPerformanceEvaluationForUpscalerEnabled();
    }

    @Override
    public UpscalerStatistics getUpscalerStatistics() {
        return mUpscalerStatistics;
    }

    public void updateFrameStatistics(final boolean upscalingRequested, final long frameRenderingDuration,
                                      final int inputWidth, final int inputHeight) {
        // Duration counts only for frames the record marks as upscaled: a frame that took 12 ms
        // but was not upscaled is reported with 0 ms.
        mUpscalerStatistics.onFrameRendered(mUpscaledFrameInfo.mUpscaled, upscalingRequested,
                (mUpscaledFrameInfo.mUpscaled ? frameRenderingDuration : 0), mUpscaledFrameInfo.mModelName, mUpscaledFrameInfo.mDeviceType,
                mUpscaledFrameInfo.mUpscaledWidth, mUpscaledFrameInfo.mUpscaledHeight, mUpscaledFrameInfo.mScaleFactor,
                inputWidth, inputHeight);
    }

    public abstract void initializeLibrary();
}
