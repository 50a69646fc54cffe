package com.amazon.identity.auth.device;

/**
 * Hears about the provider's sub-authenticator connection; after a timeout the cached credential
 * store is dropped so the next caller builds a new one.
 */
public final class SubAuthenticatorListener {
    public final SubAuthenticatorProvider provider;

    public SubAuthenticatorListener(final SubAuthenticatorProvider provider) {
        this.provider = provider;
    }

    public final void onTimeout() {
        // Locking on the provider makes the reset exclusive only against code that also
        // synchronizes on it.
        synchronized (this.provider) {
            this.provider.subAuthenticator = null;
        }
    }
}
