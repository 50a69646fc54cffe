package com.amazon.identity.kcpsdk.auth;

/**
 * Why the sign-in service refused to register the device; the service's error codes map onto these
 * (insufficient_authorization, invalid_credentials, invalid_request, authentication_failed,
 * blocklisted_device), anything else is unrecognized.
 */
public enum RegisterDeviceErrorType {
    RegisterDeviceErrorTypeInsufficientAuthorization,
    RegisterDeviceErrorTypeInvalidCredentials,
    RegisterDeviceErrorTypeInvalidRequest,
    RegisterDeviceErrorTypeAuthenticationFailed,
    RegisterDeviceErrorTypeBlocklistedDevice,
    /**
     * None of these three comes from the listed service codes above.
     */
    RegisterDeviceErrorTypeDeviceNotRegisteredPanda,
    RegisterDeviceErrorTypePrimaryAccountDeregisteredWhenRegisterSecondary,
    RegisterDeviceErrorTypeUnrecognizedPanda
}
