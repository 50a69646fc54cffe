/*
 * Lists the visibility states a download can have and converts their stored string form back to a
 * constant, falling back to ALWAYS for unrecognized text.
 */
package com.amazon.avod.userdownload;

import com.amazon.avod.util.DLog;
import com.amazon.avod.util.Throwables2;

/* Enum representing different visibility states of a download */
public enum DownloadVisibility {
    DOWNLOADING("DOWNLOADING"),
    ALWAYS("ALWAYS"),
    NEVER("NEVER"),
    ON_COMPLETION("ON_COMPLETION");

    private final String mVisibility;
    
    private DownloadVisibility(final String visibility)
    {
        mVisibility = visibility;
    }

    @Override
    public String toString() {
        return mVisibility;
    }
    
    /**
     * valueOf matches constant names exactly and case-sensitively, and each toString equals its
     * constant name, so toString output round-trips; lower-case "never" would fall back to ALWAYS.
     */
    public static DownloadVisibility fromVisibilityString(final String visibility) {
        try {
            return DownloadVisibility.valueOf(visibility);
        } catch (final IllegalArgumentException e) {
            Throwables2.propagateIfWeakMode("Download", e);
            DLog.warnf("DWNLD No visibility is found for %s. Using VISIBILITY_ALWAYS as default.", visibility);
            return DownloadVisibility.ALWAYS;
        }
    }
}
