/*
 * Wraps a Sye player behind the generic VideoPlayer interface. prepareAsync stores the
 * VideoSpecification and starts trickplay caching, then either starts playback at once or, when
 * lazy prepare is on and surface-based playback is off, leaves the start to setRenderingSettings.
 * setRenderingSettings picks an optional upscaler and, on the UI thread, either wraps a
 * caller-supplied Surface or builds a SurfaceView plus caption view that FitToParentWithAspect
 * keeps at 16:9. start, pause and seekToUTC notify the registered state-change listeners before
 * calling the Sye player, and every position getter reads the shared timeline holder.
 * terminatePlayback stops and tears down the player, removes views on the UI thread, shuts down
 * reporters and clears the cookies of every Sye domain.
 */
package com.amazon.avod.playback.sye;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.CookieManager;
import android.widget.RelativeLayout;

import com.amazon.avod.content.event.UpscalerEnabledFlagEvent;
import com.amazon.avod.content.urlvending.SyeUrlSessionData;
import com.amazon.avod.content.urlvending.TimeShiftPolicy;
import com.amazon.avod.core.Framework;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.MultiviewType;
import com.amazon.avod.media.playback.SurfaceHandlingMode;
import com.amazon.avod.media.playback.VideoPlayer;
import com.amazon.avod.media.playback.VideoPlayerBase;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.internal.PlaybackListenerProxy;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDeviceFulfillmentReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusFeatureFlagsReporter;
import com.amazon.avod.media.playback.sonar.PlayerEventGenerator;
import com.amazon.avod.media.playback.sonar.PlayerEventGeneratorInterface;
import com.amazon.avod.media.playback.support.Buffer;
import com.amazon.avod.media.playback.support.PlaybackSupportEvaluator;
import com.amazon.avod.media.playback.support.PlayerStatistics;
import com.amazon.avod.media.playback.support.RendererPerformanceData;
import com.amazon.avod.media.service.PlayerResourcesExternalParamHolder;
import com.amazon.avod.playback.LiveEventInfo;
import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playback.PlaybackExperienceController;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playback.session.iva.simid.AdClipSimidCreativeJSHandler;
import com.amazon.avod.playback.session.iva.simid.message.Dimensions;
import com.amazon.avod.playback.sye.domain.SyeDomainHolder;
import com.amazon.avod.playback.sye.domain.SyeDomainVendingMachine;
import com.amazon.avod.playback.sye.listeners.SyeErrorTerminationHandler;
import com.amazon.avod.playback.sye.listeners.SyePlaybackStateChangeListener;
import com.amazon.avod.playback.sye.listeners.SyeTimelineHolder;
import com.amazon.avod.playback.sye.statistics.MetricsNotifier;
import com.amazon.avod.playback.sye.statistics.sonar.SonarSyeEventAdapter;
import com.amazon.avod.playback.sye.trickplay.TrickplayManager;
import com.amazon.avod.playback.sye.upscaler.SyeUpscaler;
import com.amazon.avod.playbackclient.config.PlaybackConfig;
import com.amazon.avod.playbackresourcev2.SyeUrlResponseV2;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.qahooks.AISRLogger;
import com.amazon.avod.upscaler.ReportingCapableUpscaler;
import com.amazon.avod.upscaler.UpscalerConfig;
import com.amazon.avod.upscaler.UpscalerDeviceType;
import com.amazon.avod.upscaler.UpscalerDiagnostics;
import com.amazon.avod.upscaler.UpscalerStatistics;
import com.amazon.avod.upscaler.UpscalerStatus;
import com.amazon.avod.upscaler.UpscalerUtils;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.SyeConfig;
import com.amazon.sye.Delegate;
import com.amazon.sye.Metrics;
import com.amazon.sye.PlayerState;
import com.amazon.sye.player.ISyePlayer;
import com.amazon.sye.player.closedCaptions.SyeClosedCaptionView;
import com.amazon.sye.player.playerListeners.OnTeardown;
import com.amazon.sye.player.video.displaysurface.SyeSurfaceHolder;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONObject;

import static com.amazon.avod.media.events.AloysiusMicroTraceReporter.AloysiusMicroTraceStepResult.Failure;
import static com.amazon.avod.media.events.AloysiusMicroTraceReporter.AloysiusMicroTraceStepResult.Success;
import static com.amazon.avod.media.events.AloysiusMicroTraceReporter.AloysiusMicroTraceStepStateName.OS;
import static com.amazon.avod.media.events.AloysiusMicroTraceReporter.AloysiusMicroTraceType.PlaybackStartup;
import static com.amazon.avod.media.playback.SurfaceHandlingMode.ATTACH;
import static com.amazon.avod.upscaler.UpscalerStatus.DISABLED_BY_CONFIG;
import static com.google.common.base.Preconditions.checkNotNull;

/**
 * This type handles all playback interactions with Sye.
 */
public class SyeVideoPlayer extends VideoPlayerBase implements VideoPlayer {

    /* The default aux content duration reported by this player */
    private static final long DEFAULT_DURATION = 0L;

    /**
     * This listener is needed to preserve the ASR (aspect ratio). It will make sure views are fitted to Parent, respecting
     * the provided ASR.
     */
    private FitToParentWithAspect mFitToParentWithAspect;

    /**
     * Listeners notified when playback state is changed through this player's APIs.
     */
    private final List<SyePlaybackStateChangeListener> mSyePlaybackStateChangeListeners = new ArrayList<>();

    /** The application context */
    private final Context mContext;

    /** The Sye player instance */
    private final ISyePlayer mSyePlayer;

    /** This current api tracks the current Sye player timeline position for tracking live time */
    private final SyeTimelineHolder mTimelineHolder;

    /** A convenience holder class for media reporters */
    private final AloysiusReporterHolder mReportersHolder;

    /** A convenience holder class for Sye default domains */
    private final SyeDomainVendingMachine mSyeDomainVendingMachine;

    /** This configuration class controls feature flags around functionality in Sye playback */
    private final SyeConfig mConfig;

    /** A holder class of views used in the current playback to be used for view updates */
    private final SyeViewHolder mViewHolder;

    /** A controller class for player and view updates */
    private final PlaybackExperienceController mPlaybackExperienceController;

    /** AuditPingTracker required for audit-ping functionality */
    private final SyeAuditPingTracker mAuditPingTracker;

    /** Trickplay Manager for controlling Trickplay behavior during playback */
    private final TrickplayManager mTrickplayManager;

    /** Provide time shift policy for current playback */
    private final TimeShiftPolicy mTimeShiftPolicy;

    /** Provides system time for current playback. */
    private final SystemTimeProvider mSystemTimeProvider;

    /** A Handler for running tasks in UI Thread
     * */
    private final Handler mUIHandler;

    /** Used to report device fulfillment metrics */
    private final AloysiusDeviceFulfillmentReporter mAloysiusDeviceFulfillmentReporter;

    /** Adapter which reports Sye player events to Sonar */
    private final SonarSyeEventAdapter mSonarSyeEventAdapter;

    /** Notifier which handles Sye metrics updates */
    private final MetricsNotifier mMetricsNotifier;

    /** Event bus on which all playback events are posted */
    private final PlaybackEventTransport mEventBus;

    /** Generator for all player events */
    private final PlayerEventGeneratorInterface mPlayerEventGenerator;

    /** Configuration object for Fovea */
    private final UpscalerConfig mUpscalerConfig;

    /**
     * Shared instance from UpscalerUtils.getInstance(). It creates the upscaler surface view and
     * upscaler instance, holds the last initialization exception, and owns the event bus that
     * receives UpscalerEnabledFlagEvent.
     */
    private final UpscalerUtils mUpscalerUtils;

    /**
     * Read once from config. createNewSurfaceView uses SyeSurfaceViewWithSync only when this is
     * true and the device runs Android 14; every other combination gets a plain SurfaceView.
     */
    private final boolean mShouldUseSurfaceViewWithSync;

    /**
     * Holds the SyeSurfaceHolder made in ATTACH mode and stays null in CREATE mode.
     * detachExistingSurface clears it with getAndSet(null), so one stored holder is detached at
     * most once even if detach runs twice.
     */
    private final AtomicReference<SyeSurfaceHolder> mSyeSurfaceHolderReference;

    /**
     * Chosen by getUpscalerInstance on each setRenderingSettings call. Null selects the plain
     * SurfaceView path in createNewSurfaceView.
     */
    @Nullable
    private ReportingCapableUpscaler mFoveaUpscaler;

    /**
     * Wraps mFoveaUpscaler once a surface is built with it and stays null otherwise. Upscaler
     * statistics are copied into diagnostics and reported at termination only while it is
     * non-null.
     */
    @Nullable
    private SyeUpscaler mSyeUpscaler;

    /**
     * Set by prepareAsync. setRenderingSettings, getUpscalerInstance and startCachingTrickplay
     * read it, and startCachingTrickplay rejects a null value with IllegalStateException.
     */
    @Nullable
    private VideoSpecification mVideoSpecification;

    /**
     * The only collaborator allowed to be null. It is used only to report that the upscaler is on
     * when a surface is attached with it.
     */
    @Nullable
    private final AloysiusFeatureFlagsReporter mFeatureFlagsReporter;

    private final PlaybackPmetMetricReporter mPmetMetricReporter;

    /**
     * Records why the upscaler was or wasn't used, plus its running statistics. terminatePlayback
     * reads the recorded status to decide whether to report the status metric.
     */
    private final UpscalerDiagnostics mUpscalerDiagnostics;

    /**
     * Used only to ask whether the resolved renderer scheme supports HDR when deciding on the
     * upscaler.
     */
    private final PlaybackSupportEvaluator mPlaybackSupportEvaluator;

    /**
     * Receives a MediaException thrown while building the surface view inside the posted UI task,
     * because the task cannot throw it back to the caller.
     */
    private final SyeErrorTerminationHandler mSyeErrorTerminationHandler;

    /**
     * Fixed in the constructor from the immersive-mode setting. createNewSurfaceView applies it
     * when the rendering settings pass -1 as their flags.
     */
    private final int mSurfaceViewSystemUIFlags;

    // Keeps the given child views sized to fit the parent at a 16:9 aspect ratio
    public static final class FitToParentWithAspect implements ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Sentinel held until the first onGlobalLayout with a nonzero parent size. While either
         * dimension is UNSET, the layout-change listener does nothing.
         */
        private static final int UNSET = -1;
        /**
         * Target ratio used for every resize. Being a float, it feeds the float division and
         * multiplication in onGlobalLayout.
         */
        private static final float DEFAULT_ASPECT_RATIO = 16f / 9f;
        private final View mParent;
        private final List<View> mChildren;
        private final View.OnLayoutChangeListener mLayoutChangeListener;
        private final Handler mUIHandler;

        /**
         * Last computed target size. It is both the dedupe key for repeated global layouts and the
         * size that getAspectLayoutParams and the layout-change listener enforce.
         */
        private int mLastMeasuredWidth = UNSET;
        private int mLastMeasuredHeight = UNSET;

        /**
         * Computes the largest 16:9 box that fits the parent and pushes it to every child. The
         * parent's current size is read on each global layout, so rotations and resizes are picked
         * up.
         */
        @Override
        public void onGlobalLayout() {
            final int parentWidth = mParent.getWidth();
            final int parentHeight = mParent.getHeight();
            if (parentWidth == 0 || parentHeight == 0) {
                // The player is not visible, so stop trying to resize (or we will do a divide
                // by zero).
                return;
            }

            int width, height;
            // A parent narrower than 16:9 gets full width. For example, 1920x1200 has a ratio of
            // 1.6, below 1.78, so the box is 1920 wide and 1920/1.78 = 1080 tall. A 2400x1080
            // parent has a ratio of 2.22, so it keeps height 1080 and gets width 1080*1.78 = 1920.
            if (DEFAULT_ASPECT_RATIO > parentWidth / (float) parentHeight) {
                // Full width, fit height according to aspect ratio.
                width = parentWidth;
                height = (int) (parentWidth / DEFAULT_ASPECT_RATIO);
            } else {
                // Full height, fit width according to aspect ratio.
                width = (int) (parentHeight * DEFAULT_ASPECT_RATIO);
                height = parentHeight;
            }

            // An unchanged size returns before touching the children, so no new layout pass is
            // requested and the global listener cannot loop.
            if (width == mLastMeasuredWidth && height == mLastMeasuredHeight) {
                return;
            } else {
                mLastMeasuredWidth = width;
                mLastMeasuredHeight = height;
            }

            // One params instance, centered in the parent, is built and shared by every child.
            final RelativeLayout.LayoutParams layoutParams = getAspectLayoutParams();
            for (final View child : mChildren) {
                child.setLayoutParams(layoutParams);
            }
        }

        /**
         * Builds params from the last measured size, so it must run after onGlobalLayout has set
         * that size. The layout-change listener calls it only once both fields are no longer
         * UNSET.
         */
        private RelativeLayout.LayoutParams getAspectLayoutParams() {
            final RelativeLayout.LayoutParams result = new RelativeLayout.LayoutParams(
                    mLastMeasuredWidth, mLastMeasuredHeight);
            result.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            return result;
        }

        /**
         * Attach a {@link View.OnLayoutChangeListener} to the children that will re-set their
         * layout params when the layout changes.
         */
        public void attachLayoutChangeListeners() {
            // Every child gets the same listener instance, which lets removeLayoutChangeListeners
            // remove it by identity.
            for (final View child : mChildren) {
                child.addOnLayoutChangeListener(mLayoutChangeListener);
            }
        }

        /**
         * Remove the layout change listeners that were attached when
         * {@link #attachLayoutChangeListeners} was called.
         */
        public void removeLayoutChangeListeners() {
            for (final View child : mChildren) {
                child.removeOnLayoutChangeListener(mLayoutChangeListener);
            }
        }

        /**
         * Constructor.
         *
         * @param parent ViewGroup that the children are a part of.
         * @param children Views that should be sized according to the ASR (ex: The subtitle View and
         *                 the rendering View).
         * @param uiHandler Handler used for posting messages on the UI thread. Used by
         *                  the layout change listener.
         */
        private FitToParentWithAspect(final View parent, final List<View> children, final Handler uiHandler) {
            Preconditions.checkNotNull(parent, "parent");
            mParent = parent;

            Preconditions.checkNotNull(children, "children");
            mChildren = children;

            Preconditions.checkNotNull(uiHandler, "uiHandler");
            mUIHandler = uiHandler;

            // The reported bounds are ignored. Instead the view's current layout params are
            // compared with the last measured size, so any outside change to a child's params gets
            // overwritten with the 16:9 size.
            mLayoutChangeListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
            {
                if (mLastMeasuredWidth == UNSET || mLastMeasuredHeight == UNSET) {
                    // We have not even done the first layout, so we don't know what the
                    // ideal LayoutParams should look like yet. Wait for the initial layout to settle
                    // down before trying to enforce values.
                    return;
                }

                // Re-apply the ideal layout params on the UI thread, skipping views that already
                // have them so that setting them does not trigger an endless chain of layout changes.
                mUIHandler.post(() -> {
                    final ViewGroup.LayoutParams layoutParams = v.getLayoutParams();

                    // A view already at the target size is left alone. For example, if the last
                    // size is 1920x1080 and the view's params are also 1920x1080, the post returns
                    // without setting anything.
                    if (layoutParams.width == mLastMeasuredWidth
                        && layoutParams.height == mLastMeasuredHeight) {
                        return;
                    }

                    // Fresh params are built on each correction because the dimensions may have
                    // changed between the post and this run.
                    v.setLayoutParams(getAspectLayoutParams());

                 });
            };
        }
    }

    /**
     * Takes every collaborator so tests can supply their own. The public constructor fills in the
     * defaults. Each argument except eventProxy (handed to the base class) and
     * featureFlagsReporter is null-checked, and a null throws NullPointerException naming the
     * parameter.
     */
    @VisibleForTesting
    public SyeVideoPlayer(@Nonnull final PlaybackListenerProxy eventProxy,
               @Nonnull final Context context,
               @Nonnull final ISyePlayer syePlayer,
               @Nonnull final SyeTimelineHolder timelineHolder,
               @Nonnull final SyeViewHolder viewHolder,
               @Nonnull final PlaybackExperienceController playbackExperienceController,
               @Nonnull final AloysiusReporterHolder reportersHolder,
               @Nonnull final SyeDomainVendingMachine syeDomainVendingMachine,
               @Nonnull final SyeConfig config,
               @Nonnull final SyeAuditPingTracker auditPingTracker,
               @Nonnull final TrickplayManager syeTrickplayManager,
               @Nonnull final TimeShiftPolicy timeShiftPolicy,
               @Nonnull final SystemTimeProvider systemTimeProvider,
               @Nonnull final AloysiusDeviceFulfillmentReporter aloysiusDeviceFulfillmentReporter,
               @Nonnull final SonarSyeEventAdapter sonarSyeEventAdapter,
               @Nonnull final MetricsNotifier metricsNotifier,
               @Nonnull final PlaybackEventTransport eventBus,
               @Nonnull final PlayerEventGeneratorInterface playerEventGenerator,
               @Nonnull final UpscalerConfig upscalerConfig,
               @Nullable final AloysiusFeatureFlagsReporter featureFlagsReporter,
               @Nonnull final PlaybackPmetMetricReporter pmetMetricReporter,
               @Nonnull final UpscalerDiagnostics upscalerDiagnostics,
               @Nonnull final PlaybackSupportEvaluator playbackSupportEvaluator,
               @Nonnull final PlaybackConfig playbackConfig,
               @Nonnull final SyeErrorTerminationHandler syeErrorTerminationHandler) {
        super(eventProxy);

        Preconditions.checkNotNull(context, "context");
        mContext = context;

        Preconditions.checkNotNull(syePlayer, "syePlayer");
        mSyePlayer = syePlayer;

        Preconditions.checkNotNull(timelineHolder, "timelineHolder");
        mTimelineHolder = timelineHolder;

        Preconditions.checkNotNull(reportersHolder, "reportersHolder");
        mReportersHolder = reportersHolder;

        Preconditions.checkNotNull(syeDomainVendingMachine, "syeDomainVendingMachine");
        mSyeDomainVendingMachine = syeDomainVendingMachine;

        Preconditions.checkNotNull(config, "config");
        mConfig = config;

        Preconditions.checkNotNull(viewHolder, "viewHolder");
        mViewHolder = viewHolder;

        Preconditions.checkNotNull(playbackExperienceController, "syeController");
        mPlaybackExperienceController = playbackExperienceController;

        Preconditions.checkNotNull(auditPingTracker, "auditPingTracker");
        mAuditPingTracker = auditPingTracker;

        Preconditions.checkNotNull(syeTrickplayManager, "syeTrickplayManager");
        mTrickplayManager = syeTrickplayManager;

        Preconditions.checkNotNull(timeShiftPolicy, "timeShiftPolicy");
        mTimeShiftPolicy = timeShiftPolicy;

        Preconditions.checkNotNull(systemTimeProvider, "systemTimeProvider");
        mSystemTimeProvider = systemTimeProvider;

        // Bound to the context's main looper, so every task posted through it runs on the UI
        // thread whichever thread posted it.
        mUIHandler = new Handler(mContext.getMainLooper());

        Preconditions.checkNotNull(aloysiusDeviceFulfillmentReporter, "aloysiusDeviceFulfillmentReporter");
        this.mAloysiusDeviceFulfillmentReporter = aloysiusDeviceFulfillmentReporter;

        Preconditions.checkNotNull(sonarSyeEventAdapter, "sonarSyeEventAdapter");
        mSonarSyeEventAdapter = sonarSyeEventAdapter;

        Preconditions.checkNotNull(metricsNotifier, "metricsNotifier");
        mMetricsNotifier = metricsNotifier;

        Preconditions.checkNotNull(eventBus, "eventBus");
        mEventBus = eventBus;

        Preconditions.checkNotNull(playerEventGenerator, "playerEventGenerator");
        mPlayerEventGenerator = playerEventGenerator;

        Preconditions.checkNotNull(upscalerConfig, "upscalerConfig");
        mUpscalerConfig = upscalerConfig;

        mUpscalerUtils = UpscalerUtils.getInstance();

        // Captured once here, so a later config change does not affect this player.
        mShouldUseSurfaceViewWithSync = config.shouldUseSyeSurfaceViewWithSync();

        // Empty until attachToExistingSurface stores a holder in ATTACH mode.
        mSyeSurfaceHolderReference = new AtomicReference<>(null);

        mFeatureFlagsReporter = featureFlagsReporter;

        Preconditions.checkNotNull(pmetMetricReporter, "pmetMetricReporter");
        mPmetMetricReporter = pmetMetricReporter;

        Preconditions.checkNotNull(upscalerDiagnostics, "upscalerDiagnostics");
        mUpscalerDiagnostics = upscalerDiagnostics;

        Preconditions.checkNotNull(playbackSupportEvaluator, "playbackSupportEvaluator");
        mPlaybackSupportEvaluator = playbackSupportEvaluator;

        Preconditions.checkNotNull(syeErrorTerminationHandler, "syeErrorTerminationHandler");
        mSyeErrorTerminationHandler = syeErrorTerminationHandler;

        if (Framework.isDebugConfigurationEnabled() && mSyeUpscaler != null) {
            AISRLogger.INSTANCE.setUpScalarConfigReference(mUpscalerConfig);
        }

        Preconditions.checkNotNull(playbackConfig, "playbackConfig");
        // Immersive mode hides the status and navigation bars and keeps them hidden after user
        // swipes (sticky). Without it, the view is only laid out behind those bars, which stay
        // visible.
        if (playbackConfig.isImmersiveModeEnabled()) {
            mSurfaceViewSystemUIFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        } else {
            mSurfaceViewSystemUIFlags = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
    }

    /**
     * Constructor.
     */
    public SyeVideoPlayer(@Nonnull final PlaybackListenerProxy eventProxy,
                          @Nonnull final Context context,
                          @Nonnull final ISyePlayer syePlayer,
                          @Nonnull final SyeTimelineHolder timelineHolder,
                          @Nonnull final SyeViewHolder viewHolder,
                          @Nonnull final PlaybackExperienceController playbackExperienceController,
                          @Nonnull final AloysiusReporterHolder reportersHolder,
                          @Nonnull final SyeDomainVendingMachine syeDomainVendingMachine,
                          @Nonnull final SyeConfig config,
                          @Nonnull final SyeAuditPingTracker auditPingTracker,
                          @Nonnull final TrickplayManager syeTrickplayManager,
                          @Nonnull final TimeShiftPolicy timeShiftPolicy,
                          @Nonnull final MetricsNotifier metricsNotifier,
                          @Nonnull final PlaybackEventTransport eventBus,
                          @Nonnull final SyeErrorTerminationHandler syeErrorTerminationHandler) {
        // Fills in defaults: a new SystemTimeProvider, the shared reporter, config and evaluator
        // instances, a SonarSyeEventAdapter built on the same domain vending machine, and a
        // PlayerEventGenerator posting to the same event bus.
        this(eventProxy,
                context,
                syePlayer,
                timelineHolder,
                viewHolder,
                playbackExperienceController,
                reportersHolder,
                syeDomainVendingMachine,
                config,
                auditPingTracker,
                syeTrickplayManager,
                timeShiftPolicy,
                new SystemTimeProvider(),
                AloysiusDeviceFulfillmentReporter.INSTANCE,
                new SonarSyeEventAdapter(syeDomainVendingMachine),
                metricsNotifier,
                eventBus,
                new PlayerEventGenerator(eventBus),
                UpscalerConfig.getInstance(),
                AloysiusReportingExtensions.getInstance().getAloysiusFeatureFlagsReporter(),
                PlaybackPmetMetricReporter.getInstance(),
                new UpscalerDiagnostics(),
                PlayerResourcesExternalParamHolder.getPlaybackSupportEvaluator(),
                PlaybackConfig.getInstance(),
                syeErrorTerminationHandler);
    }

    /**
     * Call this api to add playback state change listeners for this player.
     *
     * @param syePlaybackStateChangeListener to be notified when playback state is changed by this player.
     */
    public void addSyePlaybackStateChangeListener(@Nonnull final SyePlaybackStateChangeListener syePlaybackStateChangeListener) {
        // The list is an unsynchronized ArrayList and duplicates are not filtered. Listeners are
        // notified in insertion order, and one added twice is notified twice.
        mSyePlaybackStateChangeListeners.add(syePlaybackStateChangeListener);
    }

    /**
     * Applies the spec's audio and maximum resolution settings, then starts Sye playback either
     * from live or from the resume time, limited to the earliest available time.
     */
    private void prepareAndStartSyePlayback(@Nonnull final VideoSpecification spec) {
        // Called from prepareAsync, or from setRenderingSettings when lazy prepare defers the
        // start. Audio format, codec and maximum resolution are applied before any play call, so
        // the first segments already match the spec.
        PlayerDLog.logf("Preparing SyePlayer for spec %s", spec);
        mPlaybackExperienceController.changeAudio(null, spec.getAudioFormat(), null, spec.getAudioCodec(), true);
        mPlaybackExperienceController.changeMaxResolution(spec.getMaxResolution());

        // Wall-clock now, used both for the live decision and for the start of the look-back
        // window.
        final long currentTime = mSystemTimeProvider.getSystemCurrentTimeMillis();
        final long resumeTimeUTCMillis = spec.getStartTime().getTotalMilliseconds();
        final SyeDomainHolder domains = mSyeDomainVendingMachine.currentSyeDomain();

        // Live is chosen when the resume time is nonzero and falls inside the live range of now.
        // With a range of 30,000 ms and now = 1,000,000, a resume time of 990,000 is above
        // 970,000, so playback goes live. A resume time of 900,000 takes the UTC path, and so does
        // a resume time of 0.
        final boolean shouldPlayLive = resumeTimeUTCMillis != 0 && resumeTimeUTCMillis > (currentTime - mConfig.getLiveRangeMillis());

        PlayerDLog.logf("Preparing SyePlayer, currentTime %d, resumeTime %d", currentTime, resumeTimeUTCMillis);

        if (shouldPlayLive) {
            PlayerDLog.logf("Preparing SyePlayer, playing from live");
            mSyePlayer.playFromLive(domains.getChannelId());
        } else {
            final LiveEventInfo liveEventInfo = mPlaybackExperienceController.getLiveEventInfo().get();
            final long streamStartTime = liveEventInfo.getEventStartTimeUtcMillis();
            final long liveLookBackDuration = liveEventInfo.getLookBackDurationMillis(currentTime);
            // Earliest playable time is the later of the look-back window start and the event
            // start. For example, with now = 1,000,000, a look-back of 600,000 and an event start
            // of 500,000, it is max(400,000, 500,000) = 500,000. A resume time of 0 then plays
            // from 500,000, and 800,000 plays from 800,000.
            final long earliestAvailableTime =  Math.max(currentTime - liveLookBackDuration, streamStartTime);
            final long playFromTimeMillis = Math.max(resumeTimeUTCMillis, earliestAvailableTime);

            PlayerDLog.logf("Preparing SyePlayer, streamStartMs %d, liveLookBackMs %d, earliestAvailableMs %d",
                    streamStartTime, liveLookBackDuration, earliestAvailableTime);
            PlayerDLog.logf("Preparing SyePlayer, playing from UTC time %d", playFromTimeMillis);

            mSyePlayer.playFromUtcTime(domains.getChannelId(), playFromTimeMillis);
        }
    }

    @Override
    public void notifyUserLaunchedPlayback() {
        // SyePlayer doesn't need this.
    }

    @Override
    public void setRenderingSettings(@Nonnull final VideoRenderingSettings settings) {
        // Must be non-null because it selects between the ATTACH and create paths in the posted
        // task.
        final SurfaceHandlingMode surfaceHandlingMode = settings.getSurfaceHandlingMode();
        Preconditions.checkNotNull(surfaceHandlingMode, "mode");

        // Chosen on the caller's thread before posting. It depends on mVideoSpecification, so
        // calling this before prepareAsync leaves it null and falls back to a plain SurfaceView.
        mFoveaUpscaler = getUpscalerInstance();

        final AloysiusMicroTraceReporter aloysiusMicroTraceReporter =
                mReportersHolder.getMediaEventReporters().getAloysiusMicroTraceReporter();

        // Surface setup and its micro trace run on the UI thread.
        mUIHandler.post(() -> {
            // Tempo metrics
            aloysiusMicroTraceReporter.onMicroTraceEventStart(PlaybackStartup, OS, null, null, null);
            // ATTACH wraps a surface the caller already owns. Every other mode builds new views
            // inside the settings' parent view.
            if (surfaceHandlingMode == ATTACH) {
                attachToExistingSurface(settings);
            } else {
                // Create fresh surface view
                try {
                    createNewSurfaceView(settings);
                } catch (com.amazon.avod.media.framework.error.MediaException exception) {
                    // A creation failure is recorded as a Failure micro-trace and handed to the
                    // termination handler instead of escaping the UI task.
                    aloysiusMicroTraceReporter.onMicroTraceEventStop(PlaybackStartup, OS, null, Failure, null);
                    mSyeErrorTerminationHandler.handleSurfaceCreationError(exception);
                }
            }
            aloysiusMicroTraceReporter.onMicroTraceEventStop(PlaybackStartup, OS, null, Success, null);
        });
        // This is the deferred start for lazy prepare. It runs on the caller's thread right after
        // the surface task is posted, not after that task has run, so playback may be requested
        // before the surface is attached.
        if (mConfig.getShouldEnableLazyPrepareAync() && !mVideoSpecification.shouldEnableSurfaceBasedSyePlayback()) {
            prepareAndStartSyePlayback(mVideoSpecification);
        }
    }

    @Override
    public void prepareAsync(@Nonnull VideoSpecification spec, @Nullable File mediaFile)
            throws com.amazon.avod.media.framework.error.MediaException {
        Preconditions.checkNotNull(spec, "spec");
        // Stored before startCachingTrickplay, which requires it, and before any later
        // setRenderingSettings, which reads it.
        mVideoSpecification = spec;
        startCachingTrickplay();

        // Report the configured maximum HFR resolution and default frame rate as the initial content metadata.
        getEventProxy().onContentMetadataAvailable(
                new VideoResolution[]{new VideoResolution(mConfig.getMaxHFRDisplayWidth(),
                        mConfig.getMaxHFRDisplayHeight())},
                mConfig.getDefaultFrameRate());

        // Reports the prepare step with the spec's title, content id and type, the playback
        // reporter's consumption id provider, and whether this is client-side multiview.
        mAloysiusDeviceFulfillmentReporter.reportVideoPresentationPrepareAsync(
                "",
                spec.getTitleId(),
                spec.getContentId(),
                spec.getContentType(),
                mReportersHolder.getMediaEventReporters().getPlaybackReporter().getConsumptionIdProvider(),
                spec.getMultiviewType() == MultiviewType.CLIENT_SIDE_MULTIVIEW);

        // With lazy prepare on and surface-based playback off, the start waits for
        // setRenderingSettings so the surface can be set up first.
        if (mConfig.getShouldEnableLazyPrepareAync() && !mVideoSpecification.shouldEnableSurfaceBasedSyePlayback()) {
            return;
        }

        prepareAndStartSyePlayback(spec);
    }

    @Override
    public void start() {
        PlayerDLog.logf("SyePlayer::start");
        // Only resume when the player is not already playing or loading
        if (mSyePlayer.getOnStateChangeDelegate().getValue() != PlayerState.kPlaying &&
                mSyePlayer.getOnStateChangeDelegate().getValue() != PlayerState.kLoading) {
            PlayerDLog.logf("SyePlayer::playResume");

            // Trickplay caching restarts on each resume, and listeners hear RESUME with time 0
            // before the player resumes. If the player is already playing or loading, none of this
            // happens.
            startCachingTrickplay();
            onPlaybackStateChangedBy(SyePlaybackStateChangeListener.Action.RESUME, 0);
            mSyePlayer.playResume();
        }
    }

    @Override
    public void pause() {
        PlayerDLog.logf("SyePlayer::pause");
        // Runs every time, whatever the current state. Listeners hear PAUSE with time 0 before the
        // player pauses.
        onPlaybackStateChangedBy(SyePlaybackStateChangeListener.Action.PAUSE, 0);
        mSyePlayer.pause();
    }

    @Override
    public void seekTo(long millisecond) {
        // Only absolute UTC seeks are supported, so callers must use seekToUTC or
        // seekToUTCEncodeTime.
        throw new UnsupportedOperationException("SyePlayer doesn't support seek");
    }

    @Override
    public void seekToUTC(final long timeMs) {
        PlayerDLog.logf("SyePlayer::seekToUTC %d", timeMs);

        /*
        seekToUTC uses the player's playFromTime API.
        seekToUTC will be allowed only when
        timeShiftPolicy is allowed for forward or backward during playback

        If you're trying to seek into the live zone we will instead call playFromLive.
        */
        if (mTimeShiftPolicy.isSeekBackwardEnabled() || mTimeShiftPolicy.isSeekForwardEnabled()) {
            final SyeDomainHolder domains = mSyeDomainVendingMachine.currentSyeDomain();
            final long currentTime = mSystemTimeProvider.getSystemCurrentTimeMillis();
            final LiveEventInfo liveEventInfo = mPlaybackExperienceController.getLiveEventInfo().get();
            final long currentPlaybackTimeMillis = mTimelineHolder.getLivePosUtcMillis();
            // The start of the seekable window is measured from the current playback position, not
            // from wall-clock time. It is that position minus the look-back computed at that
            // position.
            final long liveEventStartTimeUtcMillis = currentPlaybackTimeMillis - liveEventInfo.getLookBackDurationMillis(currentPlaybackTimeMillis);
            final long seekTimeOffset = mConfig.getSeekPaddingMillis();
            // This will prevent any playFromUtcTime issues where the input time is earlier than
            // earliest playable time minus an offset
            final long validSeekTime = Math.max(timeMs, liveEventStartTimeUtcMillis + seekTimeOffset);
            startCachingTrickplay();

            // Seeking into the live zone should trigger a play from live
            final long livezone = mConfig.getLiveRangeMillis();
            // Either test being true goes live, including requests later than now. Example: range
            // 30,000, now 1,000,000, position 990,000, look-back 600,000, padding 5,000 gives an
            // earliest time of 395,000. A request for 100,000 is clamped to 395,000, which is
            // below both 970,000 and 960,000, so it plays from UTC 395,000. A request for 965,000
            // is at least 960,000, so it plays live.
            if (validSeekTime >= currentTime - livezone  || validSeekTime >= currentPlaybackTimeMillis - livezone) {
                PlayerDLog.logf("SyePlayer::seekToUTC, playFromLive");
                // In the live branch, listeners get the wall-clock time rather than the requested
                // time.
                onPlaybackStateChangedBy(SyePlaybackStateChangeListener.Action.SEEK, currentTime);
                mSyePlayer.playFromLive(domains.getChannelId());
            } else {
                PlayerDLog.logf("SyePlayer::seekToUTC, playFromUtcTime %d", validSeekTime);
                onPlaybackStateChangedBy(SyePlaybackStateChangeListener.Action.SEEK, validSeekTime);
                mSyePlayer.playFromUtcTime(domains.getChannelId(), validSeekTime);
                // The seeking position is recorded only for UTC seeks, after the play call. The
                // live branch leaves it unchanged.
                mTimelineHolder.setSeekingPosUtcMillis(validSeekTime);
            }
        }
    }

    @Override
    public int getBufferPercentage() {
        // We don't control SYE's buffer strategy
        return 0;
    }

    @Override
    public long getBufferPosition() {
        // There's no alternative concept
        return getCurrentPosition();
    }

    @Override
    public long getCurrentPosition() {
        // All current-position getters return the same UTC epoch milliseconds from the timeline
        // holder, so this value is not an offset from the stream start.
        return mTimelineHolder.getCurrentPosUtcMillis();
    }

    @Override
    public long getCurrentPositionUTC() {
        return mTimelineHolder.getCurrentPosUtcMillis();
    }

    @Override
    public long getCurrentEncodeTimeUTCMillis() {
        return mTimelineHolder.getCurrentPosUtcMillis();
    }

    @Override
    public long getCurrentAbsolutePosition() {
        // Same as the current position for this player
        return getCurrentPosition();
    }

    @Override
    public void seekToUTCEncodeTime (final long timeMs) {
        // Encode times are treated the same as other UTC times
        seekToUTC(timeMs);
    }

    @Override
    public long getDuration() {
        // Reports Integer.MAX_VALUE, which is 2,147,483,647 ms or about 24.8 days, widened to
        // long.
        return (long) Integer.MAX_VALUE;
    }

    @Override
    public PlaybackExperienceController getPlaybackExperienceController() {
        return mPlaybackExperienceController;
    }

    @Override
    public PlayerStatistics getPlayerStatistics() {
        // A fresh zero-filled buffer list is built for each of the two buffer arguments on every
        // call, next to the live renderer data.
        return new PlayerStatistics(
                getRendererPerformanceData(),
                getContentBufferStats(),
                getContentBufferStats());
    }

    @Override
    public TrickplayManager getTrickplayManager() {
        return mTrickplayManager;
    }

    @Override
    public long getAuxContentDuration() {
        return DEFAULT_DURATION;
    }

    @Override
    public long getElapsedAuxDuration() {
        return DEFAULT_DURATION;
    }

    @Override
    public AdClipSimidCreativeJSHandler getAdClipSimidCreativeJSHandler() {
        return mPlaybackExperienceController.getAdSimidCreativeJSHandler();
    }

    public SonarSyeEventAdapter getSonarSyeEventAdapter() {
        return mSonarSyeEventAdapter;
    }

    // Private Helper Functions

    private void onPlaybackStateChangedBy(final SyePlaybackStateChangeListener.Action action, final long timeMs) {
        // Runs on the caller's thread. A listener that throws stops later listeners and the player
        // call that would follow.
        for (final SyePlaybackStateChangeListener owner : mSyePlaybackStateChangeListeners) {
            owner.onPlaybackStateChangedBy(action, timeMs);
        }
    }

    /**
     * Runs on the UI thread from setRenderingSettings. It adds the video view and then the caption
     * view to the parent, sizes both to 16:9, and records them so terminatePlayback can remove
     * them.
     */
    private void createNewSurfaceView(@Nonnull final VideoRenderingSettings settings) throws com.amazon.avod.media.framework.error.MediaException {
        final ViewGroup parentView = settings.getParentView();

        if (parentView == null) {
            throw new PlaybackException(PlaybackException.PlaybackError.RENDERER_INITIALIZE_PARENT_VIEWGROUP_VISIBILITY_GONE,
                "SyeVideoPlayer: Nonnull parentView must be provided in CREATE mode!");
        }

        final SurfaceView videoView;
        // Upscaler path. Statistics are reset so they cover only this surface, the view comes from
        // UpscalerUtils, and the wrapper gets the A/V sync adjustment in milliseconds and the
        // maximum supported frame rate before both are attached.
        if (mFoveaUpscaler != null) {
            mFoveaUpscaler.getUpscalerStatistics().reset();

            videoView = mUpscalerUtils.createUpscalerSurfaceView(parentView.getContext());

            mSyeUpscaler = new SyeUpscaler(mFoveaUpscaler,
                    mUpscalerConfig.getAvSyncThresholdAdjustmentForUpscaler().getTotalMilliseconds(),
                    mUpscalerConfig.getMaxFrameRateSupportedByUpscaler());
            mSyePlayer.attach(videoView, mSyeUpscaler);
            if (mFeatureFlagsReporter != null) {
                mFeatureFlagsReporter.reportUpscalerStatus(true);
            }
            // In debug configurations the wrapper is also handed to AISRLogger.
            if (Framework.isDebugConfigurationEnabled() && mSyeUpscaler != null) {
                AISRLogger.INSTANCE.setUpScalarReference(mSyeUpscaler);
            }
        } else {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE && mShouldUseSurfaceViewWithSync) {
                // Config-enabled SurfaceView variant used only on Android 14
                videoView = new SyeSurfaceViewWithSync(mContext);
            } else {
                videoView = new SurfaceView(mContext);
            }
            mSyePlayer.attach(videoView);
        }
        // Posted on both paths, carrying true only when the upscaler path was taken.
        mUpscalerUtils.getUpscalerEventBus().postEvent(new UpscalerEnabledFlagEvent(mFoveaUpscaler != null));

        // The video view is added before the caption view, so the captions draw on top because
        // later children of a ViewGroup draw last by default.
        parentView.addView(videoView);
        // Set system UI flags on the SurfaceView, -1 meaning the player default
        if ( settings.getSystemUIFlags() != -1 )
        {
            videoView.setSystemUiVisibility(settings.getSystemUIFlags());
        }
        else
        {
            videoView.setSystemUiVisibility(mSurfaceViewSystemUIFlags);
        }
        final SyeClosedCaptionView subtitleView = new SyeClosedCaptionView(mContext);
        parentView.addView(subtitleView);
        // The caption view is attached to the player separately from the video view, so captions
        // render into their own view.
        mSyePlayer.attach(subtitleView);

        //  We first find the most ideal size for the view while conforming to this aspect ratio and using maximum available space, and then set these listeners to enforce that size
        //  When the video or subtitle view get removed or become visible
        mFitToParentWithAspect = new FitToParentWithAspect(parentView, ImmutableList.of(videoView, subtitleView), mUIHandler);
        final ViewTreeObserver viewTreeObserver = parentView.getViewTreeObserver();
        // Attached before the global listener. Until a global layout with a nonzero parent size
        // has run, these listeners return early because the size is still UNSET.
        mFitToParentWithAspect.attachLayoutChangeListeners();
        viewTreeObserver.addOnGlobalLayoutListener(mFitToParentWithAspect);

        // terminatePlayback schedules view removal only when a video view is recorded here, so
        // ATTACH-mode playback skips that cleanup.
        mViewHolder.setVideoView(videoView);
        mViewHolder.setSubtitleView(subtitleView);
        mViewHolder.setParent(parentView);

        if (settings.getParentView() != null) {
            View parent = settings.getParentView();
            // The parent's position and measured size go to the controller for web view sizing.
            // Measured sizes are 0 if the parent has not been measured yet.
            Dimensions playerViewDimensions = new Dimensions(
                (long)parent.getX(),
                (long)parent.getY(),
                parent.getMeasuredWidth(),
                parent.getMeasuredHeight());

            mPlaybackExperienceController.setWebViewDimensions(playerViewDimensions);
        }
    }

    /**
     * Runs on the UI thread from setRenderingSettings in ATTACH mode. A null surface throws
     * NullPointerException. The holder is stored before attaching so detachExistingSurface can
     * find it, and surface-ready is signalled only after the attach.
     */
    public void attachToExistingSurface(@Nonnull final VideoRenderingSettings settings) {
        final Surface surface = settings.getSurface();
        Preconditions.checkNotNull(surface,
                "Nonnull surface must be provided in ATTACH mode");
        SyeSurfaceHolder surfaceHolder = new SyeSurfaceHolder(surface);
        mSyeSurfaceHolderReference.set(surfaceHolder);
        mSyePlayer.attach(surfaceHolder);
        surfaceHolder.notifySurfaceReady();
    }

    /**
     * Get the performance data for the current playback session.
     *
     * @return
     *       renderer performance data
     */
    private RendererPerformanceData getRendererPerformanceData() {
        // Any exception while reading metrics yields EMPTY_PERF_DATA, so getPlayerStatistics keeps
        // working. Only dropped frames come from Sye metrics; the other numeric fields are zero or
        // empty.
        try {
            final Metrics metrics = mSyePlayer.getMetrics();
            if (metrics != null) {
                final int totalDroppedFrames = metrics.getVideoFramesDropped();
                PlayerDLog.devf("SyeRendererPerformanceData totalDroppedFrames : %s", totalDroppedFrames);
                if (mSyeUpscaler != null) {
                    // Upscaler statistics are copied into the diagnostics on each poll, so the
                    // diagnostics object in the returned data carries the latest values.
                    mUpscalerDiagnostics.setUpscalerStatistics(mSyeUpscaler.getUpscalerStatistics());
                }
                return new RendererPerformanceData(
                        0.0,  // TODO find out why we always return 0 for avgOutputFrameRate
                        totalDroppedFrames,
                        0,
                        0,
                        ImmutableList.of(),
                        mUpscalerDiagnostics
                );
            } else {
                return RendererPerformanceData.EMPTY_PERF_DATA;
            }
        } catch (final Exception e) {
            return RendererPerformanceData.EMPTY_PERF_DATA;
        }
    }

    /**
     * Returns one Video and one Audio entry, in that order, with every time and byte figure set to
     * zero.
     */
    private List<Buffer> getContentBufferStats() {
        final ImmutableList.Builder<Buffer> builder = new ImmutableList.Builder<>();
        final Buffer.Type[] contentTypes = {Buffer.Type.Video, Buffer.Type.Audio};
        for (final Buffer.Type type : contentTypes) {
            final Buffer buffer = new Buffer.Builder()
                    .type(type)
                    .timeAvailable(0)
                    .timeCapacity(0)
                    .bytesAvailable(0)
                    .bytesCapacity(0)
                    .build();
            builder.add(buffer);
        }
        return builder.build();
    }

    @Override
    public void terminatePlayback(final boolean abort, @Nullable final MediaException mediaException) {
        // Order matters: stop the player, detach any ATTACH surface, tear down (waiting only off
        // the main thread), then post view removal to the UI thread and shut down reporters.
        mSyePlayer.stop();
        detachExistingSurface();
        // Resolved before teardown so a call on the main thread never blocks waiting for the
        // teardown callback.
        final long waitTime = getTeardownWaitTimeoutMillis();
        teardownSyePlayer(waitTime);

        // We need to empty view and remove pre-existing surface references if any
        if (mViewHolder.getVideoView() != null ) {
            // View removal is posted, so when this method runs off the main thread the views may
            // still be present after it returns.
            mUIHandler.post(() -> {
                final ViewGroup viewParent = mViewHolder.getParent();
                final SurfaceView videoView = mViewHolder.getVideoView();
                final SyeClosedCaptionView subtitleView = mViewHolder.getSubtitleView();

                viewParent.removeView(videoView);
                viewParent.removeView(subtitleView);

                // Listeners exist only if createNewSurfaceView ran. The isAlive check is needed
                // because removing a listener from a dead ViewTreeObserver throws
                // IllegalStateException.
                if (mFitToParentWithAspect != null) {
                    final ViewTreeObserver viewTreeObserver = viewParent.getViewTreeObserver();
                    if (viewTreeObserver.isAlive()) {
                        viewTreeObserver.removeOnGlobalLayoutListener(mFitToParentWithAspect);
                    }
                    mFitToParentWithAspect.removeLayoutChangeListeners();
                }
                viewParent.invalidate();

                // Each link is null-checked before the video view's surface is released.
                if (videoView != null && videoView.getHolder() != null && videoView.getHolder().getSurface() != null) {
                    mViewHolder.getVideoView().getHolder().getSurface().release();
                }
            });
        }

        // Media reporters, audit pings, metrics updates, Sonar reporting and player event
        // generation are each shut down here, and none of them is restarted by this class.
        mReportersHolder.getMediaEventReporters().terminate();
        mAuditPingTracker.stop();
        mEventBus.unregisterEventBusHandler(mMetricsNotifier);
        mSonarSyeEventAdapter.terminate();
        mPlayerEventGenerator.terminate();

        // Clear the cookies of all Sye domains
        final List<String> domains = mSyeDomainVendingMachine.allDomains();
        final CookieManager cookieManager = CookieManager.getInstance();
        for (final String domain : domains) {
            cookieManager.setCookie(domain, "");
        }
        final UpscalerStatus upscalerStatus = mUpscalerDiagnostics.getUpscalerStatus();
        // The status metric is reported for every recorded status except DISABLED_BY_CONFIG,
        // including the unsupported ones set in getUpscalerInstance.
        if (upscalerStatus != DISABLED_BY_CONFIG) {
            mPmetMetricReporter.reportUpscalerStatusMetric(upscalerStatus);
        }
        // Statistics exist only if a surface was created with the upscaler.
        if (mSyeUpscaler != null) {
            reportUpscalerStatistics(mSyeUpscaler.getUpscalerStatistics());
        }
    }

    @VisibleForTesting
    public void teardownSyePlayer(final long waitTime) {
        // A one-count latch is released by the teardown callback. The listener is added before
        // teardown() so a callback fired during that call is not missed, and the finally block
        // removes it whether teardown succeeds or throws.
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        final OnTeardown onTeardown = () -> {
            countDownLatch.countDown();
        };
        final Delegate<OnTeardown> onTeardownDelegate = mSyePlayer.getOnTeardownDelegate();
        onTeardownDelegate.addListener(onTeardown);
        try {
            mSyePlayer.teardown();
            awaitTeardown(countDownLatch, waitTime);
        } catch (final Exception e) {
            // Failures are logged and swallowed, so terminatePlayback always goes on to its
            // remaining cleanup.
            PlayerDLog.logf("failed to teardown sye player: %s", e.getMessage());
        } finally {
            onTeardownDelegate.removeListener(onTeardown);
        }
    }

    private void awaitTeardown(final CountDownLatch countDownLatch, final long waitTime) {
        try {
            // A wait time of 0 or less skips waiting entirely. A timeout only logs a warning, and
            // an interrupt restores the thread's interrupt flag.
            if (waitTime > 0L) {
                final boolean teardownReported = countDownLatch.await(waitTime, TimeUnit.MILLISECONDS);
                if (!teardownReported) {
                    PlayerDLog.warnf("Sye player teardown was not reported within %dms", waitTime);
                }
            }
        } catch (final InterruptedException e) {
            Thread.currentThread().interrupt();
            PlayerDLog.warnf("Interrupted while waiting for Sye player teardown");
        }
    }

    /**
     * Returns 0 when waiting is disabled or when called on the main thread, so the UI thread never
     * blocks on the latch. Otherwise it returns the configured timeout.
     */
    private long getTeardownWaitTimeoutMillis() {
        if (!mConfig.shouldWaitForTeardown()) {
            return 0L;
        }

        if (Looper.myLooper() == Looper.getMainLooper()) {
            PlayerDLog.warnf("SyeVideoPlayer#terminatePlayback on the main thread, not waiting for teardown");
            return 0L;
        }

        return mConfig.getTeardownWaitTimeoutMillis();
    }

    @Nullable
    private ReportingCapableUpscaler getUpscalerInstance() {
        // Checks run in order and the first failure returns null. Config, HDR, dynamic range,
        // frame rate and initialization failures record a status. A missing spec, the spec's
        // disable flag or missing session data leave the status unchanged.
        if (!mUpscalerConfig.isUpscalerEnabledForSye()) {
            PlayerDLog.logf("Fovea upscaler disabled by config for Sye!");
            mUpscalerDiagnostics.setUpscalerStatus(DISABLED_BY_CONFIG);
            return null;
        }

        if (mVideoSpecification == null) {
            PlayerDLog.warnf("Cannot create upscaler before Sye player is prepared!");
            return null;
        }

        if (mVideoSpecification.shouldDisableUpscaler()) {
            PlayerDLog.logf("Fovea upscaler disabled by VideoSpecification flag!");
            return null;
        }

        final RendererSchemeType specifiedRedererSchemeType;
        if (mVideoSpecification.getRendererSchemeTypeString() != null) {
            specifiedRedererSchemeType = RendererSchemeType.fromSchemeString(mVideoSpecification.getRendererSchemeTypeString()).get();
        } else {
            specifiedRedererSchemeType = null;
        }
        // The renderer scheme is resolved through the shared scheme controller, starting from the
        // spec's scheme when it has one. The HDR check below uses the resolved scheme.
        final RendererSchemeType rendererSchemeType = PlayerResourcesExternalParamHolder.getRendererSchemeController()
                .getRendererScheme(specifiedRedererSchemeType, null /* titleUhd */).getSchemeType();

        if (mUpscalerConfig.shouldDisableUpscalerForHdr() && mPlaybackSupportEvaluator.isHdrSupported(rendererSchemeType)) {
            PlayerDLog.logf("Fovea upscaler not supported for HDR!");
            mUpscalerDiagnostics.setUpscalerStatus(UpscalerStatus.UNSUPPORTED_COLOR_PROFILE);
            return null;
        }

        final SyeUrlSessionData syeUrlSessionData = mVideoSpecification.getSyeUrlSessionData();
        if (syeUrlSessionData == null) {
            PlayerDLog.logf("Cannot create upscaler because SyeUrlSessionData is null");
            return null;
        }

        final String dynamicRange = syeUrlSessionData.getDynamicRange();
        final String frameRateFeature = syeUrlSessionData.getFrameRateFeature();

        // Only the NONE dynamic range is accepted, so any HDR or Dolby range is refused as an
        // unsupported color profile.
        if (!Objects.equals(dynamicRange, SyeUrlResponseV2.DynamicRange.NONE.getValue())) {
            PlayerDLog.logf("Fovea upscaler not supported for HDR/Dolby!");
            mUpscalerDiagnostics.setUpscalerStatus(UpscalerStatus.UNSUPPORTED_COLOR_PROFILE);
            return null;
        }

        // Only the hybrid SFR/HFR frame-rate feature is accepted. Any other value is refused as an
        // unsupported frame rate.
        if (!Objects.equals(frameRateFeature, SyeUrlResponseV2.FrameRateFeature.HYBRID_SFR_HFR.getValue())) {
            PlayerDLog.logf("Fovea upscaler requires frameRateFeature to be hybrid!");
            mUpscalerDiagnostics.setUpscalerStatus(UpscalerStatus.UNSUPPORTED_FRAME_RATE);
            return null;
        }

        final ReportingCapableUpscaler upscaler = mUpscalerUtils.getUpscalerInstance(mContext);
        // Without an instance, the status is derived from the exception UpscalerUtils kept from
        // initialization.
        if (upscaler == null) {
            final Throwable initializeException = mUpscalerUtils.getInitializeException();
            PlayerDLog.warnf("Fovea upscaler initialization failed for Sye with %s!", initializeException);
            final UpscalerStatus status = UpscalerStatus.fromInitializeException(initializeException);
            mUpscalerDiagnostics.setUpscalerStatus(status);
            return null;
        }

        final UpscalerStatus status = upscaler.getUpscalerStatus();
        // Only DSP or GPU support is accepted. The status is recorded on both branches, so
        // diagnostics show why the upscaler was refused.
        if (status == UpscalerStatus.SUPPORTED_DSP || status == UpscalerStatus.SUPPORTED_GPU) {
            PlayerDLog.logf("Fovea upscaler supported on this platform for Sye!");
            mUpscalerDiagnostics.setUpscalerStatus(status);
        } else {
            PlayerDLog.warnf("Fovea upscaler not supported for Sye, returned failed status code: %s", status);
            mUpscalerDiagnostics.setUpscalerStatus(status);
            return null;
        }

        return upscaler;
    }

    private void reportUpscalerStatistics(@Nonnull final UpscalerStatistics statistics) {
        checkNotNull(statistics, "statistics");

        final float percentUpscaled = statistics.getPercentUpscaled();
        final long upscaleTimePerFrameMillis = statistics.getUpscaleTimePerFrameMillis();
        final double averageUpscaleFactor = statistics.getAverageUpscaleFactor();
        final String lastRenderedDeviceType = statistics.getLastRenderedDeviceType();

        // The map builds a JSON object that is used only for the log line. The metrics below are
        // reported from the individual values.
        final Map<String, Object> statisticsMap = new HashMap<>();
        statisticsMap.put("upscaled", statistics.getUpscaledAndRenderedFrameCount());
        statisticsMap.put("rendered", statistics.getRenderedFrameCount());
        statisticsMap.put("percentUpscaled", percentUpscaled);
        statisticsMap.put("upscaleTimePerFrameMillis", upscaleTimePerFrameMillis);
        statisticsMap.put("averageUpscaleFactor", averageUpscaleFactor);
        statisticsMap.put("deviceType", lastRenderedDeviceType);

        final JSONObject statisticsJsonObject = new JSONObject(statisticsMap);
        PlayerDLog.logf("Upscaler statistics: %s", statisticsJsonObject);

        mPmetMetricReporter.reportUpscaledPercentTimerMetric(percentUpscaled);
        mPmetMetricReporter.reportUpscaleTimePerFrameMetric(upscaleTimePerFrameMillis);
        // The average factor is truncated when cast, so 1.9 is reported as 1.
        mPmetMetricReporter.reportAverageUpscaleFactorMetric((long)averageUpscaleFactor);
        // The device-type metric is sent only when a device type was recorded.
        if (lastRenderedDeviceType != null) {
            mPmetMetricReporter.reportUpscalerDeviceTypeMetric(UpscalerDeviceType.fromString(lastRenderedDeviceType));
        }
    }

    public void detachExistingSurface() {
        // The holder is cleared atomically before detaching, so concurrent or repeated calls
        // detach it once. In CREATE mode the reference stays null and nothing happens.
        final SyeSurfaceHolder surfaceHolder = mSyeSurfaceHolderReference.getAndSet(null);
        if (surfaceHolder != null) {
            mSyePlayer.detach(surfaceHolder);
        }
    }

    private void startCachingTrickplay() {
        // Called from prepareAsync, start and seekToUTC. Calling it before prepareAsync throws
        // IllegalStateException. Caching starts only for MultiviewType.NONE.
        Preconditions.checkState(mVideoSpecification != null, "VideoSpec must be nonnull in startCachingTrickplay()");
        // Only cache trickplay when not playing multiview
        if (mVideoSpecification.getMultiviewType() == MultiviewType.NONE) {
            mTrickplayManager.startCaching();
        }
    }
}
