/*
 * Splits a key into an optional scope and a name around the first slash, and keeps the full key as
 * well.
 */
package com.amazon.identity.auth.device;

public final class SlashKeyPair
{
    public final String fullKey;
    public final String key;
    public final String scope;
    
    public SlashKeyPair(final String scope, final String key) {
        // In this constructor, the full key is built from the scope and key by
        // CredentialKeyResolver.
        this.fullKey = CredentialKeyResolver.buildKey(scope, key);
        this.scope = scope;
        this.key = key;
    }
    
    public static SlashKeyPair parse(final String s) {
        // 47 is the char code of '/'. Only the first slash splits, so "a/b/c" gives scope "a" and
        // key "b/c", and "abc" gives a null scope and key "abc".
        final int index = s.indexOf(47);
        String substring;
        String substring2;
        if (index == -1) {
            substring = null;
            substring2 = s;
        }
        else {
            substring = s.substring(0, index);
            substring2 = s.substring(index + 1);
        }
        // The input string itself is kept as the full key, not rebuilt from its parts.
        return new SlashKeyPair(s, substring, substring2);
    }
    
    public SlashKeyPair(final String fullKey, final String scope, final String key) {
        this.fullKey = fullKey;
        this.scope = scope;
        this.key = key;
    }
}
