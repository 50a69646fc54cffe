/*
 * Nearly every check comes down to two facts: whether Build.MANUFACTURER equals "Amazon" when case
 * is ignored, and the SDK level compared with P (28) or N (24). Apart from the serial lookups, the
 * methods that take a Context give the same answer for any Context. Only the serial lookups reach
 * the device data store, and isDeviceConfigured builds on them.
 */
package com.amazon.identity.auth.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.amazon.identity.auth.device.api.DeviceDataStore;
import com.amazon.identity.auth.device.api.DeviceDataStoreException;

/**
 * What the library asks about the device it runs on: whether it is a first-party (Fire OS) device,
 * whether the OS supports direct boot and device-protected storage, and the device's serial.
 */
public final class AccountIdUtils {
    /**
     * Compared with case ignored; every first-party check derives from this one comparison.
     */
    private static final String AMAZON_MANUFACTURER = "Amazon";
    private static final String PASSKEY_DISABLED_EXTRA = "com.amazon.identity.passkey.disabled";

    /** Ids the device checks have recorded (the P2A migration callback reads the set before its first-party check). */
    public static final java.util.HashSet<String> ids = new java.util.HashSet<>();

    private AccountIdUtils() {
    }

    /** A device the library can sign in on: its device data store names a serial number. */
    public static boolean isDeviceConfigured(Context context) {
        // False for a null or empty serial, which includes a failed store read.
        return !TextUtils.isEmpty(getDeviceSerialNumber(context));
    }

    /** Passkeys need Android P (API 28) or later. */
    public static boolean isPasskeySupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /** The activity that hosts the sign-in page turned passkeys off through its intent's extra. */
    public static boolean isPasskeyDisabled(Activity activity) {
        final Intent intent = activity == null ? null : activity.getIntent();
        // A null activity, a null intent or a missing extra all count as not disabled.
        return intent != null && intent.getBooleanExtra(PASSKEY_DISABLED_EXTRA, false);
    }

    /** A device of the platform's maker, which runs Fire OS. */
    public static boolean isFirstPartyDevice(Context context) {
        return AMAZON_MANUFACTURER.equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * Gives the same answer as isFirstPartyDevice, as do isFireOS and isFireOsDevice.
     */
    public static boolean isAmazonDevice(Context context) {
        return isFirstPartyDevice(context);
    }

    public static boolean isFireOS(Context context) {
        return isFirstPartyDevice(context);
    }

    public static boolean isFireOsDevice(Context context) {
        return isFirstPartyDevice(context);
    }

    /**
     * Whether a test override makes a device that is not the maker's count as one; release builds
     * have none.
     */
    public static boolean isOverrideEnabled() {
        return false;
    }

    /**
     * Whether the sign-in WebViews apply the window insets as margins (edge-to-edge screens); they
     * always do.
     */
    public static boolean isInsetsHandlingEnabled() {
        return true;
    }

    /** The device check found a device of the platform's maker, signed by it. */
    public static boolean isAmazonSignedDevice(DeviceCheckResult result) {
        // A null result counts as not signed.
        return result != null && result.amazonSigned;
    }

    /**
     * A first-party device whose OS keeps tokens the old way: one that predates direct boot.
     */
    public static boolean isLegacyTokenDevice(Context context) {
        // Together with isNewTokenDevice it splits first-party devices by SDK level; on other
        // devices both are false.
        return isFirstPartyDevice(context) && !supportsDirectBoot(context);
    }

    /** A first-party device whose OS keeps tokens the current way (direct boot and later). */
    public static boolean isNewTokenDevice(Context context) {
        return isFirstPartyDevice(context) && supportsDirectBoot(context);
    }

    /**
     * A platform where this library keeps the account's tokens itself: any device but the
     * platform maker's own, whose sign-in does that.
     */
    public static boolean isSupportedPlatform(Context context) {
        // True exactly when isFirstPartyDevice is false; useGlobalSettings gives the same answer
        // without a Context.
        return !isFirstPartyDevice(context);
    }

    /** The OS supports direct boot (API 24 and later). */
    public static boolean supportsDirectBoot(Context context) {
        // Depends only on the SDK level, not on the device's maker.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * The library keeps its data in device-protected storage on first-party devices whose OS
     * supports direct boot, so it can be read before the user unlocks the device.
     */
    public static boolean useDeviceProtectedStorage(Context context) {
        // The same condition as isNewTokenDevice.
        return supportsDirectBoot(context) && isFirstPartyDevice(context);
    }

    /**
     * System properties hold the platform maker's settings on first-party devices only; elsewhere
     * the library reads them from Settings.Global.
     */
    public static boolean useGlobalSettings() {
        return !AMAZON_MANUFACTURER.equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * First-party devices of Fire OS 7 (API 28) and later classify ages in the library itself
     * (the Streamline commands); older ones keep no age classification.
     */
    public static boolean supportsLocalAgeClassification(Context context) {
        // Needs both a first-party device and SDK 28 or later; a first-party device on API 27
        // gives false.
        return isFirstPartyDevice(context) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * The platform maker's devices keep one account per user profile in the platform, so the
     * library routes accounts through the compatibility plugin there.
     */
    public static boolean shouldUseCompatibilityPlugin(Context context) {
        return isFirstPartyDevice(context);
    }

    /** The device serial number from the device data store, or null when it has none. */
    public static String getDeviceSerialNumber(Context context) {
        try {
            // A DeviceDataStoreException is logged and turned into null; a stored value is
            // returned as it is.
            return DeviceDataStore.getInstance(context).getValue(DeviceDataStore.DEVICE_SERIAL_NUMBER);
        } catch (DeviceDataStoreException e) {
            Log.e(LogTags.tag("AccountIdUtils"), "Cannot read the device serial number", e);
            return null;
        }
    }

    public static String getDeviceId(Context context) {
        // The same value as getDeviceSerialNumber.
        return getDeviceSerialNumber(context);
    }
}
