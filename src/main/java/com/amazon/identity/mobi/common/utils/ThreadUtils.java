package com.amazon.identity.mobi.common.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on the main thread or on a background thread.
 */
public final class ThreadUtils {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "MAPBackground");
        // Daemon threads never keep the process alive; the cached pool reuses idle threads.
        thread.setDaemon(true);
        return thread;
    });

    private ThreadUtils() {
    }

    /** Runs at once when called on the main thread, otherwise posts to it. */
    public static void runOnMainThread(Runnable runnable) {
        // On the main thread the runnable finishes before this returns; from any other thread it
        // runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public static void runInBackground(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }
}
