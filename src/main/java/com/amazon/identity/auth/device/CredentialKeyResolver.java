package com.amazon.identity.auth.device;

/**
 * Names a credential by its scope (e.g. the package it is for) and key, as "scope/key"; without a
 * scope the name is the key. {@link SlashKeyPair#parse} splits such a name again.
 */
public final class CredentialKeyResolver {
    private CredentialKeyResolver() {
    }

    public static String buildKey(String scope, String key) {
        // ("com.example.app", "token") gives "com.example.app/token", and (null, "token") gives
        // "token". An empty scope still gives "/token".
        return scope == null ? key : scope + "/" + key;
    }
}
