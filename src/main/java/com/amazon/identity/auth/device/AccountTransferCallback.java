/*
 * Records the outcome of an account transfer for one account in a preference store. On success it
 * writes true and on error it writes false under the key "account_transfer_key_" plus the account
 * id. In both cases it also writes the current time under "timestamp_key_" plus the account id.
 * The token manager, store and account id are fixed in the constructor and shared by both
 * callbacks.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.token.OAuthTokenManager;

public final class AccountTransferCallback implements Callback {
    public final String accountId;
    public final PreferenceStore dataStore;
    public final OAuthTokenManager tokenManager;

    public AccountTransferCallback(OAuthTokenManager authTokenClient, PreferenceStore localKeyValueStore, String accountId) {
        this.tokenManager = authTokenClient;
        this.dataStore = localKeyValueStore;
        this.accountId = accountId;
    }

    @Override // com.amazon.identity.auth.device.api.Callback
    public final void onError(Bundle bundle) {
        bundle.getString("com.amazon.dcp.sso.ErrorMessage");
        LogTags.tag("OAuthTokenManager");
        OAuthTokenManager authTokenClient = this.tokenManager;
        PreferenceStore localKeyValueStore = this.dataStore;
        String accountId = this.accountId;
        Boolean valueOf = Boolean.FALSE;
        authTokenClient.getClass();
        // For account id "a1" the flag key is "account_transfer_key_a1", so each account keeps its
        // own transfer result.
        localKeyValueStore.setBoolean("account_transfer_key_" + accountId, valueOf);
        // The time comes from the token manager's clock, so it follows whatever clock that manager
        // uses.
        localKeyValueStore.setLong("timestamp_key_" + accountId, authTokenClient.clock.currentTimeMillis());
    }

    @Override // com.amazon.identity.auth.device.api.Callback
    public final void onSuccess(Bundle bundle) {
        LogTags.tag("OAuthTokenManager");
        OAuthTokenManager authTokenClient = this.tokenManager;
        PreferenceStore localKeyValueStore = this.dataStore;
        String accountId = this.accountId;
        Boolean valueOf = Boolean.TRUE;
        authTokenClient.getClass();
        // Same keys as the error path, so a later outcome overwrites the earlier flag and
        // timestamp for that account.
        localKeyValueStore.setBoolean("account_transfer_key_" + accountId, valueOf);
        localKeyValueStore.setLong("timestamp_key_" + accountId, authTokenClient.clock.currentTimeMillis());
    }
}
