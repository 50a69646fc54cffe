package com.amazon.identity.auth.device;

/**
 * What a device check found: whether the device is one of the platform maker's own, signed by it.
 */
public final class DeviceCheckResult {
    /**
     * Set once at construction.
     */
    public final boolean amazonSigned;

    public DeviceCheckResult(final boolean amazonSigned) {
        this.amazonSigned = amazonSigned;
    }
}
