package com.amazon.identity.auth.device;

/**
 * The device's signing key as an auth request names it: its alias and the device it belongs to.
 */
public final class DeviceKeyInfo {
    /**
     * Both are set once; together they name one key on one device.
     */
    public final String keyAlias;
    public final String deviceSerial;

    public DeviceKeyInfo(final String keyAlias, final String deviceSerial) {
        this.keyAlias = keyAlias;
        this.deviceSerial = deviceSerial;
    }
}
