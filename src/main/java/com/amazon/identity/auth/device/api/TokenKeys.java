package com.amazon.identity.auth.device.api;

/**
 * Names of the tokens {@link TokenManagement#getToken} hands out. A key for a package is
 * "package:key"; the stores look up the key part.
 */
public final class TokenKeys {
    /**
     * Not instantiable; it only holds static helpers.
     */
    private TokenKeys() {
    }

    /** The account's OAuth access token for the package. */
    public static String getAccessTokenKeyForPackage(String packageName) {
        return forPackage(packageName, LocalAccountStore.KEY_ACCESS_TOKEN);
    }

    /** The OAuth access token of an actor (profile) of the account, for the package. */
    public static String getActorAccessTokenKeyForPackage(String packageName) {
        return forPackage(packageName, LocalAccountStore.KEY_ACTOR_ACCESS_TOKEN);
    }

    /**
     * For example, package "com.example.app" and key K give "com.example.app:K".
     */
    static String forPackage(String packageName, String key) {
        return packageName + ":" + key;
    }

    /** The key without its package part; a key without one is returned as is. */
    static String keyOf(String scopedKey) {
        if (scopedKey == null) {
            return null;
        }
        int colon = scopedKey.lastIndexOf(':');
        return colon < 0 ? scopedKey : scopedKey.substring(colon + 1);
    }
}
