/*
 * Bundles one Android account with a per-account data store built here, the shared property
 * reader, and the account's UUID.
 */
package com.amazon.identity.auth.device;

import android.accounts.Account;
import android.content.Context;

public final class AccountContext {
    public final Account account;
    public final AccountDataStore2 accountDataStore;
    public final AccountManagerWrapper accountPropertyReader;
    public final String accountUuid;

    public AccountContext(Context context, AccountManagerWrapper accountManagerWrapper, Account account) {
        this.account = account;
        this.accountDataStore = new AccountDataStore2(context, account);
        this.accountPropertyReader = accountManagerWrapper;
        // Read once at construction, so a later change to this account property is not seen
        // through this object.
        this.accountUuid = accountManagerWrapper.getUserDataIfPresent(account, "com.amazon.dcp.sso.property.account.UUID");
    }
}
