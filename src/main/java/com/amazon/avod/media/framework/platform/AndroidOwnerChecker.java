package com.amazon.avod.media.framework.platform;

import android.os.Process;

/**
 * Tells whether the app runs as the device's owner, the first user: other users of the device share its hardware
 * DRM state, so only the owner may reset it.
 */
public class AndroidOwnerChecker {
    /** The uid range of one Android user; the owner's uids are in the first range. */
    private static final int PER_USER_UID_RANGE = 100_000;
    private static final int OWNER_USER_ID = 0;

    public boolean isUserDeviceOwner() {
        // Example: uid 10057 gives user 0, the owner; uid 1010057 gives user 10.
        return Process.myUid() / PER_USER_UID_RANGE == OWNER_USER_ID;
    }
}
