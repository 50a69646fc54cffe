/*
 * Immutable result of a device registration that pairs the error type with a message string.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.kcpsdk.auth.RegisterDeviceErrorType;

public final class RegisterDeviceResult {
    public final RegisterDeviceErrorType errorType;
    public final String message;

    public RegisterDeviceResult(RegisterDeviceErrorType errorType, String message) {
        this.errorType = errorType;
        this.message = message;
    }
}
