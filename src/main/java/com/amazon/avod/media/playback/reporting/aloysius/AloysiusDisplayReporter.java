/*
 * Reports the state of the device display as media events on a shared queue. initialize registers
 * this object for the HDMI audio plug broadcast. Each broadcast records the connected flag and,
 * like each produce call, hands an EventRunnable to a one-thread executor. The runnable measures
 * the default display, either from plain metrics or from real metrics with window insets removed.
 * It then enqueues either a DisplayMediaEventV2 holding only connection and display size, or a
 * DisplayMediaEvent that adds player size, visible pixels and a fullscreen, embedded or
 * picture-in-picture mode. terminate unregisters the receiver if initialize registered it.
 */
package com.amazon.avod.media.playback.reporting.aloysius;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Insets;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.media.AudioManager;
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
import com.amazon.avod.media.events.MediaEventProducer;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.events.MediaEventReporter;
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
 * Producer that queries details about the display device and produces display events.
 */
public class AloysiusDisplayReporter extends BroadcastReceiver implements  MediaEventProducer,
        MediaEventReporter {
    private final Context mContext;
    /**
     * Guards mIsRegistered so that registering in initialize and unregistering in terminate cannot
     * interleave.
     */
    private final Object mMutex = new Object();
    private final MediaEventQueue mMediaEventQueue;
    /**
     * Shared singleton from which each run reads the playback view, the activity and the video
     * resolution at the time it runs.
     */
    private final PlaybackDisplayContext mPlaybackDisplayContext;
    private final DisplayManager mDisplayManager;
    private final WindowManager mWindowManager;
    /**
     * Runs every EventRunnable, so measuring the display never happens on the thread that
     * delivered the broadcast or called produce.
     */
    private ExecutorService mDisplayEventExecutor;
    /**
     * True only between a successful initialize and the next terminate.
     */
    private boolean mIsRegistered;
    /**
     * Written by onReceive and read later by the runnable; it starts false, so events produced
     * before any plug broadcast report disconnected.
     */
    private boolean mIsConnected;
    /**
     * When true, the runnable measures with getRealDisplayMetrics instead of the plain
     * Display.getMetrics values.
     */
    private final boolean mShouldUseRealDisplayMetricsForReporting;
    /**
     * Name of the Display method looked up by reflection on versions before Android R.
     */
    private static final String PRIVATE_METHOD_GETMETRICS = "getRealMetrics";
    /**
     * Together with mShouldUseViewportReporter, this selects the reduced DisplayMediaEventV2; both
     * must be true.
     */
    private final boolean mShouldReportSessionId;
    private final boolean mShouldUseViewportReporter;

    /**
     * Created the following with passed in parameters...
     * ExecutorService with 1 fixed thread
     * @param mediaEventQueue media event queue to place a MediaEvent into
     * @param context context of playback session
     */
    public AloysiusDisplayReporter(@Nonnull final MediaEventQueue mediaEventQueue,
                                   @Nonnull final Context context) {
        // Production constructor: the three behaviour flags are read from AloysiusConfig once
        // here, so later config changes do not affect an existing instance.
        Preconditions.checkNotNull(mediaEventQueue, "mediaEventQueue");
        mMediaEventQueue = mediaEventQueue;
        Preconditions.checkNotNull(context, "context");
        mContext = context;
        mDisplayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        mPlaybackDisplayContext = PlaybackDisplayContext.getInstance();
        // A pool size of one means display runs never overlap, each seeing the state left by the
        // previous one.
        mDisplayEventExecutor = ExecutorBuilder.newBuilderFor(this).withFixedThreadPoolSize(1).withDefaultCoreThreadExpiry().build();
        mShouldUseRealDisplayMetricsForReporting = AloysiusConfig.getInstance()
                .shouldUseRealDisplayMetricsForReporting();
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mShouldReportSessionId = AloysiusConfig.getInstance().shouldReportSessionId();
        mShouldUseViewportReporter = AloysiusConfig.getInstance().viewportReporterEnabled();
    }

    /**
     * Test constructor: the caller supplies the executor and the real-metrics flag, while the
     * session-id and viewport flags still come from AloysiusConfig.
     */
    @VisibleForTesting
    public AloysiusDisplayReporter(@Nonnull final MediaEventQueue mediaEventQueue,
                                   @Nonnull final Context context,
                                   @Nonnull final ExecutorService displayEventExecutor,
                                   final boolean shouldUseRealDisplayMetricsForReporting) {
        // Test constructor
        Preconditions.checkNotNull(mediaEventQueue, "mediaEventQueue");
        mMediaEventQueue = mediaEventQueue;
        Preconditions.checkNotNull(context, "context");
        mContext = context;
        Preconditions.checkNotNull(displayEventExecutor, "displayEventExecutor");
        mDisplayEventExecutor = displayEventExecutor;
        mDisplayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        mPlaybackDisplayContext = PlaybackDisplayContext.getInstance();
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mShouldUseRealDisplayMetricsForReporting = shouldUseRealDisplayMetricsForReporting;
        mShouldReportSessionId = AloysiusConfig.getInstance().shouldReportSessionId();
        mShouldUseViewportReporter = AloysiusConfig.getInstance().viewportReporterEnabled();
    }

    /**
     * Broadcast action for HDMI audio plug changes; it is the only action in the filter registered
     * by initialize.
     */
    private static final String HDMI_AUDIO_PLUG_MEDIA = "android.media.action.HDMI_AUDIO_PLUG";
    /**
     * Only submits the work and returns; the event reaches the queue later, on the executor
     * thread.
     */
    private void addEventToQueue() {
        // Use the executor to do the work
        mDisplayEventExecutor.execute(new EventRunnable());
    }

    @Override
    public void initialize() {
        synchronized (mMutex) {
            // Watch for changes to HDMI state
            mContext.registerReceiver(this, new IntentFilter(HDMI_AUDIO_PLUG_MEDIA));
            // Recorded under the mutex so that terminate knows there is a registration to undo.
            mIsRegistered = true;
        }
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // The plug broadcast carries an int audio plug state extra; only 1 counts as connected,
        // so a missing extra (-1) or 0 reports disconnected.
        mIsConnected = (intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, -1) == 1);
        // A plug change is reported at once with the new connected flag, rather than waiting for
        // the next produce call.
        addEventToQueue();
    }

    @Override
    public void produce() {
        // Produces a snapshot with the current connected flag; this is the same path a broadcast
        // takes.
        addEventToQueue();
    }

    @Override
    public void terminate() {
        synchronized (mMutex) {
            // Skips unregistering when initialize never ran or terminate already ran, so a second
            // terminate does nothing.
            if (mIsRegistered) {
                BroadcastReceiverUtils.unregisterReceiver(mContext, this);
                mIsRegistered = false;
            }
        }
    }

    /**
     * Inner class that reads the outer fields when run, not when created, so each run reports the
     * latest connected flag and playback context.
     */
    public class EventRunnable implements Runnable {
        /**
         * Returns the usable display size, with navigation bars and display cutouts removed on
         * Android R and above, or the real full metrics on older versions.
         */
        private DisplayMetricsUtils getRealDisplayMetrics() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowMetrics currentWindowMetrics = mWindowManager.getCurrentWindowMetrics();
                // Insets are taken ignoring visibility, so hidden navigation bars are still
                // subtracted.
                Insets windowInset = currentWindowMetrics
                        .getWindowInsets()
                        .getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars()
                                | WindowInsets.Type.displayCutout());
                // Add the horizontal and vertical insets and subtract from total size.
                int horizontalInsets = windowInset.left + windowInset.right;
                // Example: bounds of 1080x2400 with top 80 and bottom 126 and no side insets give
                // a size of 1080x2194.
                int verticalInsets = windowInset.top + windowInset.bottom;
                Rect bounds = currentWindowMetrics.getBounds();
                Size size = new Size(bounds.width() - horizontalInsets,
                        bounds.height() - verticalInsets);
                return new DisplayMetricsUtils(size.getWidth(), size.getHeight());
            }
            // Before Android R, the real metrics come from calling getRealMetrics by reflection on
            // the default display.
            final Display display = mDisplayManager.getDisplay(Display.DEFAULT_DISPLAY);
            final DisplayMetrics displayMetrics = new DisplayMetrics();

            Method getMetricsMethod = null;

            try {
                getMetricsMethod = display.getClass().getMethod(PRIVATE_METHOD_GETMETRICS,
                        DisplayMetrics.class);
            } catch (SecurityException | NoSuchMethodException e) {
                PlayerDLog.exceptionf(
                        e, "Could not get %s method using reflection", PRIVATE_METHOD_GETMETRICS);
            }

            // If the lookup failed, the method stays null and the call is skipped, so the size is
            // whatever a fresh DisplayMetrics holds.
            if (getMetricsMethod != null) {
                try {
                    getMetricsMethod.invoke(display, displayMetrics);
                } catch (IllegalArgumentException | IllegalAccessException
                        | InvocationTargetException e) {
                    // An invocation failure is only logged, and the partly filled or untouched
                    // metrics are still returned.
                    PlayerDLog.exceptionf(
                            e,
                            "Could not invoke %s method using reflection",
                            PRIVATE_METHOD_GETMETRICS);
                }
            }

            final DisplayMetricsUtils displayMetricsUtils = new DisplayMetricsUtils(
                    displayMetrics.widthPixels,
                    displayMetrics.heightPixels);
            return displayMetricsUtils;
        }

        @Override
        public void run() {
            final DisplayMetrics displayMetrics = new DisplayMetrics();

            // The plain metrics are always read, but they are used only when the real-metrics flag
            // is off.
            mDisplayManager.getDisplay(Display.DEFAULT_DISPLAY).getMetrics(displayMetrics);
            final DisplayMediaEvent.Visible visible;
            DisplayMetricsUtils displayMetricsUtils;
            if (mShouldUseRealDisplayMetricsForReporting) {
                displayMetricsUtils = getRealDisplayMetrics();
            } else {
                displayMetricsUtils = new DisplayMetricsUtils(
                        displayMetrics.widthPixels,
                        displayMetrics.heightPixels);
            }
            // Example: a 1920x1080 display gives 2,073,600 pixels.
            final int visiblePixels = displayMetricsUtils.getWidth()
                    * displayMetricsUtils.getHeight();
            // With both flags on, the event carries only the connected flag and display size;
            // player size, visibility and mode are skipped entirely.
            if (mShouldReportSessionId && mShouldUseViewportReporter) {
                 DisplayMediaEventV2.Builder displayMediaEventV2 =
                        (new DisplayMediaEventV2.Builder()).connected(mIsConnected)
                                .display(displayMetricsUtils.getWidth(), displayMetricsUtils.getHeight());
                 final MediaEvent displayEvent = displayMediaEventV2.build();
                 mMediaEventQueue.add(displayEvent);
                 return;
            }
            // Total and visible get the same product, so the event always reports the whole
            // display as visible.
            visible = new DisplayMediaEvent.Visible(visiblePixels, visiblePixels);

            final DisplayMediaEvent.Builder displayMediaEventBuilder =
                    (new DisplayMediaEvent.Builder())
                            .connected(mIsConnected)
                            .display(displayMetricsUtils.getWidth(), displayMetricsUtils.getHeight())
                            .visible(visible.mPixelsTotal, visible.mPixelsVisible);

            // Prefer the playback surface size else fall back to the video resolution
            final View playbackSurface =
                    mPlaybackDisplayContext.getPlaybackView() != null
                            ? mPlaybackDisplayContext.getPlaybackView().get()
                            : null;
            // The size of the live playback surface wins; the video resolution is used only when
            // there is no view holder or the holder returns null.
            if (playbackSurface != null) {
                displayMediaEventBuilder.player(
                        playbackSurface.getWidth(),
                        playbackSurface.getHeight());
            } else {
                final VideoResolution videoResolution =
                        mPlaybackDisplayContext.getVideoResolution();
                if (videoResolution != null) {
                    displayMediaEventBuilder.player(
                            videoResolution.getWidth(),
                            videoResolution.getHeight());
                } else {
                    // Otherwise just report full screen size
                    displayMediaEventBuilder.player(
                            displayMetricsUtils.getWidth(),
                            displayMetricsUtils.getHeight());
                }
            }

            // Best guess...if what we've gathered so far seems to imply we're full screen, assume
            // that.
            final DisplayInfo player = displayMediaEventBuilder.mPlayer;
            // Exact match on both sides; for example, a 1280x720 surface on a 1920x1080 display is
            // not fullscreen. When neither a surface nor a resolution is known, the player was set
            // to the display size, so this is true.
            final boolean isPlayerFullScreen = (player.mWidth == displayMetricsUtils.getWidth())
                    && (player.mHeight == displayMetricsUtils.getHeight());
            final Activity activity = (mPlaybackDisplayContext.getActivity() != null)
                    ? mPlaybackDisplayContext.getActivity().get()
                    : null;
            // Checked in order: picture-in-picture, then multi-window, then size, so an activity
            // in either window mode is never reported as fullscreen even when the sizes match.
            if ((activity != null) && activity.isInPictureInPictureMode()) {
                // User minimized the app - we are in picture n picture mode
                displayMediaEventBuilder.mode(DisplayMediaEvent.Mode.PictureInPicture);
            } else if ((activity != null) && activity.isInMultiWindowMode()) {
                // The simple fact we're in multi-screen mode means the player in the activity can
                // not be fullscreen.
                displayMediaEventBuilder.mode(DisplayMediaEvent.Mode.Embedded);
            } else if(!isPlayerFullScreen){
                // There is still a chance that the app is not in multi-window mode but the
                // player is not full screen due to UI elements.
                displayMediaEventBuilder.mode(DisplayMediaEvent.Mode.Embedded);
            } else {
                // The player fills the whole display
                displayMediaEventBuilder.mode(DisplayMediaEvent.Mode.Fullscreen);
            }
            mMediaEventQueue.add(displayMediaEventBuilder.build());
        }
    }

    /**
     * Result Media Event for the AloysiusDisplayReporter.
     */
    // CHECKSTYLE:OFF ClassFanOutComplexity
    // CHECKSTYLE:OFF
    public static class DisplayMediaEvent implements MediaEvent {
        /**
         * Display mode chosen by EventRunnable.run from the activity state and from how the player
         * size compares with the display size.
         */
        public static enum Mode {
            Fullscreen,
            Embedded,
            PictureInPicture;
        }

        /**
         * Pixel counts of the display; both must be zero or more, and the constructor is private,
         * so only code in this file creates one.
         */
        public static class Visible {
            private final int mPixelsTotal;
            private final int mPixelsVisible;

            private Visible(final int pixelsTotal, final int pixelsVisible) {
                Preconditions.checkArgument(pixelsTotal >= 0, "pixelsTotal must be non negative");
                Preconditions.checkArgument(
                        pixelsVisible >= 0,
                        "pixelsVisible must be non negative");
                mPixelsTotal = pixelsTotal;
                mPixelsVisible = pixelsVisible;
            }

            public int getPixelsTotal() {
                return mPixelsTotal;
            }

            public int getPixelsVisible() {
                return mPixelsVisible;
            }
        }


        /**
         * Copies every builder field as is; fields the builder never set stay null, or false for
         * the connected flag.
         */
        private DisplayMediaEvent(final Builder builder) {
            Preconditions.checkNotNull(builder, "builder");
            mConnected = builder.mConnected;
            mDisplay = builder.mDisplay;
            mPlayer = builder.mPlayer;
            mVisible = builder.mVisible;
            mMode = builder.mMode;
        }

        @Override
        public MediaEventType getMediaEventType() {
            return MediaEventType.Display;
        }

        public boolean isConnected() {
            return mConnected;
        }

        public DisplayInfo getDisplay() {
            return mDisplay;
        }

        public DisplayInfo getPlayer() {
            return mPlayer;
        }

        public Visible getVisible() {
            return mVisible;
        }

        public Mode getMode() {
            return mMode;
        }


        /**
         * The private constructor limits creation to code in this file; build does not check that
         * any field was set.
         */
        public static class Builder {

            private boolean mConnected;
            private DisplayInfo mDisplay;
            private DisplayInfo mPlayer;
            private Visible mVisible;
            private Mode mMode;


            private Builder() {}

            public Builder connected(final boolean connected) {
                mConnected = connected;
                return this;
            }

            public Builder display(final int width, final int height) {
                mDisplay = new DisplayInfo(width, height);
                return this;
            }

            public Builder player(final int width, final int height) {
                mPlayer = new DisplayInfo(width, height);
                return this;
            }

            public Builder visible(final int pixelsTotal, final int pixelsVisible) {
                mVisible = new DisplayMediaEvent.Visible(pixelsTotal, pixelsVisible);
                return this;
            }

            /**
             * Null is rejected here, so a set mode is never null, though it is null if mode is
             * never called.
             */
            public Builder mode(@Nonnull final Mode mode) {
                Preconditions.checkNotNull(mode, "mode");
                mMode = mode;
                return this;
            }

            public MediaEvent build() {
                return new DisplayMediaEvent(this);
            }
        }
        private final boolean mConnected;
        private final DisplayInfo mDisplay;
        private final DisplayInfo mPlayer;
        private final Visible mVisible;
        private final Mode mMode;
    }

    /**
     * Width and height of the display or player; the constructor rejects negatives with
     * IllegalArgumentException, so a negative measured size fails the event build.
     */
    public static class DisplayInfo {

        private DisplayInfo(final int width, final int height) {
            Preconditions.checkArgument(width >= 0, "width must be non negative");
            Preconditions.checkArgument(height >= 0, "height must be non negative");
            mWidth = width;
            mHeight = height;
        }

        public int getWidth() {
            return mWidth;
        }

        public int getHeight() {
            return mHeight;
        }
        private final int mWidth;
        private final int mHeight;
    }

    /**
     * Plain width and height holder for measured display sizes, with no range checks, unlike
     * DisplayInfo.
     */
    public static class DisplayMetricsUtils {

        public DisplayMetricsUtils(final int width, final int height) {
            mWidth = width;
            mHeight = height;
        }

        public int getWidth() {
            return mWidth;
        }

        public int getHeight() {
            return mHeight;
        }
        private final int mWidth;
        private final int mHeight;
    }

    /**
     * Result Media Event for the AloysiusDisplayReporter.
     */
    // CHECKSTYLE:OFF ClassFanOutComplexity
    // CHECKSTYLE:OFF
    public static class DisplayMediaEventV2 implements MediaEvent {

        /**
         * Reduced display event with only the connected flag and display size; it reports the same
         * Display event type as DisplayMediaEvent.
         */
        private DisplayMediaEventV2(final Builder builder) {
            Preconditions.checkNotNull(builder, "builder");
            mConnected = builder.mConnected;
            mDisplay = builder.mDisplay;
        }

        @Override
        public MediaEventType getMediaEventType() {
            return MediaEventType.Display;
        }

        public boolean isConnected() {
            return mConnected;
        }

        public DisplayInfo getDisplay() {
            return mDisplay;
        }

        public static class Builder {

            private boolean mConnected;
            private DisplayInfo mDisplay;

            private Builder() {}

            public Builder connected(final boolean connected) {
                mConnected = connected;
                return this;
            }

            public Builder display(final int width, final int height) {
                mDisplay = new DisplayInfo(width, height);
                return this;
            }

            public MediaEvent build() {
                return new DisplayMediaEventV2(this);
            }
        }
        private final boolean mConnected;
        private final DisplayInfo mDisplay;
    }
}
