/*
 * Drives a native media player through the shared native renderer base and adds Android surface
 * handling, zoom and region sizing, volume and speed control, and periodic performance sampling.
 * Callers initialize, then configure codecs, which stores the audio and video configs, then
 * configure the output display. That step either creates a SurfaceView, waiting up to ten seconds
 * for its creation callback, or runs audio-only, and hands the result to the native side on the
 * first call only. Later surface loss and re-creation reach the creation listener and, when track
 * recreation and hot swap are both enabled, stop and restart the video pipeline on a one-thread
 * executor. A restart stores a pending exception carrying the position to seek to, which
 * checkRendererError throws; mMutex guards lifecycle state and mPerformanceDataLock guards the
 * performance data shared with a Timer thread.
 */
package com.amazon.avod.playback.renderer.telvinex;

import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.avod.annotate.Positive;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.framework.error.InvalidRendererTimestampException;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;
import com.amazon.avod.media.framework.platform.FileSystem;
import com.amazon.avod.media.framework.playback.util.ZoomCalculator;
import com.amazon.avod.media.playback.MediaDefaultConfiguration;
import com.amazon.avod.media.playback.SurfaceHandlingMode;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.playback.android.AndroidVideoSurface;
import com.amazon.avod.media.playback.support.MutableRendererPerformanceData;
import com.amazon.avod.media.playback.support.RendererBufferTracker;
import com.amazon.avod.media.playback.support.RendererCapabilities;
import com.amazon.avod.media.playback.support.RendererPerformanceData;
import com.amazon.avod.media.playback.support.RendererPerformanceEventListener;
import com.amazon.avod.media.playback.util.AudioConfig;
import com.amazon.avod.media.playback.util.VideoConfig;
import com.amazon.avod.media.playback.util.VideoRegion;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playback.PlaybackZoomLevel;
import com.amazon.avod.playback.player.PlaybackConfig;
import com.amazon.avod.playback.player.PlaybackPerformanceConfig;
import com.amazon.avod.playback.renderer.VideoRegionInterpolator;
import com.amazon.avod.playback.renderer.shared.NativeCodecTypes;
import com.amazon.avod.playback.renderer.shared.NativeRendererBase;
import com.amazon.avod.threading.ScheduledExecutorBuilder;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.base.Ticker;
import com.google.common.collect.ImmutableList;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Renderer implementation backed by the TelviNex native media player library.
 */
public final class TelviNexRenderer extends NativeRendererBase {

    /**
     * Bounds the latch wait in createNewSurface; once it expires, the wait ends in either a
     * termination error or the surface's own timeout handling.
     */
    private static final int SURFACE_CREATION_TIMEOUT_MILLIS = 10000;
    /**
     * setVolume multiplies the gain by this before the native call, so a gain of 1.5 becomes 150
     * and the maximum gain of 2.0 becomes 200.
     */
    private static final int VOLUME_SCALE = 100;
    /**
     * Delay before the first statistics timer tick; later ticks follow the configured sampling
     * period.
     */
    private static final int PERF_DATA_TIMER_START_DELAY_IN_MILLIS = 100;
    /**
     * Inclusive upper bound that setVolume enforces.
     */
    private static final float MAX_GAIN = 2.0f;

    /**
     * Measures time since the last on-demand native poll in getRendererPerformanceData;
     * configureNativeRenderer restarts it and dispose resets it, while the timer task refreshes
     * the data without touching it.
     */
    private final Stopwatch mStatisticsUpdateWatch;
    private final TelviNexRendererType mRendererType;
    private final TelviNexRendererJni mRendererJni;
    private final PlaybackPerformanceConfig mPlaybackPerformanceConfiguration;
    private final TimeSpan mRendererStatisticsUpdateInterval;
    private final boolean mIsDynamicVideoSurfaceResizeEnabled;
    private final boolean mIsVideoSurfaceHotSwapSupported;
    private final boolean mShouldThrowNonFatalOnCancelSurfaceCreation;
    /**
     * Held by both getRendererPerformanceData and the timer task, because both write into
     * mRendererPerformanceData.
     */
    private final Object mPerformanceDataLock;
    /**
     * Guards pause, resume, dispose and the pipeline stop and restart; Java monitors are
     * reentrant, so the restart can call resume while holding it.
     */
    private final Object mMutex;
    /**
     * Serializes whole configureOutputDisplay calls, so surface teardown and creation never
     * interleave.
     */
    private final Object mConfigureOutputDisplayMutex;
    private final MutableRendererPerformanceData mRendererPerformanceData;
    private final RendererCapabilities mRendererCapabilities;
    private final MediaSystemSharedContext mMediaSystemSharedContext;
    /**
     * Has one worker thread whose core thread expires after one idle second; pipeline stop and
     * restart run on it instead of on the surface callback's thread.
     */
    private final ScheduledExecutorService mSurfaceCallbackExecutor;
    /**
     * Set by cancelSurfaceCreation and cleared at the start of each createNewSurface; it is read
     * only after the creation wait times out.
     */
    private final AtomicBoolean mIsSurfaceCreationCancelled;

    /**
     * Set in dispose; after that the pipeline stop and restart return early and listener callbacks
     * take the plain latch path.
     */
    private boolean mIsDisposed = false;
    /**
     * Comes from the rendering settings; the pipeline stop and restart act only when this and the
     * hot swap flag are both true.
     */
    private boolean mIsVideoTrackRecreationEnabled;
    /**
     * Becomes true after the first successful configureOutputDisplay; it keeps the native renderer
     * from being configured twice and makes later calls stop the video pipeline before replacing
     * the surface.
     */
    private boolean mIsOutputDisplayConfigured = false;
    private PlaybackZoomLevel mCurrentZoomLevel;
    private ViewGroup mParentViewGroup;
    private AndroidVideoSurface mVideoSurface;
    private VideoRegion mVideoRegion;
    private LayoutChangeListener mLayoutChangeListener;
    private Timer mTimer;
    /**
     * True between stopVideoPipeline and restartVideoPipelineWithNewSurface; both the timer task
     * and getRendererPerformanceData skip native polls while it is set.
     */
    private boolean mSurfaceDestroyed = false;
    /**
     * Tracks pause and resume, so a pipeline restart resumes playback only if it was playing
     * before.
     */
    private boolean mIsPlaying = false;
    /**
     * Stored by configureCodecs and dereferenced in configureNativeRenderer, so codecs must be
     * configured before the first configureOutputDisplay.
     */
    private AudioConfig mStoredAudioConfig;
    private VideoConfig mStoredVideoConfig;
    /**
     * Holds the SurfaceView once the creation callback fires. It is null before creation and after
     * a destroy callback, cleanup or dispose; cancelSurfaceCreation reads null as creation still
     * pending.
     */
    private final AtomicReference<SurfaceView> mSurfaceViewReference;

    /**
     * Volatile because the callback executor thread writes it while checkRendererError reads it on
     * the caller's thread; only recreateVideoTrack clears it.
     */
    private volatile PlaybackException mLastRendererException;

    // Last volume gain set via setVolume, in the range [0-2]; reapplied when playback resumes.
    private float mVolumeGain = 1.0f;

    /**
     * Builds every dependency from the shared context, the configuration singletons and the native
     * library loader, then delegates to the injectable constructor.
     */
    public TelviNexRenderer(final MediaSystemSharedContext mediaSystemSharedContext,
                            final TelviNexRendererType rendererType,
                            final FileSystem fileSystem,
                            final PlaybackNativeLibrariesLoader nativeLibraryLoader) {
        this(
                mediaSystemSharedContext.getExecutorService(),
                PlaybackConfig.INSTANCE,
                PlaybackPerformanceConfig.INSTANCE,
                new AndroidVideoSurface(mediaSystemSharedContext.getAppContext()),
                new VideoRegionInterpolator(),
                new ZoomCalculator(mediaSystemSharedContext.getDeviceConfiguration()),
                new TelviNexRendererJni(mediaSystemSharedContext.getAppContext(),
                        mediaSystemSharedContext.getDeviceConfiguration(),
                        fileSystem,
                        nativeLibraryLoader),
                rendererType,
                MediaDefaultConfiguration.getInstance(),
                mediaSystemSharedContext,
                TelviNexRendererConfig.INSTANCE.isTelviNexVideoSurfaceHotSwapSupported(),
                TelviNexRendererConfig.INSTANCE.isTelviNexBackgroundAudioPlaybackSupported(),
                MediaDefaultConfiguration.getInstance().shouldThrowNonFatalOnCancelSurfaceCreation());
    }

    /**
     * Takes each dependency explicitly; the base class receives the executor, configuration,
     * interpolator, zoom calculator and JNI bridge.
     */
    public TelviNexRenderer(final ExecutorService executorService,
                     final PlaybackConfig playbackConfiguration,
                     final PlaybackPerformanceConfig playbackPerformanceConfiguration,
                     final AndroidVideoSurface videoSurface,
                     final VideoRegionInterpolator videoRegionInterpolator,
                     final ZoomCalculator zoomCalculator,
                     final TelviNexRendererJni rendererJni,
                     final TelviNexRendererType rendererType,
                     final MediaDefaultConfiguration mediaDefaultConfiguration,
                     final MediaSystemSharedContext mediaSystemSharedContext,
                     final boolean isVideoSurfaceHotSwapSupported,
                     final boolean isBackgroundAudioPlaybackSupported,
                     final boolean shouldThrowNonFatalOnCancelSurfaceCreation) {
        super(executorService,
                playbackConfiguration,
                videoRegionInterpolator,
                zoomCalculator,
                rendererJni,
                mediaDefaultConfiguration);
        final Ticker nanoTicker = Tickers.androidTicker();
        mStatisticsUpdateWatch = Stopwatch.createUnstarted(nanoTicker);
        mPerformanceDataLock = new Object();
        mMutex = new Object();
        mConfigureOutputDisplayMutex = new Object();
        mRendererPerformanceData = new MutableRendererPerformanceData();
        mIsSurfaceCreationCancelled = new AtomicBoolean(false);

        this.mVideoSurface = videoSurface;
        this.mRendererType = rendererType;
        this.mRendererJni = rendererJni;
        this.mPlaybackPerformanceConfiguration = playbackPerformanceConfiguration;
        this.mRendererStatisticsUpdateInterval = playbackConfiguration.getRendererUpdateStatisticsInterval();
        this.mIsDynamicVideoSurfaceResizeEnabled = mediaDefaultConfiguration.isDynamicVideoSurfaceResizeEnabled();
        this.mIsVideoSurfaceHotSwapSupported = isVideoSurfaceHotSwapSupported;
        this.mShouldThrowNonFatalOnCancelSurfaceCreation = shouldThrowNonFatalOnCancelSurfaceCreation;

        // The first and last capability flags are fixed true, and the middle two follow the hot
        // swap and background audio settings passed in.
        mRendererCapabilities = new RendererCapabilities(
                true,
                isVideoSurfaceHotSwapSupported,
                isBackgroundAudioPlaybackSupported,
                true);

        Preconditions.checkNotNull(mediaSystemSharedContext, "mediaSystemSharedContext");
        this.mMediaSystemSharedContext = mediaSystemSharedContext;

        mCurrentZoomLevel = PlaybackZoomLevel.NATIVE;
        // Until a surface is created, the region covers the screen size at the NATIVE zoom level.
        mVideoRegion = mZoomCalculator.getVideoRegionForScreenSize();

        mSurfaceViewReference = new AtomicReference<>(null);
        // A single worker thread runs the deferred surface callbacks, so pipeline stops and
        // restarts run one at a time in submission order.
        mSurfaceCallbackExecutor =
                ScheduledExecutorBuilder.newBuilderFor(SurfaceCreationListener.class)
                        .withProfilerTraceLevel(Profiler.TraceLevel.VERBOSE)
                        .withFixedThreadPoolSize(1)
                        .allowCoreThreadExpiry(1L, TimeUnit.SECONDS)
                        .build();
    }

    /**
     * Initializes the JNI bridge before the base class, passes zero for the base's first two
     * arguments, and returns 1 on every path that does not throw.
     */
    @Override
    public int initialize(final String url,
                             final String licenseURL,
                             final boolean isWidevineECCKey) throws PlaybackException {
        mRendererJni.initialize();
        super.initialize(0, 0, url, licenseURL, isWidevineECCKey);
        return 1;
    }

    @Override
    public int configureCodecs(final VideoConfig videoConfig,
                                  final AudioConfig audioConfig,
                                  final boolean hdrEnabled,
                                  final TimeSpan contentBufferLookAheadSize,
                                  final RendererBufferTracker contentBufferTracker,
                                  final TimeSpan videoBufferLookAheadSize) throws PlaybackException {
        // Base stream handlers are configured before native DRM; the configs are kept because the
        // native renderer itself is configured later, in configureOutputDisplay.
        super.configureStreamHandlers(videoConfig, audioConfig);
        mRendererJni.configureDrm();
        mStoredAudioConfig = audioConfig;
        mStoredVideoConfig = videoConfig;
        Preconditions.checkNotNull(contentBufferLookAheadSize, "mContentBufferLookAheadSize");
        mContentBufferLookAheadSize = contentBufferLookAheadSize;
        return 1;
    }

    @Override
    public void configureOutputDisplay(final VideoRenderingSettings settings) throws PlaybackException {
        synchronized (mConfigureOutputDisplayMutex) {
            Preconditions.checkNotNull(settings, "settings");
            mIsVideoTrackRecreationEnabled = settings.isVideoTrackRecreationEnabled();
            // Stops the video pipeline if a display was already configured, tears down any
            // previous surface, and reports whether one existed.
            final boolean surfaceExisted = cleanupExistingSurface();

            final SurfaceHandlingMode surfaceHandlingMode = settings.getSurfaceHandlingMode();
            Preconditions.checkNotNull(surfaceHandlingMode, "mode");

            // On a first CREATE call, surfaceExisted and mIsOutputDisplayConfigured are both
            // false, so the native renderer is configured with the new surface. A second CREATE
            // call finds surfaceExisted true and restarts the pipeline instead, which returns at
            // once unless track recreation and hot swap are both on. A first AUDIO_ONLY call
            // configures native with a null surface, and later AUDIO_ONLY calls only clean up.
            switch (surfaceHandlingMode) {
                case CREATE:
                    createNewSurface(settings);
                    // If it is the first time calling configureOutputDisplay then configure native
                    // renderer now
                    if (!surfaceExisted && !mIsOutputDisplayConfigured) {
                        configureNativeRenderer(mSurfaceViewReference.get());
                    } else {
                        restartVideoPipelineWithNewSurface();
                    }
                    break;
                case AUDIO_ONLY:
                    if (!surfaceExisted && !mIsOutputDisplayConfigured) {
                        configureNativeRenderer(null);
                    }
                    break;
                default:
                    throw new PlaybackException(String.format(Locale.US,
                            "Unsupported surface handling mode %s", surfaceHandlingMode));
            }
            // Reached only if nothing above threw, so a failed first configuration leaves the flag
            // false and a retry still configures native.
            mIsOutputDisplayConfigured = true;
        }
    }

    /**
     * @return true if an existing surface needs to be cleaned up, otherwise false.
     */
    private boolean cleanupExistingSurface() {
        // stopVideoPipeline does nothing unless track recreation and hot swap are both enabled.
        if (mIsOutputDisplayConfigured) {
            stopVideoPipeline();
        }
        final SurfaceView existingSurfaceView = mSurfaceViewReference.get();
        if (existingSurfaceView == null) {
            return false;
        }
        mSurfaceViewReference.set(null);
        mVideoSurface.unregisterListener();
        mVideoSurface.destroy();
        // The old surface object has been destroyed, so a fresh one is created for the next
        // createNewSurface call.
        mVideoSurface = new AndroidVideoSurface(mMediaSystemSharedContext.getAppContext());
        return true;
    }

    /** Configure the native renderer. */
    private void configureNativeRenderer(final SurfaceView surfaceView)
            throws PlaybackException {
        // Reset and start make the statistics interval count from configuration time.
        mStatisticsUpdateWatch.reset();
        mStatisticsUpdateWatch.start();
        // The codec types are passed to the native rendering code as native codec ids.
        final int audioEncodingType = NativeCodecTypes.valueOf(mStoredAudioConfig.getFourCC());
        final int videoEncodingType = NativeCodecTypes.valueOf(mStoredVideoConfig.getFourCC());
        // surfaceView is null in AUDIO_ONLY mode.
        mRendererJni.configureRenderer(
                videoEncodingType,
                audioEncodingType,
                mStoredAudioConfig.getSampleRate(),
                mStoredAudioConfig.getChannels(),
                mStoredAudioConfig.getBitRate(),
                surfaceView,
                mRendererType);
        // Starts the periodic native performance polling only after the native renderer has been
        // configured.
        scheduleStatisticsUpdateTask();
    }

    private void createNewSurface(final VideoRenderingSettings settings) throws PlaybackException {
        Preconditions.checkState(settings.getSurfaceHandlingMode() == SurfaceHandlingMode.CREATE,
                "Only CREATE mode can be be used to create a surface");
        // A count of one lets whichever of onCreated or onDestroyed fires first release the wait;
        // the listener also uses a count of zero to recognise later callbacks.
        final CountDownLatch surfaceCreateLatch = new CountDownLatch(1);
        SurfaceCreationListener surfaceCreationListener
                = new SurfaceCreationListener(surfaceCreateLatch, mSurfaceViewReference);

        final ViewGroup parentView = settings.getParentView();
        Preconditions.checkNotNull(parentView, "parentViewGroup");
        // Detaches the listener from the previous parent, so only the current parent drives
        // resizes.
        if (mParentViewGroup != null && mLayoutChangeListener != null) {
            mParentViewGroup.removeOnLayoutChangeListener(mLayoutChangeListener);
            mLayoutChangeListener = null;
        }
        mParentViewGroup = parentView;

        // When enabled, the zoom calculation is based on the parent layout, and each size change
        // of the parent recomputes the region.
        if (mIsDynamicVideoSurfaceResizeEnabled) {
            mZoomCalculator.setParentLayoutOverride(mParentViewGroup);

            mLayoutChangeListener = new LayoutChangeListener();
            mParentViewGroup.addOnLayoutChangeListener(mLayoutChangeListener);
        }

        // Reset the surface creation cancellation flag
        mIsSurfaceCreationCancelled.set(false);

        // The call returns before the surface exists; the listener fills mSurfaceViewReference and
        // counts down the latch.
        mVideoSurface.createAsync(settings.getParentView(),
                surfaceCreationListener,
                settings.isMediaOverlay(),
                settings.getSystemUIFlags(),
                false);

        try {
            final boolean createdSuccessfully =
                    surfaceCreateLatch.await(SURFACE_CREATION_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            // A timeout counts as a termination only when the configuration asks for a non-fatal
            // error and cancelSurfaceCreation was called during the wait.
            if (!createdSuccessfully) {
                // Check if playback was terminated before the surface creation process finished
                if (mShouldThrowNonFatalOnCancelSurfaceCreation && mIsSurfaceCreationCancelled.get()) {
                    final String msg = "TelviNexRenderer: Playback terminated before video surface creation process finished!";
                    PlayerDLog.warnf(msg);
                    throw new PlaybackException(
                            PlaybackException.PlaybackError.RENDERER_PLAYBACK_TERMINATED_BEFORE_SURFACE_CREATION_COMPLETE, msg);
                } else {
                    // Whatever this throws propagates; if it returns, the null check below still
                    // rejects a missing surface.
                    mVideoSurface.throwOnSurfaceCreationTimeout(mParentViewGroup);
                }
            }
        } catch (final InterruptedException ex) {
            // Interruption of the waiting thread becomes an initialization failure.
            final String message = "TelviNexRenderer: Create android SurfaceView was interrupted";
            throw new PlaybackException(PlaybackException.PlaybackError.RENDERER_INITIALIZE_FAILED, message);
        }

        final SurfaceView surfaceView = mSurfaceViewReference.get();

        // Null when the destroy callback fired before any creation, or when no callback arrived in
        // time.
        if (surfaceView == null) {
            final String message = "TelviNexRenderer: Unable to create android SurfaceView. This can be caused by the view inflation failure (out of memory) or when the user terminates the playback before the surface creation finished.";
            throw new PlaybackException(PlaybackException.PlaybackError.RENDERER_INITIALIZE_NULL_SURFACE, message);
        }

        // A SurfaceView can exist while its underlying Surface is not yet or no longer valid, and
        // that surface must not reach native.
        if (!surfaceView.getHolder().getSurface().isValid()) {
            final String message = "TelviNexRenderer: Surface is not valid!";
            throw new PlaybackException(PlaybackException.PlaybackError.RENDERER_INITIALIZE_INVALID_SURFACE, message);
        }

        // The region is computed and applied here, before configureOutputDisplay passes the
        // surface to native.
        final VideoRegion newVideoRegion = mZoomCalculator.getVideoRegion(settings.getPlaybackZoomLevel());

        mCurrentZoomLevel = settings.getPlaybackZoomLevel();

        // Resize the surface before providing the handle to native rendering.
        resizeVideoSurfaceToVideoRegion(newVideoRegion);
    }

    @Override
    public void setZoomLevel(final PlaybackZoomLevel zoomLevel,
                                final boolean setZoomModeManually) throws PlaybackException {
        PlayerDLog.logf("Set zoom level to %s with ratio: %s", zoomLevel.getZoomLevel(), zoomLevel.getZoomRatio());

        // The region is applied before mCurrentZoomLevel is updated; the layout listener reads
        // mCurrentZoomLevel to recompute later resizes.
        final VideoRegion newVideoRegion = mZoomCalculator.getVideoRegion(zoomLevel);

        resizeVideoSurfaceToVideoRegion(newVideoRegion);

        // Set the current zoom level
        mCurrentZoomLevel = zoomLevel;
    }

    @Override
    public VideoRegion getVideoRegion() {
        return mVideoRegion;
    }

    @Override
    public void dispose(final boolean released) {
        // Timer cancellation comes first, so no further native polls run during teardown.
        synchronized (mMutex) {
            if (mTimer != null) {
                mTimer.cancel();
            }

            // The base is disposed with false whatever value of released was passed in.
            super.dispose(false);

            if (mParentViewGroup != null && mLayoutChangeListener != null) {
                // Remove the resize callback so it is not possible to re-apply a layout change
                // after the renderer is disposed
                mParentViewGroup.removeOnLayoutChangeListener(mLayoutChangeListener);
                mParentViewGroup = null;
            }

            // After this, pipeline stop and restart return early and surface callbacks no longer
            // schedule them.
            mIsDisposed = true;
            mSurfaceViewReference.set(null);

            mVideoSurface.destroy();
            mStatisticsUpdateWatch.reset();
        }
    }

    /**
     * Only records the cancellation; the waiting thread still waits out the full timeout, and the
     * flag changes the outcome only if that wait times out.
     */
    @Override
    public void cancelSurfaceCreation() {
        final SurfaceView surfaceView = mSurfaceViewReference.get();
        if (surfaceView != null) {
            // The surface is already created, so there is nothing to cancel.
            return;
        }

        // Mark the surface creation as cancelled so a timed out wait reports the termination.
        mIsSurfaceCreationCancelled.set(true);
    }

    @Override
    public RendererCapabilities getRendererCapabilities() {
        return mRendererCapabilities;
    }

    /**
     * A pending exception, such as the surface-recreated notice, is thrown on every call until
     * recreateVideoTrack clears it; the native status is polled only when statusCheck is true, and
     * any nonzero code is wrapped in a renderer exception.
     */
    @Override
    public void checkRendererError(final boolean statusCheck) throws MediaException {
        if (mLastRendererException != null) {
            throw mLastRendererException;
        }

        if (statusCheck) {
            final int errorCode = mPlaybackStatus.checkRendererError();
            if (errorCode != 0) {
                throw new TelviNexRendererException(
                        "Error returned on NativePlaybackStatus", errorCode);
            }
        }
    }

    /**
     * Gets statistical data about playback performance. If it has been an amount of time since the
     * last update greater than the specified interval then we poll the Native rendering code for
     * updated values and replace our current value with them. If the next update interval has not
     * passed, we just return the cached value.
     *
     * @return DTO for playback performance data.
     */
    @Override
    public RendererPerformanceData getRendererPerformanceData() {

        // Use the dedicated lock object for the performance data.
        synchronized (mPerformanceDataLock) {

            // Elapsed time is truncated to whole seconds, so with a 5 second interval a read of
            // 5.9 s gives 5, which is not greater than 5, and the first poll happens once 6 s have
            // passed.
            boolean shouldUpdateStatisticsWatch = mStatisticsUpdateWatch.elapsed(TimeUnit.SECONDS)
                    > mRendererStatisticsUpdateInterval.getTotalSeconds();
            // While the surface is destroyed no native call is made and the last cached values are
            // returned; the timer task may also have refreshed them.
            if (shouldUpdateStatisticsWatch && !mSurfaceDestroyed) {
                    mStatisticsUpdateWatch.reset();
                    mRendererJni.getPerformanceData(mRendererPerformanceData);
                    mStatisticsUpdateWatch.start();
            }

            // Each call returns a new snapshot that combines the current data with the base
            // class's buffer stats.
            return new RendererPerformanceData(mRendererPerformanceData, getRendererBufferStats());
        }
    }

    // NOTE: the volume can come as [0-2].
    @Override
    public void setVolume(final float volume) {
        // Both bounds are inclusive: 0 and 2.0 are accepted, while 2.01 or -0.1 throws
        // IllegalArgumentException before anything is stored.
        Preconditions.checkArgument(volume >= 0.f, "volume gain cannot be negative.");
        Preconditions.checkArgument(volume <= MAX_GAIN, "volume gain exceeds maximum");
        // Store the configured volume so it is reapplied when playback resumes.
        mVolumeGain = volume;
        int scaledVolume = (int) (volume * VOLUME_SCALE);
        // The cast truncates toward zero, so a gain of 0.555 becomes 55 before it is sent as a
        // named native parameter.
        mRendererJni.setParam("VOOSMP_PID_AUDIO_VOLUME", scaledVolume);
    }

    @Override
    public void setHdrStatus(boolean enabled) {}

    @Override
    public void pause() throws PlaybackException {
        synchronized (mMutex) {
            // The flag is cleared before the base pauses, so a concurrent restart waiting on
            // mMutex sees the paused state.
            mIsPlaying = false;
            super.pause();
        }
    }

    /**
     * Resumes streaming of audio and video data to the rendering layer, reapplying the stored volume.
     */
    @Override
    public void resume() throws PlaybackException {
        // Also called from restartVideoPipelineWithNewSurface while mMutex is already held, which
        // works because the monitor is reentrant.
        synchronized (mMutex) {
            mIsPlaying = true;
            setVolume(mVolumeGain);
            super.resume();
        }
    }

    @Override
    public void recreateVideoTrack() {
        PlayerDLog.logf("TelviNexRenderer.recreateVideoTrack() reactivating video track.");
        // Clearing the pending exception stops checkRendererError from rethrowing the
        // surface-recreated notice.
        mLastRendererException = null;
    }

    /**
     * Reattaches the native renderer to a newly created surface.
     */
    public void restartVideoPipelineWithNewSurface() {
        // Both flags must be true, matching the gate in stopVideoPipeline and in the listener's
        // mid-flight branches.
        if (!mIsVideoTrackRecreationEnabled || !mIsVideoSurfaceHotSwapSupported) {
            return;
        }

        synchronized (mMutex) {
            if (mIsDisposed) {
                return;
            }
            // Gives native the view that the creation callback stored; it is null if the surface
            // has since been destroyed.
            mRendererJni.notifySurfaceRecreated(mSurfaceViewReference.get());

            // Clears the flag before rescheduling the timer, so the new timer's first tick polls
            // native again.
            mSurfaceDestroyed = false;

            // Reset the performance data gathered while the surface was gone.
            mRendererPerformanceData.reset();

            // Reapply the timer schedule
            scheduleStatisticsUpdateTask();

            // Prefers the last rendered frame's timestamp and falls back to the cached next audio
            // timestamp; for example, 12,345,678,000 ns becomes 12,345,678 µs.
            long positionUs;
            try {
                long lastRenderedTimestampInNanos = getLastRenderedTimeStampInNanos();
                positionUs = TimeUnit.NANOSECONDS.toMicros(lastRenderedTimestampInNanos);
            } catch (InvalidRendererTimestampException e) {
                PlayerDLog.warnf(
                        "Failed to get the last rendered timestamp: %s. Using last cached presentation time.", e);
                positionUs = TimeUnit.NANOSECONDS.toMicros(mCachedNextAudioPtsNanos);
            }

            // once reattached, inform the caller about new position
            mLastRendererException =
                    new PlaybackException(
                            PlaybackException.PlaybackError.RENDERER_VIDEO_SURFACE_RECREATED,
                            "Video surface recreated, seeking to the current audio track position " + positionUs
                                    + " Us",
                            positionUs);

            // Resumes only if playback was running before; a failure is logged, and the restart
            // still counts as done.
            if (mIsPlaying) {
                try {
                    resume();
                } catch (PlaybackException e) {
                    PlayerDLog.warnf("Failed to resume the native playback engine: %s", e);
                }
            }
        }
    }

    /**
     * Stop the current video pipeline in order to prevent the native TelviNex renderer from
     * rendering frames in a destroyed surface.
     */
    public void stopVideoPipeline() {
        // Does nothing unless both track recreation and hot swap are enabled.
        if (!mIsVideoTrackRecreationEnabled || !mIsVideoSurfaceHotSwapSupported) {
            return;
        }

        synchronized (mMutex) {
            if (mIsDisposed) {
                return;
            }

            // Native is told before the flag is set; from then on both polling paths skip native
            // calls until a restart.
            mRendererJni.notifySurfaceDestroyed();
            mSurfaceDestroyed = true;
        }
    }

    /**
     * Shared by createNewSurface, setZoomLevel and the layout listener; it records the region and
     * sizes the surface to the region's width and height only.
     */
    private void resizeVideoSurfaceToVideoRegion(final VideoRegion videoRegion) {
        Preconditions.checkNotNull(videoRegion, "region");

        mVideoRegion = videoRegion;
        mVideoSurface.setDimensions(mVideoRegion.getWidth(), mVideoRegion.getHeight());
        PlayerDLog.logf("Resized video surface to video region: %s", mVideoRegion.toString());
    }

    /**
     * Applies an absolute region straight to the surface without a zoom calculation and leaves
     * mCurrentZoomLevel unchanged, so the next parent size change recomputes from the zoom level
     * and replaces this region.
     */
    @Override
    public void setVideoRegion(final VideoRegion videoRegion) {
        Preconditions.checkNotNull(videoRegion, "videoRegion");

        mVideoRegion = videoRegion;
        mVideoSurface.setVideoRegion(mVideoRegion);
        PlayerDLog.logf("Resized video surface to absolute video region: %s", mVideoRegion.toString());
    }

    @Override
    public void setPlaybackSpeed(@Positive float playbackSpeed) {
        // The range is inclusive: 0.5 and 2.0 pass, while 0.4 or 2.1 throws before the native
        // call.
        Preconditions.checkArgument(playbackSpeed >= 0.5f && playbackSpeed <= 2.0f,
                "Playback speed for TelviNex renderer must be within [0.5 - 2.0].");
        mRendererJni.setPlaybackSpeed(playbackSpeed);
    }

    /**
     * Schedules the timer task, responsible for updating the renderer statistics, on a background
     * thread.
     */
    private void scheduleStatisticsUpdateTask() {
        // Create a task that will be run on each tick
        final TimerTask updateTask = new TimerTask() {
            // Runs on the Timer's own thread under the same lock as getRendererPerformanceData;
            // each tick refreshes the shared data and reports to the listener only when low
            // performance is flagged, with empty buffer stats.
            @Override
            public void run() {
                synchronized (mPerformanceDataLock) {
                    if (mSurfaceDestroyed)
                        return;
                    // Update non-buffer statistics
                    mRendererJni.getPerformanceData(mRendererPerformanceData);
                    // Update the Media Playback Listener with low level performance if an issue is detected
                    final RendererPerformanceEventListener listener = getPerformanceListener();
                    if (listener != null && mRendererPerformanceData.isLowPerformanceDetected()) {
                        listener.onLowPerformanceReported(new RendererPerformanceData(
                                mRendererPerformanceData, ImmutableList.of()));
                    }
                }
            }
        };

        // A restart calls this again, so the previous timer is cancelled; a cancelled Timer cannot
        // schedule new tasks, which is why a new one is created.
        if (mTimer != null) {
            mTimer.cancel();
        }

        // Create a timer that will invoke the above task after an initial delay.
        mTimer = new Timer();
        // The task first runs after 100 ms and then with fixed delay at the configured sampling
        // period.
        mTimer.schedule(
                updateTask,
                PERF_DATA_TIMER_START_DELAY_IN_MILLIS,
                mPlaybackPerformanceConfiguration.getPerformanceSamplingFrequency().getTotalMilliseconds());
    }

    /**
     * Callback to handle surface creation success and failures.
     */
    public class SurfaceCreationListener implements AndroidVideoSurface.CreationListener {
        /**
         * The latch belongs to a single createNewSurface call; after its first countdown it stays
         * at zero, which marks every later callback as mid-flight.
         */
        private final CountDownLatch mSurfaceCreateLatch;
        /**
         * The same reference the renderer reads, so writes here are visible to createNewSurface
         * and cancelSurfaceCreation.
         */
        private final AtomicReference<SurfaceView> mSurfaceViewReference;

        private SurfaceCreationListener(final CountDownLatch surfaceCreateLatch,
                                final AtomicReference<SurfaceView> surfaceViewReference) {
            Preconditions.checkNotNull(surfaceCreateLatch, "surfaceCreateLatch");
            mSurfaceCreateLatch = surfaceCreateLatch;
            Preconditions.checkNotNull(surfaceViewReference, "surfaceReference");
            mSurfaceViewReference = surfaceViewReference;
        }

        @Override
        public void onCreated(final SurfaceHolder surfaceHolder) {
            // A count of one means initial creation: the view is stored and the wait released.
            // Later callbacks schedule a restart only when not disposed and both flags are on;
            // otherwise the view is stored again and countDown has no effect.
            if (mSurfaceCreateLatch.getCount() == 0L && !mIsDisposed && mIsVideoTrackRecreationEnabled
                    && mIsVideoSurfaceHotSwapSupported) {
                PlayerDLog.logf("SurfaceCreationListener video surface recreated mid-flight %s",
                        surfaceHolder);
                // The restart runs on the single worker thread, not on the thread that delivered
                // this callback.
                mSurfaceCallbackExecutor.execute(
                        () -> restartVideoPipelineWithNewSurface());
            } else {
                PlayerDLog.logf("SurfaceCreationListener video surface created %s", surfaceHolder);
                mSurfaceViewReference.set(mVideoSurface.getSurfaceView());
                mSurfaceCreateLatch.countDown();
            }
        }

        @Override
        public void onDestroyed(final SurfaceHolder surfaceHolder) {
            // A destroy before creation sets the view to null and releases the wait, so
            // createNewSurface then throws the null-surface error.
            if (mSurfaceCreateLatch.getCount() == 0L && !mIsDisposed && mIsVideoTrackRecreationEnabled
                    && mIsVideoSurfaceHotSwapSupported) {
                PlayerDLog.logf("SurfaceCreationListener video surface destroyed mid-flight %s",
                        surfaceHolder);
                // The stop is queued on the same single-thread executor as restarts, so the two
                // run in the order the callbacks arrived.
                mSurfaceCallbackExecutor.execute(
                        () -> stopVideoPipeline());
            } else {
                PlayerDLog.logf("SurfaceCreationListener video surface destroyed %s", surfaceHolder);
                mSurfaceViewReference.set(null);
                mSurfaceCreateLatch.countDown();
            }
        }

    }

 /**
  * Registered on the parent view only when dynamic resize is enabled; it recomputes the zoom
  * region whenever the parent's size changes.
  */
 public class LayoutChangeListener implements View.OnLayoutChangeListener {
        private LayoutChangeListener() {}

        @Override
        public void onLayoutChange(final View v,
                                   final int left, final int top, final int right, final int bottom,
                                   final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
            final int currentWidth = v.getWidth();
            final int currentHeight = v.getHeight();
            // The old size comes from the previous bounds, while the current size is read from the
            // view itself.
            final int oldWidth = oldRight - oldLeft;
            final int oldHeight = oldBottom - oldTop;

            // Disregard layout changes that don't modify the component size
            if (currentWidth == oldWidth && currentHeight == oldHeight) {
                // A pure move, such as bounds going from 0,0,100,50 to 10,10,110,60, keeps width
                // 100 and height 50 and is ignored.
                return;
            }

            // Uses the last zoom level set by createNewSurface or setZoomLevel, computed against
            // the parent layout override that createNewSurface installed.
            final VideoRegion newVideoRegion = mZoomCalculator .getVideoRegion(mCurrentZoomLevel);

            // Do not set absolute video region. Since the overall dimensions of the parent layout
            // may have changed, we still need to run the zoom calculation on it.
            PlayerDLog.logf("Video surface parent layout size changed to (w=%s h=%s), Resizing video surface to (w=%s h=%s).",
                    currentWidth, currentHeight, newVideoRegion.getWidth(), newVideoRegion.getHeight());

            resizeVideoSurfaceToVideoRegion(newVideoRegion);
        }
    }
}
