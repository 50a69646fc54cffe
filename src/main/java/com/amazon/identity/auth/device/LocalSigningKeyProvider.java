package com.amazon.identity.auth.device;

import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Signs with the device's anonymous credentials (ADP token and private key), which registration
 * keeps in their own preferences when the service answers with anonymous credentials.
 */
public final class LocalSigningKeyProvider extends SigningKeyProvider {
    /**
     * Registration and this provider must use this same name; changing it loses credentials
     * already stored under the old name.
     */
    public static final String STORE_NAME = "com.amazon.identity.auth.device.credentials.AnonymousAccountCredentials.SHARED_PREFS";

    public final AppContext context;

    public LocalSigningKeyProvider(final AppContext context) {
        this.context = context;
    }

    /**
     * Read on every call, so credentials stored after construction are picked up.
     */
    @Override
    public final TokenPair createFragment() {
        final SharedPreferences prefs = PreferenceStore.open(this.context, STORE_NAME).prefs;
        // The keys must match those registration writes; a key not stored gives null for that half
        // of the pair: ADP token first, private key second.
        return new TokenPair(prefs.getString("com.amazon.dcp.sso.token.device.adptoken", null), prefs.getString("com.amazon.dcp.sso.token.device.privatekey", null));
    }

    /**
     * As for CredentialPair: true when either value is missing.
     */
    @Override
    public final boolean isAvailable() {
        final TokenPair credentials = createFragment();
        return TextUtils.isEmpty(credentials.primary) || TextUtils.isEmpty(credentials.secondary);
    }
}
