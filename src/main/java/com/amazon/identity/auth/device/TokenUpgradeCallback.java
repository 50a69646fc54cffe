/*
 * Callback for a token upgrade during credential confirmation: on failure it logs and queues a
 * PortalErrorRunnable with the error bundle, the activity and the activity's remote callback,
 * while on success it reads the stored access token and passes it to the activity. Both paths use
 * the three fields set at construction.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.callback.RemoteCallbackWrapper;

/**
 * Receives the result of the token upgrade done while confirming credentials.
 */
public final class TokenUpgradeCallback implements Callback
{
    public final AuthPortalUIActivity activity;
    public final AccountRecord account;
    /**
     * May be empty, in which case onSuccess reads the token under the account record's id but
     * still passes this value to handleAccessToken.
     */
    public final String accountId;

    public TokenUpgradeCallback(final AuthPortalUIActivity activity, final AccountRecord account, final String accountId) {
        this.activity = activity;
        this.account = account;
        this.accountId = accountId;
    }

    @Override
    public void onError(final Bundle bundle) {
        Log.e(LogTags.tag("AuthPortalUIActivity"), "Token upgrade for ConfirmCredential failed.");
        final RemoteCallbackWrapper callback = AuthPortalUIActivity.getRemoteCallback(this.activity);
        final AuthPortalUIActivity activity = this.activity;
        activity.getClass();
        // The remote callback is fetched before the runnable is built, and the work is handed to
        // TaskDispatcher rather than run inline.
        TaskDispatcher.dispatch(new PortalErrorRunnable(bundle, activity, callback));
    }

    @Override
    public void onSuccess(final Bundle bundle) {
        LogTags.tag("AuthPortalUIActivity");
        // Falls back to the account's own id when no id was passed in.
        AuthPortalUIActivity.handleAccessToken(this.activity, this.account, AuthPortalUIActivity.getTokenManager(this.activity).getToken(TextUtils.isEmpty((CharSequence)this.accountId) ? this.account.getAccountId() : this.accountId, "com.amazon.dcp.sso.token.oauth.amazon.access_token"), this.accountId);
    }
}
