/*
 * Stand-in: the output end of a track's decoding pipeline (the device's audio track or video surface), which cannot
 * be had off a device. MediaRendererFactory makes one a track; the stand-in MediaPipeline hands it each sample when
 * the media clock reaches it.
 */
package com.amazon.avod.media.playback.render;

import android.media.MediaFormat;
import android.view.Surface;

import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playback.renderer.shared.SampleMetadata;

public interface MediaRenderer {
    void configure(MediaFormat format, Surface surface) throws PlaybackException;

    /** Whether the sample is played now, later (DELAY) or dropped, against the media clock's time. */
    RendererResult render(SampleMetadata sample, long mediaTimeUs);

    void setOutputSurface(Surface surface) throws PlaybackException;

    void release();
}
