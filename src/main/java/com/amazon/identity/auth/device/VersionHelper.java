package com.amazon.identity.auth.device;

import android.os.Build;
import android.os.Process;

public abstract class VersionHelper {
    /** Android gives each device user a range of this many uids. */
    public static final int PER_USER_UID_RANGE = 100000;

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * The Android user (profile) this process runs as: 0 for the device owner.
     */
    public static int getCurrentProfileId() {
        // Integer division: uid 1010123 gives profile 10, and uid 10057 gives 0.
        return Process.myUid() / PER_USER_UID_RANGE;
    }
}
