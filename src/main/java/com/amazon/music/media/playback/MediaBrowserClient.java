/*
 * Connects a MediaBrowserCompat to MediaBrowserService, creates a MediaControllerCompat once the
 * connection succeeds, and queues custom actions until the connection exists. The constructor
 * starts connecting immediately; onConnected builds the controller, registers HDMI and screen-off
 * receivers, drains both action queues and then notifies the created callback. Browser actions go
 * out one at a time, each next one triggered by the previous result, while controller actions
 * drain in a loop. A status string prevents duplicate connect calls and makes a suspended browser
 * disconnect before reconnecting. Both receivers pause playback through handleSystemStop.
 */
package com.amazon.music.media.playback;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;

import java.util.LinkedList;
import java.util.Queue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <h1>Media browser client.</h1> Establishes connection to the media
 * playback service and manages the controller (play, pause, etc.).
 */
public final class MediaBrowserClient extends MediaBrowserCompat.ConnectionCallback {
    private static final Logger logger = LoggerFactory.getLogger(
            MediaBrowserClient.class.getSimpleName());

    private final Context context;
    private final MediaControllerCompat.Callback mediaControllerCallback;
    private final Queue<MediaBrowserCustomActionRunnable> mediaBrowserCustomActionRunnableQueue;
    private final Queue<MediaControllerCustomActionRunnable> mediaControllerCustomActionRunnableQueue;
    private final Runnable systemStopCallback;
    /**
     * Invoked at the end of every successful onConnected, so it may fire again after a reconnect.
     */
    private MediaControllerCreatedCallback mediaControllerCreatedCallback;

    /**
     * Created lazily by connect() and reused across reconnects.
     */
    private MediaBrowserCompat mediaBrowser;
    /**
     * Null until the first onConnected and replaced on each later one.
     */
    private MediaControllerCompat mediaController;
    /**
     * Always assigned one of the MediaBrowserConnectionStatus constants, so the reference
     * comparisons in connect() behave as equality checks.
     */
    private String mediaBrowserConnectionStatus;

    public MediaBrowserClient(final Context context, final MediaControllerCompat.Callback mediaControllerCallback,
            final MediaControllerCreatedCallback mediaControllerCreatedCallback, final Runnable systemStopCallback) {
        this.context = context;
        this.mediaControllerCallback = mediaControllerCallback;
        this.mediaControllerCreatedCallback = mediaControllerCreatedCallback;
        this.systemStopCallback = systemStopCallback;

        mediaBrowserCustomActionRunnableQueue = new LinkedList<>();
        mediaControllerCustomActionRunnableQueue = new LinkedList<>();
        mediaBrowserConnectionStatus = MediaBrowserConnectionStatus.DISCONNECTED;

        // Connecting at construction lets actions sent before connection wait in the queues for
        // onConnected.
        connect();
    }

    public MediaControllerCompat getMediaController() {
        return mediaController;
    }

    private MediaBrowserCompat createMediaBrowser() {
        return new MediaBrowserCompat(
                context,
                new ComponentName(context, MediaBrowserService.class),
                new MediaBrowserConnectionCallback(),
                null);
    }

    /**
     * Relies on connect(), called by the constructor, having created mediaBrowser.
     */
    public synchronized boolean isConnected() {
        return mediaBrowser.isConnected();
    }

    public class MediaBrowserConnectionCallback extends MediaBrowserCompat.ConnectionCallback {

        /**
         * unregisterReceiver throws for a receiver that is not registered, so this flag guards
         * both unregister paths.
         */
        private boolean receiversRegistered = false;

        private final BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                    // A SCREEN_OFF broadcast can arrive after the screen is back on; checking
                    // isInteractive avoids pausing in that case.
                    if (pm != null && !pm.isInteractive()) {
                        logger.info("Screen off detected, pausing playback.");
                        handleSystemStop(systemStopCallback, mediaController);
                    } else {
                        logger.info("Ignoring stale SCREEN_OFF broadcast — screen is interactive.");
                    }
                }
            }
        };

        private final BroadcastReceiver hdmiReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equalsIgnoreCase(AudioManager.ACTION_HDMI_AUDIO_PLUG)) {
                    // Defaults to -1 when the extra is missing; only 0, the unplugged state, stops
                    // playback.
                    int state = intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, -1);
                    if (state == 0) {
                        handleSystemStop(systemStopCallback, mediaController);
                    }
                }
            }
        };

        @Override
        public synchronized void onConnected() {
            super.onConnected();
            mediaBrowserConnectionStatus = MediaBrowserConnectionStatus.CONNECTED;

            logger.info("Successfully connected to the media session.");

            final IntentFilter hdmiFilter = new IntentFilter();
            hdmiFilter.addAction(AudioManager.ACTION_HDMI_AUDIO_PLUG);

            // Retrieve the token to establish a connection between the MediaController and MediaService
            mediaController = new MediaControllerCompat(
                    context,
                    mediaBrowser.getSessionToken());
            // The callback is registered before the queues drain, so state changes caused by
            // queued actions reach it.
            mediaController.registerCallback(mediaControllerCallback);
            context.registerReceiver(hdmiReceiver, hdmiFilter);

            final IntentFilter screenOffFilter = new IntentFilter();
            screenOffFilter.addAction(Intent.ACTION_SCREEN_OFF);
            context.registerReceiver(screenOffReceiver, screenOffFilter);
            receiversRegistered = true;

            // Runs only after the controller exists, because executeMediaControllerCustomAction
            // needs it.
            executeMediaBrowserCustomAction();
            executeMediaControllerCustomAction();
            mediaControllerCreatedCallback.onCreated();

        }

        @Override
        public synchronized void onConnectionFailed() {
            super.onConnectionFailed();
            // Set to DISCONNECTED so the next connect() calls connect directly without a
            // disconnect first.
            mediaBrowserConnectionStatus = MediaBrowserConnectionStatus.DISCONNECTED;

            //Prevent leaks
            mediaBrowserCustomActionRunnableQueue.clear();
            mediaControllerCustomActionRunnableQueue.clear();
            if (receiversRegistered) {
                context.unregisterReceiver(hdmiReceiver);
                context.unregisterReceiver(screenOffReceiver);
                receiversRegistered = false;
            }

            logger.error("Error connecting to the media session.");
        }

        @Override
        public synchronized void onConnectionSuspended() {
            // The status is left as CONNECTED, which connect() later reads as a suspended browser
            // that must be disconnected first.
            super.onConnectionSuspended();

            if (receiversRegistered) {
                context.unregisterReceiver(hdmiReceiver);
                context.unregisterReceiver(screenOffReceiver);
                receiversRegistered = false;
            }

            logger.info("Connection to the media session suspended.");
        }
    }

    public synchronized void connect() {
        if (mediaBrowser == null) {
            mediaBrowser = createMediaBrowser();
        }
        //Only connect if we're neither connected nor already connecting
        if (!isConnected() && mediaBrowserConnectionStatus != MediaBrowserConnectionStatus.CONNECTING) {
            if (mediaBrowserConnectionStatus == MediaBrowserConnectionStatus.CONNECTED) {
                // A suspended browser must be disconnected before it can connect again.
                mediaBrowser.disconnect();
            }
            mediaBrowserConnectionStatus = MediaBrowserConnectionStatus.CONNECTING;
            mediaBrowser.connect();
        }
    }

    /**
     * If not yet connected, the action waits in the queue and the execute call triggers a connect.
     */
    public void sendMediaBrowserCustomAction(String action, Bundle extras) {
        mediaBrowserCustomActionRunnableQueue.add(
                new MediaBrowserCustomActionRunnable(action, extras));
        executeMediaBrowserCustomAction();
    }

    /**
     * Sends at most one queued action per call; the next is sent from
     * MediaBrowserCustomActionCallback.onResult.
     */
    private void executeMediaBrowserCustomAction() {
        if (!mediaBrowserCustomActionRunnableQueue.isEmpty()) {
            if (isConnected()) {
                MediaBrowserCustomActionRunnable mediaBrowserCustomActionRunnable =
                        mediaBrowserCustomActionRunnableQueue.poll();
                if (mediaBrowserCustomActionRunnable != null) {
                    mediaBrowserCustomActionRunnable.run();
                }
            } else {
                connect();
            }
        }
    }

    public class MediaBrowserCustomActionRunnable implements Runnable {
        private String action;
        private Bundle extras;

        public MediaBrowserCustomActionRunnable(String action, Bundle extras) {
            this.action = action;
            this.extras = extras;
        }

        @Override
        public void run() {
            mediaBrowser.sendCustomAction(action, extras, new MediaBrowserCustomActionCallback());
        }
    }

    public class MediaBrowserCustomActionCallback extends MediaBrowserCompat.CustomActionCallback {
        @Override
        public void onResult(String action, Bundle extras, Bundle resultData) {
            // onError is not overridden, so the queue only advances here or on the next send or
            // connection.
            executeMediaBrowserCustomAction();
        }
    }

    public void sendMediaControllerCustomAction(String action, Bundle extras) {
        mediaControllerCustomActionRunnableQueue.add(
                new MediaControllerCustomActionRunnable(action, extras));
        executeMediaControllerCustomAction();
    }

    private void executeMediaControllerCustomAction() {
        // Unlike the browser queue, this drains every action while connected; the break after
        // connect() stops it from spinning until onConnected drains the rest.
        while (!mediaControllerCustomActionRunnableQueue.isEmpty()) {
            if (isConnected() && mediaController != null) {
                MediaControllerCustomActionRunnable mediaControllerCustomActionRunnable =
                        mediaControllerCustomActionRunnableQueue.poll();
                if (mediaControllerCustomActionRunnable != null) {
                    mediaControllerCustomActionRunnable.run();
                }
            } else {
                connect();
                break;
            }
        }
    }

    /**
     * Media controller custom action. Sends a custom action
     * through the media controller's transport controls.
     */
    public class MediaControllerCustomActionRunnable implements java.lang.Runnable {
        private String action;
        private Bundle extras;

        public MediaControllerCustomActionRunnable(String action, Bundle extras) {
            this.action = action;
            this.extras = extras;
        }

        @Override
        public void run() {
            // Only called from the loop above after it checked mediaController is non-null.
            MediaControllerCompat.TransportControls transportControls =
                    mediaController.getTransportControls();

            transportControls.sendCustomAction(action, extras);
        }
    }

    /**
     * Handles a system stop by running the callback and pausing playback.
     */
    public static void handleSystemStop(Runnable systemStopCallback, MediaControllerCompat mediaController) {
        // With no controller, the stop callback is not run either, so nothing happens beyond the
        // warning.
        if (mediaController == null) {
            logger.warn("System stop detected but mediaController is null.");
        } else {
            if (systemStopCallback != null) {
                // The callback runs before pause is requested.
                systemStopCallback.run();
            }
            MediaControllerCompat.TransportControls transportControls = mediaController.getTransportControls();
            transportControls.pause();
        }
    }

    /**
     * Media browser connection status used to manage reconnection attempts
     * to the media session.
     */
    public static final class MediaBrowserConnectionStatus {
        /**
         * Compared by reference in connect(), so the field must hold these exact constants.
         */
        public static final String CONNECTING = "connecting";
        public static final String CONNECTED = "connected";
        public static final String DISCONNECTED = "disconnected";

        private MediaBrowserConnectionStatus() {}
    }

    public interface MediaControllerCreatedCallback {
        void onCreated();
    }
}
