package com.amazon.avod.upscaler;

import android.util.Size;
import android.view.SurfaceView;

import java.nio.ByteBuffer;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * An upscaler that renders decoded video frames onto its own surface, upscaling the frames of the resolutions it
 * supports. The renderer initializes it with the surface, tells it when playback starts and stops and when a frame
 * is dropped, and hands it each decoded frame.
 */
public interface Upscaler {
    /**
     * @return the frame sizes this upscaler can upscale.
     */
    @Nonnull
    List<Size> getSupportedResolutions();

    /**
     * Readies the upscaler to render onto the given surface.
     */
    void initialize(float frameRate, @Nonnull SurfaceView surfaceView);

    /**
     * Only a notice: no frame data or count is passed with it.
     */
    void onFrameDropped();

    /**
     * Start and stop bound a playback; the renderer hands frames over between them.
     */
    void onPlaybackStart();

    void onPlaybackStop();

    /**
     * Renders one decoded frame, upscaling it when asked to.
     *
     * @return whether the frame was rendered.
     */
    boolean upscaleAndRenderByteBuffer(@Nonnull ByteBuffer frameData, int width, int height, int stride,
            int sliceHeight, int colorFormat, boolean upscalingRequested);
}
