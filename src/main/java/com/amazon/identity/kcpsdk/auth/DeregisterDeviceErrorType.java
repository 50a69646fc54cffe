package com.amazon.identity.kcpsdk.auth;

/** Why the sign-in service refused to deregister the device. */
public enum DeregisterDeviceErrorType {
    /**
     * The only value, so every deregistration error carries this one.
     */
    DeregisterDeviceErrorTypeFailed
}
