package com.amazon.avod.media.playback.pipeline;

import com.amazon.avod.media.playback.avsync.RendererDebugTracker;
import com.amazon.avod.playback.RendererLoopingMode;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

/**
 * Represents media pipeline context used to track data across both audio and video
 * playback pipelines.  This class is NOT thread-safe and accessibility must be managed
 * externally.
 */
public class MediaPipelineContext {

    private final FirstFrameRenderedListener mFirstFrameRenderedListener;
    private final boolean mIsAudioStallingOptimizationEnabled;
    private final RendererDebugTracker mRendererDebugTracker;

    /**
     * Not thread-safe: these flags must be read and written under the caller's own
     * synchronization.
     */
    private boolean mAudioPipelineStalled = false;
    private boolean mRenderFirstFrameAndHalt = false;
    private boolean mIsFirstFrameRendered = false;
    private RendererLoopingMode mLoopingMode = null;

    /**
     * Creates an instance of a {@link MediaPipelineContext}.
     *
     * @param audioStallingOptimizationEnabled True if any stalls introduced in renderers should be optimized.
     * @param firstFrameRenderedListener {@code non-null} value to consume rendered frame events.
     */
    public MediaPipelineContext(final boolean audioStallingOptimizationEnabled,
                                final FirstFrameRenderedListener firstFrameRenderedListener) {
        this(audioStallingOptimizationEnabled, firstFrameRenderedListener, new RendererDebugTracker());
    }

    /**
     * Creates an instance of a {@link MediaPipelineContext}.
     *
     * @param audioStallingOptimizationEnabled True if any stalls introduced in renderers should be optimized.
     * @param firstFrameRenderedListener {@code non-null} value to consume rendered frame events.
     * @param rendererDebugTracker to track debug information.
     */
    public MediaPipelineContext(final boolean audioStallingOptimizationEnabled,
                                final FirstFrameRenderedListener firstFrameRenderedListener,
                                final RendererDebugTracker rendererDebugTracker) {
        mIsAudioStallingOptimizationEnabled = audioStallingOptimizationEnabled;
        mFirstFrameRenderedListener = Preconditions.checkNotNull(firstFrameRenderedListener,
                                            "firstFrameRenderedListener");
        mRendererDebugTracker = Preconditions.checkNotNull(rendererDebugTracker, "rendererDebugTracker");
    }

    /**
     * Gets the video looping mode for the currently active PTS.
     * @return The video looping mode.
     */
    public RendererLoopingMode getLoopingMode() {
        return mLoopingMode;
    }

    /**
     * Gets {@link RendererDebugTracker} to capture any additional parameters
     * to help with debugging renderer related information.
     *
     * @return an instance of {@link RendererDebugTracker}
     */
    public RendererDebugTracker getRendererDebugTracker() {
        return mRendererDebugTracker;
    }
    
    /**
     * Whether or not the audio pipeline should be stalled. If audio stalling optimization is not
     * enabled, this will always return false.
     */
    public boolean isAudioPipelineStalled() {
        // Even if the flag were set, a disabled optimization reports no stall.
        return mIsAudioStallingOptimizationEnabled && mAudioPipelineStalled;
    }

    public boolean isRenderFirstFrameAndHaltEnabled() {
        return mRenderFirstFrameAndHalt;
    }

    /**
     * Called when the first frame is rendered.
     */
    public void notifyFirstFrameRendered() {
        // The listener fires at most once per context; later frames are ignored.
        if (!mIsFirstFrameRendered) {
            mFirstFrameRenderedListener.onFirstFrameRendered();
            // Set after the callback, so if the listener throws, the next frame calls it again.
            mIsFirstFrameRendered = true;
        }
    }

    /**
     * Sets the video looping mode for the currently active PTS.
     * @param loopingMode looping mode value to set.
     */
    public void setLoopingMode(final RendererLoopingMode loopingMode) {
        // Null is rejected here, yet the getter returns null until this is first called.
        Preconditions.checkNotNull(loopingMode, "loopingMode");
        mLoopingMode = loopingMode;
    }

    public void setRenderFirstFrameAndHalt(boolean renderFirstFrameAndHalt) {
        mRenderFirstFrameAndHalt = renderFirstFrameAndHalt;
    }

    /**
     * Method to stall audio pipeline, call this method to prevent the audio pipeline from attempting to queue audio. 
     */
    public void stallAudioPipeline() {
        // With the optimization disabled, stall requests are ignored and nothing is logged.
        if (mIsAudioStallingOptimizationEnabled) {
            mAudioPipelineStalled = true;
            PlayerDLog.warnf("Stalling audio pipeline.");
        }
    }

    /**
     * Method to un-stall audio pipeline, call this method to enable the audio pipeline to queue audio. If this method
     * is called without calling stallAudioPipeline() first, this method will be ignored. 
     */
    public void unstallAudioPipeline() {
        // Only logs and clears when a stall was actually in place.
        if (mIsAudioStallingOptimizationEnabled && mAudioPipelineStalled) {
            mAudioPipelineStalled = false;
            PlayerDLog.warnf("Un-stalling audio pipeline.");
        }
    }
}
