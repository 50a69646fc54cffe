package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.framework.webauthn.CredentialManagerError;

/**
 * The outcome of a digital ID request to the wallet: the credential's JSON, or the error.
 */
public interface CredentialResultCallback {
    void onCredentialReceived(String credentialToken);

    void onCredentialError(CredentialManagerError credentialError);
}
