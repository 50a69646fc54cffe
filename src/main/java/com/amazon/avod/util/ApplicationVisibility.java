/*
 * Combines two flags, app in foreground and device active, into four constants, one for each pair.
 * fromValues maps a pair of flags back to its constant.
 */
package com.amazon.avod.util;

/**
 * Whether the app is in the foreground and whether the device is interactive.
 */
public enum ApplicationVisibility {
    DEVICE_ACTIVE_IN_FOREGROUND(true, true),
    DEVICE_INACTIVE_IN_FOREGROUND(true, false),
    DEVICE_ACTIVE_IN_BACKGROUND(false, true),
    DEVICE_INACTIVE_IN_BACKGROUND(false, false);

    private final boolean mIsAppInForeground;
    private final boolean mIsDeviceActive;

    ApplicationVisibility(final boolean isAppInForeground, final boolean isDeviceActive) {
        mIsAppInForeground = isAppInForeground;
        mIsDeviceActive = isDeviceActive;
    }

    public boolean isAppInForeground() {
        return mIsAppInForeground;
    }

    public boolean isDeviceActive() {
        return mIsDeviceActive;
    }

    /**
     * Scans the constants in declaration order and returns the first whose two flags both match.
     * For example, fromValues(false, true) skips the first two constants and returns
     * DEVICE_ACTIVE_IN_BACKGROUND.
     */
    public static ApplicationVisibility fromValues(final boolean isAppInForeground, final boolean isDeviceActive) {
        for (final ApplicationVisibility visibility : values()) {
            if (visibility.mIsAppInForeground == isAppInForeground && visibility.mIsDeviceActive == isDeviceActive) {
                return visibility;
            }
        }
        // The four constants cover all four flag pairs, so every call returns before this line.
        throw new AssertionError("every combination has a constant");
    }
}
