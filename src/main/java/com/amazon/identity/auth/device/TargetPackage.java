package com.amazon.identity.auth.device;

/**
 * The package that hosts the shared sign-in components on the device.
 */
public final class TargetPackage {
    /**
     * Taken from the matching authenticator's description.
     */
    public final String packageName;

    public TargetPackage(final String packageName) {
        this.packageName = packageName;
    }
}
