/*
 * Holds a key and its value. The value is either given directly or obtained by decrypting the key
 * with the store's tokenEncryptor.
 */
package com.amazon.identity.auth.device;

import android.util.Log;

import javax.crypto.BadPaddingException;

public final class TokenEntry {
    public final String key;
    public final String value;

    public TokenEntry(AccountDataStore2 store, String key) {
        String decrypted = null;
        try {
            decrypted = store.tokenEncryptor.decrypt(key);
        } catch (BadPaddingException e) {
            Log.e(LogTags.getTag("TokenCache"), "The decrypt throw BadPaddingException. This should not happen in AccountTokenEncryptor!");
        }
        this.key = key;
        this.value = decrypted;
    }

    public TokenEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
