/*
 * Builds viewport media events that record the display size, the size of the playback area and the
 * presentation mode, and adds them to the media event queue. A report starts either from produce,
 * which needs both config flags on, or from any broadcast received after initialize has registered
 * this receiver for the HDMI audio plug action. Both paths hand a new EventRunnable to an executor
 * built with a fixed pool size of one, so reports are built off the caller's thread, one after
 * another. The runnable reads the playback view, activity and cached video resolution from the
 * shared PlaybackDisplayContext, so it sees whatever was set there when it runs. initialize and
 * terminate hold one lock so registration and unregistration pair up.
 */
package com.amazon.avod.media.playback.reporting.aloysius;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Insets;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.Display;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.media.events.MediaEventContext;
import com.amazon.avod.media.events.MediaEventProducer;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.events.model.MediaEvent;
import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.avod.util.BroadcastReceiverUtils;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;

import javax.annotation.Nonnull;

/**
 * Class to report mediaEvent containing Viewport information. We are interested in 3 main configs
 * 1. The full resolution - fetched using display metrics.
 * 2. The video resolution
 * 3. The player resolution. This is the exact pixels that are rendered. Please note that this might not be same as the
 * Video resolution.
 *
 * This also listens for the HDMI audio plug broadcast and reports the viewport again when it is received.
 */
public class AloysiusViewportReporter extends BroadcastReceiver implements MediaEventProducer {

    /**
     * Width and height pair in pixels, used for the full-screen size whichever way it was
     * measured.
     */
    public static class DisplayMetricsUtils {
        private final int mHeight;
        private final int mWidth;

        public DisplayMetricsUtils(final int width, final int height) {
            mWidth = width;
            mHeight = height;
        }

        public int getHeight() {
            return mHeight;
        }

        public int getWidth() {
            return mWidth;
        }
    }

    /**
     * Lock held by initialize and terminate, so reading mIsRegistered and the register or
     * unregister call beside it happen as one step.
     */
    private final Object mMutex = new Object();
    /**
     * When true, the full-screen size comes from getRealDisplayMetrics; otherwise it comes from
     * Display.getMetrics on the default display.
     */
    private final boolean mShouldUseRealDisplayMetricsForReporting;
    /**
     * This flag and the next are both read once in the constructor and must both be true for
     * produce to queue a report.
     */
    private final boolean mShouldReportSessionId;
    private final boolean mViewportReporterEnabled;
    /**
     * Decides whether initialize registers this receiver at all.
     */
    private final boolean mShouldListenToMediaBroadcast;

    /**
     * The media event queue into which media events produced by this aloysius reporter are added.
     */
    private final MediaEventQueue mMediaEventQueue;

    private final Context mContext;
    private final DisplayManager mDisplayManager;
    private final WindowManager mWindowManager;
    private final PlaybackDisplayContext mPlaybackDisplayContext;
    /**
     * Name of the Display method looked up by reflection before API 30.
     */
    private final static String PRIVATE_METHOD_GETMETRICS = "getRealMetrics";
    /**
     * Action this receiver is registered for; each broadcast received starts a new report.
     */
    private final static String HDMI_AUDIO_PLUG_MEDIA = "android.media.action.HDMI_AUDIO_PLUG";

    /**
     * The media event context with which the event was produced.
     */
    private MediaEventContext mMediaEventContext;
    /**
     * The executor which creates the ViewportMediaEvent
     */
    private final ExecutorService mViewPortEventExecutor;
    /**
     * True only between a registering initialize and the next terminate; read and written under
     * mMutex.
     */
    private boolean mIsRegistered;

    /**
     * The context is dereferenced for system services before any null check, so a null context
     * fails here rather than at checkNotNull.
     */
    public AloysiusViewportReporter(
                final MediaEventQueue mediaEventQueue,
                final Context context,
                final boolean shouldListenToMediaBroadcast) {
        this(mediaEventQueue, context, (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE),
             PlaybackDisplayContext.getInstance(), (WindowManager) context.getSystemService(Context.WINDOW_SERVICE),
             AloysiusConfig.getInstance(), shouldListenToMediaBroadcast);
    }

    /**
     * Each argument is null-checked, and the config flags are copied once, so later config changes
     * are not seen by this instance.
     */
    @VisibleForTesting
    public AloysiusViewportReporter(
                final MediaEventQueue mediaEventQueue,
                final Context context,
                final DisplayManager displayManager,
                final PlaybackDisplayContext playbackDisplayContext,
                final WindowManager windowManager,
                final AloysiusConfig aloysiusConfig,
                final boolean shouldListenToMediaBroadcast) {

        Preconditions.checkNotNull(mediaEventQueue, "mediaEventQueue");
        mMediaEventQueue = mediaEventQueue;

        Preconditions.checkNotNull(context, "context");
        mContext = context;

        // A fixed pool size of one means queued EventRunnables run one after another in submission
        // order.
        mViewPortEventExecutor = ExecutorBuilder.newBuilderFor(this)
                                                 .withFixedThreadPoolSize(1)
                                                 .withDefaultCoreThreadExpiry()
                                                 .build();
        Preconditions.checkNotNull(displayManager, "displayManager");
        mDisplayManager = displayManager;

        Preconditions.checkNotNull(playbackDisplayContext, "playbackDisplayContext");
        mPlaybackDisplayContext = playbackDisplayContext;

        Preconditions.checkNotNull(windowManager, "windowManager");
        mWindowManager = windowManager;

        Preconditions.checkNotNull(aloysiusConfig, "aloysiusConfig");
        mShouldUseRealDisplayMetricsForReporting = aloysiusConfig.shouldUseRealDisplayMetricsForReporting();
        mShouldReportSessionId = aloysiusConfig.shouldReportSessionId();
        mViewportReporterEnabled = aloysiusConfig.viewportReporterEnabled();
        mShouldListenToMediaBroadcast = shouldListenToMediaBroadcast;
    }

    @Override
    public void addMediaEvent(final MediaEvent mediaEvent, final MediaEventContext mediaEventContext) {
        // Null events are rejected; the context is passed as given and is null if
        // setMediaEventContext was never called.
        mMediaEventQueue.add(Preconditions.checkNotNull(mediaEvent, "mediaEvent"), mediaEventContext);
    }

    @Override
    public void produce() {
        // Nothing is queued unless both config flags were true at construction.
        if (isViewportReporterEnabled()) {
            addEventToQueue();
        }
    }

    @Override
    public MediaEventContext getMediaEventContext() {
        return mMediaEventContext;
    }

    @Override
    public void setMediaEventContext(final MediaEventContext mediaEventContext) {
        // EventRunnable reads this field when it finishes running, not when it is queued, so a
        // context set after produce still applies to that report.
        mMediaEventContext = Preconditions.checkNotNull(mediaEventContext, "mediaEventContext");
    }

    @Override
    public void initialize() {
        // The flag is recorded under the lock so terminate knows whether there is a receiver to
        // remove.
        synchronized(mMutex) {
            if (mShouldListenToMediaBroadcast) {
                mContext.registerReceiver(this, new IntentFilter(HDMI_AUDIO_PLUG_MEDIA));
                mIsRegistered = true;
            }
        }
    }

    @Override
    public void terminate() {
        synchronized(mMutex) {
            // Unregisters only after a registering initialize, so terminate without initialize, or
            // called twice, makes no call.
            if (mIsRegistered) {
                BroadcastReceiverUtils.unregisterReceiver(mContext, this);
                mIsRegistered = false;
            }
        }
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Queues a report for every broadcast received, without the enabled-flag check that
        // produce applies.
        addEventToQueue();
    }

    /**
     * Captures display size, player size and mode at the moment it runs on the executor, then
     * queues one ViewportMediaEvent.
     */
    public class EventRunnable implements Runnable {

        /**
         * On API 30 and later it takes the current window bounds minus navigation bar and display
         * cutout insets, for example bounds 2400x1080 with 126 pixels of bottom inset gives
         * 2400x954. Earlier it calls the real-metrics method found by reflection on the default
         * display; if lookup or invocation fails the error is logged and the size is whatever a
         * new DisplayMetrics holds.
         */
        @TargetApi(Build.VERSION_CODES.R)
        private DisplayMetricsUtils getRealDisplayMetrics() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowMetrics currentMetrics = mWindowManager.getCurrentWindowMetrics();
                // Insets are counted even while the bars are hidden, so the reported size does not
                // change when they hide or show.
                Insets insets = currentMetrics.getWindowInsets().getInsetsIgnoringVisibility(
                        WindowInsets.Type.navigationBars() | WindowInsets.Type.displayCutout());
                int insetsWidth = insets.right + insets.left;
                int insetsHeight = insets.top + insets.bottom;
                Rect bounds = currentMetrics.getBounds();
                Size windowSize = new Size(bounds.width() - insetsWidth, bounds.height() - insetsHeight);
                return new DisplayMetricsUtils(windowSize.getWidth(), windowSize.getHeight());
            } else {
                final Display display = mDisplayManager.getDisplay(Display.DEFAULT_DISPLAY);
                final DisplayMetrics displayMetrics = new DisplayMetrics();
                Method realMetricsForDisplay = null;
                try {
                    // A failed lookup leaves the method null, which the next block checks before
                    // invoking.
                    realMetricsForDisplay = display.getClass()
                            .getMethod(PRIVATE_METHOD_GETMETRICS, DisplayMetrics.class);
                } catch (final SecurityException | NoSuchMethodException e) {
                    PlayerDLog.exceptionf(e,
                            "Could not get %s method using reflection", PRIVATE_METHOD_GETMETRICS);
                }

                try {
                    if (realMetricsForDisplay != null) {
                        realMetricsForDisplay.invoke(display, displayMetrics);
                    }
                } catch (final IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
                    PlayerDLog.exceptionf(e,
                            "Could not invoke %s method using reflection", PRIVATE_METHOD_GETMETRICS);
                }
                return new DisplayMetricsUtils(displayMetrics.widthPixels, displayMetrics.heightPixels);
            }
        }

        /**
         * Gets the full-screen size, picks the player size from the best source available, derives
         * the mode and queues the event.
         */
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void run() {
            // By default use the fullscreen metrics. If the flag to use real display is flipped then we should use
            // the real screen metrics
            final DisplayMetrics displayMetrics = new DisplayMetrics();
            // Display 0 is the default display; these metrics are read on every run but used only
            // when the real-metrics flag is off.
            mDisplayManager.getDisplay(0).getMetrics(displayMetrics);

            final DisplayMetricsUtils fullScreenMetrics = mShouldUseRealDisplayMetricsForReporting ?
                    getRealDisplayMetrics() : new DisplayMetricsUtils(displayMetrics.widthPixels,
                                                                      displayMetrics.heightPixels);
            // Total and visible pixels are both the full-screen area, for example 1920x1080 gives
            // 2073600 for each; an int product past about 2.1 billion would go negative and be
            // rejected by Visible.
            final ViewportMediaEvent.Builder viewportMediaEventBuilder = new ViewportMediaEvent.Builder()
                    .visible(fullScreenMetrics.getWidth() * fullScreenMetrics.getHeight(),
                             fullScreenMetrics.getWidth() * fullScreenMetrics.getHeight());

            // The view is held weakly, so it is null either when it was never set or after it was
            // collected.
            View playbackView = (mPlaybackDisplayContext.getPlaybackView() != null) ?
                    mPlaybackDisplayContext.getPlaybackView().get() : null;
            // if the weak reference is lost, use the cached video resolution if available.
            if (playbackView != null) {
                // Player size comes first from the live view, then from the cached video
                // resolution, then from the full-screen size, so a player is always set before
                // mPlayer is read below.
                viewportMediaEventBuilder.player(playbackView.getWidth(), playbackView.getHeight());
            } else {
                final VideoResolution videoResolution = mPlaybackDisplayContext.getVideoResolution();
                if (videoResolution != null) {
                    viewportMediaEventBuilder.player(videoResolution.getWidth(), videoResolution.getHeight());
                } else {
                    viewportMediaEventBuilder.player(fullScreenMetrics.getWidth(), fullScreenMetrics.getHeight());
                }
            }
            // Read straight from the builder field; it is non-null because every branch above
            // calls player.
            final ViewportMediaEvent.ViewPortInfo playbackViewport = viewportMediaEventBuilder.mPlayer;
            // Full screen only when both dimensions match exactly, for example a 1920x1080 player
            // on a 1920x1080 display; a 1920x1036 player does not match.
            final boolean isFullScreen = (playbackViewport.getWidth() == fullScreenMetrics.getWidth() &&
                    playbackViewport.getHeight() == fullScreenMetrics.getHeight());

            final Activity activity = (mPlaybackDisplayContext.getActivity() != null) ?
                    mPlaybackDisplayContext.getActivity().get() : null;
            // Picture-in-picture is checked first; otherwise multi-window or any size mismatch
            // gives Embedded, and only a matching size outside both gives Fullscreen.
            if (activity != null && activity.isInPictureInPictureMode()) {
                viewportMediaEventBuilder.mode(ViewportMediaEvent.Mode.PictureInPicture);
            } else if ((activity != null && activity.isInMultiWindowMode())
                        || !isFullScreen) {
                viewportMediaEventBuilder.mode(ViewportMediaEvent.Mode.Embedded);
            } else {
                viewportMediaEventBuilder.mode(ViewportMediaEvent.Mode.Fullscreen);
            }

            // Uses the context current at this moment, which may be null.
            addMediaEvent(viewportMediaEventBuilder.build(), mMediaEventContext);
        }
    }

    /**
     * Returns at once; the event is built later on the executor thread.
     */
    private void addEventToQueue() {
        mViewPortEventExecutor.execute(new EventRunnable());
    }

    private boolean isViewportReporterEnabled() {
        return mShouldReportSessionId && mViewportReporterEnabled;
    }

    /**
     * Snapshot of one viewport report, filled from a Builder; build does no checks, so any part
     * whose setter was not called stays null.
     */
    public static class ViewportMediaEvent implements MediaEvent{

        public static class ViewPortInfo {
            private final int mHeight;
            private final int mWidth;

            public int getHeight() {
                return mHeight;
            }

            public int getWidth() {
                return mWidth;
            }

            /**
             * Negative sizes throw IllegalArgumentException.
             */
            private ViewPortInfo(int width, int height) {
                Preconditions.checkArgument(width >= 0, "width must be non negative");
                Preconditions.checkArgument(height >= 0, "height must be non negative");
                mWidth = width;
                mHeight = height;
            }
        }

        /**
         * The private constructor limits creation of builders to code inside the enclosing
         * reporter class.
         */
        public static class Builder {
            private Mode mMode;
            private ViewPortInfo mPlayer;
            private Visible mVisible;

            public MediaEvent build() {
                return new ViewportMediaEvent(this);
            }

            public Builder mode(@Nonnull final Mode mode) {
                Preconditions.checkNotNull(mode, "mode");
                mMode = mode;
                return this;
            }

            public Builder player(final int width, final int height) {
                mPlayer = new ViewPortInfo(width, height);
                return this;
            }

            public Builder visible(final int pixelsTotal, final int pixelsVisible) {
                mVisible = new Visible(pixelsTotal, pixelsVisible);
                return this;
            }

            private Builder() {
            }
        }

        public enum Mode {
            Fullscreen, Embedded, PictureInPicture, Hidden
        }

        public static class Visible {
            private final int mPixelsTotal;
            private final int mPixelsVisible;

            public int getPixelsTotal() {
                return mPixelsTotal;
            }

            public int getPixelsVisible() {
                return mPixelsVisible;
            }

            private Visible(int pixelsTotal, int pixelsVisible) {
                Preconditions.checkArgument(pixelsTotal >= 0, "pixelsTotal must be non negative");
                Preconditions.checkArgument(pixelsVisible >= 0, "pixelsVisible must be non negative");
                mPixelsTotal = pixelsTotal;
                mPixelsVisible = pixelsVisible;
            }
        }

        private final ViewPortInfo mPlayer;
        private final Visible mVisible;
        private final Mode mMode;

        /**
         * Copies the builder's references; each builder setter makes a new object, so later
         * builder calls do not change this event.
         */
        public ViewportMediaEvent(final Builder builder) {
            mPlayer = builder.mPlayer;
            mVisible = builder.mVisible;
            mMode = builder.mMode;
        }

        @Override
        public MediaEventType getMediaEventType() {
            return MediaEventType.Viewport;
        }

        public Mode getMode() {
            return mMode;
        }

        public ViewPortInfo getPlayer() {
            return mPlayer;
        }

        public Visible getVisible() {
            return mVisible;
        }
    }

}
