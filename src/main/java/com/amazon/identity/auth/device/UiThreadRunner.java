package com.amazon.identity.auth.device;

import android.os.Handler;
import android.os.Looper;

/**
 * Main (UI) thread helpers.
 */
public final class UiThreadRunner {
    /** The library's shared pool (the one {@link TaskDispatcher} holds). */
    public static final MainExecutor mainExecutor = TaskDispatcher.mainExecutor;

    private UiThreadRunner() {
    }

    /** Runs the task on the main thread: at once when called there, else posted to its looper. */
    public static void run(Runnable runnable) {
        // On the main thread the task has already run when run returns; elsewhere it runs later,
        // in posting order.
        if (isMainThread()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /** Posts the task to the main thread's looper, even when called on the main thread. */
    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static boolean isMainThread() {
        // False on any thread without a looper, where myLooper is null.
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
