/*
 * All data lives in one private preferences file, "map_local_account_store", opened from the
 * application context so every instance shares it. The registered account's id is stored under
 * "primary_account"; each per-account value is stored under the account id, a slash, and the key.
 */
package com.amazon.identity.auth.device.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * The accounts registered on this device and their tokens and attributes, kept in the app's
 * private storage. One account at most: the one the device is registered to.
 */
final class LocalAccountStore {
    static final String KEY_ACCOUNT_ID = "com.amazon.dcp.sso.property.account.acctId";
    static final String KEY_ACCESS_TOKEN = "com.amazon.dcp.sso.token.oauth.amazon.access_token";
    static final String KEY_ACCESS_TOKEN_EXPIRES_AT = "com.amazon.dcp.sso.token.oauth.amazon.access_token.expires_at";
    static final String KEY_REFRESH_TOKEN = "com.amazon.dcp.sso.token.oauth.amazon.refresh_token";
    static final String KEY_ACTOR_ACCESS_TOKEN = "com.amazon.dcp.sso.token.oauth.amazon.actor.access_token";
    static final String KEY_COR = "COR";
    static final String KEY_USER_NAME = "com.amazon.dcp.sso.property.username";
    static final String KEY_USER_EMAIL = "com.amazon.dcp.sso.property.account.useremail";

    private static final String PREFS = "map_local_account_store";
    private static final String PRIMARY_ACCOUNT = "primary_account";

    private final SharedPreferences mPrefs;

    LocalAccountStore(Context context) {
        // Using the application context means every instance, whichever context built it, reads
        // and writes the same file.
        this.mPrefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The registered account's directed id, or null when the device is signed out. */
    String getAccount() {
        return mPrefs.getString(PRIMARY_ACCOUNT, null);
    }

    boolean isRegistered(String accountId) {
        // A null or empty id is never registered; otherwise it must equal the stored primary
        // account.
        return !TextUtils.isEmpty(accountId) && accountId.equals(getAccount());
    }

    void addAccount(String accountId) {
        // Overwrites any earlier account, which keeps at most one; commit writes synchronously.
        mPrefs.edit().putString(PRIMARY_ACCOUNT, accountId).commit();
    }

    String get(String accountId, String key) {
        // For account "abc" and key "COR" the stored key is "abc/COR"; this does not check that
        // the account is registered.
        return mPrefs.getString(accountId + "/" + key, null);
    }

    void put(String accountId, String key, String value) {
        SharedPreferences.Editor editor = mPrefs.edit();
        // A null value removes the entry, so a later get answers null.
        if (value == null) {
            editor.remove(accountId + "/" + key);
        } else {
            editor.putString(accountId + "/" + key, value);
        }
        // commit writes synchronously, so another instance's get sees the change right after.
        editor.commit();
    }
}
