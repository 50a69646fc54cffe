package com.amazon.avod.shadows;

import android.os.Build;

import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Utility methods around tracking Shadow classes and checking they are available on the version of
 * the platform.
 */
public class ShadowPreconditions {

    /**
     * Verifies that the system version of the shadowed class is available at the current Android SDK
     * version for shadowed classes annotated with ShadowsSystemClass.
     * @param clazz of the shadowed class which carries the ShadowsSystemClass annotation.
     */
    public static void checkShadowedSystemClassVersion(@Nonnull final Class<?> clazz) {
        Preconditions.checkNotNull(clazz, "clazz");
        Preconditions.checkArgument(clazz.isAnnotationPresent(ShadowsSystemClass.class),
                "checkShadowedSystemClass requires the @ShadowSystemClass annotation on the class (%s)",
                clazz.getSimpleName());
        final ShadowsSystemClass shadowedClassAnnotation = clazz.getAnnotation(ShadowsSystemClass.class);

        // Verify we're running on an Android version before the system class is available.
        final int androidSdkInt = Build.VERSION.SDK_INT;
        final int beforeAndroidSdkInt = shadowedClassAnnotation.beforeAndroidVersion();
        // Fails when the device is at or above the annotated SDK level, because there the system
        // class should have been found instead of the shadow. For example, with
        // beforeAndroidVersion 26 a device on SDK 26 fails.
        Preconditions.checkState(androidSdkInt < beforeAndroidSdkInt,
                "System version of class (%s) should be available when "
                + "Android SDK version is %s or above (currently %s) but was not found on this device.",
                clazz.getSimpleName(), beforeAndroidSdkInt, androidSdkInt);

        // Verify we're running on a FireOS version before the system class is available.
        final float fireOSVersion = getFireOSVersion();
        final float beforeFireOSVersion = shadowedClassAnnotation.beforeFireOSVersion();
        Preconditions.checkState(fireOSVersion < beforeFireOSVersion,
                "System version of class (%s) should be available when "
                + "FireOS SDK version is %s or above (currently %s) but was not found on this device.",
                clazz.getSimpleName(), beforeFireOSVersion, fireOSVersion);
    }

    private static final float getFireOSVersion() {
        final String fireOSSdkString = System.getProperty("ro.build.version.fireos");
        // A device without the FireOS property counts as version 1.0, so only a
        // beforeFireOSVersion of 1.0 or less fails on such a device.
        if (fireOSSdkString == null) {
            return 1.0f;
        }

        // A non-numeric property value throws NumberFormatException.
        return Float.valueOf(fireOSSdkString);
    }
}
