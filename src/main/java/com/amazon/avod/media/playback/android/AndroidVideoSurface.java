package com.amazon.avod.media.playback.android;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import com.amazon.avod.core.Framework;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.platform.Handlers;
import com.amazon.avod.media.playback.MediaDefaultConfiguration;
import com.amazon.avod.media.playback.util.VideoRegion;
import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playbackclient.config.PlaybackConfig;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.upscaler.UpscalerUtils;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * This class attaches an Android Surface to the provided
 * {@link ViewGroup} once it has been created.  This runnable can
 * be controlled with a CreationListener, in order to return the
 * newly created Surface.  Upon destruction, the Surface will be
 * destroyed.
 */
public class AndroidVideoSurface {
    public static final int FULLSCREEN_UI_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

    public static final int IMMERSIVE_MODE_UI_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_FULLSCREEN
        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    /**
     * A listener for events, related to this class
     */
    public interface CreationListener {
        /**
         * Callback
         *
         * @param surfaceHolder 
         *  The SurfaceHolder associated with the newly created
         *  Surface
         */
        void onCreated(@Nonnull SurfaceHolder surfaceHolder);

        /**
         * Callback
         *
         * @param surfaceHolder 
         *  The SurfaceHolder associated with the Surface being
         *  destroyed
         */
        void onDestroyed(@Nonnull SurfaceHolder surfaceHolder);
    }

    private final Handler mUIHandler;
    private final Context mContext;
    private final boolean mIsPlaybackSurfaceParentLayoutBlack;
    private final boolean mIsSecurePlaybackSurfaceEnabled;
    private final boolean mShouldValidateParentViewGroup;
    private final boolean mShouldTriggerSurfaceCreationTimeout;
    private final boolean mShouldForceSurfaceAllocation;
    private final TimeSpan mSetDimensionsTimeout;
    private final boolean mRespectSystemUiNoOverride;
    private final int mSurfaceViewSystemUIFlags;
    private final Object mMutex = new Object();

    @Nullable
    private CreationListener mCreationListener;
    @Nullable
    private ViewGroup mViewGroup;
    @Nullable
    private SurfaceView mSurfaceView;
    private boolean mIsMediaOverlay;
    private int mSystemUIFlagsOverride = -1;
    private boolean mCustomLayoutParamsApplied = false;
    private boolean mDestroyCalled = false;
    private boolean mIsSuperResolutionUpscalerEnabled;

    /**
     * Constructor
     *
     * @param context 
     *  Non-null Context
     */
    public AndroidVideoSurface(@Nonnull final Context context) {
        this(Handlers.getUIHandler(),
                context,
                PlaybackConfig.getInstance().isPlaybackBackgroundBlack(),
                PlaybackConfig.getInstance().isImmersiveModeEnabled(),
                PlaybackConfig.getInstance().isSecurePlaybackSurfaceEnabled(),
                PlaybackConfig.getInstance().shouldValidateParentViewGroup(),
                PlaybackConfig.getInstance().shouldTriggerSurfaceCreationTimeout(),
                PlaybackConfig.getInstance().shouldForceSurfaceAllocation(),
                MediaDefaultConfiguration.getInstance().getVideoSurfaceMaskTimeout(),
                PlaybackConfig.getInstance().respectSystemUiNoOverride()
        );
    }

    public AndroidVideoSurface(@Nonnull final Handler uiHandler,
                                  @Nonnull final Context context,
                                  final boolean isPlaybackSurfaceParentLayoutBlack,
                                  final boolean isImmersiveModeEnabled,
                                  final boolean isSecurePlaybackSurfaceEnabled,
                                  final boolean shouldValidateParentViewGroup,
                                  final boolean shouldTriggerSurfaceCreationTimeout,
                                  final boolean shouldForceSurfaceAllocation,
                                  @Nonnull final TimeSpan setDimensionsTimeout,
                                  final boolean respectSystemUiNoOverride) {
        mUIHandler = uiHandler;
        Preconditions.checkNotNull(context, "context");
        mContext = context;
        mIsPlaybackSurfaceParentLayoutBlack = isPlaybackSurfaceParentLayoutBlack;
        mIsSecurePlaybackSurfaceEnabled = isSecurePlaybackSurfaceEnabled;
        mShouldValidateParentViewGroup = shouldValidateParentViewGroup;
        mShouldTriggerSurfaceCreationTimeout = shouldTriggerSurfaceCreationTimeout;
        mShouldForceSurfaceAllocation = shouldForceSurfaceAllocation;
        Preconditions.checkNotNull(setDimensionsTimeout, "setDimensionsTimeout");
        mSetDimensionsTimeout = setDimensionsTimeout;
        mRespectSystemUiNoOverride = respectSystemUiNoOverride;

        // Immersive mode adds layout-stable, hide-navigation, fullscreen and sticky-immersive
        // flags on top of the two layout flags used in the plain fullscreen set.
        if (isImmersiveModeEnabled) {
            mSurfaceViewSystemUIFlags = IMMERSIVE_MODE_UI_FLAGS;
        } else {
            mSurfaceViewSystemUIFlags = FULLSCREEN_UI_FLAGS;
        }
    }

    final Runnable mCreateSurfaceRunnable = new Runnable() {

        @Override
        @UiThread
        public void run() {
            synchronized (mMutex) {
                SurfaceView surfaceView;
                PlayerDLog.logf("AndroidVideoSurface create");

                if (mIsSuperResolutionUpscalerEnabled) {
                    final Stopwatch surfaceTimer = Stopwatch.createStarted(Tickers.androidTicker());
                    // mViewGroup is read here on the UI thread; it must have been set by
                    // createAsync before this runnable is posted, or this throws
                    // NullPointerException.
                    surfaceView = UpscalerUtils.getInstance().createUpscalerSurfaceView(mViewGroup.getContext());
                    PlayerDLog.logf("UpscalerSurfaceView %s create took %s ms", surfaceView, surfaceTimer.elapsed(TimeUnit.MILLISECONDS));
                } else {
                    surfaceView = new AmazonSurfaceView(mViewGroup.getContext());
                }

                // Z-order must be set before the view is attached; setting it afterwards has no
                // effect on an already attached surface.
                if (mIsMediaOverlay) {
                    // setZOrderMediaOverlay(true) has to be called even before adding SurfaceView to parent.
                    surfaceView.setZOrderMediaOverlay(true);
                }

                // Secure output is requested only when the default display reports FLAG_SECURE;
                // otherwise the flag is left off even if the config enables it.
                if (mIsSecurePlaybackSurfaceEnabled && doesDefaultDisplaySupportSecureSurfaces()) {
                    surfaceView.setSecure(true);
                }

                surfaceView.getHolder().addCallback(mSurfaceCallback);

                ViewGroup.LayoutParams layoutParams;
                if (mViewGroup instanceof RelativeLayout) {
                    layoutParams = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);

                    ((RelativeLayout.LayoutParams)layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
                    ((RelativeLayout.LayoutParams)layoutParams).addRule(RelativeLayout.CENTER_VERTICAL);
                } else {
                    PlayerDLog.warnf("AndroidVideoSurface detected non-RelativeLayout overlayView, "
                            + "this may result in video not being centered. To fix this set "
                            + "LayoutParams for all child Views in your hierarchy.");
                    layoutParams = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                }

                // Index 0 places the video surface beneath every existing child of the parent, so
                // overlay views added earlier stay on top.
                mViewGroup.addView(surfaceView, 0, layoutParams);

                if (mIsPlaybackSurfaceParentLayoutBlack) {
                    mViewGroup.setBackgroundColor(0xff000000);
                }

                // -1 means no override; with no override and mRespectSystemUiNoOverride set, the
                // view's system UI visibility is left untouched.
                if (mSystemUIFlagsOverride != -1) {
                    // Override system UI flags for the SurfaceView
                    surfaceView.setSystemUiVisibility(mSystemUIFlagsOverride);
                } else if (!mRespectSystemUiNoOverride) {
                    surfaceView.setSystemUiVisibility(mSurfaceViewSystemUIFlags);
                }

                // Runs after the first layout pass, when width and height are known. Fixing the
                // size to the laid-out values and then returning to layout-driven sizing forces a
                // non-zero buffer to be allocated; a zero-sized layout skips this.
                if (mShouldForceSurfaceAllocation) {
                    surfaceView.post(() -> {
                        final int width = surfaceView.getWidth();
                        final int height = surfaceView.getHeight();

                        if (width > 0 && height > 0) {
                            // Allocate a non-zero size surface
                            surfaceView.getHolder().setFixedSize(width, height);
                            surfaceView.getHolder().setSizeFromLayout();
                        }
                    });
                }

                // Assigned last, so getSurfaceView and the posted setters see the view only once
                // it is fully configured and attached.
                setSurfaceView(surfaceView);
            }
        }
    };

    final Runnable mDestroyRunnable = new Runnable() {

        @Override
        @UiThread
        public void run() {
            PlayerDLog.logf("AndroidVideoSurface destroy");
            synchronized (mMutex) {
                // Removing the view from its parent can synchronously fire surfaceDestroyed, which
                // forwards to the creation listener while mMutex is still held.
                if (mViewGroup != null && mSurfaceView !=null) {
                    // this call can cause onSurfaceDestroyed to be called.
                    mViewGroup.removeView(mSurfaceView);
                    mViewGroup.invalidate();
                }
                mViewGroup = null;
                // Clean up the surface
                if (mSurfaceView != null && mSurfaceView.getHolder() != null &&
                    mSurfaceView.getHolder().getSurface() != null)
                {
                    // The Surface is released and the callback unhooked only when holder and
                    // surface are non-null; in every case the view reference is cleared below so
                    // setters posted later become no-ops.
                    mSurfaceView.getHolder().getSurface().release();
                    mSurfaceView.getHolder().removeCallback(mSurfaceCallback);
                }

                setSurfaceView(null);
            }
        }
    };

    final SurfaceHolder.Callback mSurfaceCallback = new SurfaceHolder.Callback() {

        @Override
        @UiThread
        public void surfaceChanged(final SurfaceHolder surfaceHolder, final int format, final int width, final int height) {

            // A zero height gives a ratio of -1 instead of dividing by zero; for example,
            // 1920x1080 logs as 1.78.
            final double ratio = height == 0 ? -1D : (double) width / (double) height;
            PlayerDLog.logf("AndroidVideoSurface surface %s size changed: width=%d height=%d ratio=%.2f", surfaceHolder, width, height, ratio);
        }

        @Override
        @UiThread
        public void surfaceCreated(final SurfaceHolder surfaceHolder) {
            // Testing only: emulate a situation where the surface never gets created.
            // Note: this can only trigger in a debug configuration.
            if (!(Framework.isDebugConfigurationEnabled() && mShouldTriggerSurfaceCreationTimeout)) {
                PlayerDLog.logf("AndroidVideoSurface surface created %s", surfaceHolder);

                if (mCreationListener != null) {
                    mCreationListener.onCreated(surfaceHolder);
                }
            }
        }

        @Override
        @UiThread
        public void surfaceDestroyed(final SurfaceHolder surfaceHolder) {
            PlayerDLog.logf("AndroidVideoSurface surface destroyed %s", surfaceHolder);

            if (mCreationListener != null) {
                mCreationListener.onDestroyed(surfaceHolder);
            }
        }
    };

    /**
     * Call to asynchronously create the surface
     *
     * @param viewToCoverByVideo
     *  It is intended that the rendered video will cover the
     *  area defined by the provided ViewGroup.
     * @param creationListener
     *  Non-null callback used to notify callers when the
     *  Surface is created or destroyed
     */
    @Deprecated
    public void createAsync(final ViewGroup viewToCoverByVideo,
                            final CreationListener creationListener,
                            final boolean isMediaOverlay,
                            final int systemUiFlagsOverride) {
        createAsync(viewToCoverByVideo, creationListener, isMediaOverlay, systemUiFlagsOverride, false);
    }

    /**
     * Call to asynchronously create the surface
     *
     * @param viewToCoverByVideo
     *  It is intended that the rendered video will cover the
     *  area defined by the provided ViewGroup.
     * @param creationListener
     *  Non-null callback used to notify callers when the
     *  Surface is created or destroyed
     * @param isMediaOverlay
     *  Optional parameter to place the SurfaceView as a media overlay.
     * @param systemUiFlagsOverride
     *  Optional parameter which can only be used to override system
     *  UI flags for the SurfaceView. Set as -1 (default) to use
     *  setSystemUiVisibility(mSurfaceViewSystemUIFlags) instead.
     * @param isSuperResolutionUpscalerEnabled
     *  Optional parameter to enable the upscaler when creating the
     *  AndroidVideoSurface
     */
    public void createAsync(final ViewGroup viewToCoverByVideo,
                            final CreationListener creationListener,
                            final boolean isMediaOverlay,
                            final int systemUiFlagsOverride,
                            final boolean isSuperResolutionUpscalerEnabled) {
        // The listener and settings are stored on the calling thread before posting; a second call
        // before the first create runs overwrites them, and both posted runnables then use the
        // latest values.
        Preconditions.checkNotNull(creationListener, "creationListener");
        mCreationListener = creationListener;

        Preconditions.checkNotNull(viewToCoverByVideo, "parentRelativeLayout");
        mViewGroup = viewToCoverByVideo;
        mIsMediaOverlay = isMediaOverlay;
        // Pass -1 to fall back to the immersive or fullscreen flags chosen in the constructor.
        mSystemUIFlagsOverride = systemUiFlagsOverride;
        mIsSuperResolutionUpscalerEnabled = isSuperResolutionUpscalerEnabled;

        mUIHandler.post(mCreateSurfaceRunnable);
    }

    /**
     * <b>NOTE:</b> This operation will not block waiting for
     *  the surface to be created, but will prevent the surface
     *  from being created should it not have been created
     *  already.
     */
    public void cancelCreateAsync() {
        // Only drops a create that has not started yet; a create already running or finished is
        // left in place and must be undone with destroy().
        mUIHandler.removeCallbacks(mCreateSurfaceRunnable);
    }

    /**
     * Call to destroy the surface.  This also cancels a pending
     * creation.
     */
    public void destroy() {
        synchronized (mMutex) {
            // Set under the mutex before anything is posted, so getSurfaceView stops returning the
            // view immediately rather than after the queued destroy runs.
            mDestroyCalled = true;
        }
        // Removing a still-queued create first keeps a surface from being built after the destroy
        // below has already run.
        cancelCreateAsync();
        mUIHandler.post(mDestroyRunnable);
    }

    /**
     * @return  The SurfaceView currently associated with this
     *  object
     */
    @Nullable
    public SurfaceView getSurfaceView() {
        synchronized (mMutex) {
            // Once destroy() has been called this returns null at once, even though mSurfaceView
            // is cleared only later when mDestroyRunnable runs on the UI thread.
            return mDestroyCalled ? null : mSurfaceView;
        }
    }

    /**
     * Allows for setting the width and height simultaneously
     * @param width
     *  the width of the surfaceView
     * @param height
     *  the height of the surfaceView
     */
    public void setDimensions(final int width, final int height) {
        dispatchSetDimensionsOnMainThread(width, height, null);
    }

    /**
     * Allows for setting the width and height simultaneously, in a blocking manner.
     * @param width
     *  the width of the surfaceView
     * @param height
     *  the height of the surfaceView
     */
    public void setDimensionsSync(final int width, final int height) {
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        dispatchSetDimensionsOnMainThread(width, height, countDownLatch);

        try {
            // Waits at most mSetDimensionsTimeout; on timeout or interrupt the call only logs and
            // returns, so callers cannot tell whether the dimensions were applied. Calling this
            // from the UI thread waits out the full timeout, because the posted work runs only
            // after this method returns.
            if (!countDownLatch.await(mSetDimensionsTimeout.getTotalMilliseconds(), TimeUnit.MILLISECONDS)) {
                PlayerDLog.warnf("AndroidVideoSurface failed to set dimensions, timed out!");
            }
        } catch (InterruptedException e) {
            PlayerDLog.warnf("AndroidVideoSurface failed to set dimensions: %s", e);
        }
    }

    private void dispatchSetDimensionsOnMainThread(final int width, final int height, @Nullable final CountDownLatch countDownLatch) {
        mUIHandler.post(() -> {
            synchronized (mMutex) {
                if (mSurfaceView == null || mSurfaceView.getHolder() == null) {
                    // The latch is counted down on every exit path so setDimensionsSync never
                    // waits out the full timeout just because no surface exists yet or it was
                    // already destroyed.
                    if (countDownLatch != null) {
                        countDownLatch.countDown();
                    }
                    return;
                }

                final double ratio = height == 0 ? -1D : (double) width / (double) height;
                PlayerDLog.logf("AndroidVideoSurface setDimensions width=%d height=%d ratio=%.2f", width, height, ratio);

                // After setVideoRegion has pinned explicit size and margins, this restores
                // centered WRAP_CONTENT params so the new dimensions are centered again instead of
                // keeping the old margins; the flag is cleared so later calls skip the rebuild.
                if (mCustomLayoutParamsApplied) {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    mSurfaceView.setLayoutParams(layoutParams);
                    mCustomLayoutParamsApplied = false;
                }
                ((FixedDimensionView)mSurfaceView).setFixedDimensions(width, height);
                if (countDownLatch != null) {
                    countDownLatch.countDown();
                }
            }
        });
    }

    /**
     * Adjust the video to fit in the view while preserving its
     * aspect ratio.
     *
     * @param fit 
     *  Whether or not to fit the aspect ratio while keeping the
     *  video aspect ratio
     */
    public void setFitToScreen(final boolean fit) {
        mUIHandler.post(() -> {
            synchronized (mMutex) {
                if (mSurfaceView == null || mSurfaceView.getHolder() == null) {
                    return;
                }

                ((FixedDimensionView)mSurfaceView).setFitToScreen(fit);
            }
        });
    }

    @VisibleForTesting
    public void setSurfaceView(@Nullable final SurfaceView surfaceView) {
        mSurfaceView = surfaceView;
    }

    /**
     * A helper method to set the size of the video surface and
     * its margin.
     *
     * @param videoRegion
     *  Non-null region on the screen in which to display the
     *  video
     */
    public void setVideoRegion(final VideoRegion videoRegion) {
        mUIHandler.post(() -> {
            synchronized (mMutex) {
                if (mSurfaceView == null || mSurfaceView.getHolder() == null) {
                    return;
                }

                // Explicit size plus top and left margins place the surface at an absolute spot in
                // the parent; the flag set below tells a later setDimensions to go back to
                // centered layout.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        videoRegion.getWidth(),
                        videoRegion.getHeight());

                layoutParams.topMargin = videoRegion.getFromTop();
                layoutParams.leftMargin = videoRegion.getFromLeft();

                mSurfaceView.setLayoutParams(layoutParams);

                ((FixedDimensionView)mSurfaceView).setFixedDimensions(videoRegion.getWidth(), videoRegion.getHeight());

                mCustomLayoutParamsApplied = true;
                PlayerDLog.logf("AndroidVideoSurface setVideoRegion %s", videoRegion);
            }
        });
    }

    /**
     * Unregisters the creation listener.
     */
    public void unregisterListener() {
        // Clears the listener without synchronization; surface callbacks that fire afterwards are
        // simply not forwarded.
        mCreationListener = null;
    }

    /**
     * Helper method to determine whether the default display of this device
     * supports secure surfaces or not (flag: FLAG_SECURE).
     *
     * @return true if the default display supports secured surfaces false otherwise
     */
    private boolean doesDefaultDisplaySupportSecureSurfaces() {
        final DisplayManager displayManager = (DisplayManager) mContext.getSystemService(Context.DISPLAY_SERVICE);
        final Display display = displayManager != null ? displayManager.getDisplay(Display.DEFAULT_DISPLAY) : null;
        // A missing display service or default display counts as not supporting secure surfaces.
        return display != null && (display.getFlags() & Display.FLAG_SECURE) == Display.FLAG_SECURE;
    }

    @VisibleForTesting
    public void throwOnSurfaceCreationTimeout(final ViewGroup parentViewGroup) throws PlaybackException {
        Preconditions.checkNotNull(parentViewGroup, "parentViewGroup");

        // Throw exceptions specific to common configuration based surface creation failures.
        if (mShouldValidateParentViewGroup) {
            // These checks run only when validation is enabled; a detached parent is reported
            // before a GONE one, and every path ends in a thrown PlaybackException, with the
            // generic timeout error last.
            if (!parentViewGroup.isAttachedToWindow()) {
                throw new PlaybackException(PlaybackException.PlaybackError.RENDERER_INITIALIZE_PARENT_VIEWGROUP_DETACHED_FROM_WINDOW,
                        "AndroidVideoSurface: Creation timed out, parent view group is detached from window!");
            } else if (parentViewGroup.getVisibility() == ViewGroup.GONE) {
                throw new PlaybackException(PlaybackException.PlaybackError.RENDERER_INITIALIZE_PARENT_VIEWGROUP_VISIBILITY_GONE,
                        "AndroidVideoSurface: Creation timed out, parent view group visibility is set to gone!");
            }
        }

        throw new PlaybackException(PlaybackException.PlaybackError.RENDERER_INITIALIZE_TIMEOUT, "AndroidVideoSurface: Creation timed out!");
    }
}
