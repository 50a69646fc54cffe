/*
 * Answers a JavaScript bridge request for the actor mapped to an account. It looks up the actor
 * through MAPActorManager using the bridge's stored mapping. On success it resolves the promise
 * with {"actorId": ...}; on failure it rejects it with a general error carrying the lookup's
 * message. The incoming JSON and string arguments are not read.
 */
package com.amazon.identity.auth.device;

import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.Log;

import com.amazon.identity.auth.device.api.MAPActorManager;
import com.amazon.identity.mobi.common.javascript.AsyncJavaScriptCall;
import com.amazon.identity.mobi.common.javascript.JavaScriptBridgeErrorConstants;
import com.amazon.identity.mobi.common.javascript.Promise;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProfilePickerBridgeCall implements AsyncJavaScriptCall
{
    public final ProfilePickerJavaScriptBridge state;
    
    public ProfilePickerBridgeCall(final ProfilePickerJavaScriptBridge state) {
        this.state = state;
    }
    
    @Override
    public final void run(final JSONObject jsonObject, final Promise promise, final String s) {
        LogTags.tag("ProfilePickerJavaScriptBridge");
        final ProfilePickerJavaScriptBridge state = this.state;
        final String actorMapping = state.actorMapping;
        final MAPActorManager actorManager = state.actorManager;
        // The account comes from the auth bundle; if that value is empty or missing, the account
        // manager's current account is used instead.
        final String accountId = state.authBundle.getString("com.amazon.dcp.sso.property.account.acctId");
        final BaseBundle actorForMapping = actorManager.getActorForMapping(TextUtils.isEmpty(accountId) ? state.accountManager.getAccount() : accountId, actorMapping);
        // Only a result_code of 1 counts as success; any other value goes to the error path.
        if (actorForMapping.getInt("result_code") == 1) {
            final String string = actorForMapping.getString("actor_id");
            LogTags.tag("ProfilePickerJavaScriptBridge");
            final JSONObject jsonObject2 = new JSONObject();
            try {
                jsonObject2.put("actorId", string);
                // For an actor id of A1 the result is {"actorId":"A1"}.
                promise.setResult(jsonObject2.toString());
                return;
            }
            catch (JSONException ex) {
                // A JSON failure rejects the promise, so the JavaScript side always gets an
                // answer.
                promise.setResultWithError(JavaScriptBridgeErrorConstants.GENERAL_ERROR.toString(), "JSONException while creating result");
                return;
            }
        }
        final String string2 = actorForMapping.getString("error_message");
        Log.e(LogTags.tag("ProfilePickerJavaScriptBridge"), StringConcat.concat("Failed to get actor mapping with error: ", string2));
        // The bundle's error message is appended as it is, even when it is null.
        promise.setResultWithError(JavaScriptBridgeErrorConstants.GENERAL_ERROR.toString(), "An error occurred when calling getActorMapping: " + string2);
    }
}
