package com.amazon.identity.auth.device.endpoint;

/**
 * The kinds of OpenID request the auth portal serves; the option "requestType" names one, matched
 * by name ignoring case.
 */
public final class OpenIdRequest {
    private OpenIdRequest() {
    }

    /**
     * Renaming a constant changes which requestType values match it.
     */
    public enum REQUEST_TYPE {
        SIGN_IN,
        REGISTER,
        FORGOT_PASSWORD,
        CNEP,
        CONFIRM_CREDENTIAL,
        AUTHENTICATE,
        CALLBACK_FOR_3P_LOGIN
    }
}
