// Stand-in: the device platform's profile service, which on a device with profiles names the
// profile in use. This host has no profile service, so no profile is active.
package com.amazon.music;

import android.content.Context;

public final class MusicProfileUtils {
    private MusicProfileUtils() {
    }

    /** The active profile's id, or null when the device has no profile service. */
    public static String getProfileId(Context context) {
        return null;
    }
}
