/*
 * Loads a pair of tokens for one key from the owning CredentialStore's data storage. It chooses
 * between the primary and the fallback entry names as a unit.
 */
package com.amazon.identity.auth.device;

import android.text.TextUtils;

public final class CredentialPairLoader extends SigningKeyProvider {
    public final String key;
    public final CredentialStore owner;

    public CredentialPairLoader(CredentialStore credentialStore, String key) {
        this.owner = credentialStore;
        this.key = key;
    }

    // Reads the primary key pair first and falls back to the other pair if either value is empty
    @Override
    public final TokenPair createFragment() {
        String firstToken;
        String secondToken;
        String firstFallbackToken;
        String secondFallbackToken;
        CredentialStore credentialStore = this.owner;
        firstToken = credentialStore.dataStorage.getValue(this.key, credentialStore.firstTokenKeys.primary);
        CredentialStore credentialStore2 = this.owner;
        secondToken = credentialStore2.dataStorage.getValue(this.key, credentialStore2.secondTokenKeys.primary);
        // TextUtils.isEmpty is true for null or zero length. If either primary value is missing,
        // both fallback values are returned and any non-empty primary value is dropped. For
        // example, a first token "a" with a missing second token yields the fallback pair. The
        // fallback values are returned with no check of their own.
        if (TextUtils.isEmpty(firstToken) || TextUtils.isEmpty(secondToken)) {
            CredentialStore credentialStore3 = this.owner;
            firstFallbackToken = credentialStore3.dataStorage.getValue(this.key, credentialStore3.firstTokenKeys.fallback);
            CredentialStore credentialStore4 = this.owner;
            secondFallbackToken = credentialStore4.dataStorage.getValue(this.key, credentialStore4.secondTokenKeys.fallback);
            return new TokenPair(firstFallbackToken, secondFallbackToken);
        }
        return new TokenPair(firstToken, secondToken);
    }

    /**
     * Reports unavailable on every call, whatever the store holds.
     */
    @Override
    public final boolean isAvailable() {
        return false;
    }
}
