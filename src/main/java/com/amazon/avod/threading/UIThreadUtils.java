package com.amazon.avod.threading;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.amazon.avod.perf.Profiler.TraceLevel;
import com.google.common.base.Preconditions;

/**
 * Helper class for posting and removing {@link ProfiledRunnable} instances which have profiling enabled.
 */
public final class UIThreadUtils {

    /**
     * Bound to the main looper when the class loads, so every post in this class runs on the main
     * thread whatever the calling thread.
     */
    private static final Handler POST_TO_MAIN_LOOPER = new Handler(Looper.getMainLooper());

    /**
     * Executes a {@link Runnable} on the system Main or UI thread.
     *
     * @param profiledRunnable {@link Runnable} to execute on the UI thread, should not be null.
     */
    public static boolean postToUIThread(final ProfiledRunnable profiledRunnable) {
        Preconditions.checkNotNull(profiledRunnable, "profiledRunnable");
        // Returns false when the main looper's queue is exiting and the runnable is dropped.
        return POST_TO_MAIN_LOOPER.post(profiledRunnable);
    }

    /**
     * Executes a {@link ProfiledRunnable} as a callback on the system Main or UI thread after a set delay time.
     *
     * @param profiledRunnable {@link ProfiledRunnable} to execute on the UI thread, should not be null.
     * @param delayMillis Wait time before running, must be positive.
     */
    public static boolean postToUIThreadDelayed(final ProfiledRunnable profiledRunnable, final long delayMillis) {
        Preconditions.checkNotNull(profiledRunnable, "profiledRunnable");
        // A negative delay is not rejected here; the Handler treats it as due right away.
        return POST_TO_MAIN_LOOPER.postDelayed(profiledRunnable, delayMillis);
    }

    /**
     * Executes a {@link ProfiledRunnable} as a callback with an Object token on the system Main or UI thread, after
     * a set delay time. These events are placed on the message queue and executed on FIFO.
     *
     * @param profiledRunnable {@link ProfiledRunnable} to execute on the UI thread, should not be null.
     * @param token Token which can be passed as a parameter to cancel the callback.
     * @param delayMillis Wait time before running, must be positive.
     */
    public static boolean postToUIThreadDelayedWithToken(final ProfiledRunnable profiledRunnable, final Object token, final long delayMillis) {
        Preconditions.checkNotNull(profiledRunnable, "profiledRunnable");
        Preconditions.checkNotNull(token, "token");
        // The time is uptime based because postAtTime measures against SystemClock.uptimeMillis; a
        // wall or elapsed clock would misplace it.
        return POST_TO_MAIN_LOOPER.postAtTime(profiledRunnable, token, SystemClock.uptimeMillis() + delayMillis);
    }

    /**
     * Executes a {@link ProfiledRunnable} as a callback with an Object token on the system Main or UI thread. Events
     * placed on the message queue are executed on FIFO order.
     *
     * @param profiledRunnable {@link ProfiledRunnable} to execute on the UI thread, should not be null.
     * @param token Token which can be passed as a parameter to cancel the callback.
     */
    public static boolean postToUIThreadWithToken(final ProfiledRunnable profiledRunnable, final Object token) {
        Preconditions.checkNotNull(profiledRunnable, "profiledRunnable");
        Preconditions.checkNotNull(token, "token");
        // Current uptime makes this run as soon as earlier due messages are done, with the token
        // kept for removal.
        return POST_TO_MAIN_LOOPER.postAtTime(profiledRunnable, token, SystemClock.uptimeMillis());
    }

    /**
     * Removes any pending callback posts of this {@link ProfiledRunnable} on the system Main or UI thread. If this
     * method is called after the {@link Runnable} has already run, it has no effect.
     *
     * @param profiledRunnable {@link ProfiledRunnable} posted to Main thread to be removed, should not be null.
     */
    public static void removeCallbacks(final ProfiledRunnable profiledRunnable) {
        Preconditions.checkNotNull(profiledRunnable, "profiledRunnable");
        // Removes every pending post of this same instance, whatever its token.
        POST_TO_MAIN_LOOPER.removeCallbacks(profiledRunnable);
    }

    /**
     * Removes any pending callback posts of this {@link ProfiledRunnable} with a certain token on the system Main or UI thread.
     * If this method is called after the {@link Runnable} has already run, it has no effect.
     *
     * @param profiledRunnable {@link ProfiledRunnable} posted with a certain token to Main thread to be removed, should not be null.
     * @param token Token associated with {@link ProfiledRunnable} to be removed, should not be null.
     */
    public static void removeCallbacks(final ProfiledRunnable profiledRunnable, final Object token) {
        Preconditions.checkNotNull(profiledRunnable, "profiledRunnable");
        Preconditions.checkNotNull(token, "token");
        // Only posts made with this runnable and this token are removed.
        POST_TO_MAIN_LOOPER.removeCallbacks(profiledRunnable, token);
    }

    /**
     * Removes any pending callback posts with given Object token. The object associated with the {@link ProfiledRunnable}
     * is the token parameter of the {@link #postToUIThreadWithToken(ProfiledRunnable, Object)} method. REMINDER: Any pending
     * callbacks posted without tokens are not affected and still run on the message queue.
     *
     * @param token Token associated with a pending callback posted with the same non-null token, should not be null.
     */
    public static void removeCallbacksAndMessages(final Object token) {
        Preconditions.checkNotNull(token, "token");
        // A null token would clear every pending callback and message on the main handler, which
        // the check above prevents.
        POST_TO_MAIN_LOOPER.removeCallbacksAndMessages(token);
    }

    public static class ThrowExceptionRunnable implements Runnable {
        private final RuntimeException mException;

        public ThrowExceptionRunnable(final RuntimeException exception) {
            mException = exception;
        }

        @Override
        public void run() {
            // Thrown on the main looper, so it goes through the default uncaught exception handler
            // rather than the poster's stack.
            throw mException;
        }
    }

    /**
     * Directs a {@link RuntimeException} to occur on the main thread so that it is not lost
     * when emitted from a background thread. This will result in the exception being surfaced
     * and either sent to an exception reporting tool or resulting in a crash
     * dialog appearing on screen. This allows previously swallowed exceptions to fall back to the
     * standard global exception handling path.
     *
     * @param exception Exception you would like to be rethrown on the UI thread. Should not be null.
     */
    public static boolean reportException(final RuntimeException exception) {
        Preconditions.checkNotNull(exception, "exception");
        // Returns false when the post fails; the exception is then never rethrown.
        return postToUIThread(new ProfiledRunnable(new ThrowExceptionRunnable(exception), TraceLevel.INFO, "%s:reportException", "UIThreadUtils"));
    }
}
