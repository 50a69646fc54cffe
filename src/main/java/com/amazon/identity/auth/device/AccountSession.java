package com.amazon.identity.auth.device;

import android.text.TextUtils;

/**
 * The registration session of the app: the context registration runs in.
 */
public final class AccountSession {
    public final AppContext context;

    public AccountSession(final AppContext context) {
        this.context = context;
    }

    /**
     * The service answered with device credentials (an ADP token) but no account: the device is
     * not associated with one.
     */
    public static boolean hasAnonymousCredentials(final AccountDetails accountDetails) {
        // Both checks use TextUtils.isEmpty, so a null directed id counts as an empty one. Null
        // details are never anonymous.
        return accountDetails != null && TextUtils.isEmpty(accountDetails.directedId) && !TextUtils.isEmpty(accountDetails.accountToken);
    }
}
