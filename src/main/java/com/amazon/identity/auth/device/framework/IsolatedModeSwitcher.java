package com.amazon.identity.auth.device.framework;

import android.content.Context;

import com.amazon.identity.auth.device.LogTags;
import com.amazon.identity.auth.device.PreferenceStore;

/**
 * The app's sealed isolated mode. Only what the files in the build name is here: the source of a
 * sealed isolation, which IsolationResult takes.
 */
public final class IsolatedModeSwitcher {

    /** What sealed the isolation. */
    public enum SealedIsolationSource {
    }

    private IsolatedModeSwitcher() {
    }

    /** Whether the app keeps its accounts to itself instead of sharing them with other apps. */
    public static synchronized boolean isAppInIsolatedMode(final Context context) {
        return new PreferenceStore(context, "map_isolated_mode").prefs.getBoolean("sealed_isolated_mode", false);
    }

    /**
     * Puts the app in isolated mode for good ("sealed": nothing switches it back). True only when
     * this call made the switch.
     */
    public static synchronized boolean switchAppToSealedIsolatedMode(final Context context) {
        final PreferenceStore store = new PreferenceStore(context, "map_isolated_mode");
        // Already sealed: nothing changes, so this call did not make the switch.
        if (store.prefs.getBoolean("sealed_isolated_mode", false)) {
            return false;
        }
        LogTags.tag("IsolatedModeSwitcher");
        return store.setBoolean("sealed_isolated_mode", Boolean.TRUE);
    }
}
