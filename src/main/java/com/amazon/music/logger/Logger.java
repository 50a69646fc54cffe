/*
 * Holds process-wide logging settings in static fields: a debug-build flag, a non-critical-logging
 * flag, and a lazily started background thread whose handler callers can post log work to.
 */
package com.amazon.music.logger;

import android.os.Handler;
import android.os.HandlerThread;

public class Logger {

    private static Handler sLoggingHandler;

    private static boolean sDebugBuild;

    private static boolean sNonCriticalLoggingEnabled;

    private static HandlerThread sLoggingThread;

    public static Handler getLoggingHandler() {
        // The lock makes concurrent first callers share one thread and handler.
        synchronized (Logger.class) {
            if (sLoggingHandler == null) {
                sLoggingThread = new HandlerThread("Delayed Log Thread");
                sLoggingThread.start();
                sLoggingHandler = new Handler(sLoggingThread.getLooper());
            }
        }
        return sLoggingHandler;
    }

    public static void initialize(boolean isDebugBuild) {
        sDebugBuild = isDebugBuild;
        // Non-critical logging starts out matching the debug flag. setNonCriticalLoggingEnabled
        // can change it later without touching the debug flag.
        sNonCriticalLoggingEnabled = isDebugBuild;
    }

    public static boolean isDebugBuild() {
        return sDebugBuild;
    }

    public static boolean isNonCriticalLoggingEnabled() {
        return sNonCriticalLoggingEnabled;
    }

    public static void onDestroy() {
        // Relies on getLoggingHandler having already created the thread.
        sLoggingThread.quit();
    }

    public static void setNonCriticalLoggingEnabled(boolean nonCriticalLoggingEnabled) {
        sNonCriticalLoggingEnabled = nonCriticalLoggingEnabled;
    }
}
