package com.amazon.identity.auth.device.api;

/**
 * How a request to the sign-in service is authenticated: with the account's OAuth token, or not
 * at all.
 */
public enum AuthenticationType {
    /**
     * None sends the request without any account's OAuth token.
     */
    OAuth,
    None
}
