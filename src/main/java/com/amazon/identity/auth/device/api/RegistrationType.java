package com.amazon.identity.auth.device.api;

/**
 * How {@link MAPAccountManager#registerAccount} registers the device to an account.
 */
public enum RegistrationType {
    /** Options hold "authorization_code" and its PKCE "code_verifier" from the sign-in page. */
    FROM_AUTHORIZATION_CODE,
    /** Options hold an access token under "com.amazon.dcp.sso.AddAccount.options.AccessToken". */
    FROM_ACCESS_TOKEN
}
