package com.amazon.avod.media.playback.support;

import com.amazon.avod.annotate.Positive;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.error.InvalidRendererTimestampException;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.playback.util.AudioConfig;
import com.amazon.avod.media.playback.util.VideoConfig;
import com.amazon.avod.media.playback.util.VideoRegion;
import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playback.PlaybackZoomLevel;
import com.amazon.avod.playback.RendererLoopingMode;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.sampling.SampleHolder;
import com.amazon.avod.playback.sampling.SampleType;
import com.amazon.avod.qahooks.PlaybackQAEvent;

/**
 * This interface provides encapsulations for operations that relate to the playback of media
 * on a device. These operations include initialization, shutdown, submission of samples for
 * playback and rendering them on the appropriate output. Control of the playback
 * is provided by pause and resume like operations.
 */
@SuppressWarnings("PMD.TooManyMethods")
public interface VideoRenderer {

    /**
     * Initialize the renderer to begin buffering samples that will ultimately be rendered.
     *
     * @param cdnUrl the CDN URL of the media
     * @param mimeType The MIME type of the media to be played.
     * @param isSecureDataPath whether or not the data path should be secure
     * @throws PlaybackException
     *
     * @return iVideoStream The stream identifier associated with this
     *         playback resource.
     */
    int initialize(String cdnUrl, String mimeType, boolean isSecureDataPath) throws PlaybackException;

    /**
     * Determines whether the renderer is currently out of usable samples and will no longer request samples.
     *
     * @return {@code true} if renderer is out of samples and is requesting no more; {@code false} otherwise.
     */
    boolean isOutOfSamples();

    /**
     * Determines if the renderer has space for samples of the specified type.
     *
     * @param type the type of sample to determine space for.
     * @return Returns {@code true} if the renderer has space for the specified type of sample; {@code false} otherwise.
     */
    boolean hasSpaceForMoreSamples(SampleType type);

    /**
     * Determines the first type of sample that the renderer requests.
     *
     * @return Returns the first type of sample that the renderer needs to play.
     */
    SampleType getRequiredNextSampleType();

    /**
     * Determines whether the renderer needs more samples to continue playback without stuttering.
     *
     * @return Returns {@code true} if the renderer needs more samples to continue playback without stuttering; {@code false} otherwise.
     */
    boolean needsMoreSamplesToContinuePlaying();

    /**
     * Determines whether the renderer needs more samples to begin playback.
     *
     * @return Returns {@code true} if the renderer needs more samples to begin playback; {@code false} otherwise.
     */
    boolean needsMoreSamplesToStartPlaying();

    /**
     * @return return the bitrate of a specific sample type as dictated by the renderer.
     */
    int getBitrate(SampleType sampleType);

    /**
     * @return the width and height of the current video being rendered.
     */
    VideoRegion getVideoRegion();

    /**
     * Sets the video region of this renderer.
     * @param videoRegion The video region.
     */
    void setVideoRegion(VideoRegion videoRegion);

    /**
     * @return {@code true} is all streams have reached the end of their available data; {@code false} otherwise.
     */
    boolean haveStreamsReachedEnd();

    /**
     * Instructs the renderer to flush all remaining samples.
     *
     * @throws PlaybackException if there was any problem flushing the renderer.
     */
    void flush() throws PlaybackException;

    /**
     * Pauses the renderer.
     *
     * @throws PlaybackException Any issue in pausing the renderer.
     */
    void pause() throws PlaybackException;

    /**
     * Resumes the renderer.
     *
     * @throws PlaybackException Any issue in resuming the renderer.
     */
    void resume() throws PlaybackException;

    /**
     * Passes a sample directly to this renderer for playback.
     *
     * @param sample Non-null reference which represents the sample.
     *
     * @throws PlaybackException
     */
    void submitSample(SampleHolder sample) throws PlaybackException;

    /**
     * Returns the last timestamp passed to the renderer
     *
     * @param sampleType non-null reference which will be used to look up the last timestamp passed
     * to the renderer
     */
    long getLastTimeStampPassedToRendererInNanos(SampleType sampleType);

    /**
     * Returns the last rendered timestamp in nanos
     *
     * @return the last rendered timestamp
     *
     * @throws InvalidRendererTimestampException if the output position is not known yet
     */
    long getLastRenderedTimeStampInNanos() throws InvalidRendererTimestampException;

    /**
     * Dispose all data of the renderer.  No method calls should be made to the renderer thereafter.
     * @param isFullRelease whether the renderer is fully released
     */
    void dispose(boolean isFullRelease);

    /**
     * @param videoRenderingSettings settings for the output display.
     * @throws PlaybackException
     */
    void configureOutputDisplay(VideoRenderingSettings videoRenderingSettings) throws PlaybackException;

    /**
     * Configures the codecs of the renderer.
     *
     * @param videoConfig
     *            configuration for the video stream
     * @param audioConfig
     *            configuration for the audio stream
     * @return sessionId,which can be used for linking up the audio and visual portions of playback
     * @param startPosition
     *            the current position playback is at.
     * @param rendererBufferTracker Allows renderer to collect buffer stats
     * @param seekPosition Precise position seek begins at
     */
    int configureCodecs(VideoConfig videoConfig,
                        AudioConfig audioConfig,
                        boolean isTunnelingEnabledByDecoder,
                        TimeSpan startPosition,
                        RendererBufferTracker rendererBufferTracker,
                        TimeSpan seekPosition) throws PlaybackException;

    /**
     * Configures decryption of the media.
     */
    void configureDecryption(byte[] drmLicense,
                             byte[] spekeKeyData,
                             byte[] initDataHeader,
                             String drmSessionId,
                             DrmScheme scheme) throws PlaybackException;

    /**
     * Changes the aspect ratio used on the render surface to match the aspect ratio passed in.
     *
     * @param revisedAspectRatio The aspect ratio to use for the video.
     */
    void changePictureAspectRatio(double revisedAspectRatio);

    /**
     * Cancels any waiting for a surface to be created.
     */
    void cancelSurfaceCreation();

    /**
     * @return A string that contains debug information for this player.
     */
    String getRendererDebugInfo();

    /**
     * @return A string that contains diagnostic information for this player.
     */
    String getRendererDiagnosticInfo();

    /**
     * Changes the playback speed of the renderer.
     *
     * @param speed The playback speed.
     */
    void setPlaybackSpeed(@Positive float speed);

    /**
     * Applies the volume to the underlying Audio Renderer.
     *
     * @param volume the volume to apply
     */
     void setVolume(float volume);

    /**
     * Sets the looping mode of the renderer.
     */
    default void setLoopingMode(RendererLoopingMode loopingMode) {
        // NoOps
    }

    /**
     * Returns media metrics collected from various renderer stages.
     */
    RendererPerformanceData getRendererPerformanceData();

    /**
     * Applies the pillarbox / zoom level.
     *
     * @param zoomLevel zoom level for the video
     * @param mediaPlaying {@code true} if media is being played; {@code false} otherwise
     */
     void setZoomLevel(PlaybackZoomLevel zoomLevel, boolean mediaPlaying) throws PlaybackException;

    /**
     * Adds a renderer performance event listener.
     */
    void addListener(RendererPerformanceEventListener listener);

    /**
     * Adds {@code RendererLifecycleReporter}.
     * @param rendererLifecycleReporter the renderer lifecycle reporter.
     */
    void addRendererLifecycleReporter(RendererLifecycleReporter rendererLifecycleReporter);

    /**
     * Renderers that do not override this report no capabilities.
     */
    default RendererCapabilities getRendererCapabilities() {
        return RendererCapabilities.NONE;
    }

    /**
     * Expected to throw a stashed or pending renderer error as a MediaException; the flag chooses
     * between full and abbreviated logging.
     */
    void checkRendererError(final boolean logFullError) throws MediaException;

    /**
     * Sets whether the renderer should render the first frame and then halt.
     * @param renderFirstFrameAndHalt whether the renderer should render the first frame and then halt.
     */
    default void setRenderFirstFrameAndHalt(boolean renderFirstFrameAndHalt) throws PlaybackException {

    }

    /**
     * Sets whether the current stream is HDR.
     */
    void setHdrStatus(boolean isHdr);

    /**
     * Drops stashed error in the renderer.
     */
    default void clearStashedRendererError() {

    }

    /**
     * Recreates the video track.
     */
     void recreateVideoTrack();

    /**
     * Recreates the audio track.
     */
    void recreateAudioTrack() throws PlaybackException;

    /**
     * Bit flags indicating the status of the renderer; each flag is a power of 2.
     */
    class RendererStatusFlags {
        /**
         * Flags are combined with bitwise OR, so each new flag must use an unused power of two.
         */
        public static final int FLAGS_NONE =                        0x0000;
        public static final int RENDERER_REUSE_NOT_SUPPORTED =      0x0001;
        public static final int AIV_PLAY_RELEASED =                 0x0002;
        public static final int OMX_CLIENT_POWERED_DOWN =           0x0004;
        public static final int NEW_RENDERER_INSTANCE_CREATED =     0x0008;

        /**
         * Precedence: REUSE_NOT_SUPPORTED wins over every other flag. Any of NEW_INSTANCE,
         * AIV_PLAY_RELEASED or OMX_POWERED_DOWN means not reused, and FLAGS_NONE means reused. For
         * example, 0x0003 maps to RENDERER_REUSE_NOT_SUPPORTED and 0x0006 maps to
         * RENDERER_NOT_REUSED.
         */
        public static PlaybackQAEvent getQAEvent(final int flags) {
            final PlaybackQAEvent result;
            if ((flags & RENDERER_REUSE_NOT_SUPPORTED) != 0) {
                result = PlaybackQAEvent.RENDERER_REUSE_NOT_SUPPORTED;
            } else if ((flags & NEW_RENDERER_INSTANCE_CREATED) != 0
                    || (flags & AIV_PLAY_RELEASED) != 0
                    || (flags & OMX_CLIENT_POWERED_DOWN) != 0) {
                result = PlaybackQAEvent.RENDERER_NOT_REUSED;
            } else {
                result = PlaybackQAEvent.RENDERER_REUSED;
            }
            return result;
        }

        /**
         * Uses the same precedence as getQAEvent, so the reporting string and the QA event always
         * agree; change both together.
         */
        public static String getReportingString(final int flags) {
            final String result;
            if ((flags & RENDERER_REUSE_NOT_SUPPORTED) != 0) {
                result = RendererStatus.RENDERER_REUSE_NOT_SUPPORTED;
            } else if ((flags & NEW_RENDERER_INSTANCE_CREATED) != 0
                    || (flags & AIV_PLAY_RELEASED) != 0
                    || (flags & OMX_CLIENT_POWERED_DOWN) != 0) {
                result = RendererStatus.RENDERER_NOT_REUSED;
            } else {
                result = RendererStatus.RENDERER_REUSED;
            }
            return result;
        }
    }

    /**
     * Renderer status reporting strings.
     */
    class RendererStatus {
        /**
         * These are reporting strings, so changing them changes the values that are reported.
         */
        public static final String RENDERER_REUSED = "RendererReused";
        public static final String RENDERER_NOT_REUSED = "RendererNotReused";
        public static final String RENDERER_REUSE_NOT_SUPPORTED = "RendererReuseNotSupported";
    }
}
