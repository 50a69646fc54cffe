package com.amazon.identity.auth.device;

/**
 * Carries the signing key provider a web service request is signed with (null when the caller has
 * none).
 */
public final class RegistrationHelper {
    public final SigningKeyProvider signingKeyProvider;

    public RegistrationHelper(final SigningKeyProvider signingKeyProvider) {
        // No check here; null is accepted and kept.
        this.signingKeyProvider = signingKeyProvider;
    }
}
