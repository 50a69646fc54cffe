/*
 * Handles the profile-selected call from the profile picker's JavaScript. It reads the chosen
 * actor id and either applies the actor mapping at once or, when the page requests authentication,
 * starts a confirm-credentials sign-in whose result goes to a ProfileAuthCallback for that actor.
 * A JSON parsing failure becomes a parse-error bundle that is posted through the task dispatcher.
 */
package com.amazon.identity.auth.device;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;
import com.amazon.identity.auth.device.api.SigninOption;
import com.amazon.identity.mobi.common.javascript.AsyncJavaScriptCall;
import com.amazon.identity.mobi.common.javascript.Promise;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileSelectedBridgeCall implements AsyncJavaScriptCall {
    public final ProfilePickerJavaScriptBridge handler;

    public ProfileSelectedBridgeCall(final ProfilePickerJavaScriptBridge handler) {
        this.handler = handler;
    }

    @Override
    public final void run(final JSONObject data, final Promise promise, final String bridgeFunctionName) {
        LogTags.getTag("ProfilePickerJavaScriptBridge");
        final ProfilePickerJavaScriptBridge bridge = this.handler;
        try {
            // A missing or non-string-coercible actorId throws JSONException and ends in the
            // parse-error path below.
            final String actorId = data.getString("actorId");
            // requiresAuthentication defaults to false, so when the key is absent the mapping is
            // applied without any sign-in.
            if (!data.optBoolean("requiresAuthentication", false)) {
                bridge.applyActorMapping(actorId, bridge.actorMapping);
                return;
            }
            LogTags.getTag("ProfilePickerJavaScriptBridge");
            final BaseBundle mapBundle = bridge.authBundle;
            // An account id already in the auth bundle is kept. Only a missing or empty one is
            // replaced with the account manager's account, and the result is written back into the
            // same bundle before it is handed to sign-in.
            final String existingAmazonAccount = mapBundle.getString("com.amazon.dcp.sso.property.account.acctId");
            final String amazonAccount = TextUtils.isEmpty(existingAmazonAccount) ? bridge.accountManager.getAccount() : existingAmazonAccount;
            mapBundle.putString("com.amazon.dcp.sso.property.account.acctId", amazonAccount);
            // ProfileAuthCallback receives the actor id so it is available when the authentication
            // result arrives.
            bridge.accountManager.authenticateAccountWithUI(bridge.activity, SigninOption.WebviewConfirmCredentials, bridge.authBundle, new ProfileAuthCallback(bridge, actorId));
        } catch (final JSONException exception) {
            Log.e(LogTags.getTag("ProfilePickerJavaScriptBridge"), "profileSelected failed with exception: ", exception);
            final Bundle error = MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.PARSE_ERROR, "JSONException occurred while handling profileSelected");
            // The error is posted as a task through the dispatcher rather than passed to the
            // promise.
            TaskDispatcher.dispatch(new ProfilePickerResultPoster(bridge, error));
        }
    }
}
