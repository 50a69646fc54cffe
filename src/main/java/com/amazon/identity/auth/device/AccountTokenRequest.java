/*
 * Carries the inputs of a token request for one account. It also attaches that account's data
 * store lazily, fetching it once per request under a lock. copy() passes the header and parameter
 * maps through GenericUtils.deepCopyMap and leaves the new request without a session, so each copy
 * fetches its own.
 */
package com.amazon.identity.auth.device;

import android.accounts.Account;

import java.util.Map;

public final class AccountTokenRequest implements Copyable {
    public final Account account;
    public final String directedId;
    public final Map<String, String> headers;
    /**
     * A zero-length array used only as the monitor that guards session.
     */
    public final Object[] lock = new Object[0];
    public final Map<String, String> params;
    public AccountDataStore2 session;

    public AccountTokenRequest(String directedId, Account account, Map<String, String> headers, Map<String, String> params) {
        this.directedId = directedId;
        this.account = account;
        this.headers = headers;
        this.params = params;
    }

    @Override // com.amazon.identity.auth.device.Copyable
    public final Copyable copy() {
        return new AccountTokenRequest(this.directedId, this.account, GenericUtils.deepCopyMap(this.headers), GenericUtils.deepCopyMap(this.params));
    }

    public final AccountDataStore2 getSession(DataStoreProvider dataStoreProvider) {
        AccountDataStore2 accountDataStore;
        // Holding the lock makes the null check and the assignment one step, so concurrent callers
        // share the store from a single provider call.
        synchronized (this.lock) {
            if (this.session == null) {
                this.session = dataStoreProvider.getAccountDataStore(this.account);
            }
            accountDataStore = this.session;
        }
        return accountDataStore;
    }
}
