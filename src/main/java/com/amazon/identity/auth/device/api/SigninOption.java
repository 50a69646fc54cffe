package com.amazon.identity.auth.device.api;

/**
 * How the sign-in UI asks the customer to authenticate.
 */
public enum SigninOption {
    /** A web view where the signed-in customer confirms their credentials again. */
    WebviewConfirmCredentials
}
