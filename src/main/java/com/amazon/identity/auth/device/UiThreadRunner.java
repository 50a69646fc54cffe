package com.amazon.identity.auth.device;

import android.os.Looper;

/**
 * Main (UI) thread helpers.
 */
public final class UiThreadRunner {
    private UiThreadRunner() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
