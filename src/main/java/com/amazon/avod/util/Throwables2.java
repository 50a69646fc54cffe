package com.amazon.avod.util;

import com.amazon.avod.annotate.OnlyForTesting;

import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * This class is intended to provide additional utilities for handling {@link Throwable}s.
 */
public class Throwables2 {

    /**
     * Collection of registered WeakCrashListeners. Strong references are held, so listeners must be
     * unregistered explicitly.
     */
    private static final Set<WeakCrashListener> LISTENERS = Collections
            .synchronizedSet(new HashSet<WeakCrashListener>());

    /**
     * Whether or not this build is a Debug build. Starts out as false (release mode) by default.
     */
    private static volatile boolean sIsDebugBuild = false;

    /**
     * Whether to suppress logging of the crash. Starts out false by default.
     */
    private static volatile boolean sSuppressLogging = false;

    /**
     * Whether or not we should explode... i.e. crash when WeakModePropagation is used in a debug
     * build. Starts out true by default.
     */
    private static volatile boolean sWeakCrashesEnabled = true;

    /**
     * Helper interface to notify listeners whenever a method that would have crashed in DEBUG mode
     * has been called within this layer.
     */
    public interface WeakCrashListener {
        /**
         * Called when a PropagateIfWeakMode was executed. Note, parameters are nullable.
         */
        void onWeakCrash(String tag, String message, Throwable throwable);
    }

    /**
     * This will peel away layers of causes until you get back to the beginning of the chain's cause
     * of the {@link Throwable}.
     */
    public static Throwable getInnermostCause(final Throwable throwable) {
        // A null argument leaves the loop at once and is returned as is, so null in gives null
        // out.
        Throwable currentThrowable = throwable;
        while (currentThrowable != null) {
            // Each step moves one cause deeper; a cause chain that loops back on itself would keep
            // this loop running forever.
            Throwable nextCause = currentThrowable.getCause();
            if (nextCause == null) {
                break;
            }

            currentThrowable = nextCause;
        }

        // After the loop currentThrowable is null only when the argument was null, so this returns
        // the deepest cause, or the argument itself when it has no cause.
        return (currentThrowable != null) ? currentThrowable : throwable;
    }

    /**
     * Notify any weak crash listeners that weak crash mode was (re)triggered.
     * 
     * @param tag The tag under which the error will be printed. (e.g. class name)
     * @param message The message to be associated with the exception.
     * @param throwable The exception to catch, or null if there is none.
     */
    private static void notifyWeakCrashListeners(final String tag, final String message, final Throwable throwable) {
        // Iterating a synchronized set is not itself synchronized, so a listener registered or
        // removed from another thread during this loop can make it throw
        // ConcurrentModificationException.
        for (WeakCrashListener listener : LISTENERS) {
            // Listeners receive the arguments unchanged, so tag, message and throwable may each be
            // null depending on which overload was called.
            listener.onWeakCrash(tag, message, throwable);
        }
    }

    /**
     * Propagates a Throwable wrapped in a RuntimeException if the application is in DEBUG mode and
     * weak mode propagation is not turned off.
     * 
     * @param throwable The Throwable to propagate.
     */
    public static void propagateIfWeakMode(final Throwable throwable) {
        // The message is taken from the throwable and may be null, which this overload passes
        // through without a check.
        checkNotNull(throwable, "throwable");

        boolean useWtf = true;
        String tag = "AmazonVideo.wtf";
        String message = throwable.getMessage();
        propagateIfWeakModeInternal(useWtf, tag, message, throwable);
    }

    /**
     * Internal helper method.
     */
    private static void propagateIfWeakModeInternal(final boolean useWtf,
                                                    final String tag,
                                                    final String message,
                                                    final Throwable throwable) {
        // In a debug build with weak crashes on, this throws before any listener is told or
        // anything is logged; listeners only hear about weak crashes that did not throw.
        if (sIsDebugBuild && sWeakCrashesEnabled) {
            // The throwable may be null here, which gives a RuntimeException with no cause; a null
            // message is formatted as the text "null".
            throw new RuntimeException(String.format(Locale.US, "%s: %s", tag, message), throwable);
        }

        // Listeners are notified before anything is logged
        notifyWeakCrashListeners(tag, message, throwable);

        // Only log if we aren't supposed to be suppressing logs
        if (sSuppressLogging) {
            // Suppressing logs skips only the logging; listeners above have already been notified.
            return;
        }

        if (useWtf) {
            DLog.wtf(tag, message, throwable);
        } else {
            DLog.exceptionf(throwable, tag, message);
        }
    }

    /**
     * Allow others to register callbacks from our Weak mode propagation so that they can execute
     * some of their own logic. Strong references are maintained against the listeners so make sure
     * you are unregistering correctly when leaving a scope.
     */
    public static void registerWeakCrashListener(final WeakCrashListener listener) {
        // The set keeps one entry per equal listener, so registering the same listener twice still
        // leads to only one callback per event.
        LISTENERS.add(listener);
    }

    /**
     * Restores the default values of all flags.
     */
    public static void resetToDefaults() {
        // Debug mode goes back to off, so after a reset nothing throws until setDebugBuild(true)
        // is called again.
        sIsDebugBuild = false;
        sSuppressLogging = false;

        // By default, weak crashes are enabled
        sWeakCrashesEnabled = true;
    }

    /**
     * Sets depending on whether or not we're currently in DEBUG mode. In DEBUG mode with weak
     * crashes enabled, this class throws instead of logging.
     */
    public static void setDebugBuild(final boolean isDebugBuild) {
        // On its own this does not make calls throw; weak crashes must also be enabled, which they
        // are by default.
        sIsDebugBuild = isDebugBuild;
    }

    /*
     * Sets whether logging of weak crashes is suppressed.
     */
    @OnlyForTesting
    public static void setSuppressLogging(final boolean suppressLogging) {
        Throwables2.sSuppressLogging = suppressLogging;
    }

    /**
     * Sets whether or not we should explode... i.e. crash when WeakModePropagation is used.
     */
    public static void setWeakCrashesEnabled(final boolean isWeakCrashesEnabled) {
        // Turning this off makes debug builds behave like release builds: notify listeners, then
        // log.
        Throwables2.sWeakCrashesEnabled = isWeakCrashesEnabled;
    }

    /**
     * Remove any listeners we have strong references to.
     */
    public static void unregisterWeakCrashListener(final WeakCrashListener listener) {
        // Removing a listener that was never registered does nothing.
        LISTENERS.remove(listener);
    }

    /**
     * Propagates the received message as an Exception (which will get logged as an error) if the
     * application is in DEBUG mode and weak mode propagation is not turned off.
     *
     * @param tag The tag under which the error will be printed. (e.g. class name)
     * @param message The message to be associated with this error.
     */
    public static void propagateIfWeakMode(final String tag, final String message) {
        checkNotNull(tag, "tag");
        checkNotNull(message, "message");

        // Unlike the other String-only overload, this one gives the caller no choice of logging
        // method; it always uses DLog.wtf.
        boolean useWtf = true;
        Throwable throwable = null;
        propagateIfWeakModeInternal(useWtf, tag, message, throwable);
    }

    /**
     * @param useWtf if true, uses DLog.wtf instead of the usual DLog.exceptionf
     * @param tag The tag under which the error will be printed. (e.g. class name)
     * @param message The message to be associated with this error.
     */
    public static void propagateIfWeakMode(final boolean useWtf, final String tag, final String message) {
        checkNotNull(tag, "tag");
        checkNotNull(message, "message");

        Throwable throwable = null;
        propagateIfWeakModeInternal(useWtf, tag, message, throwable);
    }

    /**
     * Propagates the received message as an Exception (which will get logged as an error) if the
     * application is in DEBUG mode and weak mode propagation is not turned off.
     *
     * @param format The format of the message the error will use.
     * @param tag The tag under which the error will be printed. (e.g. class name)
     * @param args Optional arguments fed into the format string.
     */
    public static void propagateIfWeakMode(final String tag,
                                           final String format,
                                           final Object... args) {
        checkNotNull(tag, "tag");
        checkNotNull(format, "format");
        checkNotNull(args, "args");

        // The message is formatted here, before the weak-mode check, so a format string that does
        // not match its args throws even in release builds.
        propagateIfWeakMode(tag, String.format(Locale.US, format, args));
    }

    /**
     * Propagates the exception received as an Exception if the application is in DEBUG mode and
     * weak mode propagation is not turned off.
     *
     * @param tag The tag under which the error will be printed. (e.g. class name)
     * @param throwable the {@link Throwable} to propagate.
     */
    public static void propagateIfWeakMode(final String tag, final Throwable throwable) {
        checkNotNull(tag, "tag");
        checkNotNull(throwable, "throwable");

        boolean useWtf = true;
        // The message may be null here, since only tag and throwable are checked.
        String message = throwable.getMessage();
        propagateIfWeakModeInternal(useWtf, tag, message, throwable);
    }

    /**
     * @param useWtf if true, use DLog.wtf instead of the usual DLog.exceptionf
     * @param tag The tag under which the error will be printed. (e.g. class name)
     * @param message The message to be associated with the exception.
     * @param throwable The exception to catch
     */
    public static void propagateIfWeakMode(final boolean useWtf,
                                           final String tag,
                                           final String message,
                                           final Throwable throwable) {
        checkNotNull(tag, "tag");
        checkNotNull(message, "message");
        checkNotNull(throwable, "throwable");

        propagateIfWeakModeInternal(useWtf, tag, message, throwable);
    }
}
