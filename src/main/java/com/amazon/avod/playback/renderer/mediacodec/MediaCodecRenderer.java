package com.amazon.avod.playback.renderer.mediacodec;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaFormat;
import android.os.Looper;
import android.os.Process;
import android.util.Base64;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.amazon.avod.annotate.Positive;
import com.amazon.avod.content.event.UpscalerEnabledFlagEvent;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.core.Framework;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.drm.DrmCryptoSession;
import com.amazon.avod.media.drm.DrmSession;
import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.framework.error.DrmLicensingException;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.playback.util.ZoomCalculator;
import com.amazon.avod.media.playback.MediaDefaultConfiguration;
import com.amazon.avod.media.playback.SurfaceHandlingMode;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.playback.android.AndroidVideoSurface;
import com.amazon.avod.media.playback.avsync.MediaClock;
import com.amazon.avod.media.playback.avsync.TimeSource;
import com.amazon.avod.media.playback.pipeline.FirstFrameRenderedListener;
import com.amazon.avod.media.playback.pipeline.MediaPipeline;
import com.amazon.avod.media.playback.pipeline.MediaPipelineContext;
import com.amazon.avod.media.playback.pipeline.PipelineTaskType;
import com.amazon.avod.media.playback.qahook.QAUpscalerDataLogger;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCustomMetadataEvent;
import com.amazon.avod.media.playback.source.MediaSource;
import com.amazon.avod.media.playback.support.Buffer;
import com.amazon.avod.media.playback.support.DrmFramework;
import com.amazon.avod.media.playback.support.MediaCodecDeviceCapabilityDetector;
import com.amazon.avod.media.playback.support.RendererBufferTracker;
import com.amazon.avod.media.playback.support.RendererCapabilities;
import com.amazon.avod.media.playback.support.RendererLifecycleReporter;
import com.amazon.avod.media.playback.support.RendererPerformanceData;
import com.amazon.avod.media.playback.support.RendererPerformanceEventListener;
import com.amazon.avod.media.playback.support.VideoRenderer;
import com.amazon.avod.media.playback.util.AudioConfig;
import com.amazon.avod.media.playback.util.AudioTrackAdapter;
import com.amazon.avod.media.playback.util.VideoConfig;
import com.amazon.avod.media.playback.util.VideoRegion;
import com.amazon.avod.media.playback.util.VideoTrackAdapter;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playback.PlaybackException.PlaybackError;
import com.amazon.avod.playback.PlaybackZoomLevel;
import com.amazon.avod.playback.RendererLoopingMode;
import com.amazon.avod.playback.capability.DeviceResources;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.drm.DrmSecurityLevel;
import com.amazon.avod.playback.player.PlaybackConfig;
import com.amazon.avod.playback.renderer.VideoRegionInterpolator;
import com.amazon.avod.playback.sampling.SampleHolder;
import com.amazon.avod.playback.sampling.SampleType;
import com.amazon.avod.playbackclient.displaymode.LayoutUpdater;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.threading.ScheduledExecutorBuilder;
import com.amazon.avod.upscaler.ReportingCapableUpscaler;
import com.amazon.avod.upscaler.UpscalerConfig;
import com.amazon.avod.upscaler.UpscalerDeviceType;
import com.amazon.avod.upscaler.UpscalerDiagnostics;
import com.amazon.avod.upscaler.UpscalerStatistics;
import com.amazon.avod.upscaler.UpscalerStatus;
import com.amazon.avod.upscaler.UpscalerUtils;
import com.amazon.avod.util.CastUtils;
import com.amazon.avod.util.PlayerDLog;
import com.google.android.exoplayer2.video.PlaceholderSurface;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@code VideoRenderer} implementation which composes a video and audio {@link MediaPipeline} per track, synchronizing the pipelines via a
 * clock, and providing facades for querying and feeding the pipelines.
 * <p>
 * In synchronous mode the pipeline tasks run on {@link #mExecutor}; surface callbacks may be delegated to {@link #mSurfaceCallbackExecutor}.
 */
public class MediaCodecRenderer implements VideoRenderer, VideoRegionInterpolator.VideoRegionChangeListener, FirstFrameRenderedListener {

    /**
     * Counter to track the next ID of the renderer instance.
     */
    private static final AtomicInteger NEXT_ID = new AtomicInteger(0);
    private static final String LOG_TAG = "MediaCodecRenderer";

    /**
     * The unique ID of this renderer instance, logged in decorated tags to help with identifying specific renderers.
     */
    private final int mRendererInstanceId;
    private final MediaSystemSharedContext mContext;
    private boolean mIsTunneledPlayback;

    /**
     * The mapping of the {@link MediaTrackData} (keyed by the {@link SampleType}). Each media track data has all the required instances relating
     * to the SampleType i.e. {@link MediaSource}, {@link MediaPipeline}, and {@link MediaFormat}.
     */
    private final Map<SampleType, MediaTrackData> mTracks = new EnumMap<>(SampleType.class);

    /** Composite UpscalerConfig determining whether we attach the upscaler for this playback session */
    private final boolean mIsUpscalerEnabled;
    private final boolean mIsUpscalerEnabledForDSP;
    private final boolean mIsUpscalerEnabledForGPU;
    private final boolean mIsUpscalerEnabledForLive;
    private final boolean mIsUpscalerEnabledForVOD;
    private final boolean mShouldUseAsyncModeWithUpscaler;
    private final float mMaxFrameRateSupportedByUpscaler;

    /** The upscaler instance associated with this renderer. May be null if unavailable or disabled. */
    private ReportingCapableUpscaler mUpscaler;

    /** Set of media DRM security levels that are supported by the upscaler */
    private final Set<DrmSecurityLevel> mUpscalerCompatibleDrmSecurityLevels = ImmutableSet.of(DrmSecurityLevel.LEVEL_3, DrmSecurityLevel.SL_150);

    /** Shared instance to the upscaler utility class that encapsulates initializing and interfacing with the upscaler service. */
    private final UpscalerUtils mUpscalerUtils;

    /** AV sync clock */
    private final MediaClock mMediaClock;
    /** An executor to schedule the playback tasks */
    private final ScheduledExecutorService mExecutor;
    private final ZoomCalculator mZoomCalculator;
    private final DrmSession mDrmFramework;
    private final MediaFormatFactory mFormatFactory;
    private final BufferingMediaSourceAdapterFactory mBufferFactory;
    private final MediaPipelineFactory mPipelineFactory;

    /** Time required in buffer to start playback and start rendering */
    private final TimeSpan mBufferedTimeRequiredToStart;

    /** Time required in buffer to continue. The underflow buffer threshold */
    private final TimeSpan mBufferedTimeRequiredToContinue;

    /** To decide if we need to report renderer buffer stats */
    private final boolean mIsRendererBufferStatsEnabled;

    /**  Audio stalling optimization can occur only if we are not in tunnel playback mode */
    private final boolean mIsAudioStallingOptimizationEnabled;

    /** Sleep interval between pipeline task iterations */
    private final int mTickIntervalMillis;

    /** Async mode flag. If true, we are interested in async mode. */
    private final boolean mIsAsnycModeEnabled;

    /** Current zoom level */
    private PlaybackZoomLevel mCurrentZoomLevel;

    /** Mode flag for dynamic video surface resize during rotation */
    private final boolean mIsDynamicVideoSurfaceResizeEnabled;

    /** Video configuration of the current playback. */
    private VideoConfig mVideoConfig;

    /** Decides whether a stream should be rendered via Tunneled Playback. */
    private final TunneledPlaybackEvaluator mTunneledPlaybackEvaluator;

    /** The capabilities detector for this platform. */
    private final MediaCodecDeviceCapabilityDetector mCapabilityDetector;

    /** A snapshot of various metrics for this playback session from the upscaler instance attached to the renderer. */
    private final UpscalerDiagnostics mUpscalerDiagnostics;

    /** Utility class to report different upscaler playback session metrics to PMET */
    private final PlaybackPmetMetricReporter mPmetMetricReporter;

    /** Our view group containing the video surface, used to detect layout changes. */
    private ViewGroup mParentViewGroup;

    /** Our video region updater object, which updates the region based on the current zoom level. */
    private VideoRegionUpdater mVideoRegionUpdater;

    /**
     * The list of pipeline tasks. Each pipeline task executes the tasks defined in {@link PipelineTaskType}. The order is Audio drain, Audio feed
     * and Video feed for tunneled playback, followed by Video drain otherwise.
     */
    private ImmutableList<PipelineTask> mPipelineTasks;

    /** The MediaPipelineContext this renderer uses to coordinate state with pipelines */
    private MediaPipelineContext mMediaPipelineContext;

    /**
     * Map of {@link SampleType} to a list of pipeline task futures. Repeated invocations to resume & pause cause new pipleine tasks to be scheduled which
     * futures are maintained in these lists.
     */
    private final Map<SampleType, List<Future<Void>>> mPipelineTaskFuturesMap = new EnumMap<>(SampleType.class);

    /** Local instance of the renderer capabilities. Capabilities are constant so reuse the local instance. */
    private final RendererCapabilities mRendererCapabilities;

    /** Whether an in-progress surface creation may be cancelled. */
    private final boolean mIsSurfaceCreationCancellationEnabled;

    /** Set when the surface creation has been cancelled. */
    private final AtomicBoolean mIsSurfaceCreationCancelled = new AtomicBoolean(false);

    /**
     * The surface is created and updated during the lifetime of the renderer, possibly off the controller threads, via the
     * {@link SurfaceCreationListener}. As result, Surface read/write operations go through this atomic reference.
     */
    private final AtomicReference<Surface> mSurfaceReference;

    /** Runs surface callbacks when they are delegated off the main thread. */
    private final ScheduledExecutorService mSurfaceCallbackExecutor;

    /** A mutex used to sync up a bunch of critical fields */
    private final Object mMutex = new Object();
    /** Counts down when the first surface is created in the {@link #configureOutputDisplay(VideoRenderingSettings)} call */
    private CountDownLatch mSurfaceLatch;
    private boolean mIsVideoTrackRecreationEnabled;
    private final boolean mIsVideoSurfaceHotSwapSupported;
    private final boolean mIsBackgroundAudioPlaybackSupported;
    private final boolean mIsDummyVideoSurfaceEnabled;
    private final boolean mUseBackgroundThreadForSurfaceCallbacks;
    /** Advances the video buffer while the video pipeline is inactive. */
    private final Runnable mVideoBufferConsumer;
    private ScheduledFuture mVideoBufferConsumerFuture;
    private ScheduledExecutorService mVideoBufferConsumerExecutor;

    /** Reports renderer lifecycle events, if one was added. */
    private RendererLifecycleReporter mRendererLifecycleReporter;

    /** Allows us to throw exceptions from the Rendering thread to the player that calls into it.
     * WARNING: Not all renderer methods that throw exceptions will set the last renderer exception
     * */
    private volatile PlaybackException mLastRendererException;

    private final AloysiusReportingExtensions mRex;
    private final MediaEventQueue mMediaEventQueue;

    /** Feature flag to use raw buffered duration vs last submitted time stamp as a way to compute required sample. */
    private final boolean mUseRawBufferedDurationInMediaSource;

    /** Whether feature flags are reported. */
    private final boolean mFeatureFlagsReporterEnabled;

    /** Allow parent app to handle when mid playback surface is destroyed w/o using hot swapping */
    private final boolean mHandleMidstreamSurfaceDestroy;

    /** Throw a non-fatal exception when surface creation is cancelled */
    private final boolean mShouldThrowNonFatalOnCancelSurfaceCreation;

    /** Enables verbose logging */
    private final boolean mIsVerboseLoggingEnabled;

    /** The content buffer look ahead size, which is the time the buffer needs to be filled with during startup or seek. */
    private TimeSpan mContentBufferLookAheadSize = TimeSpan.MAX_VALUE;

    private boolean mIsEncrypted;

    /** The current video region. */
    private VideoRegion mVideoRegion;

    /** The surface creation timeout span. */
    private TimeSpan mSurfaceCreationTimeout = TimeSpan.fromSeconds(15D);
    private DrmCryptoSession mDrmCryptoSession = null;
    private int mSimulatedDroppedFrameAccumulatedCount = 0;

    /**
     * The last media time in us, cached when the renderer pauses. This value is referenced while the renderer is not running.
     */
    private long mCachedLastMediaTimeUs = 0;

    /** Flag that indicates whether the playback is running or not. */
    private volatile boolean mIsRunning = false;

    private volatile boolean mIsHdrEnabled = false;

    /**
     * A safety mechanism so that after 'dispose' we do not try anything that might cause
     * unexpected results
     */
    private boolean mIsDisposed = false;
    /** If set to true, the video pipeline tasks stop while audio playback continues */
    private volatile boolean mIsVideoPipelineInactive = false;
    /**
     * Duration of a video sample, used to pace video buffer consumption while the video pipeline is inactive.
     */
    private Long mVideoSampleDurationMillis = null;

    /**
     * If set, a placeholder video surface the video codec outputs to while the android surface is destroyed midstream.
     */
    private Surface mDummySurface = null;

    private boolean mIsOutputDisplayConfiguredOnce = false;
    private float mVolumeGain = 1.0f;
    private AndroidVideoSurface mSurfaceCreator;

    /** Simulated frame drop num from config */
    private final boolean mIsFrameDropSimulationEnabled;
    private final int mNumSimulatedFrameDrops;

    /**
     * A class that listens to the surface callbacks. The first callback counts down the latch and updates the surface reference; later callbacks
     * are handled as mid-stream surface changes.
     */
    public class SurfaceCreationListener implements AndroidVideoSurface.CreationListener {

        /**
         * A {@link CountDownLatch} to notify a caller that a surface is ready. After the surface is created, this latch must count down once.
         */
        private final CountDownLatch mSurfaceLatch;

        /**
         * A {@link Surface} reference variable shared with the renderer, updated when the surface is created or destroyed.
         */
        private final AtomicReference<Surface> mSurfaceReference;

        /**
         * Construct a creation listener
         * @param latch A {@link CountDownLatch} blocking until the initial surface is ready.
         * @param reference  A reference to the surface.
         */
        private SurfaceCreationListener(final CountDownLatch latch, final AtomicReference<Surface> reference) {

            checkNotNull(latch, "surfaceLatch");
            mSurfaceLatch = latch;

            checkNotNull(reference, "surfaceReference");
            mSurfaceReference = reference;
        }

        @Override
        public void onCreated(final SurfaceHolder surfaceHolder) {
            /*
             * After the first call, we should not count down on the latch again.
             */
            if ((0 == mSurfaceLatch.getCount()) && !mIsDisposed) {
                PlayerDLog.logf("%s SurfaceCreationListener video surface recreated mid-stream %s", getDecoratedLogTag(), surfaceHolder);

                // Tunneled playback does not react to mid-stream surface changes here.
                if (!mIsTunneledPlayback) {
                    if (mIsVideoTrackRecreationEnabled && mIsVideoSurfaceHotSwapSupported) {
                        restartVideoPipelineWithNewSurface(surfaceHolder.getSurface());
                    } else if (mHandleMidstreamSurfaceDestroy) {
                        // A dummy surface means the codec is still alive on the placeholder, so it
                        // can be pointed straight at the new surface without a restart.
                        if (null != mDummySurface) {
                            setVideoCodecOutputSurface(surfaceHolder.getSurface());
                        } else {
                            // signal playback that renderer crashed
                            mLastRendererException = new PlaybackException(PlaybackException.PlaybackError.RENDERER_SURFACE_DESTROYED_MIDSTREAM,
                                    "Video surface recreated mid flight, hot swap disabled, restarting!", mCachedLastMediaTimeUs);
                        }
                    }
                }

            } else {
                PlayerDLog.logf("%s SurfaceCreationListener video surface created %s", getDecoratedLogTag(), surfaceHolder);
                mSurfaceReference.set(surfaceHolder.getSurface());
                mSurfaceLatch.countDown();
            }
        }

        @Override
        public void onDestroyed(final SurfaceHolder surfaceHolder) {
            /*
             * After the first call, we should not count down on the latch again.
             */
            if ((0 == mSurfaceLatch.getCount()) && !mIsDisposed) {
                PlayerDLog.logf("%s SurfaceCreationListener video surface destroyed mid-stream %s", getDecoratedLogTag(), surfaceHolder);

                if (!mIsTunneledPlayback) {
                    if (mIsVideoTrackRecreationEnabled && mIsVideoSurfaceHotSwapSupported) {
                        stopVideoPipeline();
                    } else if (mHandleMidstreamSurfaceDestroy) {
                        // Codec output moves to a placeholder only if one could be created;
                        // otherwise the codec keeps the destroyed surface.
                        createDummySurface();

                        if (null != mDummySurface) {
                            setVideoCodecOutputSurface(mDummySurface);
                        }
                    }
                }

            } else {
                PlayerDLog.logf("%s SurfaceCreationListener video surface destroyed %s", getDecoratedLogTag(), surfaceHolder);
                // A destroy before the first create still releases the waiting caller, which then
                // sees a null surface and fails creation.
                mSurfaceReference.set(null);
                mSurfaceLatch.countDown();
            }
        }
    }

    /** Util class for holding track data */
    public static final class MediaTrackData {
        private final MediaSource mBuffer;
        private final MediaFormat mFormat;
        private final MediaPipeline mPipeline;

        public MediaTrackData(final MediaFormat format, final MediaSource source, final MediaPipeline pipeline) {
            mBuffer = source;
            mFormat = format;
            mPipeline = pipeline;
        }
    }

    /**
     * Encapsulates a task that loops draining/feeding its respective pipline while the renderer is running. It stops on a pipeline error or
     * when the renderer stops running.
     */
    public final class PipelineTask implements Callable<Void> {

        private final MediaPipeline mMediaPipeline;
        private final PipelineTaskType mPipelineTaskType;

        public PipelineTask(final MediaPipeline mediaPipeline, final PipelineTaskType pipelineTask) {
            checkNotNull(mediaPipeline, "mediaPipeline");
            mMediaPipeline = mediaPipeline;

            checkNotNull(pipelineTask, "pipelineTaskType");
            mPipelineTaskType = pipelineTask;
        }

        /**
         * Return the SampleType this pipeline task is servicing
         */
        public SampleType getSampleType() {
            // Any non-audio pipeline is treated as video, which keys its futures in
            // mPipelineTaskFuturesMap.
            return mMediaPipeline.isAudioPipeline() ? SampleType.AUDIO_SAMPLE : SampleType.VIDEO_SAMPLE;
        }

        /**
         * Return a string representing the task name, used to set the thread name.
         */
        public String getTaskName() {
            return "MCR:" + (mMediaPipeline.isAudioPipeline() ? "A" : "V") + ":" + mPipelineTaskType.toString();
        }

        @Override
        public Void call()  {
            Thread.currentThread().setName(getTaskName());
            Process.setThreadPriority(Process.THREAD_PRIORITY_AUDIO);
            // Loop ends when the renderer stops running or, for video tasks only, when the video
            // pipeline is marked inactive; audio tasks keep running so background audio continues.
            while ((mIsRunning) && (mMediaPipeline.isAudioPipeline() || !mIsVideoPipelineInactive)) {
                try {
                    if (mIsVerboseLoggingEnabled) {
                        PlayerDLog.warnf("PipelineTask: %s starting to execute", getTaskName());
                    }
                    mMediaPipeline.executePipelineTask(mPipelineTaskType);
                    if (mIsVerboseLoggingEnabled) {
                        PlayerDLog.warnf("PipelineTask: %s sleeping for: %s ms", getTaskName(), mTickIntervalMillis);
                    }
                    // Fixed sleep between iterations paces every task at the same tick; the
                    // constructor rejects a tick interval that is zero or negative.
                    Thread.sleep(mTickIntervalMillis);
                } catch (final PlaybackException e) {
                    // Surface the exception to the calling thread
                    mLastRendererException = e;
                    break;
                } catch (final InterruptedException e) {
                    PlayerDLog.warnf("PipelineTask: %s interrupted: %s", getTaskName(), e);
                    // An interrupt does not end the task; the loop re-checks mIsRunning, so
                    // pause() must clear that flag for cancellation to take effect.
                    continue;
                }
            }

            return null;
        }
    }

    public MediaCodecRenderer(final MediaSystemSharedContext context,
                              final DrmFramework drmWrapper,
                              final MediaCodecDeviceCapabilityDetector capabilityDetector) {

        // Pool of 6 threads covers the at most four long-running pipeline tasks plus the
        // first-frame pause task.
        this(new AndroidVideoSurface(context.getAppContext()),
                new MediaClock(),
                ScheduledExecutorBuilder.newBuilderFor(MediaCodecRenderer.class)
                        .withFixedThreadPoolSize(6)
                        .allowCoreThreadExpiry(500L, TimeUnit.MILLISECONDS)
                        .build(),
                new ZoomCalculator(context.getDeviceConfiguration()),
                CastUtils.castTo(drmWrapper, DrmSession.class),
                new MediaFormatFactory(capabilityDetector, context.getAppContext()),
                BufferingMediaSourceAdapterFactory.getInstance(),
                MediaPipelineFactory.getInstance(),
                PlaybackConfig.INSTANCE.getRequiredNativeBufferForStartPlayback(),
                PlaybackConfig.INSTANCE.getRequiredNativeBufferForContinuePlayback(),
                PlaybackConfig.INSTANCE.isRendererBufferStatsEnabled(),
                context,
                MediaDefaultConfiguration.getInstance().isAudioStallingOptimizationEnabled(),
                MediaDefaultConfiguration.getInstance(),
                new TunneledPlaybackEvaluator(capabilityDetector, DeviceResources.getInstance()),
                capabilityDetector,
                UpscalerUtils.getInstance(),
                PlaybackPmetMetricReporter.getInstance(),
                MediaDefaultConfiguration.getInstance().isFrameDropSimulationEnabled(),
                MediaDefaultConfiguration.getInstance().getNumSimulatedFrameDrops(),
                MediaDefaultConfiguration.getInstance().isVideoSurfaceHotSwapSupported(),
                MediaDefaultConfiguration.getInstance().isBackgroundAudioPlaybackSupported(),
                MediaDefaultConfiguration.getInstance().isDummySurfaceEnabled(),
                MediaDefaultConfiguration.getInstance().useBackgroundThreadForSurfaceCallbacks(),
                UpscalerConfig.getInstance().isUpscalerEnabledForDash(),
                UpscalerConfig.getInstance().isUpscalerEnabledForDSP(),
                UpscalerConfig.getInstance().isUpscalerEnabledForGPU(),
                UpscalerConfig.getInstance().isUpscalerEnabledForLive(),
                UpscalerConfig.getInstance().isUpscalerEnabledForVOD(),
                UpscalerConfig.getInstance().shouldUseAsyncModeWithUpscaler(),
                UpscalerConfig.getInstance().getMaxFrameRateSupportedByUpscaler(),
                AloysiusReportingExtensions.getInstance(),
                AloysiusReportingExtensions.getInstance().getMediaEventQueue(),
                MediaDefaultConfiguration.getInstance().shouldUseRawBufferedDurationInMediaSource(),
                AloysiusConfig.getInstance().featureFlagsReporterEnabled(),
                MediaDefaultConfiguration.getInstance().shouldHandleMidstreamSurfaceDestroy(),
                MediaDefaultConfiguration.getInstance().shouldThrowNonFatalOnCancelSurfaceCreation(),
                MediaDefaultConfiguration.getInstance().isVerboseMediaClockLoggingEnabled(),
                MediaDefaultConfiguration.getInstance().isSurfaceCreationCancellationEnabled()
        );
    }

    public MediaCodecRenderer(final AndroidVideoSurface surfaceCreator,
                              final MediaClock mediaClock,
                              final ScheduledExecutorService executor,
                              final ZoomCalculator zoomCalculator,
                              final DrmSession drmFramework,
                              final MediaFormatFactory formatFactory,
                              final BufferingMediaSourceAdapterFactory bufferFactory,
                              final MediaPipelineFactory pipelineFactory,
                              final TimeSpan timeRequiredToStart,
                              final TimeSpan timeRequiredToContinue,
                              final boolean isRendererBufferStatsEnabled,
                              final MediaSystemSharedContext context,
                              final boolean isAudioStallingOptimizationEnabled,
                              final MediaDefaultConfiguration mediaDefaultConfiguration,
                              final TunneledPlaybackEvaluator tunneledPlaybackEvaluator,
                              final MediaCodecDeviceCapabilityDetector capabilityDetector,
                              final UpscalerUtils upscalerUtils,
                              final PlaybackPmetMetricReporter playbackPmetMetricReporter,
                              final boolean isFrameDropSimulationEnabled,
                              final int numSimulatedFrameDrops,
                              final boolean isVideoSurfaceHotSwapSupported,
                              final boolean isBackgroundAudioPlaybackSupported,
                              final boolean isDummyVideoSurfaceEnabled,
                              final boolean useBackgroundThreadForSurfaceCallbacks,
                              final boolean isUpscalerEnabled,
                              final boolean isUpscalerEnabledForDSP,
                              final boolean isUpscalerEnabledForGPU,
                              final boolean isUpscalerEnabledForLive,
                              final boolean isUpscalerEnabledForVOD,
                              final boolean useAsyncModeWithUpscaler,
                              final float maxFrameRateSupportedByUpscaler,
                              final AloysiusReportingExtensions rex,
                              final MediaEventQueue mediaEventQueue,
                              final boolean useRawBufferedDurationInMediaSource,
                              final boolean featureFlagsReporterEnabled,
                              final boolean handleMidstreamSurfaceDestroy,
                              final boolean shouldThrowNonFatalOnCancelSurfaceCreation,
                              final boolean isVerboseMediCodecLoggingEnabled,
                              final boolean isSurfaceCreationCancellationEnabled) {

        // Initialize the renderer instance ID;
        mRendererInstanceId = NEXT_ID.getAndIncrement();

        checkNotNull(surfaceCreator, "surfaceCreator");
        mSurfaceCreator = surfaceCreator;

        checkNotNull(mediaClock, "mediaClock");
        mMediaClock = mediaClock;

        checkNotNull(executor, "executor");
        mExecutor = executor;

        checkNotNull(zoomCalculator, "zoomCalculator");
        mZoomCalculator = zoomCalculator;

        checkNotNull(drmFramework, "drmFramework");
        mDrmFramework = drmFramework;

        checkNotNull(formatFactory, "mediaFormatFactory");
        mFormatFactory = formatFactory;

        checkNotNull(bufferFactory, "bufferFactory");
        mBufferFactory = bufferFactory;

        checkNotNull(pipelineFactory, "pipelineFactory");
        mPipelineFactory = pipelineFactory;

        checkNotNull(timeRequiredToStart, "timeRequiredToStart");
        mBufferedTimeRequiredToStart = timeRequiredToStart;

        checkNotNull(timeRequiredToContinue, "timeRequiredToContinue");
        mBufferedTimeRequiredToContinue = timeRequiredToContinue;
        mIsRendererBufferStatsEnabled = isRendererBufferStatsEnabled;

        checkNotNull(context, "context");
        mContext = context;

        mIsAudioStallingOptimizationEnabled = isAudioStallingOptimizationEnabled;

        checkNotNull(mediaDefaultConfiguration, "mediaDefaultConfiguration");
        // A zero tick would turn every pipeline task into a busy loop, so it is rejected at
        // construction.
        checkState(mediaDefaultConfiguration.getTickIntervalMillis() > 0, "Tick interval cannot be non positive");
        mTickIntervalMillis = mediaDefaultConfiguration.getTickIntervalMillis();

        mIsAsnycModeEnabled = mediaDefaultConfiguration.isAsynchronousModeEnabled();

        // Default video region for the screen size.
        mVideoRegion = mZoomCalculator.getVideoRegionForScreenSize();
        mCurrentZoomLevel = PlaybackZoomLevel.NATIVE;

        mIsDynamicVideoSurfaceResizeEnabled = mediaDefaultConfiguration.isDynamicVideoSurfaceResizeEnabled();

        checkNotNull(tunneledPlaybackEvaluator, "tunneledPlaybackEvaluator");
        mTunneledPlaybackEvaluator = tunneledPlaybackEvaluator;

        checkNotNull(capabilityDetector, "capabilityDetector");
        mCapabilityDetector = capabilityDetector;

        checkNotNull(upscalerUtils, "upscalerUtils");
        mUpscalerUtils = upscalerUtils;

        checkNotNull(playbackPmetMetricReporter, "playbackPmetMetricReporter");
        mPmetMetricReporter = playbackPmetMetricReporter;

        mIsFrameDropSimulationEnabled = isFrameDropSimulationEnabled;
        mNumSimulatedFrameDrops = numSimulatedFrameDrops;

        mIsVideoSurfaceHotSwapSupported = isVideoSurfaceHotSwapSupported;
        mIsBackgroundAudioPlaybackSupported = isBackgroundAudioPlaybackSupported;
        mIsDummyVideoSurfaceEnabled = isDummyVideoSurfaceEnabled;
        mUseBackgroundThreadForSurfaceCallbacks = useBackgroundThreadForSurfaceCallbacks;

        mIsUpscalerEnabled = isUpscalerEnabled;
        mIsUpscalerEnabledForDSP = isUpscalerEnabledForDSP;
        mIsUpscalerEnabledForGPU = isUpscalerEnabledForGPU;
        mIsUpscalerEnabledForVOD = isUpscalerEnabledForVOD;
        mIsUpscalerEnabledForLive = isUpscalerEnabledForLive;
        mShouldUseAsyncModeWithUpscaler = useAsyncModeWithUpscaler;
        mMaxFrameRateSupportedByUpscaler = maxFrameRateSupportedByUpscaler;

        // Initialize local instance of renderer capabilities; capabilities are constant so reuse the local instance.
        mRendererCapabilities = new RendererCapabilities(true, mIsVideoSurfaceHotSwapSupported, mIsBackgroundAudioPlaybackSupported, true);

        mUpscalerDiagnostics = new UpscalerDiagnostics();

        mSurfaceReference = new AtomicReference<>(null);

        // Single-thread executor for surface callbacks delegated off the main thread.
        mSurfaceCallbackExecutor = ScheduledExecutorBuilder.newBuilderFor(SurfaceCreationListener.class)
                .withProfilerTraceLevel(Profiler.TraceLevel.VERBOSE)
                .withFixedThreadPoolSize(1)
                .allowCoreThreadExpiry(1L, TimeUnit.SECONDS)
                .build();

        mVideoBufferConsumer = new Runnable() {
            @Override
            public void run() {
                consumeVideoBuffer();
            }
        };

        checkNotNull(rex, "rex");
        mRex = rex;

        mMediaEventQueue = mediaEventQueue;
        mUseRawBufferedDurationInMediaSource = useRawBufferedDurationInMediaSource;
        mFeatureFlagsReporterEnabled = featureFlagsReporterEnabled;

        mHandleMidstreamSurfaceDestroy = handleMidstreamSurfaceDestroy;
        mShouldThrowNonFatalOnCancelSurfaceCreation = shouldThrowNonFatalOnCancelSurfaceCreation;
        mIsVerboseLoggingEnabled = isVerboseMediCodecLoggingEnabled;
        mIsSurfaceCreationCancellationEnabled = isSurfaceCreationCancellationEnabled;
    }

    @Override
    public void addListener(final RendererPerformanceEventListener listener) {
    }

    @Override
    public void addRendererLifecycleReporter(final RendererLifecycleReporter rendererLifecycleListener) {
        checkNotNull(rendererLifecycleListener, "rendererLifecycleListener");
        mRendererLifecycleReporter = rendererLifecycleListener;
    }

    @Override
    public void cancelSurfaceCreation() {
        if (mIsSurfaceCreationCancellationEnabled) {
            mIsSurfaceCreationCancelled.set(true);

            // Counting down releases the thread blocked in createNewSurfaceAndInitializeUpscaler,
            // which then checks mIsSurfaceCreationCancelled.
            if (mSurfaceLatch != null && mSurfaceLatch.getCount() != 0) {
                PlayerDLog.logf("%s cancelSurfaceCreation() counting down on latch", getDecoratedLogTag());
                mSurfaceLatch.countDown();
            }
        }
    }

    @Override
    public void changePictureAspectRatio(final double pictureAspectRatio) {
        PlayerDLog.logf("%s changing picture aspect ratio to %f", getDecoratedLogTag(), pictureAspectRatio);
        mZoomCalculator.changePictureAspectRatio(pictureAspectRatio);
        onVideoRegionChanged(mZoomCalculator.getVideoRegion(mCurrentZoomLevel));
    }

    @Override
    public void checkRendererError(final boolean throwAsMediaException) throws MediaException {
        // Asynchronous pipelines keep their own errors, so they are polled here; in synchronous
        // mode pipeline tasks stash errors into mLastRendererException instead.
        if (!mTracks.isEmpty() && !arePipelinesSynchronous()) {
            // Skipped until configureCodecs has created the tracks.
            MediaPipeline audioPipeline = mTracks.get(SampleType.AUDIO_SAMPLE).mPipeline;
            audioPipeline.checkPipelineError();

            MediaPipeline videoPipeline = mTracks.get(SampleType.VIDEO_SAMPLE).mPipeline;
            videoPipeline.checkPipelineError();
        }

        if (mLastRendererException != null) {
            // Rethrow the exception to the player controller, on whichever thread it calls this.
            throw mLastRendererException;
        }
    }

    @Override
    public void clearStashedRendererError() {
        if (!arePipelinesSynchronous()) {
            MediaTrackData audioMediaTrackData = mTracks.get(SampleType.AUDIO_SAMPLE);
            if (audioMediaTrackData != null) {
                audioMediaTrackData.mPipeline.clearStashedPipelineError();
            }

            MediaTrackData videoMediaTrackData = mTracks.get(SampleType.VIDEO_SAMPLE);
            if (videoMediaTrackData != null) {
                videoMediaTrackData.mPipeline.clearStashedPipelineError();
            }
        }

        mLastRendererException = null;
    }

    @Override
    public int configureCodecs(final VideoConfig videoConfig,
                               final AudioConfig audioConfig,
                               final boolean encrypted,
                               final TimeSpan contentBufferLookAheadSmoothingTime,
                               final RendererBufferTracker rendererBufferTracker,
                               final TimeSpan surfaceCreationTimeout) throws PlaybackException {

        // Caps the start threshold in needsMoreSamplesToStartPlaying; until set it is MAX_VALUE so
        // the start threshold alone applies.
        checkNotNull(contentBufferLookAheadSmoothingTime, "mContentBufferLookAheadSize");
        mContentBufferLookAheadSize = contentBufferLookAheadSmoothingTime;

        checkNotNull(surfaceCreationTimeout, "surfaceCreationTimeout");
        mSurfaceCreationTimeout = surfaceCreationTimeout;

        checkNotNull(videoConfig, "videoConfig");
        mVideoConfig = videoConfig;
        PlayerDLog.logf("%s configureCodecs with VideoConfig: %s", getDecoratedLogTag(), mVideoConfig);

        mIsEncrypted = encrypted;
        mIsHdrEnabled = mVideoConfig.isHdrEnabled();

        MediaFormat videoMediaFormat = mFormatFactory.newVideoFormat(mVideoConfig);
        MediaFormat audioMediaFormat = mFormatFactory.newAudioFormat(audioConfig);

        // Tunneling must be decided before the pipeline context, audio session id and task list,
        // all of which depend on it.
        mIsTunneledPlayback = mTunneledPlaybackEvaluator.evaluateTunneledPlaybackCapability(mVideoConfig, videoMediaFormat);
        boolean shouldSkipSendingAudioTrackHeaderAsStandaloneSample = mTunneledPlaybackEvaluator.shouldSkipSendingAudioTrackHeaderAsStandaloneSample(
                mIsTunneledPlayback, audioMediaFormat);

        // Initialize Media Source and Pipeline for the Video Track
        MediaSource videoMediaSource = mBufferFactory.newMediaSource(videoMediaFormat, false, new VideoTrackAdapter(mVideoConfig.getFourCC()),
                rendererBufferTracker, mContentBufferLookAheadSize);

        // Initialize the MediaPipelineContext
        mMediaPipelineContext = new MediaPipelineContext(!mIsTunneledPlayback && mIsAudioStallingOptimizationEnabled, this);

        mUpscaler = getUpscalerInstance(mIsEncrypted, mVideoConfig);
        if (null != mUpscaler) {
            mUpscaler.getUpscalerStatistics().reset();
        }
        mUpscalerUtils.getUpscalerEventBus().postEvent(new UpscalerEnabledFlagEvent(null != mUpscaler));

        // The upscaler can force async mode even when it is disabled globally.
        final boolean asyncModeIsEnabled = mIsAsnycModeEnabled || (null != mUpscaler && mShouldUseAsyncModeWithUpscaler);

        if (Framework.isDebugConfigurationEnabled()) {
            QAUpscalerDataLogger.INSTANCE.onEveryUpscalerInstance(mUpscaler);
        }

        // This is null for non-tunneled playback
        final Integer audioSessionId = mIsTunneledPlayback ? generateAudioSessionId() : null;

        MediaPipeline videoMediaPipeline = mPipelineFactory.newMediaPipeline(videoMediaSource,
                mContext,
                mMediaClock,
                mMediaPipelineContext,
                mSurfaceCreator,
                false, // isAudioTrack
                mVideoConfig,
                audioSessionId,
                asyncModeIsEnabled,
                mCapabilityDetector,
                mZoomCalculator);

        mTracks.put(SampleType.VIDEO_SAMPLE, new MediaTrackData(videoMediaFormat, videoMediaSource, videoMediaPipeline));

        // Initialize Media Source and Pipeline for the Audio Track
        MediaSource audioMediaSource = mBufferFactory.newMediaSource(audioMediaFormat, shouldSkipSendingAudioTrackHeaderAsStandaloneSample,
                new AudioTrackAdapter(), rendererBufferTracker, mContentBufferLookAheadSize);

        MediaPipeline audioMediaPipeline = mPipelineFactory.newMediaPipeline(audioMediaSource,
                mContext,
                mMediaClock,
                mMediaPipelineContext,
                mSurfaceCreator,
                true, // isAudioTrack
                mVideoConfig,
                audioSessionId,
                asyncModeIsEnabled,
                mCapabilityDetector,
                mZoomCalculator);

        mTracks.put(SampleType.AUDIO_SAMPLE, new MediaTrackData(audioMediaFormat, audioMediaSource, audioMediaPipeline));

        // Create and initialize the PipelineTasks array list
        for (final SampleType type : SampleType.values()) {
            mPipelineTaskFuturesMap.put(type, new ArrayList<Future<Void>>());
        }

        // Construct and save the pipeline task in order of execution
        if (arePipelinesSynchronous()) {
            mPipelineTasks = constructMediaPipelineTasks(videoMediaPipeline, audioMediaPipeline, mIsTunneledPlayback);
        }

        // Returns 1 unconditionally; failures surface as PlaybackException instead.
        mZoomCalculator.initialize(mVideoConfig.getVideoResolution());
        return 1;
    }

    @Override
    public void configureDecryption(final byte[] init,
                                    final byte[] videoKeyId,
                                    final byte[] audioKeyId,
                                    final String offlineKeyId,
                                    final DrmScheme drmScheme
    ) throws PlaybackException {
        checkNotNull(init, "encryptionInitData");

        PlayerDLog.logf("%s configureDecryption init: %s, videoKeyId: %s, audioKeyId: %s, offlineKeyId: %s, drmScheme:%s",
                getDecoratedLogTag(), toBase64(init), toBase64(videoKeyId), toBase64(audioKeyId), offlineKeyId, drmScheme);

        try {
            mDrmCryptoSession = mDrmFramework.openDrmCryptoSession(init, videoKeyId, audioKeyId, offlineKeyId, drmScheme);
        } catch (final DrmLicensingException e) {
            throw new PlaybackException(e);
        }
    }

    @Override
    public void configureOutputDisplay(final VideoRenderingSettings settings) throws PlaybackException {
        synchronized (mMutex) {
            PlayerDLog.logf("%s configureOutputDisplay %s", getDecoratedLogTag(), settings);

            // Despite its name, this is true when the renderer was running, and it decides whether
            // to resume at the end.
            boolean paused = mIsRunning;
            if (paused) {
                PlayerDLog.logf("%s configureOutputDisplay pausing renderer", getDecoratedLogTag());
                pause();
            }

            reportTunnelMode();

            checkNotNull(settings, "settings");
            mIsVideoTrackRecreationEnabled = settings.isVideoTrackRecreationEnabled();
            final SurfaceHandlingMode mode = settings.getSurfaceHandlingMode();
            checkNotNull(mode, "mode");
            // Cleanup runs before the switch, so AUDIO_ONLY always stops the video pipeline and
            // drops any existing surface.
            boolean isExistingSurfaceDestroyed = cleanupExistingSurface(mode);
            switch(mode) {
                case CREATE:
                    boolean isNewSurfaceCreated = createNewSurfaceAndInitializeUpscaler(settings);

                    // Restart the video pipeline if an existing surface was cleaned up or the output display was configured before
                    if (isExistingSurfaceDestroyed || mIsOutputDisplayConfiguredOnce) {
                        PlayerDLog.logf("%s configureOutputDisplay restarting pipeline with new surface %s", getDecoratedLogTag(),
                                mSurfaceReference.get());
                        restartVideoPipelineWithNewSurface(mSurfaceReference.get());
                    }

                    // A creation that timed out under render-first-frame-and-halt returns false,
                    // so the next configuration does not restart the pipeline.
                    mIsOutputDisplayConfiguredOnce = isNewSurfaceCreated;
                    break;
                case ATTACH:
                    final Surface surface = settings.getSurface();
                    checkNotNull(surface, "Nonnull surface must be provided in ATTACH mode");
                    // An invalid surface is rejected before it reaches the shared reference and
                    // the codec.
                    if (!surface.isValid()) {
                        throw new PlaybackException(PlaybackError.RENDERER_INITIALIZE_INVALID_SURFACE,
                                "MediaCodecRenderer: Provided surface is not valid!");
                    }

                    mSurfaceReference.set(surface);

                    if (isExistingSurfaceDestroyed || mIsOutputDisplayConfiguredOnce) {
                        PlayerDLog.logf("%s configureOutputDisplay restarting pipeline with new surface %s", getDecoratedLogTag(),
                                mSurfaceReference.get());
                        restartVideoPipelineWithNewSurface(mSurfaceReference.get());
                    }
                    mIsOutputDisplayConfiguredOnce = true;
                    break;
                case AUDIO_ONLY:
                    PlayerDLog.logf("%s configureOutputDisplay no-op for audio only mode", getDecoratedLogTag());
                    break;
                default:
                    throw new PlaybackException("Unknown surface handling mode " + mode);
            }

            if (paused) {
                PlayerDLog.logf("%s configureOutputDisplay resuming renderer", getDecoratedLogTag());
                resume();
            }
        }
    }

    /**
     * Builds the pipeline tasks in order of execution: audio drain, audio feed, video feed and, unless tunneled, video drain.
     */
    public ImmutableList<PipelineTask> constructMediaPipelineTasks(final MediaPipeline videoMediaPipeline,
                                                                   final MediaPipeline audioMediaPipeline,
                                                                   final boolean isTunneledPlayback) {
        final ImmutableList.Builder<PipelineTask> builder = new ImmutableList.Builder<>();
        builder.add(new PipelineTask(audioMediaPipeline, PipelineTaskType.DRAIN));
        builder.add(new PipelineTask(audioMediaPipeline, PipelineTaskType.FEED));
        builder.add(new PipelineTask(videoMediaPipeline, PipelineTaskType.FEED));
        // Tunneled video renders inside the codec, so there is no video drain task.
        if (isTunneledPlayback) {
            PlayerDLog.logf("TunnelMode has 3 pipelineTasks: audioFeed, audioDrain, videoFeed");
        } else {
            builder.add(new PipelineTask(videoMediaPipeline, PipelineTaskType.DRAIN));
        }
        return builder.build();
    }

    @Override
    public void dispose(final boolean isFinal) {
        synchronized (mMutex) {
            PlayerDLog.logf("%s dispose", getDecoratedLogTag());
            // Pausing first joins the pipeline tasks so none touches a pipeline while it is
            // released.
            pause();
            for (final MediaTrackData trackData : mTracks.values()) {
                trackData.mPipeline.release();
                trackData.mBuffer.dispose();
            }
            mTracks.clear();

            if (null != mDrmCryptoSession) {
                mDrmCryptoSession.release();
            }

            // Unregister the layout change listener
            if (mParentViewGroup != null && mVideoRegionUpdater != null) {
                mParentViewGroup.removeOnLayoutChangeListener(mVideoRegionUpdater);
                mParentViewGroup = null;
            }
            // Set before surfaces are torn down so late surface callbacks see a disposed renderer
            // and do nothing.
            mIsDisposed = true;
            mSurfaceCreator.destroy();

            if (null != mDummySurface) {
                PlayerDLog.logf("%s release dummy surface %s", getDecoratedLogTag(), mDummySurface);
                mDummySurface.release();
            }

            // If upscaler status is not 'disabled_by_config' report its status
            final UpscalerStatus upscalerStatus = mUpscalerDiagnostics.getUpscalerStatus();
            // A status disabled by config is not reported.
            if (upscalerStatus != UpscalerStatus.DISABLED_BY_CONFIG) {
                mPmetMetricReporter.reportUpscalerStatusMetric(upscalerStatus);
            }

            // If frames were rendered through the upscaler, report upscaler stats now
            if (null != mUpscaler) {
                final UpscalerStatistics stats = mUpscaler.getUpscalerStatistics();
                // Statistics are reported only when at least one frame went through the upscaler.
                if (stats.getRenderedFrameCount() > 0) {
                    reportUpscalerStatistics(stats);

                    if (Framework.isDebugConfigurationEnabled()) {
                        QAUpscalerDataLogger.INSTANCE.onEveryUpscalerInstance(mUpscaler);
                    }
                }
            }

            // After shutdown no further pipeline tasks or first-frame pauses can be scheduled on
            // this executor.
            mExecutor.shutdown();
        }
    }

    @Override
    public void flush() throws PlaybackException {
        synchronized (mMutex) {
            PlayerDLog.logf("%s flush", getDecoratedLogTag());
            // Pipelines and buffers are flushed only after tasks are joined and the clock is
            // stopped, so no task reads a half-flushed state.
            pause();
            mMediaClock.stop();
            for (final MediaTrackData trackData : mTracks.values()) {
                trackData.mPipeline.flush();
                trackData.mBuffer.flush();
            }
        }
    }

    @Override
    public int getBitrate(final SampleType sampleType) {
        final MediaTrackData entry = mTracks.get(sampleType);
        // An inactive video pipeline reports 0 so stale bitrate is not exposed while video is off.
        if (entry != null && (entry.mPipeline.isAudioPipeline() || !mIsVideoPipelineInactive)) {
            return entry.mPipeline.getLastDecodedSampleBitrate();
        }
        return 0;
    }

    @Override
    public long getLastRenderedTimeStampInNanos() {
        // While paused the clock may be stopped, so the time cached in pause() is used instead.
        long currentTimeInUs = mIsRunning ? mMediaClock.getCurrentMediaTimeUs() : mCachedLastMediaTimeUs;

        return TimeUnit.MICROSECONDS.toNanos(currentTimeInUs);
    }

    /** Retrieve the time point of last sample submitted to the pipeline from the internal media source */
    @Override
    public long getLastTimeStampPassedToRendererInNanos(final SampleType type) {
        final MediaTrackData entry = mTracks.get(type);
        if (entry == null) {
            return 0;
        } else {
            final long nanos = entry.mBuffer.getLastSubmittedTimeInNanos();
            // Negative times (nothing submitted yet) are reported as 0.
            return Math.max(nanos, 0);
        }
    }

    @Override
    public RendererCapabilities getRendererCapabilities() {
        return mRendererCapabilities;
    }

    @Override
    public String getRendererDebugInfo() {
        if (mMediaPipelineContext == null) {
            return "";
        } else {
            return mMediaPipelineContext.getRendererDebugTracker().getRendererDebugInfo();
        }
    }

    @Override
    public String getRendererDiagnosticInfo() {
        final JSONArray codecDiagLogs = new JSONArray();

        for (final MediaTrackData trackData : mTracks.values()) {
            final JSONObject diagnosticsInfo = trackData.mPipeline.getCodecInfo();
            codecDiagLogs.put(diagnosticsInfo);
        }

        codecDiagLogs.put(getModeInfo());
        codecDiagLogs.put(getDrmInfo());

        return codecDiagLogs.toString();
    }

    @Override
    public RendererPerformanceData getRendererPerformanceData() {
        try {

            final MediaTrackData videoEntry = mTracks.get(SampleType.VIDEO_SAMPLE);
            if (videoEntry == null) {
                return RendererPerformanceData.EMPTY_PERF_DATA;
            }
            final MediaPipeline videoPipeline = videoEntry.mPipeline;

            if (videoPipeline.isUnconfigured() || mIsVideoPipelineInactive) {
                return RendererPerformanceData.EMPTY_PERF_DATA;
            }

            if (mIsFrameDropSimulationEnabled) {
                // Simulated drops accumulate on every query, so the count grows with the polling
                // rate.
                mSimulatedDroppedFrameAccumulatedCount += mNumSimulatedFrameDrops;
            }

            if (null != mUpscaler) {
                mUpscalerDiagnostics.setUpscalerStatistics(mUpscaler.getUpscalerStatistics());
            }

            return new RendererPerformanceData(
                    videoPipeline.getLastFpsSample(),
                    videoPipeline.getTotalDroppedFrames() + mSimulatedDroppedFrameAccumulatedCount,
                    videoPipeline.getTotalSkippedFrames(),
                    videoPipeline.getLastDecodedSampleBitrate(),
                    getRendererBufferStats(),
                    mUpscalerDiagnostics);

        } catch (final Exception e) {
            PlayerDLog.warnf("Failed to read renderer performance data: %s", e);
            return RendererPerformanceData.EMPTY_PERF_DATA;
        }
    }


    @Override
    public SampleType getRequiredNextSampleType() {
        final boolean audioNeedsSample = hasSpaceForMoreSamples(SampleType.AUDIO_SAMPLE);
        final boolean videoNeedsSample = hasSpaceForMoreSamples(SampleType.VIDEO_SAMPLE);

        // Null tells the caller that no track can take another sample.
        if (!audioNeedsSample && !videoNeedsSample) {
            // This renderer doesn't need any more samples
            return null;
        }

        boolean sendAudio;
        if (!audioNeedsSample) {
            // If audio sample isn't required, then it is safe to assume video is.
            sendAudio = false;
        } else if (!videoNeedsSample) {
            // If video sample isn't required, then it is safe to assume audio is.
            sendAudio = true;
        } else {
            // It seems both AUDIO and VIDEO samples are required, check buffered duration to decide which one to send.
            if (mUseRawBufferedDurationInMediaSource) {
                // Ties go to audio; e.g. 2,000,000 us buffered audio against 3,000,000 us video
                // sends audio next.
                sendAudio = getBufferedTimeUs(SampleType.AUDIO_SAMPLE) <= getBufferedTimeUs(SampleType.VIDEO_SAMPLE);
            } else {
                sendAudio = getLastTimeStampPassedToRendererInNanos(SampleType.AUDIO_SAMPLE) <= getLastTimeStampPassedToRendererInNanos(
                        SampleType.VIDEO_SAMPLE);
            }
        }

        return sendAudio ? SampleType.AUDIO_SAMPLE : SampleType.VIDEO_SAMPLE;
    }

    @Override
    public VideoRegion getVideoRegion() {
        return mVideoRegion;
    }

    @Override
    public boolean hasSpaceForMoreSamples(final SampleType type) {
        final MediaTrackData entry = mTracks.get(type);
        if (entry == null) {
            return false;
        }
        final MediaSource mediaSource = entry.mBuffer;
        return !mediaSource.hasReadEndOfStream() && mediaSource.hasCapacityForMoreSamples();
    }

    @Override
    public boolean haveStreamsReachedEnd() {
        final boolean hasAudioRenderedEOS = mTracks.get(SampleType.AUDIO_SAMPLE).mPipeline.hasRenderedEndOfStream();
        // Tunneled or inactive video has no rendered video end of stream to wait for, so only
        // audio counts.
        return hasAudioRenderedEOS
                && ((mIsTunneledPlayback || mIsVideoPipelineInactive) || mTracks.get(SampleType.VIDEO_SAMPLE).mPipeline.hasRenderedEndOfStream());
    }

    @Override
    public int initialize(final String mimeType, final String optionalDecoderName, final boolean rendererNeedsSecureDecoder) {
        mLastRendererException = null;
        return 1;
    }

    @Override
    public boolean isOutOfSamples() {
        final long timeRequiredToContinuePlaybackUs = mBufferedTimeRequiredToContinue.getTotalMicroseconds();
        // Either track under the threshold counts as out of samples; both tracks must exist.
        return mTracks.get(SampleType.AUDIO_SAMPLE).mBuffer.getBufferedTimeUs() < timeRequiredToContinuePlaybackUs
                || mTracks.get(SampleType.VIDEO_SAMPLE).mBuffer.getBufferedTimeUs() < timeRequiredToContinuePlaybackUs;
    }

    @Override
    public boolean needsMoreSamplesToContinuePlaying() {
        return hasLessThanNeeded(mBufferedTimeRequiredToContinue.getTotalNanoSeconds());
    }

    @Override
    public boolean needsMoreSamplesToStartPlaying() {
        // e.g. a 5 s start threshold and a 3 s look-ahead require 3 s, so a short look-ahead
        // cannot block start.
        final long timeRequiredToStartPlaybackNs = Math.min(mBufferedTimeRequiredToStart.getTotalNanoSeconds(),
                mContentBufferLookAheadSize.getTotalNanoSeconds());
        return hasLessThanNeeded(timeRequiredToStartPlaybackNs);
    }

    @Override
    public void onFirstFrameRendered() {
        if (mRendererLifecycleReporter != null) {
            mRendererLifecycleReporter.onEnd(new TimeSpan(getLastRenderedTimeStampInNanos()));
        }

        // Pausing for render-first-frame-and-halt runs on the renderer executor.
        mExecutor.submit(new Runnable() {
            @Override
            public void run() {
                pauseIfRenderFirstFrameAndHalt();
            }
        });
    }

    @Override
    public void onVideoRegionChanged(final VideoRegion videoRegion) {
        // Divide by zero error results from zero height. Report -1 as aspect ratio when this occurs.
        final int width = videoRegion.getWidth();
        final int height = videoRegion.getHeight();
        // A zero height would divide by zero, so -1 marks the ratio as undefined in the log.
        final double aspectRatio = (height == 0) ? -1 : width / (double) height;

        mSurfaceCreator.setDimensions(width, height);
        mVideoRegion = videoRegion;

        PlayerDLog.logf("%s VideoRegion changed width=%d height=%d ratio=%.2f", getDecoratedLogTag(), width, height, aspectRatio);
    }

    @Override
    public void pause() {
        synchronized (mMutex) {
            PlayerDLog.logf("%s pause", getDecoratedLogTag());

            // Cache the last media time before the clock is stopped.
            if (mIsRunning) {
                mCachedLastMediaTimeUs = mMediaClock.getCurrentMediaTimeUs();
            }

            // Clearing the flag before waiting lets every pipeline task loop exit, otherwise
            // future.get() would block forever.
            mIsRunning = false;

            // Pipeline tasks only run in synchronous mode
            if (arePipelinesSynchronous()) {
                // Wait for all the pipeline tasks to finish
                try {
                    for (final List<Future<Void>> operationsForSampleType : mPipelineTaskFuturesMap.values()) {
                        for (final Future<Void> future : operationsForSampleType) {
                            future.get();
                        }
                    }
                } catch (final InterruptedException | ExecutionException e) {
                    PlayerDLog.warnf("Unexpected exception waiting for pipeline task to finish: %s", e);
                }
            }

            // Pause all the pipelines.
            for (final MediaTrackData trackData : mTracks.values()) {
                // Pipelines are stopped only after their tasks have finished.
                trackData.mPipeline.stop();
            }
        }
    }

    @Override
    public void recreateAudioTrack() throws PlaybackException {
        // Clear out any errors that might be in use, and try to get the renderer to throw a new one
        mLastRendererException = null;
        mTracks.get(SampleType.AUDIO_SAMPLE).mPipeline.recreateRenderer();
    }

    @Override
    public void recreateVideoTrack() {
        // Clear out any errors that might be in use, and try to get the renderer to throw a new one
        PlayerDLog.logf("%s recreateVideoTrack() reactivating video pipeline.", getDecoratedLogTag());
        mLastRendererException = null;
    }

    public void resetOutputDisplayConfigured() {
        mIsOutputDisplayConfiguredOnce = false;
        mSurfaceReference.set(null);
    }

    /**
     * Points the video pipeline to a new surface, either directly when a dummy surface is in use or by restarting the video pipeline.
     */
    public void restartVideoPipelineWithNewSurface(final Surface surface) {
        if (mIsVideoTrackRecreationEnabled && mIsVideoSurfaceHotSwapSupported) {
            PlayerDLog.logf("%s restartVideoPipelineWithNewSurface surface: %s", getDecoratedLogTag(), mSurfaceReference.get());
            if (null != mDummySurface) {
                setVideoCodecOutputSurface(surface);
                return;
            }

            final RestartVideoPipelineTask task = new RestartVideoPipelineTask(surface);
            if (shouldDelegateSurfaceCallbacksToBackgroundThread()) {
                mSurfaceCallbackExecutor.execute(task);
                return;
            }
            task.run();
        }
    }

    @Override
    public void resume() throws PlaybackException {
        synchronized (mMutex) {
            // Requirement: no-op when the mRenderer is already running. This prevents re-scheduling
            // scheduledFutures.
            if (!mIsRunning) {
                PlayerDLog.logf("%s resume", getDecoratedLogTag());
                try {
                    if (mRendererLifecycleReporter != null) {
                        mRendererLifecycleReporter.onStart();
                    }

                    // Reconfigure the underlying pipelines in case we have recreated any tracks or decoders.
                    MediaTrackData audioMediaTrackData = mTracks.get(SampleType.AUDIO_SAMPLE);
                    if (audioMediaTrackData != null) {
                        // Volume is reapplied because reconfiguration may create a new audio
                        // renderer that lost the stored gain.
                        audioMediaTrackData.mPipeline.configure(audioMediaTrackData.mFormat, mSurfaceReference.get(), mDrmCryptoSession, null);
                        audioMediaTrackData.mPipeline.setVolume(mVolumeGain);
                    }

                    MediaTrackData videoMediaTrackData = mTracks.get(SampleType.VIDEO_SAMPLE);
                    if (videoMediaTrackData != null) {
                        Surface surface = mSurfaceReference.get();
                        // Video is not configured without a valid surface; audio can still start,
                        // e.g. in audio-only mode.
                        if ((surface != null) && surface.isValid()) {
                            videoMediaTrackData.mPipeline.configure(videoMediaTrackData.mFormat, mSurfaceReference.get(), mDrmCryptoSession, mUpscaler);
                        } else {
                            PlayerDLog.warnf("%s skipping configuring video track as surface: %s, is null or invalid", getDecoratedLogTag(), surface);
                        }
                    }

                    long anchorMediaTimeUs;
                    if (null != audioMediaTrackData) {
                        // Use the audio pipeline as the time source
                        TimeSource source = audioMediaTrackData.mPipeline.getTimeSource();

                        // The time source is only replaced while the clock is stopped, so a
                        // running clock keeps its source across resumes.
                        if ((source != null) && (!mMediaClock.isStarted())) {
                            mMediaClock.setTimeSource(source);
                        }

                        anchorMediaTimeUs = audioMediaTrackData.mPipeline.getNextBufferedPresentationTimeUs();
                    } else {
                        // Without audio the clock anchors at the earliest next buffered time among
                        // the remaining tracks.
                        anchorMediaTimeUs = Long.MAX_VALUE;
                        for (final MediaTrackData trackData : mTracks.values()) {
                            anchorMediaTimeUs = Math.min(anchorMediaTimeUs, trackData.mPipeline.getNextBufferedPresentationTimeUs());
                        }
                    }

                    if (!mMediaClock.isStarted()) {
                        mMediaClock.start(anchorMediaTimeUs);
                    }

                    if (null != audioMediaTrackData) {
                        audioMediaTrackData.mPipeline.start();
                    }
                    if (null != videoMediaTrackData) {
                        videoMediaTrackData.mPipeline.start();
                    }

                    // Set before tasks are submitted, since each task exits at once if it sees the
                    // flag cleared.
                    mIsRunning = true;

                    // Schedule pipeline tasks only if the pipelines are synchronous.
                    if (arePipelinesSynchronous()) {
                        // Clear out old future tasks in case when pause/resumes
                        for (final List<Future<Void>> operationFutures : mPipelineTaskFuturesMap.values()) {
                            // Futures from the previous run have completed in pause(), so they are
                            // dropped before new ones are added.
                            operationFutures.clear();
                        }

                        // Queue up all the pipeline running tasks
                        for (final PipelineTask pipelineTask : mPipelineTasks) {
                            final SampleType sampleType = pipelineTask.getSampleType();
                            final Future<Void> future = mExecutor.submit(pipelineTask);
                            mPipelineTaskFuturesMap.get(sampleType).add(future);
                        }
                    }
                } catch (final PlaybackException e) {
                    if (mRendererLifecycleReporter != null) {
                        mRendererLifecycleReporter.onError();
                    }
                    throw e;
                }
            }
        }
    }

    @Override
    public void setHdrStatus(final boolean isHdr) {
        final MediaTrackData entry = mTracks.get(SampleType.VIDEO_SAMPLE);
        // HDR status is only forwarded when the configured video was HDR.
        if (mIsHdrEnabled && entry != null) {
            entry.mPipeline.setHdrStatus(isHdr);
        }
    }

    @Override
    public void setLoopingMode(final RendererLoopingMode loopingMode) {
        synchronized (mMutex) {
            PlayerDLog.logf("%s setLoopingMode %s", getDecoratedLogTag(), loopingMode);

            if (null != mMediaPipelineContext) {
                mMediaPipelineContext.setLoopingMode(loopingMode);
            }
        }
    }

    @Override
    public void setPlaybackSpeed(@Positive final float playbackSpeed) {
        // Zero or negative speeds are rejected before reaching any pipeline.
        checkArgument(playbackSpeed > 0, "Playback speed must be positive.");
        PlayerDLog.logf("%s setPlaybackSpeed: %s", getDecoratedLogTag(), playbackSpeed);
        for (final MediaTrackData trackData : mTracks.values()) {
            trackData.mPipeline.setPlaybackSpeed(playbackSpeed);
        }
    }

    @Override
    public void setRenderFirstFrameAndHalt(final boolean enabled) throws PlaybackException {
        synchronized (mMutex) {
            // render frame mode cannot be set once we started playback
            if (mIsRunning && enabled) {
                throw new PlaybackException("Render first frame and halt mode must be enabled before starting the renderer");
            } else {
                PlayerDLog.logf("%s: set render first frame and halt mode to: %s", getDecoratedLogTag(), enabled);
                // Requires configureCodecs to have created the pipeline context.
                mMediaPipelineContext.setRenderFirstFrameAndHalt(enabled);
            }
        }
    }

    @Override
    public void setVideoRegion(final VideoRegion videoRegion) {
        mSurfaceCreator.setVideoRegion(videoRegion);
        mVideoRegion = videoRegion;
    }

    @Override
    public void setVolume(final float volumeGain) {
        // The gain is stored so resume() can reapply it to a recreated audio pipeline.
        checkArgument(volumeGain >= 0, "volume gain cannot be negative.");

        PlayerDLog.logf("%s setVolume: %s", getDecoratedLogTag(), volumeGain);
        mVolumeGain = volumeGain;
        final MediaTrackData entry = mTracks.get(SampleType.AUDIO_SAMPLE);
        if (entry != null) {
            entry.mPipeline.setVolume(volumeGain);
        }
    }

    @Override
    public void setZoomLevel(final PlaybackZoomLevel zoomLevel, final boolean animated) throws PlaybackException {
        PlayerDLog.logf("%s setZoomLevel to %s with ratio %s", getDecoratedLogTag(), zoomLevel.getZoomLevel(), zoomLevel.getZoomRatio());
        // Update video surface according to the updated video region.
        onVideoRegionChanged(mZoomCalculator.getVideoRegion(zoomLevel));
        mCurrentZoomLevel = zoomLevel;
    }

    /**
     * Stops the video pipeline, or redirects the video codec output to a dummy surface if one can be used.
     */
    public void stopVideoPipeline() {
        if (mIsVideoTrackRecreationEnabled && mIsVideoSurfaceHotSwapSupported) {
            // Redirecting to a placeholder keeps the codec alive, so the full stop below is
            // skipped.
            createDummySurface();
            if (null != mDummySurface) {
                setVideoCodecOutputSurface(mDummySurface);
                return;
            }

            final StopVideoPipelineTask task = new StopVideoPipelineTask();
            // Stopping waits for video tasks, so off the main thread it is delegated to the
            // callback executor.
            if (shouldDelegateSurfaceCallbacksToBackgroundThread()) {
                mSurfaceCallbackExecutor.execute(task);
                return;
            }
            task.run();
        }
    }

    @Override
    public void submitSample(final SampleHolder sampleHolder) throws PlaybackException {
        final MediaTrackData mediaTrackData = mTracks.get(sampleHolder.getType());
        if (null != mediaTrackData) {
            mediaTrackData.mBuffer.submitSample(sampleHolder);

            // Only the first video sample's duration is kept; it paces background buffer
            // consumption.
            if (sampleHolder.getType() == SampleType.VIDEO_SAMPLE && mVideoSampleDurationMillis == null) {
                mVideoSampleDurationMillis = TimeUnit.NANOSECONDS.toMillis(sampleHolder.getDuration());
            }
        }
    }

    /**
     * Returns true if tracks exist and neither the audio nor the video pipeline is asynchronous.
     */
    private boolean arePipelinesSynchronous() {
        // No tracks means codecs are not configured yet, reported as not synchronous so no task
        // handling is done.
        if (mTracks.isEmpty()) {
            return false;
        } else {
            return !mTracks.get(SampleType.AUDIO_SAMPLE).mPipeline.isAsynchronous() && !mTracks.get(SampleType.VIDEO_SAMPLE).mPipeline.isAsynchronous();
        }
    }

    /**
     * Cleanup the existing surface and return whether there is an existing surface that was destroyed.
     */
    private boolean cleanupExistingSurface(final SurfaceHandlingMode mode) {
        boolean isExistingSurfaceDestroyed = false;
        synchronized (mMutex) {
            // AUDIO_ONLY tears down the surface creator even when no surface exists.
            if ((mode == SurfaceHandlingMode.AUDIO_ONLY) || (mSurfaceReference.get() != null)) {
                PlayerDLog.logf("%s cleanupExistingSurface stopping video pipeline and set surface to null", getDecoratedLogTag());
                stopVideoPipeline();
                mSurfaceCreator.unregisterListener();
                mSurfaceCreator.destroy();
                mSurfaceReference.set(null);

                // create a new surface creator
                mSurfaceCreator = new AndroidVideoSurface(mContext.getAppContext());
                isExistingSurfaceDestroyed = true;
            } else {
                PlayerDLog
                        .logf("%s cleanupExistingSurface no-op. mode: %s, existingSurface: %s", getDecoratedLogTag(), mode, mSurfaceReference.get());
            }
        }
        return isExistingSurfaceDestroyed;
    }

    /**
     * Create a dummy surface
     */
    private void createDummySurface() {
        // Only when enabled, not yet created, no upscaler, a surface exists and playback is not tunneled
        if (mIsDummyVideoSurfaceEnabled && (null == mDummySurface) && (null == mUpscaler)  && (null != mSurfaceReference.get()) && !mIsTunneledPlayback) {
            try {
                final Stopwatch stopwatch = Stopwatch.createStarted();
                // A secure placeholder is requested for encrypted content at the listed security
                // levels.
                mDummySurface = PlaceholderSurface.newInstanceV17(mContext.getAppContext(),
                        mIsEncrypted && (((mDrmFramework.getDrmSecurityLevel() == DrmSecurityLevel.LEVEL_1) ||
                                (mDrmFramework.getDrmSecurityLevel() == DrmSecurityLevel.SL_2000) ||
                                (mDrmFramework.getDrmSecurityLevel() == DrmSecurityLevel.SL_3000))));

                PlayerDLog.logf("%s created dummy surface %s took %s ms", getDecoratedLogTag(), mDummySurface,
                        stopwatch.elapsed(TimeUnit.MILLISECONDS));
            } catch (final Exception e) {
                PlayerDLog.errorf("%s failed to create dummy surface %s", getDecoratedLogTag(), e);
            }
        }
    }

    /**
     * Create a new surface and initialize the upscaler, if any.
     * Throws {@code PlaybackException} if the surface creation fails.
     */
    private boolean createNewSurfaceAndInitializeUpscaler(final VideoRenderingSettings settings) throws PlaybackException {
        boolean isNewSurfaceCreated = false;

        synchronized (mMutex) {
            checkState((settings.getSurfaceHandlingMode() == SurfaceHandlingMode.CREATE), "Only CREATE mode can be be used to create a surface");

            // A layout listener added by an earlier configuration is removed before the parent is
            // replaced, so at most one listener is attached at a time
            if (mParentViewGroup != null && mVideoRegionUpdater != null) {
                mParentViewGroup.removeOnLayoutChangeListener(mVideoRegionUpdater);
                mVideoRegionUpdater = null;
            }

            // The parent view group must not be null
            mParentViewGroup = settings.getParentView();
            if (mParentViewGroup == null) {
                throw new PlaybackException(PlaybackError.RENDERER_INITIALIZE_PARENT_VIEWGROUP_VISIBILITY_GONE,
                        "MediaCodecRenderer: Nonnull parentView must be provided in CREATE mode!");
            }

            // Track parent layout changes to update the video region
            if (mIsDynamicVideoSurfaceResizeEnabled) {
                mZoomCalculator.setParentLayoutOverride(mParentViewGroup);
                mVideoRegionUpdater = new VideoRegionUpdater();
                mParentViewGroup.addOnLayoutChangeListener(mVideoRegionUpdater);
            }

            // We create a surface asynchronously and block here until it is done
            mIsSurfaceCreationCancelled.set(false);
            mSurfaceLatch = new CountDownLatch(1);
            mSurfaceCreator.createAsync(mParentViewGroup,
                    new SurfaceCreationListener(mSurfaceLatch, mSurfaceReference),
                    settings.isMediaOverlay(),
                    settings.getSystemUIFlags(),
                    (null != mUpscaler)); // whether the upscaler is used

            try {
                boolean didCreateSurfaceWithoutTimingOut = mSurfaceLatch.await(mSurfaceCreationTimeout.getTotalMilliseconds(), TimeUnit.MILLISECONDS);
                if (!didCreateSurfaceWithoutTimingOut || (mShouldThrowNonFatalOnCancelSurfaceCreation && mIsSurfaceCreationCancelled.get())) {
                    boolean renderFirstFrameAndHaltEnabled = mMediaPipelineContext.isRenderFirstFrameAndHaltEnabled();
                    if (renderFirstFrameAndHaltEnabled) {
                        PlayerDLog.warnf("%s suppressing surface creation timeout as renderFirstFrameAndHalt is enabled", getDecoratedLogTag());
                        // With render-first-frame-and-halt a timeout is not an error, and no
                        // surface is treated as created.
                        return false;
                    } else if (mShouldThrowNonFatalOnCancelSurfaceCreation && mIsSurfaceCreationCancelled.get()) {
                        PlayerDLog.warnf("MediaCodecRenderer: Playback terminated before video surface creation process finished!");
                        throw new PlaybackException(PlaybackError.RENDERER_PLAYBACK_TERMINATED_BEFORE_SURFACE_CREATION_COMPLETE,
                                "MediaCodecRenderer: Playback terminated before video surface creation process finished!");
                    } else {
                        mSurfaceCreator.throwOnSurfaceCreationTimeout(mParentViewGroup);
                    }
                }
            } catch (final InterruptedException e) {
                throw new PlaybackException(PlaybackError.RENDERER_INITIALIZE_FAILED,
                        "MediaCodecRenderer: Create SurfaceView was interrupted!");
            }
            final Surface surface = mSurfaceReference.get();
            // Marked created before validation; the checks below throw rather than return false.
            isNewSurfaceCreated = true;
            if (null == surface) {
                throw new PlaybackException(PlaybackError.RENDERER_INITIALIZE_FAILED,
                        "MediaCodecRenderer: Failed to create surface within " + mSurfaceCreationTimeout + " seconds!");
            } else if (!surface.isValid()) {
                throw new PlaybackException(PlaybackError.RENDERER_INITIALIZE_INVALID_SURFACE,
                        "MediaCodecRenderer: Surface is not valid!");
            }

            // Initialize the upscaler once the surface view exists.
            if (null != mUpscaler) {
                final SurfaceView surfaceView = mSurfaceCreator.getSurfaceView();
                if (null == surfaceView) {
                    throw new PlaybackException(PlaybackError.UPSCALER_INITIALIZE_NULL_SURFACE,
                            "Playback surface was null when initializing upscaler");
                }
                // The upscaler needs the surface view, so it is initialized only after creation
                // succeeded.
                mUpscaler.initialize(mVideoConfig.getMaxFrameRate(), surfaceView);
            }

            // Report the upscaler feature flag to clients for the current streaming session
            if (mFeatureFlagsReporterEnabled && null != mRex.getAloysiusFeatureFlagsReporter()) {
                mRex.getAloysiusFeatureFlagsReporter().reportUpscalerStatus(null != mUpscaler);
            }

            mCurrentZoomLevel = settings.getPlaybackZoomLevel();
            // Update video surface according to the updated video region.
            onVideoRegionChanged(mZoomCalculator.getVideoRegion(mCurrentZoomLevel));
            PlayerDLog.logf("%s created new surface: %s", getDecoratedLogTag(), surface);
        }

        return isNewSurfaceCreated;
    }

    /**
     * Generate an audio session id for tunneled playback. Returns null on failure.
     */
    private Integer generateAudioSessionId() {
        Integer audioSessionId = null;
        final AudioManager audioManager = (AudioManager) mContext.getAppContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            final int sessionId = audioManager.generateAudioSessionId();
            // AudioManager.ERROR means no session id could be generated, which is mapped to null.
            audioSessionId = (sessionId != AudioManager.ERROR) ? sessionId : null;
            if (null != audioSessionId) {
                PlayerDLog.logf("Configuring renderer for tunneled playback with audioSessionId %d", audioSessionId);
            } else {
                PlayerDLog.warnf("Configuring renderer for non-tunneled playback, failed to generate audio session id");
            }
        } else {
            PlayerDLog.warnf("Configuring renderer for non-tunneled playback,failed to get audio manager service");
        }
        return audioSessionId;
    }

    /**
     * Returns the audio track restart position in Us. While running it returns the clock time; otherwise the next buffered audio position, or
     * the cached last media time if the audio pipeline is not configured.
     */
    private long getAudioTrackRestartPositionUs() {
        long restartPositionUs = 0;
        synchronized (mMutex) {
            if (mIsRunning) {
                restartPositionUs = mMediaClock.getCurrentMediaTimeUs();
            } else {
                MediaTrackData entry = mTracks.get(SampleType.AUDIO_SAMPLE);
                // An unconfigured pipeline has no buffered position, so the time cached at pause
                // is used.
                if (entry == null || entry.mPipeline.isUnconfigured()) {
                    restartPositionUs = mCachedLastMediaTimeUs;
                } else {
                    restartPositionUs = entry.mPipeline.getNextBufferedPresentationTimeUs();
                }

            }
        }
        return restartPositionUs;
    }

    /** Returns the buffered time of the given track, or 0 if there is no such track */
    private long getBufferedTimeUs(final SampleType sampleType) {
        final MediaTrackData trackData = mTracks.get(sampleType);
        return null == trackData ? 0 : trackData.mBuffer.getBufferedTimeUs();
    }

    private String getDecoratedLogTag() {
        return String.format(Locale.US, "%s:%d", LOG_TAG, mRendererInstanceId);
    }

    /**  Retrieve and format current drm level and drm scheme into JSON object*/
    private JSONObject getDrmInfo() {
        final JSONObject drmJsonData = new JSONObject();

        try {
            drmJsonData.put(mDrmFramework.getCurrentDrmScheme().name(), mDrmFramework.getDrmSecurityLevel().name());
        } catch (final JSONException e) {
            PlayerDLog.warnf("Unable to format JSON at MediaCodecRenderer.getDrmInfo");
        }

        return drmJsonData;
    }

    /**  Retrieve and format renderer mode into  Json object. Can be either sync or async */
    private JSONObject getModeInfo() {
        final JSONObject modeJsonData = new JSONObject();
        boolean isAsynchronous = mTracks.get(SampleType.VIDEO_SAMPLE).mPipeline.isAsynchronous();

        try {
            modeJsonData.put("mode", (isAsynchronous) ? "ASYNC" : "SYNC");
        } catch (final JSONException e) {
            PlayerDLog.warnf("Unable to format JSON at MediaCodecRenderer.getModeInfo");
        }
        return modeJsonData;
    }

    /**
     * Collects the buffer statistics of the video and audio tracks, if enabled.
     */
    private List<Buffer> getRendererBufferStats() {
        if (mIsRendererBufferStatsEnabled) {
            List<Buffer> buffersStats = ImmutableList.of(
                    new Buffer.Builder()
                            .type(Buffer.Type.Video)
                            .timeAvailable(TimeUnit.MICROSECONDS.toMillis(Math.max(mTracks.get(SampleType.VIDEO_SAMPLE).mBuffer.getBufferedTimeUs(), 0)))
                            .timeCapacity(TimeUnit.MICROSECONDS.toMillis(Math.max(mTracks.get(SampleType.VIDEO_SAMPLE).mBuffer.getCapacityUs(), 0)))
                            .bytesAvailable(Math.max(mTracks.get(SampleType.VIDEO_SAMPLE).mBuffer.getBufferedBytes(), 0))
                            .bytesCapacity(Math.max(mTracks.get(SampleType.VIDEO_SAMPLE).mBuffer.getCapacityBytes(), 0))
                            .build(),
                    new Buffer.Builder()
                            .type(Buffer.Type.Audio)
                            .timeAvailable(TimeUnit.MICROSECONDS.toMillis(Math.max(mTracks.get(SampleType.AUDIO_SAMPLE).mBuffer.getBufferedTimeUs(), 0)))
                            .timeCapacity(TimeUnit.MICROSECONDS.toMillis(Math.max(mTracks.get(SampleType.AUDIO_SAMPLE).mBuffer.getCapacityUs(), 0)))
                            .bytesAvailable(Math.max(mTracks.get(SampleType.AUDIO_SAMPLE).mBuffer.getBufferedBytes(), 0))
                            .bytesCapacity(Math.max(mTracks.get(SampleType.AUDIO_SAMPLE).mBuffer.getCapacityBytes(), 0))
                            .build());

            return buffersStats;
        } else {
            return ImmutableList.of();
        }
    }

    /**
     * Determine if we should use the upscaler or not, based on config, DRM security level, content type, frame rate, upscaler status and the
     * content resolutions. Returns null if the upscaler is not used.
     */
    private ReportingCapableUpscaler getUpscalerInstance(final boolean isEncrypted, final VideoConfig videoConfig) {

        if (videoConfig.shouldDisableUpscaler()) {
            PlayerDLog.logf("Fovea upscaler disabled by video config");
            return null;
        }

        if (!mIsUpscalerEnabled) {
            PlayerDLog.logf("Fovea upscaler disabled by config");
            mUpscalerDiagnostics.setUpscalerStatus(UpscalerStatus.DISABLED_BY_CONFIG);
            return null;
        } else if (isEncrypted && !mUpscalerCompatibleDrmSecurityLevels.contains(mDrmFramework.getDrmSecurityLevel())) {
            PlayerDLog.warnf("Fovea upscaler not supported, incompatible drm security level: %s",
                    mDrmFramework.getDrmSecurityLevel());
            mUpscalerDiagnostics.setUpscalerStatus(UpscalerStatus.UNSUPPORTED_DRM_SECURITY_LEVEL);
            return null;
        } else if (!mIsUpscalerEnabledForLive && videoConfig.isDynamic()) {
            PlayerDLog.logf("Fovea upscaler not enabled for Live content");
            mUpscalerDiagnostics.setUpscalerStatus(UpscalerStatus.UNSUPPORTED_CONTENT_TYPE);
            return null;
        } else if (!mIsUpscalerEnabledForVOD && !videoConfig.isDynamic()) {
            PlayerDLog.logf("Fovea upscaler not enabled for VOD content");
            mUpscalerDiagnostics.setUpscalerStatus(UpscalerStatus.UNSUPPORTED_CONTENT_TYPE);
            return null;
        } else if (videoConfig.getMaxFrameRate() > mMaxFrameRateSupportedByUpscaler) {
            PlayerDLog.logf("Fovea upscaler not enabled because content frame rate %s exceeds max supported %s",
                    videoConfig.getMaxFrameRate(), mMaxFrameRateSupportedByUpscaler);
            mUpscalerDiagnostics.setUpscalerStatus(UpscalerStatus.UNSUPPORTED_FRAME_RATE);
            return null;
        }

        final ReportingCapableUpscaler upscaler = mUpscalerUtils.getUpscalerInstance(mContext.getAppContext());
        if (null == upscaler) {
            final Throwable initializationFailure = mUpscalerUtils.getInitializeException();
            PlayerDLog.warnf("Fovea upscaler initialization failed with %s!", initializationFailure);
            final UpscalerStatus status = UpscalerStatus.fromInitializeException(initializationFailure);
            mUpscalerDiagnostics.setUpscalerStatus(status);
            return null;
        } else {
            final UpscalerStatus upscalerStatus = upscaler.getUpscalerStatus();

            // Only DSP or GPU support statuses can lead to the upscaler being used.
            if (upscalerStatus != UpscalerStatus.SUPPORTED_DSP && upscalerStatus != UpscalerStatus.SUPPORTED_GPU) {
                PlayerDLog.warnf("Fovea upscaler not supported, returned failed status code: %s", upscalerStatus);
                mUpscalerDiagnostics.setUpscalerStatus(upscalerStatus);
                return null;
            } else if (upscalerStatus == UpscalerStatus.SUPPORTED_DSP && !mIsUpscalerEnabledForDSP) {
                PlayerDLog.warnf("Fovea upscaler supported %s but DSP path disabled by config", upscalerStatus);
                mUpscalerDiagnostics.setUpscalerStatus(upscalerStatus);
                return null;
            } else if (upscalerStatus == UpscalerStatus.SUPPORTED_GPU && !mIsUpscalerEnabledForGPU) {
                    PlayerDLog.warnf("Fovea upscaler supported %s but GPU path disabled by config", upscalerStatus);
                    mUpscalerDiagnostics.setUpscalerStatus(upscalerStatus);
                    return null;

            } else {
                PlayerDLog.logf("Fovea upscaler supported on this platform!");

                final QualityLevel[] videoQualityLevels = mVideoConfig.getVideoQualityLevels();
                if (null == videoQualityLevels) {
                    PlayerDLog.warnf("Fovea upscaler supported but content video quality levels is null!");
                    mUpscalerDiagnostics.setUpscalerStatus(UpscalerStatus.NO_SUPPORTED_RESOLUTION);
                    return null;
                }

                final List<Size> supportedResolutions = upscaler.getSupportedResolutions();
                PlayerDLog.logf("Fovea upscaler supported resolutions: %s", supportedResolutions);
                final Set<Size> supportedResolutionSet = new HashSet<>(supportedResolutions);

                // The first manifest quality level whose max size exactly matches a supported
                // resolution enables the upscaler.
                for (final QualityLevel qualityLevel : videoQualityLevels) {
                    final Size videoQualitySize = new Size(qualityLevel.getMaxWidth(), qualityLevel.getMaxHeight());

                    if (supportedResolutionSet.contains(videoQualitySize)) {
                        PlayerDLog.logf("Fovea upscaler supports content manifest resolution %s", videoQualitySize);
                        mUpscalerDiagnostics.setUpscalerStatus(upscalerStatus);
                        return upscaler;
                    }
                }

                PlayerDLog.warnf("Fovea upscaler supported but content manifest does not contain any supported resolutions!");
                mUpscalerDiagnostics.setUpscalerStatus(UpscalerStatus.NO_SUPPORTED_RESOLUTION);
                return null;
            }
        }
    }

    /**
     * Check if we need more samples either for audio or video to start playback/continue playback
     * @param timeRequiredInNs Used to determine if a sample type has less than needed buffered
     * @return True if and only if we have space for more samples and the specific sample type has
     * less than needed buffered
     */
    private boolean hasLessThanNeeded(final long timeRequiredInNs) {
        final boolean doesAudioNeedMoreSamples = hasSpaceForMoreAndLessThanNeededSamples(SampleType.AUDIO_SAMPLE, timeRequiredInNs);
        final boolean doesVideoNeedMoreSamples = hasSpaceForMoreAndLessThanNeededSamples(SampleType.VIDEO_SAMPLE, timeRequiredInNs);
        return doesAudioNeedMoreSamples || doesVideoNeedMoreSamples;
    }

    /**
     * Determines whether the track of the given sample type has space for more samples and less than the required time buffered.
     */
    private boolean hasSpaceForMoreAndLessThanNeededSamples(final SampleType sampleType, final long timeRequiredInNs) {
        // Nanoseconds are converted to microseconds to match the buffered time units, e.g.
        // 2,000,000,000 ns becomes 2,000,000 us.
        return hasSpaceForMoreSamples(sampleType) && getBufferedTimeUs(sampleType) < TimeUnit.NANOSECONDS.toMicros(timeRequiredInNs);
    }

    /** Periodically advances the video buffer when audio is playing but the video pipeline is inactive */
    private void consumeVideoBuffer() {
        if (mIsDisposed) {
            // Consumption shuts its own executor down once the renderer is disposed.
            mVideoBufferConsumerExecutor.shutdown();
            mVideoBufferConsumerExecutor = null;
            return;
        }

        final MediaTrackData videoTrack = mTracks.get(SampleType.VIDEO_SAMPLE);
        // The buffer only advances while audio plays with video off, so video does not lag the
        // audio position.
        if (mIsVideoPipelineInactive && mIsRunning && (videoTrack != null) && videoTrack.mBuffer.hasNext()) {
            videoTrack.mBuffer.advance();
        }
    }

    /** Pauses playing if render first frame and halt mode is enabled. */
    private void pauseIfRenderFirstFrameAndHalt() {
        synchronized (mMutex) {
            boolean renderFirstFrameAndHaltEnabled = mMediaPipelineContext.isRenderFirstFrameAndHaltEnabled();
            if (renderFirstFrameAndHaltEnabled) {
                PlayerDLog.logf("%s pausing in onFirstFrameRendered().", getDecoratedLogTag());
                pause();
            }
        }
    }

    /**
     * Reports to the media event queue whether tunnelmode is enabled
     */
    private void reportTunnelMode() {
        final ImmutableMap<String, String> map = ImmutableMap.of("tunnelModeEnabled", mIsTunneledPlayback ? "true" : "false");
        if (null != mMediaEventQueue) {
            mMediaEventQueue.add(new AloysiusCustomMetadataEvent(map));
        }
    }

    /**
     * Reports the players upscaler statistics to PMET and Aloysius.
     */
    private void reportUpscalerStatistics(final UpscalerStatistics statistics) {
        checkNotNull(statistics, "statistics");
        final float upscalePercent = statistics.getPercentUpscaled();
        final long timePerUpscalePerFrame = statistics.getUpscaleTimePerFrameMillis();
        final double avgUpscaleFactor = statistics.getAverageUpscaleFactor();
        final String deviceName = statistics.getLastRenderedDeviceType();

        final Map<String, Object> statsMap = new HashMap<>();
        statsMap.put("upscaled", statistics.getUpscaledAndRenderedFrameCount());
        statsMap.put("rendered", statistics.getRenderedFrameCount());
        statsMap.put("percentUpscaled", upscalePercent);
        statsMap.put("upscaleTimePerFrameMillis", timePerUpscalePerFrame);
        statsMap.put("averageUpscaleFactor", avgUpscaleFactor);
        statsMap.put("deviceType", deviceName);

        final JSONObject stats = new JSONObject(statsMap);
        PlayerDLog.logf("Upscaler statistics: %s", stats);

        mPmetMetricReporter.reportUpscaledPercentTimerMetric(upscalePercent);
        mPmetMetricReporter.reportUpscaleTimePerFrameMetric(timePerUpscalePerFrame);
        // The average factor is truncated to a whole number for this metric.
        mPmetMetricReporter.reportAverageUpscaleFactorMetric((long) avgUpscaleFactor);

        if (null != deviceName) {
            final UpscalerDeviceType deviceType = UpscalerDeviceType.fromString(deviceName);
            mPmetMetricReporter.reportUpscalerDeviceTypeMetric(deviceType);
        }

        mRex.report(AloysiusReportingExtensions.REXType.UPSCALER_ENABLED, stats.toString());
    }

    /** Sets a new surface for a video codec. Ensure surface is still valid before setting */
    private void setVideoCodecOutputSurface(final Surface surface) {
        checkNotNull(surface, "surface");
        // A destroyed or disposed surface is never handed to the codec.
        if (!mIsDisposed && surface.isValid()) {
            try {
                final MediaTrackData videoTrackData = mTracks.get(SampleType.VIDEO_SAMPLE);
                videoTrackData.mPipeline.setOutputSurface(surface);
                // The recreated-surface notification is only sent when the pipeline can be
                // configured.
                if (videoTrackData.mPipeline.canConfigure()) {
                    videoTrackData.mPipeline.notifySurfaceRecreated(videoTrackData.mFormat, surface, mDrmCryptoSession, mUpscaler);
                }
            } catch (final PlaybackException e) {
                mLastRendererException = e;
            }
        } else {
            PlayerDLog.warnf("Set video codec output surface no-op: renderer disposed: %s, surface valid: %s", mIsDisposed, surface.isValid());
        }
    }

    /**
     * Determines whether surface callbacks should be handed off to a background thread, we check for
     * 1. The feature is enabled and
     * 2. We are on the main thread.
     *
     * @return boolean indicates whether surface callback should be handed off to a separate thread.
     */
    private boolean shouldDelegateSurfaceCallbacksToBackgroundThread() {
        // Only the main thread delegates; background callers run the task directly.
        return mUseBackgroundThreadForSurfaceCallbacks && (Looper.getMainLooper().getThread() == Thread.currentThread());
    }

    /**
     * Converts a byte array to the base64 string representation.
     */
    private String toBase64(final byte[] data) {
        return (null == data) ? "null" : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * Updates the video region when the parent layout changes.
     */
    public class VideoRegionUpdater extends LayoutUpdater {
        private VideoRegionUpdater() {
        }

        @Override
        public void update() {
            final VideoRegion videoRegion = mZoomCalculator.getVideoRegion(mCurrentZoomLevel);
            onVideoRegionChanged(videoRegion);
        }
    }

    /**
     * Restarts the video pipeline on a new surface for Hot-Swap and signals playback to seek to the current audio position.
     */
    public final class RestartVideoPipelineTask implements Runnable {
        private final Surface mSurface;

        @Override
        public void run() {
            synchronized (mMutex) {
                if (mIsDisposed || !mSurface.isValid()) {
                    PlayerDLog.warnf("%s restartVideoPipelineTask no-op. disposed: %s, surface valid: %s", getDecoratedLogTag(), mIsDisposed,
                            mSurface.isValid());
                } else {
                    // Pausing joins the pipeline tasks before the codec surface changes.
                    pause();

                    final MediaTrackData videoTrackData = mTracks.get(SampleType.VIDEO_SAMPLE);

                    // notify the video codec a new surface has been created
                    try {
                        videoTrackData.mPipeline.notifySurfaceRecreated(videoTrackData.mFormat, mSurface, mDrmCryptoSession, mUpscaler);

                        // Signal playback that the surface has been recreated, with the audio position to seek to.
                        final long restartPositionUs = getAudioTrackRestartPositionUs();

                        // This exception is a signal, not a failure: the player reads the restart
                        // position and seeks there.
                        mLastRendererException = new PlaybackException(PlaybackError.RENDERER_VIDEO_SURFACE_RECREATED,
                                String.format(Locale.US, "Video track recreated, seeking to the current audio track position %d Us",
                                        restartPositionUs), restartPositionUs);

                        // On successful video track recreation flip the flag
                        mIsVideoPipelineInactive = false;

                    } catch (final PlaybackException e) {
                        mLastRendererException = e;
                    }

                    if (null != mVideoBufferConsumerFuture) {
                        // Video is active again, so background consumption of the video buffer
                        // stops.
                        mVideoBufferConsumerFuture.cancel(true);
                    }
                }
            }
        }

        private RestartVideoPipelineTask(final Surface surface) {
            super();
            checkNotNull(surface, "surface");
            mSurface = surface;
        }
    }

    /**
     * When surface is destroyed mid flight, stops the video pipeline activity and, if background audio playback is supported, schedules
     * consumption of the video buffer.
     */
    public final class StopVideoPipelineTask implements Runnable {
        private StopVideoPipelineTask() {
        }

        @Override
        public void run() {
            synchronized (mMutex) {
                if (!mIsDisposed) {
                    // Set the flag to stop video pipeline activity
                    mIsVideoPipelineInactive = true;

                    // Pipeline tasks only run in synchronous mode
                    if (arePipelinesSynchronous()) {
                        // Wait for all the video pipeline tasks to finish
                        try {
                            final List<Future<Void>> operationsForSampleType = mPipelineTaskFuturesMap.get(SampleType.VIDEO_SAMPLE);

                            for (final Future<Void> future : operationsForSampleType) {
                                future.get();
                            }
                        } catch (final InterruptedException | ExecutionException e) {
                            PlayerDLog.warnf("Unexpected exception in onDestroyed() waiting for pipeline task to finish: %s", e);
                        }
                    }

                    // Notify the video pipeline that the surface is gone.
                    mTracks.get(SampleType.VIDEO_SAMPLE).mPipeline.notifySurfaceDestroyed();

                    // Background audio playback: keep consuming the video buffer
                    final Long videoSampleDurationMillis = mVideoSampleDurationMillis;

                    // Consumption is paced by the first video sample duration; without one nothing
                    // is scheduled.
                    if (mIsBackgroundAudioPlaybackSupported && null != videoSampleDurationMillis) {
                        if (null == mVideoBufferConsumerExecutor) {
                            mVideoBufferConsumerExecutor = ScheduledExecutorBuilder.newBuilderFor("VideoBufferConsumer")
                                    .withProfilerTraceLevel(Profiler.TraceLevel.VERBOSE)
                                    .withFixedThreadPoolSize(1)
                                    .allowCoreThreadExpiry(1L, TimeUnit.SECONDS)
                                    .build();
                        }

                        mVideoBufferConsumerFuture = mVideoBufferConsumerExecutor
                                .scheduleWithFixedDelay(mVideoBufferConsumer, 0, videoSampleDurationMillis, TimeUnit.MILLISECONDS);
                    }
                }
            }
        }
    }
}
