/*
 * Stand-in: the device's video output (a surface). A frame shows once the media clock reaches it; the first one
 * shown is reported to the pipeline context, as a device's first rendered frame is.
 */
package com.amazon.avod.media.playback.render;

import android.media.MediaFormat;
import android.view.Surface;

import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.playback.pipeline.MediaPipelineContext;
import com.amazon.avod.playback.renderer.shared.SampleMetadata;

public class VideoRenderer implements MediaRenderer {
    private final MediaPipelineContext mRenderContext;

    public VideoRenderer(final MediaSystemSharedContext sharedContext, final MediaPipelineContext renderContext,
            final boolean updateRefreshRate) {
        mRenderContext = renderContext;
    }

    @Override
    public void configure(final MediaFormat format, final Surface surface) {
    }

    @Override
    public RendererResult render(final SampleMetadata sample, final long mediaTimeUs) {
        if (sample.getPresentationTimeUs() > mediaTimeUs) {
            return RendererResult.DELAY;
        }
        mRenderContext.notifyFirstFrameRendered();
        return RendererResult.RENDER;
    }

    @Override
    public void setOutputSurface(final Surface surface) {
    }

    @Override
    public void release() {
    }
}
