package com.amazon.music.tv;

/**
 * The build's constants, as the Android build writes them for this app.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.amazon.music.tv";
    public static final String BUILD_TYPE = "release";
    /** The maker of the devices this build is for; the running device's own name. */
    public static final String MANUFACTURER = android.os.Build.MANUFACTURER;
}
