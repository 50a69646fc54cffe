package com.amazon.identity.auth.device;

import android.text.TextUtils;

/**
 * Loads a pair of tokens for one key, preferring the primary storage entries.
 */
public final class CredentialPairLoader extends SigningKeyProvider {
    public final String key;
    public final CredentialStore owner;

    public CredentialPairLoader(CredentialStore credentialStore, String str) {
        this.owner = credentialStore;
        this.key = str;
    }

    // Reads the primary key pair first and falls back to the other pair if either value is empty
    @Override
    public final TokenPair createFragment() {
        String str;
        String str2;
        String str3;
        String str4;
        CredentialStore credentialStore = this.owner;
        str = credentialStore.dataStorage.getValue(this.key, credentialStore.firstTokenKeys.primary);
        CredentialStore credentialStore2 = this.owner;
        str2 = credentialStore2.dataStorage.getValue(this.key, credentialStore2.secondTokenKeys.primary);
        // Both primary values must be present; if either is empty both come from the fallback
        // entries, so a pair never mixes primary and fallback values. The fallback values
        // themselves are not checked and may be empty.
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            CredentialStore credentialStore3 = this.owner;
            str3 = credentialStore3.dataStorage.getValue(this.key, credentialStore3.firstTokenKeys.fallback);
            CredentialStore credentialStore4 = this.owner;
            str4 = credentialStore4.dataStorage.getValue(this.key, credentialStore4.secondTokenKeys.fallback);
            return new TokenPair(str3, str4);
        }
        return new TokenPair(str, str2);
    }

    @Override
    public final boolean isAvailable() {
        // Always reports unavailable regardless of what is stored.
        return false;
    }
}
