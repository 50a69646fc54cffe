/*
 * Holds the inputs for one account token request: the account and scopes, whether UI may be shown,
 * whether a refresh is forced, extra options, a request key, the result callback, and the
 * AccountManagerState it runs against. Every field is final and set once by the constructor, which
 * stores the given references without copying them.
 */
package com.amazon.identity.auth.device;

import android.accounts.Account;
import android.os.Bundle;

import com.amazon.identity.auth.device.api.Callback;

import java.util.HashSet;

public final class AccountRequestParams
{
    public final Account account;
    public final Callback callback;
    public final boolean forceRefresh;
    public final Bundle options;
    public final String requestKey;
    public final HashSet scopes;
    public final AccountManagerState accountManagerState;
    public final boolean showUi;
    
    /**
     * Note the parameter order: showUi comes before forceRefresh.
     */
    public AccountRequestParams(final AccountManagerState accountManagerState, final boolean showUi, final boolean forceRefresh, final String requestKey, final Account account, final HashSet scopes, final Bundle options, final Callback callback) {
        this.accountManagerState = accountManagerState;
        this.showUi = showUi;
        this.forceRefresh = forceRefresh;
        this.requestKey = requestKey;
        this.account = account;
        this.scopes = scopes;
        this.options = options;
        this.callback = callback;
    }
}
