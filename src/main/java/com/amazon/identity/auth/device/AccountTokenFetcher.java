/*
 * Requests a fresh access token for one account, scoped to the running app's package, with the
 * force-refresh option set, through the account mapper's token manager. Any exception from the
 * request is logged and swallowed, so running this on a worker thread never propagates a failure
 * to the caller.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;
import android.util.Log;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.TokenKeys;

/**
 * Force-refreshes the access token of the given account for the calling package.
 */
public final class AccountTokenFetcher implements Runnable {
    public final AccountMapper logic;
    public final String account;
    public AccountTokenFetcher(final AccountMapper logic, final String account) {
        this.logic = logic; this.account = account;
    }

    @Override
    public final void run() {
        try {
            final Bundle options = new Bundle();
            // Setting this option to true asks the token manager to refresh the OAuth token rather
            // than return a stored one.
            options.putBoolean("com.amazon.identity.auth.device.api.TokenKeys.Options.ForceRefreshOAuthToken", true);

            // The callback is null and the return value is ignored, so the refresh happens only
            // for its side effect.
            this.logic.tokenManager.getToken(
                account,
                TokenKeys.getAccessTokenKeyForPackage(logic.context.getPackageName()),
                options,
                (Callback) null,
                new RequestContext3("MultipleAccountsLogic:getTokenOffMainThread:getToken")
            );
        } catch (final Exception ex) {
            Log.e(LogTags.tag("MultipleAccountsLogic"), "Error calling getToken when switching accounts", ex);
        }
    }
}
