package com.amazon.identity.auth.device.framework;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether this app runs in sealed isolated mode: an app whose signed-in person is not eligible for
 * full single sign-on (by age classification) is switched to it, keeps its own tokens (requests
 * then carry its package as the token app id) and stays switched. The mode is kept per app in its
 * own storage.
 */
public final class IsolatedModeSwitcher {
    private static final String PREFS = "com.amazon.identity.auth.device.isolated_mode";
    private static final String KEY_SEALED = "sealed_isolated_mode";

    /** What sealed the isolation. */
    public enum SealedIsolationSource {
    }

    private IsolatedModeSwitcher() {
    }

    public static boolean isAppInIsolatedMode(Context context) {
        return prefs(context).getBoolean(KEY_SEALED, false);
    }

    /** Returns true when the app was switched now, false when it already was (or could not be saved). */
    public static synchronized boolean switchAppToSealedIsolatedMode(Context context) {
        if (isAppInIsolatedMode(context)) {
            return false;
        }
        return prefs(context).edit().putBoolean(KEY_SEALED, true).commit();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
