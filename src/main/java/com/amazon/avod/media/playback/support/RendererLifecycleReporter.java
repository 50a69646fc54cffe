package com.amazon.avod.media.playback.support;

import com.amazon.avod.media.TimeSpan;

import javax.annotation.Nonnull;

/**
 * Told by a {@link VideoRenderer} how its start goes: when it starts, when the first frame is
 * rendered, and when it fails.
 */
public interface RendererLifecycleReporter {
    /**
     * Called when the renderer starts; how that start ends is then reported through onEnd or
     * onError.
     */
    void onStart();

    /**
     * @param timeToFirstFrameRender the presentation time of the first rendered frame
     */
    void onEnd(@Nonnull TimeSpan timeToFirstFrameRender);

    /**
     * Reports a failed start, so there is no first frame time to pass.
     */
    void onError();
}
