package com.amazon.identity.auth.device.api;

/**
 * Names of the attributes {@link CustomerAttributeStore#getAttribute} answers.
 */
public final class CustomerAttributeKeys {
    /**
     * These device keys are answered from DeviceDataStore, not from the account. registerAccount
     * also stores copies under the account.
     */
    static final String KEY_DSN = "com.amazon.dcp.sso.token.device.deviceserialname";
    static final String KEY_DEVICE_TYPE = "com.amazon.dcp.sso.token.devicedevicetype";

    private CustomerAttributeKeys() {
    }

    /** The device serial number (DSN) the package is registered with. */
    public static String getDsnKeyForPackage(String packageName) {
        return TokenKeys.forPackage(packageName, KEY_DSN);
    }

    /** The name of the account's user, as the package asks for it. */
    public static String getUserNameKeyForPackage(String packageName) {
        // This shares its name with the value registerAccount stores, so getAttribute finds it
        // under the account.
        return TokenKeys.forPackage(packageName, LocalAccountStore.KEY_USER_NAME);
    }

    /** The device type the package is registered with. */
    public static String getDeviceTypeKeyForPackage(String packageName) {
        return TokenKeys.forPackage(packageName, KEY_DEVICE_TYPE);
    }
}
