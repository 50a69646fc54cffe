package com.amazon.identity.auth.device;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the secure session token that the privacy regulation service hands out with its answer.
 */
public final class SessionTokenStore {
    private static final String PREFS = "secure_session_token_store";
    private static final String KEY_TOKEN = "secureSessionToken";

    private final SharedPreferences prefs;

    public SessionTokenStore(Context context) {
        // The application context keeps the store from holding on to an activity.
        this.prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Stores the token; a null token removes the stored one. */
    public void saveToken(String token) {
        // Null removes the entry instead of storing an empty value; apply writes to disk in the
        // background.
        if (token == null) {
            prefs.edit().remove(KEY_TOKEN).apply();
        } else {
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
    }
}
