/*
 * Wraps a fixed pair of strings, mac then encryption, in one TokenPair built at construction;
 * createFragment returns that same instance on every call.
 */
package com.amazon.identity.auth.device;

import android.text.TextUtils;

public final class CredentialPair extends SigningKeyProvider {
    public final TokenPair credentials;

    public CredentialPair(final String mac, final String encryption) {
        this.credentials = new TokenPair(mac, encryption);
    }

    @Override
    public TokenPair createFragment() {
        return this.credentials;
    }

    @Override
    public boolean isAvailable() {
        return TextUtils.isEmpty(credentials.primary) || TextUtils.isEmpty(credentials.secondary);
    }
}
