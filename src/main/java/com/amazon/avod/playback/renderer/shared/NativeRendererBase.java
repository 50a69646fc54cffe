/*
 * Drives a native renderer through a JNI wrapper. Samples go from submitSample into an audio or a
 * video stream handler, and each handler is given the JNI object when it is initialized. Buffering
 * decisions compare each handler's last submitted decode time with timestamps and queue byte
 * counts read from a NativePlaybackStatus. The expected order is: construct; initialize, which
 * creates the native renderer and acquires the static native ownership; configure handlers and
 * display; submit samples, with flush resetting handlers and cached timestamps; then dispose,
 * which tears down on the executor and releases ownership. Region changes pass through a
 * VideoRegionInterpolator whose listener forwards them to native code.
 */
package com.amazon.avod.playback.renderer.shared;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.error.InvalidRendererTimestampException;
import com.amazon.avod.media.framework.playback.util.ZoomCalculator;
import com.amazon.avod.media.playback.MediaDefaultConfiguration;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.playback.support.Buffer;
import com.amazon.avod.media.playback.support.RendererLifecycleReporter;
import com.amazon.avod.media.playback.support.RendererPerformanceData;
import com.amazon.avod.media.playback.support.RendererPerformanceEventListener;
import com.amazon.avod.media.playback.support.VideoRenderer;
import com.amazon.avod.media.playback.util.AudioConfig;
import com.amazon.avod.media.playback.util.AudioTrackAdapter;
import com.amazon.avod.media.playback.util.VideoConfig;
import com.amazon.avod.media.playback.util.VideoRegion;
import com.amazon.avod.media.playback.util.VideoTrackAdapter;
import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playback.PlaybackZoomLevel;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.player.PlaybackConfig;
import com.amazon.avod.playback.renderer.StreamHandlerBase;
import com.amazon.avod.playback.renderer.VideoRegionInterpolator;
import com.amazon.avod.playback.sampling.SampleHolder;
import com.amazon.avod.playback.sampling.SampleType;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Provides the base renderer functionality for Android specific rendering via the native renderer
 */
public abstract class NativeRendererBase implements VideoRenderer
{
    /**
     * Being used to indicate whether cached next audio pts is set to be default value.
     * i.e. no audio sample has been submitted.
     */
    private static final long CACHED_NEXT_AUDIO_PTS_NANOS_UNSET = 0L;
    
    private static final String EMPTY_DEBUG_INFO = "";

    /**
     * The ratio of the queue's fullness in bytes relative to its max capacity.
     * If the queue is less full than this ratio of max capacity, then the renderer has space for more samples.
     */
    private static final double BUFFERING_FULLNESS_RATIO = 0.75;

    /**
     * Runs the teardown in dispose, which waits on it for at most the configured termination
     * timeout.
     */
    private final ExecutorService mExecutor;
    private final MediaDefaultConfiguration mMediaDefaultConfiguration;
    private final PlaybackConfig mPlaybackConfiguration;
    protected VideoRegion mVideoRegion;
    protected final ZoomCalculator mZoomCalculator;
    protected PlaybackZoomLevel mCurrentZoomLevel = PlaybackZoomLevel.NATIVE;

    /**
     * Holds no statistics until initialize hands it the native statistics buffer. Queue sizes,
     * rendered timestamps, bitrate and delivery FPS are all read from it.
     */
    protected final NativePlaybackStatus mPlaybackStatus = new NativePlaybackStatus();
    protected final NativeRendererJniBase mRendererJni;
    private final VideoRegionInterpolator mRegionInterpolator;
    /**
     * Set only by initialize and cleared only inside the dispose teardown task. Region, zoom and
     * timestamp calls treat false as "no native renderer yet".
     */
    private boolean mIsInitialized = false;
    /**
     * Tracks whether this instance holds the static ownership, so dispose releases it once and
     * only when it was taken.
     */
    private boolean mIsNativeOwnershipAcquired = false;
    private final long mBufferedTimeRequiredToStartPlaybackInNanoseconds;
    private final long mBufferedTimeRequiredToContinuePlaybackInNanoseconds;
    private final boolean mIsRendererBufferStatsEnabled;
    /**
     * Starts true so the first sample submitted after construction, initialize or flush reseeds
     * the status timestamps; submitSample clears it atomically.
     */
    private final AtomicBoolean mIsFlushed = new AtomicBoolean(true);
    // PTS of the first audio sample submitted since the last initialize or flush, set in submitSample().
    // Holds CACHED_NEXT_AUDIO_PTS_NANOS_UNSET while no audio sample has been submitted.
    protected long mCachedNextAudioPtsNanos = CACHED_NEXT_AUDIO_PTS_NANOS_UNSET;
    private StreamHandlerBase mAudioHandler;
    private StreamHandlerBase mVideoHandler;
    /**
     * Defaults to the largest TimeSpan, so the configured start requirement applies unless content
     * sets a shorter look-ahead.
     */
    protected TimeSpan mContentBufferLookAheadSize = TimeSpan.MAX_VALUE;
    private RendererPerformanceEventListener mPerformanceListener;

    /**
     * Registered with the interpolator in the constructor. It pushes each interpolated region to
     * the native surface, and failures are only logged because a callback cannot throw to a
     * caller.
     */
    private final VideoRegionInterpolator.VideoRegionChangeListener mRegionChangeListener
            = new VideoRegionInterpolator.VideoRegionChangeListener()
    {
        @Override
        public void onVideoRegionChanged(final VideoRegion videoRegion) {
            // Region updates are dropped while the renderer is not initialized.
            if (mIsInitialized) {
                try {
                    mRendererJni.setVideoRegion(videoRegion.getFromLeft(),
                                                videoRegion.getFromTop(),
                                                videoRegion.getWidth(),
                                                videoRegion.getHeight());
                } catch (final PlaybackException e) {
                    PlayerDLog.exceptionf(e, "Failed to resize video surface from region changed callback: %s", videoRegion);
                }
            }
        }
    };


    /**
     * Constructs a new {@link NativeRendererBase} with the given configuration parameters.
     */
    public NativeRendererBase(final ExecutorService executor,
                              final PlaybackConfig playbackConfig,
                              final VideoRegionInterpolator videoRegionInterpolator,
                              final ZoomCalculator zoomCalculator,
                              final NativeRendererJniBase rendererJni,
                              final MediaDefaultConfiguration mediaDefaultConfiguration) {
        Preconditions.checkNotNull(zoomCalculator, "zoomCalculator");
        mZoomCalculator = zoomCalculator;
        Preconditions.checkNotNull(rendererJni, "rendererJni");
        mRendererJni = rendererJni;
        Preconditions.checkNotNull(playbackConfig, "playbackConfig");
        mPlaybackConfiguration = playbackConfig;
        Preconditions.checkNotNull(videoRegionInterpolator, "regionInterpolator");
        mRegionInterpolator = videoRegionInterpolator;
        Preconditions.checkNotNull(executor, "executor");
        mExecutor = executor;
        Preconditions.checkNotNull(mediaDefaultConfiguration, "mediaDefaultConfiguration");
        mMediaDefaultConfiguration = mediaDefaultConfiguration;
        // The listener must be set before any region is set, so that interpolator callbacks reach
        // this renderer.
        mRegionInterpolator.setListener(mRegionChangeListener);
        mBufferedTimeRequiredToStartPlaybackInNanoseconds =
                mPlaybackConfiguration.getRequiredNativeBufferForStartPlayback().getTotalNanoSeconds();
        mBufferedTimeRequiredToContinuePlaybackInNanoseconds =
                mPlaybackConfiguration.getRequiredNativeBufferForContinuePlayback().getTotalNanoSeconds();
        mIsRendererBufferStatsEnabled = mPlaybackConfiguration.isRendererBufferStatsEnabled();

        // Default handlers. configureStreamHandlers may replace both with zero-copy handlers
        // before they are initialized.
        mAudioHandler = new NativeStreamHandler(mPlaybackConfiguration);
        mVideoHandler = new NativeStreamHandler(mPlaybackConfiguration);

        // Starting region before any zoom level is chosen. It is replaced by
        // configureOutputDisplay or setZoomLevel.
        mVideoRegion = mZoomCalculator.getVideoRegionForScreenSize();
    }

    @Override
    public void addListener(final RendererPerformanceEventListener listener) {
        mPerformanceListener = listener;
    }

    @Override
    public void addRendererLifecycleReporter(final RendererLifecycleReporter lifecycleReporter) {

    }

    @Override
    public void cancelSurfaceCreation() { }

    @Override
    public void changePictureAspectRatio(final double aspectRatio) {
        PlayerDLog.logf("NativeRendererBase changing picture aspect ratio to %f", aspectRatio);
        mZoomCalculator.changePictureAspectRatio(aspectRatio);
        // Keeps the current zoom level but recomputes the region for the new ratio. If not yet
        // initialized, setVideoRegion drops it and mVideoRegion stays as it was.
        final VideoRegion videoRegion = mZoomCalculator.getVideoRegion(mCurrentZoomLevel);
        setVideoRegion(videoRegion);
    }

    @Override
    public void configureDecryption(final byte[] encryptionData,
                                    final byte[] challenge,
                                    final byte[] keySetId,
                                    final String providerInfo,
                                    final DrmScheme drmScheme)
            throws PlaybackException {
        // Only encryptionData is passed to native code. The other arguments are not used here
        // beyond the drmScheme null check.
        Preconditions.checkNotNull(encryptionData, "encryptionData");
        Preconditions.checkNotNull(drmScheme, "drmScheme");

        // Decodes the header bytes as UTF-16LE only for the developer log.
        final String decoded = new String(encryptionData, StandardCharsets.UTF_16LE);
        PlayerDLog.devf("Setting PlayReady header: %s", decoded);
        mRendererJni.setDrmHeader(encryptionData);
        // Blocks until the native side has taken the header, so decryption is configured before
        // this method returns.
        mRendererJni.waitForSetDrmHeader();
    }

    @Override
    public void configureOutputDisplay(final VideoRenderingSettings videoRenderingSettings)
            throws PlaybackException {
        Preconditions.checkNotNull(videoRenderingSettings, "settings");

        final PlaybackZoomLevel playbackZoomLevel = videoRenderingSettings.getPlaybackZoomLevel();
        mCurrentZoomLevel = playbackZoomLevel;
        // Stores both the level and the region, so later aspect-ratio changes use this zoom level.
        mVideoRegion = mZoomCalculator.getVideoRegion(playbackZoomLevel);

        // Seeds the interpolator with the same region that is pushed to native code, so the two
        // agree before any later setTarget.
        mRegionInterpolator.setInitialRegion(mVideoRegion);

        mRendererJni.setVideoRegion(mVideoRegion.getFromLeft(),
                                    mVideoRegion.getFromTop(),
                                    mVideoRegion.getWidth(),
                                    mVideoRegion.getHeight());
    }

    /**
     * Configures the current video & audio config into stream handlers
     * @throws PlaybackException
     */
    public void configureStreamHandlers(final VideoConfig videoConfig, final AudioConfig audioConfig) throws PlaybackException {
        // Zero-copy handlers are used only when both flags are on. The old handlers are then
        // discarded unflushed, so this is meant to run before any sample is submitted.
        if (mMediaDefaultConfiguration.isOmxIlZeroMemCopyEnabled()
                && mMediaDefaultConfiguration.isMemStoreBasedRendererZeroMemCopyAllowed()) {
            mAudioHandler = new NativeStreamHandlerWithZeroMemoryCopy(mPlaybackConfiguration);
            mVideoHandler = new NativeStreamHandlerWithZeroMemoryCopy(mPlaybackConfiguration);
        }

        PlayerDLog.logf("Initializing AudioStreamHandler with AudioConfig=%s", audioConfig);
        mAudioHandler.initialize(SampleType.AUDIO_SAMPLE, new AudioTrackAdapter(), audioConfig, mRendererJni);
        PlayerDLog.logf("Initializing VideoStreamHandler with VideoConfig=%s", videoConfig);
        mVideoHandler.initialize(SampleType.VIDEO_SAMPLE, new VideoTrackAdapter(videoConfig.getFourCC()), videoConfig, mRendererJni);
        // Gives the zoom calculator the content resolution that later getVideoRegion calls compute
        // from.
        mZoomCalculator.initialize(videoConfig.getVideoResolution());
    }

    @Override
    public void dispose(final boolean parentPlayerIdle) {
        // The native components are kept only when renderer reuse is enabled and the parent player is idle.
        if (!mPlaybackConfiguration.isRendererReuseEnabled() || !parentPlayerIdle) {
            final CountDownLatch latch = new CountDownLatch(1);
            // Tear down on the renderer's executor and wait for it below.
            mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // Pause failures are logged, and the finally block still flushes the handlers,
                    // clears mIsInitialized and terminates the native renderer.
                    try {
                        PlayerDLog.logf("Pausing native renderer");
                        if (mIsInitialized) {
                            mRendererJni.pauseRenderer();
                        }
                    } catch (final PlaybackException ePause) {
                        PlayerDLog.exceptionf(ePause, "Pausing the native renderer");
                    } finally {
                        if (mIsInitialized) {
                            mAudioHandler.flush();
                            mVideoHandler.flush();
                            mIsInitialized = false;
                        }
                        PlayerDLog.logf("Terminating native renderer");
                        mRendererJni.terminateRenderer();
                        // Counted down inside finally so the waiting thread is released even after
                        // a pause failure.
                        latch.countDown();
                    }
                }
            });

            try {
                // On timeout or interruption the method only logs and goes on, so ownership is
                // released even if termination has not finished.
                if (!latch.await(mPlaybackConfiguration.getRendererTerminationTimeout().getTotalMilliseconds(),
                    TimeUnit.MILLISECONDS)) {
                    PlayerDLog.errorf("Renderer termination timed out.");
                }
            } catch (final InterruptedException ex) {
                PlayerDLog.errorf("Renderer termination interrupted.");
            }

            // Runs on the calling thread after the wait, and clears the flag first so a second
            // dispose does not release ownership again.
            if (mIsNativeOwnershipAcquired) {
                mIsNativeOwnershipAcquired = false;
                NativeRendererJniBase.releaseOwnership();
            }        
        }
    }

    @Override
    public void flush() throws PlaybackException {
        PlayerDLog.logf("Flushing renderer");
        // Handlers are flushed before the native renderer, and mIsFlushed is set afterwards so the
        // next submitted sample reseeds the status timestamps.
        mAudioHandler.flush();
        mVideoHandler.flush();

        mRendererJni.flushRenderer();
        mIsFlushed.set(true);
        // Reset the next audio PTS back to default value
        mCachedNextAudioPtsNanos = CACHED_NEXT_AUDIO_PTS_NANOS_UNSET;
    }

    @Override
    public int getBitrate(final SampleType sampleType) {
        return mPlaybackStatus.getBitrate(sampleType);
    }

    @Override
    public long getLastRenderedTimeStampInNanos() throws InvalidRendererTimestampException {
        if (!mIsInitialized) {
            // Before initialize the status has no statistics buffer, so 0 is returned instead of
            // querying it.
            return 0;
        }

        return mPlaybackStatus.getLastRenderedTimeStampInNanos();
    }

    @Override
    public long getLastTimeStampPassedToRendererInNanos(final SampleType sampleType) {
        return getHandler(sampleType).getLastSubmittedDecodeTimeInNanos();
    }

    /**
     * Accessor for the performance listener
     */
    public RendererPerformanceEventListener getPerformanceListener() {
        return mPerformanceListener;
    }

    public List<Buffer> getRendererBufferStats() {
        // Stats are off by configuration, so an empty list is returned and no native counters are
        // read.
        if (!mIsRendererBufferStatsEnabled) {
            return ImmutableList.of();
        }
        final Buffer.Builder videoBufferBuilder = new Buffer.Builder();
        videoBufferBuilder.type(Buffer.Type.Video);
        // Buffered time is last submitted decode time minus the status's last timestamp, converted
        // to milliseconds. Negative values are clamped to 0, so submitted 10s and status 10.005s
        // reports 0 ms.
        videoBufferBuilder.timeAvailable(TimeUnit.NANOSECONDS.toMillis(
                Math.max(getBufferedTimeInNanos(SampleType.VIDEO_SAMPLE), 0)));
        videoBufferBuilder.bytesAvailable(Math.max(mPlaybackStatus.getNumberOfBytesInQueue(
                SampleType.VIDEO_SAMPLE), 0));
        // Capacity is the handler's buffer size in bytes, and negative sizes are reported as 0.
        videoBufferBuilder.bytesCapacity(Math.max(
                getHandler(SampleType.VIDEO_SAMPLE).getBufferSize(), 0));

        final Buffer.Builder audioBufferBuilder = new Buffer.Builder();
        audioBufferBuilder.type(Buffer.Type.Audio);
        audioBufferBuilder.timeAvailable(TimeUnit.NANOSECONDS.toMillis(
                Math.max(getBufferedTimeInNanos(SampleType.AUDIO_SAMPLE), 0)));
        audioBufferBuilder.bytesAvailable(Math.max(mPlaybackStatus.getNumberOfBytesInQueue(
                SampleType.AUDIO_SAMPLE), 0));
        audioBufferBuilder.bytesCapacity(Math.max(
                getHandler(SampleType.AUDIO_SAMPLE).getBufferSize(), 0));

        // The list always holds video first, then audio.
        return ImmutableList.of(videoBufferBuilder.build(), audioBufferBuilder.build());
    }

    @Override
    public String getRendererDebugInfo() {
        return EMPTY_DEBUG_INFO;
    }

    @Override
    public String getRendererDiagnosticInfo() {
        return getClass().getSimpleName();
    }

    @Override
    public RendererPerformanceData getRendererPerformanceData() {
        try {
            // Any IllegalStateException from reading FPS or buffer stats falls back to
            // EMPTY_PERF_DATA instead of reaching the caller.
            return new RendererPerformanceData(mPlaybackStatus.getDeliveryFPS(SampleType.VIDEO_SAMPLE),
                                               getRendererBufferStats());
        } catch (final IllegalStateException e) {
            PlayerDLog.warnf("Failed to read renderer performance data: %s", e);
            return RendererPerformanceData.EMPTY_PERF_DATA;
        }
    }

    @Override
    public SampleType getRequiredNextSampleType() {
        final boolean audioNeedsSamples = hasSpaceForMoreSamples(SampleType.AUDIO_SAMPLE);
        final boolean videoNeedsSamples = hasSpaceForMoreSamples(SampleType.VIDEO_SAMPLE);

        // Null means neither queue has room, and callers should not submit yet.
        if (!audioNeedsSamples && !videoNeedsSamples) {
            return null;
        } else if (audioNeedsSamples &&
            (!videoNeedsSamples || (mAudioHandler.getLastSubmittedDecodeTimeInNanos() <
            mVideoHandler.getLastSubmittedDecodeTimeInNanos())))
        {
            return SampleType.AUDIO_SAMPLE;
        } else {
            return SampleType.VIDEO_SAMPLE;
        }
    }

    @Override
    public VideoRegion getVideoRegion() {
        return mVideoRegion;
    }

    @Override
    public boolean hasSpaceForMoreSamples(final SampleType sampleType) {
        final StreamHandlerBase handler = getHandler(sampleType);
        // A finished handler never asks for more samples, whatever its fullness.
        if (handler.isDone()) {
            return false;
        }

        final double bytesInBuffer = (double)mPlaybackStatus.getNumberOfBytesInQueue(sampleType);
        // The ratio is computed in doubles. A zero buffer size gives Infinity or NaN for
        // non-negative byte counts, and both compare false, so there is no room.
        final double queueFullness = bytesInBuffer / handler.getBufferSize();
        return queueFullness < BUFFERING_FULLNESS_RATIO;
    }

    @Override
    public boolean haveStreamsReachedEnd() {
        return mPlaybackStatus.haveStreamsReachedEnd();
    }

    /**
     * Creates the native renderer, acquiring native ownership first unless this renderer is already
     * initialized with ownership held.
     *
     * Throws: May throw {@link PlaybackException} if the native renderer cannot be created.
     */
    public int initialize(
        final int maxVideoHeight,
        final int maxVideoWidth,
        final String videoCodec,
        final String audioCodec,
        final boolean drmEnabled)
            throws PlaybackException {

        // Skipped only when already initialized with ownership held. An initialized renderer
        // without ownership fails the state check with IllegalStateException before anything is
        // created.
        if (!mIsInitialized || !mIsNativeOwnershipAcquired) {
            // Ownership is only acquired by a renderer that is not yet initialized.
            final boolean isInitialized = mIsInitialized;
            Preconditions.checkState(!isInitialized);
            mIsNativeOwnershipAcquired = NativeRendererJniBase.acquireOwnership();
        }
        // Maps codec names to the native integer codes. The native create status is returned to
        // the caller unchanged.
        final int nativeVideoCodec = NativeCodecTypes.valueOf(videoCodec);
        final int nativeAudioCodec = NativeCodecTypes.valueOf(audioCodec);
        final int status = mRendererJni.createRenderer(
                maxVideoHeight, maxVideoWidth, nativeVideoCodec, nativeAudioCodec, drmEnabled);

        final ByteBuffer statsBufferView = mRendererJni.getStatisticsBuffer();
        // The status is bound to this buffer here, which is why status queries before initialize
        // are avoided or guarded.
        mPlaybackStatus.init(statsBufferView);
        // Marks the renderer flushed, so the first new sample reseeds both status timestamps.
        mIsFlushed.set(true);
        mIsInitialized = true;
        // Initialize the cached next audio PTS value
        mCachedNextAudioPtsNanos = CACHED_NEXT_AUDIO_PTS_NANOS_UNSET;
        return status;
    }

    @Override
    public boolean isOutOfSamples() {
        // Out of samples when either stream's buffered time falls below the continue threshold.
        // For example, with a 2s threshold, 3s of audio and 1.5s of video gives true.
        final boolean audioHasSamples = hasEnoughBufferedTime(
                SampleType.AUDIO_SAMPLE, mBufferedTimeRequiredToContinuePlaybackInNanoseconds);
        final boolean videoHasSamples = hasEnoughBufferedTime(
                SampleType.VIDEO_SAMPLE, mBufferedTimeRequiredToContinuePlaybackInNanoseconds);

        return !audioHasSamples || !videoHasSamples;
    }

    @Override
    public boolean needsMoreSamplesToContinuePlaying() {
        // Uses the continue threshold, which is the same one isOutOfSamples uses.
        return needsMoreSamples(mBufferedTimeRequiredToContinuePlaybackInNanoseconds);
    }

    @Override
    public boolean needsMoreSamplesToStartPlaying() {
        // content can request less buffering than the configured start requirement, but not more.
        final long bufferedRequiredInNanos = Math.min(
                mBufferedTimeRequiredToStartPlaybackInNanoseconds,
                mContentBufferLookAheadSize.getTotalNanoSeconds());

        // For example, a 5s configured start requirement with a 2s content look-ahead waits for
        // only 2s of each stream.
        return needsMoreSamples(bufferedRequiredInNanos);
    }

    @Override
    public void pause() throws PlaybackException {
        mRendererJni.pauseRenderer();
        PlayerDLog.logf("Video renderer paused: queued audio samples = %s, video = %s",
                         mPlaybackStatus.getNumberOfSamplesInQueue(SampleType.AUDIO_SAMPLE),
                         mPlaybackStatus.getNumberOfSamplesInQueue(SampleType.VIDEO_SAMPLE));
    }

    @Override
    public void recreateAudioTrack() {
    }

    @Override
    public void recreateVideoTrack() {
    }

    @Override
    public void resume() throws PlaybackException {
        PlayerDLog.logf("Resuming renderer");
        mRendererJni.resumeRenderer();
    }

    @Override
    public void setVideoRegion(final VideoRegion region) {
        // Ignored before initialize, and mVideoRegion is then left unchanged too, so
        // getVideoRegion keeps the old region.
        if (!mIsInitialized) {
            PlayerDLog.warnf("Called before the native video renderer was initialized");
            return;
        }

        mVideoRegion = region;
        // The region reaches native code through the interpolator listener, not through a direct
        // JNI call here.
        mRegionInterpolator.setTarget(region, false); // set immediately
    }

    @Override
    public void setVolume(final float volume) {
    }

    @Override
    public void setZoomLevel(final PlaybackZoomLevel playbackZoomLevel,
                             final boolean resizeContent) throws PlaybackException {
        if (!mIsInitialized) {
            PlayerDLog.warnf("Called before the native video renderer was initialized");
            return;
        }

        PlayerDLog.logf("Set zoom level to %s with ratio: %s", playbackZoomLevel.getZoomLevel(), playbackZoomLevel.getZoomRatio());
        // Level and region are stored before the interpolator call, so getVideoRegion and later
        // aspect changes see the new values. resizeContent is passed straight through to the
        // interpolator.
        mCurrentZoomLevel = playbackZoomLevel;
        mVideoRegion = mZoomCalculator.getVideoRegion(playbackZoomLevel);
        PlayerDLog.logf("Updated video region to: %s", mVideoRegion.toString());
        mRegionInterpolator.setTarget(mVideoRegion, resizeContent);
    }

    @Override
    public void submitSample(final SampleHolder sampleHolder) throws PlaybackException {
        // Any type other than video is routed to the audio handler.
        final StreamHandlerBase handler = getHandler(sampleHolder.getType());
        handler.submitSample(sampleHolder);
        // Only the first sample after a flush wins the compare-and-set. Its decode time seeds both
        // audio and video status timestamps, so buffered-time maths starts from that sample.
        if (mIsFlushed.compareAndSet(true, false)) {
            // Reset last timestamp to keep stats accurate after flush.
            mPlaybackStatus.setLastTimeStampPassedToRenderInNanos(SampleType.AUDIO_SAMPLE,
                sampleHolder.getDecodeTime());
            mPlaybackStatus.setLastTimeStampPassedToRenderInNanos(SampleType.VIDEO_SAMPLE,
                sampleHolder.getDecodeTime());
        }
        // Update the next audio PTS cache on submission
        if (mCachedNextAudioPtsNanos == CACHED_NEXT_AUDIO_PTS_NANOS_UNSET && sampleHolder.getType() == SampleType.AUDIO_SAMPLE) {
            mCachedNextAudioPtsNanos = sampleHolder.getPresentationTime();
        }
    }

    private long getBufferedTimeInNanos(final SampleType sampleType) {
        // For example, last submitted decode time 12s and status timestamp 10s gives 2s buffered.
        // The result can be negative when the status is ahead, and callers clamp or compare it.
        return getHandler(sampleType).getLastSubmittedDecodeTimeInNanos()
                - mPlaybackStatus.getLastTimeStampPassedToRendererInNanos(sampleType);
    }

    private StreamHandlerBase getHandler(final SampleType sampleType) {
        if (sampleType == SampleType.VIDEO_SAMPLE) {
            return mVideoHandler;
        }
        return mAudioHandler;
    }

    /**
     * Uses the same difference as getBufferedTimeInNanos. For example, 2s buffered against a 2s
     * requirement counts as enough because the test is >=.
     */
    private boolean hasEnoughBufferedTime(final SampleType sampleType, final long bufferedTimeRequiredInNanos) {
        return getHandler(sampleType).getLastSubmittedDecodeTimeInNanos()
                - mPlaybackStatus.getLastTimeStampPassedToRendererInNanos(sampleType) >= bufferedTimeRequiredInNanos;
    }

    private boolean needsMoreSamples(final long bufferedRequiredInNanos) {
        final boolean needsMoreAudioSamples = needsMoreSamplesOfType(bufferedRequiredInNanos, SampleType.AUDIO_SAMPLE);
        final boolean needsMoreVideoSamples = needsMoreSamplesOfType(bufferedRequiredInNanos, SampleType.VIDEO_SAMPLE);

        // True when either stream needs more, so playback start or continuation waits for the
        // slower stream.
        return needsMoreAudioSamples || needsMoreVideoSamples;
    }

    private boolean needsMoreSamplesOfType(final long bufferedRequiredInNanos, final SampleType sampleType) {
        final boolean hasEnoughBufferedTime = hasEnoughBufferedTime(sampleType, bufferedRequiredInNanos);
        final boolean hasSpaceForMoreSamples = hasSpaceForMoreSamples(sampleType);
        // A stream short on time still reports no need when its queue is at or above the fullness
        // ratio or its handler is done. This stops requests that could not be queued anyway.
        return !hasEnoughBufferedTime && hasSpaceForMoreSamples;
    }
}
