package com.amazon.identity.auth.device;

import android.os.Build;

public final class CorPfmInfoReader {
    public final AppContext appContext;

    public CorPfmInfoReader(AppContext appContext) {
        this.appContext = appContext;
    }

    /**
     * Returns the value stored under str in the "default_cor_pfm_store" preferences, or str2 when
     * no value is stored.
     */
    public final String getStringOrDefault(String str, String str2) {
        LogTags.getTag("CorPfmInfo");
        "user".equalsIgnoreCase(Build.TYPE);
        String string = this.appContext.getSharedPreferences("default_cor_pfm_store", 0).getString(str, null);
        if (string != null) {
            LogTags.getTag("CorPfmInfo");
            "user".equalsIgnoreCase(Build.TYPE);
            return string;
        }
        LogTags.getTag("CorPfmInfo");
        "user".equalsIgnoreCase(Build.TYPE);
        return str2;
    }
}
