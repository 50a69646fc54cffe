package com.amazon.avod.media.playback.support;

import com.amazon.avod.upscaler.UpscalerDiagnostics;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Class encapsulating the performance characteristics of a {@link VideoRenderer}.
 */
public class RendererPerformanceData {
    /**
     * The sentinel for an untracked last decoded sample size.
     */
    private static final int UNDEFINED = -1;

    public static final @Nonnull RendererPerformanceData EMPTY_PERF_DATA = new RendererPerformanceData();

    /** Total dropped frames. */
    private final int mTotalDroppedFrames;

    /** Total skipped frames. */
    private final int mTotalSkippedFrames;

    /** FPS for the renderer, if available. */
    private final double mFramesPerSecond;

    /**
     * The size in bytes of the last video sample decoded.
     *
     * -1 if the renderer doesn't track this metric.
     */
    private final int mLastDecodedSampleBitrate;

    /** The performance data. */
    private final @Nonnull MutableRendererPerformanceData mPerformanceData;

    /** The renderer buffers snapshot all information for the buffers that the renderer is holding onto */
    private final @Nonnull List<Buffer> mRendererBuffers;

    /**
     * The UpscalerDiagnostics from the MetaTN Upscaler. This data is only available if the Upscaler is used.
     * Null, otherwise.
     */
    private final @Nullable
    UpscalerDiagnostics mUpscalerDiagnostics;

    /** Constructs an "empty" instance. */
    public RendererPerformanceData() {
        // The FPS here is 0, not negative, so the average FPS is always 0 and is never derived
        // from the perf data.
        this(0, 0, 0, UNDEFINED, new MutableRendererPerformanceData(), ImmutableList.<Buffer>of(), null);
    }

    public int getAverageDecodeTime() {
        return mPerformanceData.getAverageDecodeTime();
    }

    public double getAverageFramesPerSecond() {
        // Use the value passed to us if available.
        if (mFramesPerSecond >= 0) {
            return mFramesPerSecond;
        }

        if (mPerformanceData.getTotalPlaybackDuration() == 0) {
            // Guards the division when no playback time has been recorded.
            return 0;
        }

        int totalRenderNum = mPerformanceData.getTotalRenderNum();
        // Divide by total playback duration. Duration is in milliseconds, so divide by 1000 get seconds.
        double totalPlaybackDurationInSeconds = (double) (mPerformanceData.getTotalPlaybackDuration()) / 1000;
        // For example, 900 renders over 30000 ms gives 900 / 30.0 = 30 fps.
        return (totalRenderNum / totalPlaybackDurationInSeconds);
    }

    public int getAverageRenderTime() {
        return mPerformanceData.getAverageRenderTime();
    }

    public int getCodecDropNum() {
        return mPerformanceData.getCodecDropNum();
    }

    public int getCodecErrorsNum() {
        return mPerformanceData.getCodecErrorsNum();
    }

    public int getCodecTimeNum() {
        return mPerformanceData.getCodecTimeNum();
    }

    public int getCpuLoad() {
        return mPerformanceData.getCpuLoad();
    }

    public int getDecodedNum() {
        return mPerformanceData.getDecodedNum();
    }

    public int getFrequency() {
        return mPerformanceData.getFrequency();
    }

    public int getJitterNum() {
        return mPerformanceData.getJitterNum();
    }

    /**
     * @return the size in bytes of the last video sample decoded, or -1 if the renderer does not track this metric,
     * or no samples have been decoded yet. This number represents the real time, not playback time.
     */
    public int getLastDecodedSampleBitrate() {
        return mLastDecodedSampleBitrate;
    }

    public int getLastTime() {
        return mPerformanceData.getLastTime();
    }

    public int getMaxFrequency() {
        return mPerformanceData.getMaxFrequency();
    }

    public int getRenderDropNum() {
        return mPerformanceData.getRenderDropNum();
    }

    public int getRenderNum() {
        return mPerformanceData.getRenderNum();
    }

    public int getRenderTimeNum() {
        return mPerformanceData.getRenderTimeNum();
    }

    public @Nonnull List<Buffer> getRendererBuffers() {
        return mRendererBuffers;
    }

    public int getSourceDropNum() {
        return mPerformanceData.getSourceDropNum();
    }

    public int getSourceTimeNum() {
        return mPerformanceData.getSourceTimeNum();
    }

    public int getTotalCPULoad() {
        return mPerformanceData.getTotalCPULoad();
    }

    public int getTotalCodecDropNum() {
        return mPerformanceData.getTotalCodecDropNum();
    }

    public int getTotalDecodedNum() {
        return mPerformanceData.getTotalDecodedNum();
    }

    public int getTotalPlaybackDuration() {
        return mPerformanceData.getTotalPlaybackDuration();
    }

    public int getTotalRenderDropNum() {
        // A negative value passed in selects the dropped count from the perf data instead.
        return (mTotalDroppedFrames >= 0) // if the mTotalDroppedFrames value was sent to us, let's use it.
                ? mTotalDroppedFrames
                : mPerformanceData.getTotalRenderDropNum();
    }

    public int getTotalRenderNum() {
        return mPerformanceData.getTotalRenderNum();
    }

    /** Return the total skipped frames. */
    public int getTotalSkippedFrames() {
        return mTotalSkippedFrames;
    }

    public int getTotalSourceDropNum() {
        return mPerformanceData.getTotalSourceDropNum();
    }

    /**
     * @return the {@link UpscalerDiagnostics} if this is from the MetaTN Upscaler, null otherwise.
     */
    public @Nullable
    UpscalerDiagnostics getUpscalerDiagnostics() {
        return mUpscalerDiagnostics;
    }

    public int getWorstDecodeTime() {
        return mPerformanceData.getWorstDecodeTime();
    }

    public int getWorstRenderTime() {
        return mPerformanceData.getWorstRenderTime();
    }

    public boolean isLowPerformanceDetected() {
        return mPerformanceData.isLowPerformanceDetected();
    }

    public RendererPerformanceData(double framesPerSecond, @Nonnull final List<Buffer> rendererBuffers) {
        this(
                framesPerSecond,
                0, /* totalDroppedFrames */
                0, /* totalSkippedFrames */
                UNDEFINED, /* lastDecodedSampleBitrate */
                new MutableRendererPerformanceData(),
                rendererBuffers,
                null /* UpscalerDiagnostics */);
    }

    public RendererPerformanceData(
            double framesPerSecond,
            int totalDroppedFrames,
            int totalSkippedFrames,
            int lastDecodedSampleBitrate,
            @Nonnull final List<Buffer> rendererBuffers) {
        this(
                framesPerSecond,
                totalDroppedFrames,
                totalSkippedFrames,
                lastDecodedSampleBitrate,
                new MutableRendererPerformanceData(),
                rendererBuffers,
                null /* UpscalerDiagnostics */);
    }

    public RendererPerformanceData(
            double framesPerSecond,
            int totalDroppedFrames,
            int totalSkippedFrames,
            int lastDecodedSampleBitrate,
            @Nonnull final List<Buffer> rendererBuffers,
            @Nullable UpscalerDiagnostics upscalerDiagnostics) {
        this(
                framesPerSecond,
                totalDroppedFrames,
                totalSkippedFrames,
                lastDecodedSampleBitrate,
                new MutableRendererPerformanceData(),
                rendererBuffers,
                upscalerDiagnostics);
    }

    public RendererPerformanceData(
            @Nonnull final MutableRendererPerformanceData performanceData,
            @Nonnull final List<Buffer> rendererBuffers) {
        // FPS -1 and dropped -1 make the FPS and dropped-frame getters fall back to the copied
        // perf data.
        this(-1 /* FPS */, -1, 0, UNDEFINED, new MutableRendererPerformanceData(performanceData), rendererBuffers, null);
    }

    /**
     * @param framesPerSecond Frames per second of the renderer.
     * @param totalDroppedFrames Total number of dropped frames from this renderer.
     * @param totalSkippedFrames Total number of skipped frames from this renderer.
     * @param lastDecodedSampleBitrate Byte size of the last video sample decoded by this renderer,
     *                                 or -1 if the renderer does not track this metric. This number is given in real time, not playback time.
     * @param performanceData Snapshot of the performance data of the renderer.
     * @param rendererBuffers Snapshot of all information of the buffers that the renderer is holding onto
     * @param upscalerDiagnostics Diagnostics regarding the performance of the Upscaler (if used).
     */
    private RendererPerformanceData(
            double framesPerSecond,
            int totalDroppedFrames,
            int totalSkippedFrames,
            int lastDecodedSampleBitrate,
            @Nonnull final MutableRendererPerformanceData performanceData,
            @Nonnull final List<Buffer> rendererBuffers,
            @Nullable UpscalerDiagnostics upscalerDiagnostics) {
        mFramesPerSecond = framesPerSecond;
        mTotalDroppedFrames = totalDroppedFrames;
        mTotalSkippedFrames = totalSkippedFrames;
        mLastDecodedSampleBitrate = lastDecodedSampleBitrate;
        // The number fields take any value; only the perf data and the buffer list are checked for
        // null.
        Preconditions.checkNotNull(performanceData, "performanceData");
        mPerformanceData = performanceData;
        Preconditions.checkNotNull(rendererBuffers, "rendererBuffers");
        mRendererBuffers = rendererBuffers;
        mUpscalerDiagnostics = upscalerDiagnostics;
    }
}
