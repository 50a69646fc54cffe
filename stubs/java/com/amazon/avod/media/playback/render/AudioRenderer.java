/*
 * Stand-in: the device's audio output. It plays each sample as it comes (audio leads the media clock).
 */
package com.amazon.avod.media.playback.render;

import android.media.MediaFormat;
import android.view.Surface;

import com.amazon.avod.media.playback.pipeline.MediaPipelineContext;
import com.amazon.avod.media.playback.support.MediaCodecDeviceCapabilityDetector;
import com.amazon.avod.playback.renderer.shared.SampleMetadata;

public class AudioRenderer implements MediaRenderer {

    public AudioRenderer(final MediaPipelineContext renderContext,
            final MediaCodecDeviceCapabilityDetector capabilityDetector, final boolean disableAdaptivePlayback) {
    }

    @Override
    public void configure(final MediaFormat format, final Surface surface) {
    }

    @Override
    public RendererResult render(final SampleMetadata sample, final long mediaTimeUs) {
        return RendererResult.RENDER;
    }

    @Override
    public void setOutputSurface(final Surface surface) {
    }

    @Override
    public void release() {
    }
}
