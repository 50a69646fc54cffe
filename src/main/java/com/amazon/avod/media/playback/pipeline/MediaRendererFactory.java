package com.amazon.avod.media.playback.pipeline;

import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.playback.MimeTypes;
import com.amazon.avod.media.playback.render.AudioRenderer;
import com.amazon.avod.media.playback.render.MediaRenderer;
import com.amazon.avod.media.playback.render.VideoRenderer;
import com.amazon.avod.media.playback.support.MediaCodecDeviceCapabilityDetector;
import com.amazon.avod.playback.PlaybackException;

/**
 * Creates instances of {@link MediaRenderer MediaRenderers}.
 */
class MediaRendererFactory {

    /**
     * Holds no state, so one shared instance serves all callers.
     */
    private static final MediaRendererFactory INSTANCE = new MediaRendererFactory();

    private MediaRendererFactory() {
        // Force singleton instance
    }

    /**
     * Gets the instance of this factory.
     */
    public static MediaRendererFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Creates a new {@link MediaRenderer} for the given mime type.
     * 
     * @param mimeType The mime type for which the renderer is meant.
     * @param sharedContext Shared context among the various renderers.
     * @param renderContext Contextual renderer information.
     * @param mediaCodecDeviceCapabilityDetector Underlying detector for
     *            codec capability information.
     * @param updateRefreshRate Boolean for whether or not renders should
     *            update applicable surface's refresh rate, if supported
     * @param disableAdaptivePlayback - Whether adaptive stream playback is disabled
     * @return A new {@link MediaRenderer} object.
     * @throws PlaybackException If the mime type is neither audio nor video.
     */
    public MediaRenderer newMediaRenderer(
        final String mimeType,
        final MediaSystemSharedContext sharedContext,
        final MediaPipelineContext renderContext,
        final MediaCodecDeviceCapabilityDetector mediaCodecDeviceCapabilityDetector,
        final boolean updateRefreshRate,
        final boolean disableAdaptivePlayback) throws PlaybackException {
        // Audio is checked first, so a type matching both checks gets an audio renderer.
        if (MimeTypes.isAudio(mimeType)) {
            // The audio renderer takes the codec detector and adaptive flag; the video one takes
            // the shared context and refresh-rate flag instead, so the other parameters are unused
            // for it.
            return new AudioRenderer(renderContext, mediaCodecDeviceCapabilityDetector, disableAdaptivePlayback);
        } else if (MimeTypes.isVideo(mimeType)) {
            return new VideoRenderer(sharedContext, renderContext, updateRefreshRate);
        } else {
            // Also reached for a null or unrecognised mime type.
            throw new PlaybackException(PlaybackException.PlaybackError.INTERNAL_FATAL_ERROR, "Unsupported mimeType " + mimeType);
        }
    }
}
