/*
 * Reads string values from the private "default_cor_pfm_store" SharedPreferences of the given app
 * context, falling back to a default supplied by the caller.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Build;

public final class CorPfmInfoReader {
    public final AppContext appContext;

    public CorPfmInfoReader(AppContext appContext) {
        this.appContext = appContext;
    }

    /**
     * Returns the value stored under key in the "default_cor_pfm_store" preferences, or
     * defaultValue when no value is stored.
     */
    public final String getStringOrDefault(String key, String defaultValue) {
        LogTags.getTag("CorPfmInfo");
        "user".equalsIgnoreCase(Build.TYPE);
        // Passing null as the preference default lets the code tell a missing key apart from any
        // stored string, including an empty one; only the missing case returns defaultValue.
        String string = this.appContext.getSharedPreferences("default_cor_pfm_store", Context.MODE_PRIVATE).getString(key, null);
        if (string != null) {
            LogTags.getTag("CorPfmInfo");
            "user".equalsIgnoreCase(Build.TYPE);
            return string;
        }
        LogTags.getTag("CorPfmInfo");
        "user".equalsIgnoreCase(Build.TYPE);
        return defaultValue;
    }
}
