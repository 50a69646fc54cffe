package com.amazon.identity.auth.device;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Values an account keeps beside its tokens (e.g. the scoped tokens and their stamps), each under
 * the account and a key, in the app's private storage. Data stores for other storage kinds extend
 * it.
 */
public class DataStore {
    public final SharedPreferences preferences;

    public DataStore(final Context context) {
        this.preferences = context.getSharedPreferences("map_account_user_data", Context.MODE_PRIVATE);
    }

    /**
     * Every account shares one preferences file, so the account id prefixes the key: account "a1"
     * with key "token" is stored as "a1/token".
     */
    public static String entryKey(final String accountId, final String key) {
        return accountId + "/" + key;
    }

    public String getUserData(final String accountId, final String key) {
        // Null when the entry was never written or was removed.
        return this.preferences.getString(entryKey(accountId, key), null);
    }

    /**
     * Writes all values in one commit, so they are stored together or not at all; a null value
     * removes its key.
     */
    public boolean setUserData(final String accountId, final Map<String, String> values) {
        final SharedPreferences.Editor editor = this.preferences.edit();
        for (final Map.Entry<String, String> entry : values.entrySet()) {
            if (entry.getValue() == null) {
                editor.remove(entryKey(accountId, entry.getKey()));
            } else {
                editor.putString(entryKey(accountId, entry.getKey()), entry.getValue());
            }
        }
        // commit writes synchronously and returns whether the changes reached storage.
        return editor.commit();
    }
}
