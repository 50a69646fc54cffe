/*
 * Receives the outcome of a request made from the auth portal UI activity and routes it. On error
 * it posts a PortalErrorRunnable to the UI thread with the activity and the activity's remote
 * callback wrapper. On success it reads the string under "value_key". Depending on
 * registerFromAccessToken, it either registers an account from that access token with the stored
 * options and register callback, or passes the string to the activity along with the account
 * record.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.RegistrationType;
import com.amazon.identity.auth.device.callback.RemoteCallbackWrapper;

public final class AuthPortalCallback implements Callback {
    public final AuthPortalUIActivity activity;

    public final RegisterCallback registerCallback;

    public final boolean registerFromAccessToken;

    public final Bundle options;

    public final AccountRecord accountRecord;

    public AuthPortalCallback(AuthPortalUIActivity authPortalUIActivity, boolean registerFromAccessToken, Bundle bundle, RegisterCallback registerCallback, AccountRecord accountRecord) {
        this.activity = authPortalUIActivity;
        this.registerFromAccessToken = registerFromAccessToken;
        this.options = bundle;
        this.registerCallback = registerCallback;
        this.accountRecord = accountRecord;
    }

    @Override
    public final void onError(Bundle bundle) {
        LogTags.getTag("AuthPortalUIActivity");
        RemoteCallbackWrapper callbackWrapper = AuthPortalUIActivity.getCallbackWrapper(this.activity);
        AuthPortalUIActivity authPortalUIActivity = this.activity;
        // The result is unused; the call dereferences the activity, so a null activity fails here
        // with NullPointerException before the runnable is built.
        authPortalUIActivity.getClass();
        UiThreadRunner.runOnUiThread(new PortalErrorRunnable(bundle, authPortalUIActivity, callbackWrapper));
    }

    @Override
    public final void onSuccess(Bundle bundle) {
        LogTags.getTag("AuthPortalUIActivity");
        String string = bundle.getString("value_key");
        if (this.registerFromAccessToken) {
            LogTags.getTag("AuthPortalUIActivity");
            // The token goes into the options Bundle given at construction, so that shared Bundle
            // is modified before registerAccount reads it.
            this.options.putString("com.amazon.dcp.sso.AddAccount.options.AccessToken", string);
            AuthPortalUIActivity.getAccountRegistrar(this.activity).registerAccount(RegistrationType.FROM_ACCESS_TOKEN, this.options, this.registerCallback);
            // Returning here keeps the token from also reaching handleAccessToken.
            return;
        }
        AuthPortalUIActivity.handleAccessToken(this.activity, this.accountRecord, string);
    }
}
