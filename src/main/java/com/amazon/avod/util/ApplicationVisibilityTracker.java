package com.amazon.avod.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.PowerManager;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Tracks if the application is currently visible to (and interactable by) the user.  A singleton
 * class that must be initialized by calling {@link #initializeOnAppCreate(android.content.Context)}.
 */
public class ApplicationVisibilityTracker {
    private final Object mStateTransitionLock = new Object();

    private final Map<ApplicationVisibilityListener, Long> mListeners = Maps.newConcurrentMap();
    private final Map<ApplicationVisibilityListener, NotifyRunnable> mCurrentRunnables = Maps.newConcurrentMap();
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);

    // Instance and handler are not final since they will be initialized later on
    private Handler mHandler;
    private PowerManager mPowerManager;

    // The current and previous app visibility states, guarded by mStateTransitionLock
    private ApplicationVisibility mCurrentState;
    private ApplicationVisibility mPreviousState;

    /**
     * Number of activities currently running.
     */
    private final AtomicInteger mNumRunningActivities = new AtomicInteger(0);

    /**
     * Interface used for notifying of application visibility changes.
     */
    public static interface ApplicationVisibilityListener {
        /**
         * Called when the application state has changed (e.g. device screen turned off when
         * app was previously in the foreground, user pushed app into the background).
         *
         * This is called on the main thread.
         */
        public void onApplicationVisibilityChanged(ApplicationVisibility oldVisibility, ApplicationVisibility newVisibility);
    }

    /**
     * Holder class for the singleton instance of this class.
     */
    private static class Holder {
        private static volatile ApplicationVisibilityTracker sInstance = new ApplicationVisibilityTracker();
    }

    /*package*/ApplicationVisibilityTracker() {
    }

    /**
     * Returns the singleton instance of this class.  Note that this class must be initialized
     * before the instance should be used.
     */
    public static ApplicationVisibilityTracker getInstance() {
        return Holder.sInstance;
    }

    /**
     * Initializes this class.  This must be called before any of the public methods can be called.
     */
    public void initializeOnAppCreate(final Context context) {
        // Start the latch before any field is set so early calls can be detected; complete() at
        // the end marks setup as finished.
        mInitializationLatch.start(120, TimeUnit.SECONDS);

        Preconditions.checkNotNull(context, "context");
        mHandler = new Handler(context.getMainLooper());
        mPowerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

        final IntentFilter screenOnOffFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        screenOnOffFilter.addAction(Intent.ACTION_SCREEN_OFF);
        // The receiver is never unregistered, so this method should run only once per process.
        context.registerReceiver(new DeviceInteractiveBroadcastReceiver(), screenOnOffFilter);

        synchronized (mStateTransitionLock) {
            // Set the initial application state
            mPreviousState = ApplicationVisibility.DEVICE_INACTIVE_IN_BACKGROUND;
            // The initial state is derived from the live activity count and the screen state, not
            // from a broadcast, so the first screen event produces a real transition.
            mCurrentState = ApplicationVisibility.fromValues(isAppInForeground(), mPowerManager.isInteractive());
        }

        mInitializationLatch.complete();
    }

    /**
     * Adds the given listener.
     * The listener is immediately notified with the previous and current app state to enable initialization of state.
     */
    public void addAppVisibilityListenerWithImmediateCallback(final ApplicationVisibilityListener listener) {
        addAppVisibilityListenerWithImmediateCallback(listener, 0);
    }

    /**
     * Adds the given listener.
     * The listener is immediately notified with the previous and current app state to enable initialization of state.
     * @param delay milliseconds to delay later callbacks when the app moves to the background
     */
    public void addAppVisibilityListenerWithImmediateCallback(
            final ApplicationVisibilityListener listener, final long delay) {
        Preconditions.checkNotNull(listener, "listener");
        // Zero means background callbacks are posted immediately; there is no upper bound.
        Preconditions2.checkNonNegative(delay, "Delay must be >= 0");
        mListeners.put(listener, delay);

        // Read both states under the lock so the listener gets a matching previous and current
        // pair.
        synchronized (mStateTransitionLock) {
            // The initial callback is posted without delay
            mHandler.post(new NotifyRunnable(listener, mPreviousState, mCurrentState));
        }
    }

    /**
     * Remove the given listener.
     */
    public void removeAppVisibilityListener(final ApplicationVisibilityListener listener) {
        Preconditions.checkNotNull(listener, "listener");
        mListeners.remove(listener);
        NotifyRunnable notifyRunnable = mCurrentRunnables.remove(listener);
        // If the listener has no pending delayed callback, the value is null and removeCallbacks
        // receives null.
        mHandler.removeCallbacks(notifyRunnable);
    }

    /**
     * Returns if the app is in the foreground and interactive.
     */
    public ApplicationVisibility getApplicationVisibility() {
        mInitializationLatch.checkInitialized();

        synchronized (mStateTransitionLock) {
            return mCurrentState;
        }
    }

    /**
     * Sets this to be in the given state and notifies all listeners of state change.
     *
     * @param newState The new application visibility state.
     */
    private void transitionTo(final ApplicationVisibility newState) {
        synchronized (mStateTransitionLock) {
            // Previous is overwritten even when nothing changes, so a repeated state leaves
            // previous equal to current.
            mPreviousState = mCurrentState;
            mCurrentState = newState;

            if (mCurrentState == mPreviousState) {
                // No transition
                return;
            }

            // Still under the lock, so the per-listener bookkeeping cannot interleave with another
            // transition.
            startNotifyCallbacks(mPreviousState, mCurrentState);
        }
    }

    /**
     * Posts new runnables to notify the new state and removes existing, but awaiting callbacks, if there was
     * an app transition to/from background.
     */
    private void startNotifyCallbacks(final ApplicationVisibility oldVisibility, final ApplicationVisibility newVisibility) {
        DLog.logf("%s: old visibility %s, new visibility %s", ApplicationVisibilityTracker.class.getSimpleName(), oldVisibility, newVisibility);
        // Only a foreground flag flip counts; a screen change that keeps the app in the foreground
        // is neither.
        boolean toBackground = (oldVisibility.isAppInForeground() && !newVisibility.isAppInForeground());
        boolean toForeground = (!oldVisibility.isAppInForeground() && newVisibility.isAppInForeground());
        for (final Map.Entry<ApplicationVisibilityListener, Long> entry: mListeners.entrySet()) {
            if (toBackground || toForeground) {
                // whenever app visibility state changes to or from background, cancel awaiting callbacks
                NotifyRunnable n = mCurrentRunnables.remove(entry.getKey());
                mHandler.removeCallbacks(n);
            }

            NotifyRunnable notifyRunnable = new NotifyRunnable(entry.getKey(), oldVisibility, newVisibility);
            // Only background moves are delayed; a listener with delay 0 and all other transitions
            // are posted at once and are not tracked.
            if (toBackground && entry.getValue() > 0) {
                mHandler.postDelayed(notifyRunnable, entry.getValue());
                mCurrentRunnables.put(entry.getKey(), notifyRunnable);
            } else {
                mHandler.post(notifyRunnable);
            }
        }
    }

    private boolean isAppInForeground() {
        // The counter is never changed in this class, so unless it is updated elsewhere this stays
        // false.
        return (mNumRunningActivities.get() > 0) ;
    }

    private class NotifyRunnable implements Runnable {
        private final ApplicationVisibilityListener mListener;
        private final ApplicationVisibility mOldState;
        private final ApplicationVisibility mNewState;

        public NotifyRunnable(final ApplicationVisibilityListener listener,
                              final ApplicationVisibility oldState,
                              final ApplicationVisibility newState) {
            mListener = Preconditions.checkNotNull(listener);
            mOldState = Preconditions.checkNotNull(oldState);
            mNewState = Preconditions.checkNotNull(newState);
        }

        @Override
        public void run() {
            mListener.onApplicationVisibilityChanged(mOldState, mNewState);
            // Drops the tracking entry once delivered so a later cancel does not target a callback
            // that already ran.
            mCurrentRunnables.remove(mListener, this);
        }
    }

    /**
     * Listens for device screen being turned on and off.
     */
    private class DeviceInteractiveBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            final String action = intent.getAction();
            final boolean isScreenOffAction = Intent.ACTION_SCREEN_OFF.equals(action);
            final boolean isScreenOnAction = Intent.ACTION_SCREEN_ON.equals(action);
            if (isScreenOffAction || isScreenOnAction) {
                DLog.logf("%s: Received %s request.", DeviceInteractiveBroadcastReceiver.class.getSimpleName(), intent.getAction());

                // The foreground flag is read at the moment of the broadcast, while the
                // interactive flag comes from the action itself.
                final ApplicationVisibility newVisibility = ApplicationVisibility.fromValues(isAppInForeground(), isScreenOnAction);
                transitionTo(newVisibility);
            }
        }
    }
}
