/*
 * Immutable result of a device deregistration that carries only the error type the operation
 * reported.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.kcpsdk.auth.DeregisterDeviceErrorType;

public final class DeregisterDeviceResult {
    public final DeregisterDeviceErrorType errorType;

    public DeregisterDeviceResult(DeregisterDeviceErrorType errorType) {
        this.errorType = errorType;
    }
}
