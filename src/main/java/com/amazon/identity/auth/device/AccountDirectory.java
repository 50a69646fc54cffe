package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.api.MAPAccountManager;

/**
 * The accounts the platform knows; the primary account is the one the device is registered to.
 */
public final class AccountDirectory {
    public final AppContext context;

    public AccountDirectory(final AppContext context) {
        this.context = context;
    }

    /**
     * This is not a singleton: every call builds a new directory, and getPrimaryAccount reads the
     * account anew each time.
     */
    public static AccountDirectory getInstance(final AppContext context) {
        return new AccountDirectory(context);
    }

    public final String getPrimaryAccount() {
        return new MAPAccountManager(this.context).getAccount();
    }
}
