package com.amazon.identity.auth.device;

import com.amazon.identity.mobi.common.utils.Callback;

/**
 * The device's accounts as the browser single sign-on plugin sees them.
 */
public final class AccountsRepository {
    public final AppToBrowserSSOPluginHelper helper;

    public AccountsRepository(final AppToBrowserSSOPluginHelper helper) {
        this.helper = helper;
    }

    /**
     * Collects the accounts off the caller's thread (attribute reads block) and delivers them to
     * the callback.
     */
    public final void getAccountsInfo(final Callback callback) {
        // Returns at once. The callback runs on the dispatcher's thread, not the caller's, so it
        // must not assume the UI thread.
        TaskDispatcher.execute(new AccountInfoCollector(this, callback));
    }
}
