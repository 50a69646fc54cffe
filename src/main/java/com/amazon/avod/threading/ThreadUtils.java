package com.amazon.avod.threading;

import android.os.Looper;

import com.amazon.avod.util.DLog;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

/**
 * Utility class.
 */
public final class ThreadUtils {
    /**
     * Setting this to true makes both checks below return at once.
     */
    private static boolean TURNED_OFF = false; //false = turned on

    private ThreadUtils() { /* Not instantiable */ }

    /**
     * Log how the current thread was called.
     * @param tag String to show context in log statements.
     */
    public static void printStackTrace(final String tag) {
        // The format has four placeholders for the tag, thread id, thread name and stack trace.
        DLog.errorf("[%s] [%s] [%s] %s", tag, Thread.currentThread().getId(), Thread.currentThread().getName(), Arrays.toString(Thread.currentThread().getStackTrace()));
    }

    /**
     * Log every running thread to DLog.
     * @param tag String to show context in log statements.
     */
    public static void printThreadDump(final String tag) {
        final long currentThreadId = Thread.currentThread().getId();
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            final Thread thread = entry.getKey();
            // Marks the calling thread so it stands out among the dumped entries.
            final String aura = thread.getId() == currentThreadId ? "CURRENT_THREAD" : "";

            DLog.errorf("[%s] [%s %s] [%s] %s", tag, thread.getId(), aura, thread.getName(), Arrays.toString(entry.getValue()));
        }
    }

    /**
     * Throws an {@link UnsupportedOperationException} if called from the Main thread.
     *
     * WARNING: Do NOT use this method in new code, its existence is just a toxic relic.
     * @deprecated
     */
    @Deprecated
    public static void throwIfCalledFromUI() {
        if (TURNED_OFF) {
            return;
        }
        // On a thread without a Looper, myLooper is null and differs from the main looper, so the
        // call passes.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            return;
        }
        // If get to here, its illegal
        final StackTraceElement[] ste = new Throwable().getStackTrace();
        // Index 0 is this method itself; index 1 is its caller, which the message names.
        final String callerClassName = ste[1].getClassName();
        final String callerMethodName = ste[1].getMethodName();
        throw new UnsupportedOperationException(String.format(Locale.US, "Cannot call method %s#%s() from UI thread", callerClassName, callerMethodName));
    }

    /**
     * Throws an {@link UnsupportedOperationException} if called from THREAD other than the Main thread.
     *
     * WARNING: Do NOT use this method in new code, its existence is just a toxic relic.
     * @deprecated
     */
    @Deprecated
    public static void throwIfNotOnUIThread() {
        if (TURNED_OFF) {
            return;
        }
        // A thread without a Looper gets null here, which never equals the main looper, so it
        // throws.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return;
        }
        // If get to here, its illegal
        final StackTraceElement[] ste = new Throwable().getStackTrace();
        final String callerClassName = ste[1].getClassName();
        final String callerMethodName = ste[1].getMethodName();
        throw new UnsupportedOperationException(String.format(Locale.US, "Can only call method %s#%s() from UI thread", callerClassName, callerMethodName));
    }
}
