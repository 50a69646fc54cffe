/*
 * Hands out one shared factory whose only job is to construct a MediaPipeline from the arguments
 * it is given, adding nothing of its own.
 */
package com.amazon.avod.playback.renderer.mediacodec;

import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.framework.playback.util.ZoomCalculator;
import com.amazon.avod.media.playback.android.AndroidVideoSurface;
import com.amazon.avod.media.playback.avsync.MediaClock;
import com.amazon.avod.media.playback.pipeline.MediaPipeline;
import com.amazon.avod.media.playback.pipeline.MediaPipelineContext;
import com.amazon.avod.media.playback.source.MediaSource;
import com.amazon.avod.media.playback.support.MediaCodecDeviceCapabilityDetector;
import com.amazon.avod.media.playback.util.VideoConfig;

/**
 * Creates the {@link MediaPipeline} of each track of a {@link MediaCodecRenderer}.
 */
public class MediaPipelineFactory {

    /**
     * Created eagerly when the class loads, so getInstance never needs a null check or locking.
     */
    private static final MediaPipelineFactory INSTANCE = new MediaPipelineFactory();

    /**
     * Private so that INSTANCE stays the only object of this class.
     */
    private MediaPipelineFactory() {
        // Force singleton instance
    }

    public static MediaPipelineFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Every argument is passed through unchanged and in the same order, and each call returns a
     * new pipeline. audioSessionId is a boxed Integer, so a null value reaches the pipeline as it
     * is.
     */
    public MediaPipeline newMediaPipeline(final MediaSource mediaSource,
                                          final MediaSystemSharedContext sharedContext,
                                          final MediaClock mediaClock,
                                          final MediaPipelineContext pipelineContext,
                                          final AndroidVideoSurface surfaceCreator,
                                          final boolean isAudioTrack,
                                          final VideoConfig videoConfig,
                                          final Integer audioSessionId,
                                          final boolean isAsynchronous,
                                          final MediaCodecDeviceCapabilityDetector capabilityDetector,
                                          final ZoomCalculator zoomCalculator) {
        return new MediaPipeline(mediaSource, sharedContext, mediaClock, pipelineContext, surfaceCreator, isAudioTrack,
                videoConfig, audioSessionId, isAsynchronous, capabilityDetector, zoomCalculator);
    }
}
