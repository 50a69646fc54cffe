/*
 * Turns the service response of an actor PIN-preference update into either a direct actor-token
 * fetch or a launch of ActorUpdatePinPreferenceActivity. launchUpdatePinPreference reads the
 * redirect URL from the response body and compares it with the caller's return-to URL. It then
 * either hands the callback to a token request, or fills the options bundle, fetches actor cookies
 * and starts the activity with that bundle as extras. handleErrorResponse turns a failed response
 * body into an error bundle on the same callback. Parse and cookie failures are reported through
 * the callback and stop the launch.
 */
package com.amazon.identity.auth.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.amazon.identity.auth.device.activity.ActorUpdatePinPreferenceActivity;
import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;
import com.amazon.identity.auth.device.callback.RemoteCallbackWrapper;
import com.amazon.identity.auth.device.framework.AuthEndpointErrorParser;
import com.amazon.identity.auth.device.token.OAuthTokenManager;
import com.amazon.identity.auth.device.token.OAuthTokenManager.OAuthTokenManagerException;

import java.net.URI;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActorUpdatePinPreferenceHelper extends ActorRequestBase {
    /**
     * Built from the Context given to the constructor; in this class it serves only the actor
     * access-token request in the no-UI branch.
     */
    public final TokenManager cookieHelper;

    public ActorUpdatePinPreferenceHelper(OAuthTokenManager authTokenClient, Context context, RequestContext3 requestContext) {
        super(authTokenClient, requestContext);
        this.cookieHelper = TokenManager.getInstance(context);
    }

    /**
     * A null body is a PARSE_ERROR. Otherwise the "error" field, defaulting to "ParseError" when
     * absent, is classified by AuthEndpointErrorParser. MissingValue, InvalidToken and
     * InvalidRequest become BAD_REQUEST with the service's description, and any other type stays
     * PARSE_ERROR with that description.
     */
    public static void handleErrorResponse(ActorCallback actorCallback, ActorResponse actorResponse) {
        JSONObject jSONObject = actorResponse.body;
        if (jSONObject == null) {
            Log.e(LogTags.tag("ActorUpdatePinPreferenceHelper"), "No json in the response!");
            actorCallback.onError(MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.CommonError.PARSE_ERROR, "No json in the response!", true));
        } else {
            String errorCode = JsonErrorParser.optString("error", "ParseError", jSONObject);
            String errorDescription = JsonErrorParser.optString("error_description", "Service returned unknown error.", actorResponse.body);
            switch (AuthEndpointErrorParser.AuthErrorType.getAuthErrorTypeFromCode(errorCode)) {
                case MissingValue:
                case InvalidToken:
                case InvalidRequest:
                    actorCallback.onError(MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.CommonError.BAD_REQUEST, errorDescription, false));
                    return;
                default:
                    actorCallback.onError(MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.CommonError.PARSE_ERROR, errorDescription, true));
                    return;
            }
        }
    }

    /**
     * jSONObject must contain "redirect_url". updatePinPreferenceOptions is written into and then
     * becomes the intent extras, so the caller's bundle is changed by this call.
     */
    public final void launchUpdatePinPreference(Context context, String accountId, String actorId, ActorCallback callback, Bundle updatePinPreferenceOptions, JSONObject jSONObject, RequestContext3 activityLauncher) {
        Intent resolveServiceIntent = IntentResolver.resolveServiceIntent(context, ActorUpdatePinPreferenceActivity.class.getName());
        activityLauncher.prepareIntent(resolveServiceIntent);
        if (resolveServiceIntent == null) {
            throw new RuntimeException("No activity can handle the intent. Probably because you do not declare ActorUpdatePinPreferenceActivity in Android manifest");
        }
        try {
            String redirectUrl = getRedirectUrl(jSONObject);
            String returnToUrl = ActorRequestBase.getReturnToUrl(updatePinPreferenceOptions);
            // A null result from either conversion sends the flow to the UI branch below.
            URI redirectUri = UriUtils.toUri(redirectUrl);
            URI returnToUri = UriUtils.toUri(ActorRequestBase.getReturnToUrl(updatePinPreferenceOptions));
            // A redirect to the maplanding page on the same host needs no UI; only the actor token is fetched.
            if (redirectUri == null || returnToUri == null || !redirectUri.getHost().equals(returnToUri.getHost()) || !"/ap/maplanding".equals(redirectUri.getPath())) {
                String loadUrl = LoadUrlBuilder.build(redirectUrl);
                // The options bundle is later copied into the intent, so these keys reach
                // ActorUpdatePinPreferenceActivity alongside the caller's own options.
                updatePinPreferenceOptions.putString("account_id", accountId);
                updatePinPreferenceOptions.putString("load_url", loadUrl);
                updatePinPreferenceOptions.putString("return_to_url", returnToUrl);
                updatePinPreferenceOptions.putString("actor_id", actorId);
                // Uses the caller-supplied "key_sign_in_full_endpoint" option. An
                // OAuthTokenManagerException here is reported with its own error, and the activity
                // is not started.
                this.tokenClient.getActorCookies(accountId, actorId, updatePinPreferenceOptions.getString("key_sign_in_full_endpoint"), updatePinPreferenceOptions, activityLauncher);
            } else {
                // The return skips the activity launch; the result reaches the caller through the
                // ActorUpdatePinPreferenceCallback that wraps callback.
                this.cookieHelper.getToken(null, accountId, actorId, "com.amazon.dcp.sso.token.oauth.amazon.actor.access_token", null, null, new ActorUpdatePinPreferenceCallback(callback), activityLauncher);
                return;
            }
        } catch (OAuthTokenManager.OAuthTokenManagerException e) {
            Log.e(LogTags.tag("ActorUpdatePinPreferenceHelper"), "Cannot get cookies before launching the update pin preference UI");
            callback.onError(MAPErrorCallbackHelper.getErrorBundleForActorAPI(e.getError(), "Cannot get cookies before launching the update pin preference UI", true));
            return;
        } catch (JSONException e) {
            Log.e(LogTags.tag("ActorUpdatePinPreferenceHelper"), "Cannot parse JSON response for update pin preference request");
            callback.onError(MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.CommonError.PARSE_ERROR, "Cannot parse JSON response for update pin preference request", true));
            return;
        }
        // Reached only after the cookie branch succeeded.
        resolveServiceIntent.putExtras(updatePinPreferenceOptions);
        resolveServiceIntent.putExtra("callback", new RemoteCallbackWrapper(callback));
        if (!(context instanceof Activity)) {
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context; without it startActivity throws.
            resolveServiceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(resolveServiceIntent);
    }

    /**
     * A missing key or a null jSONObject both surface as one JSONException, after the raw body is
     * logged. launchUpdatePinPreference reports that exception as PARSE_ERROR.
     */
    public final String getRedirectUrl(JSONObject jSONObject) throws JSONException {
        try {
            return jSONObject.getString("redirect_url");
        } catch (Exception e) {
            Log.e(LogTags.tag("ActorUpdatePinPreferenceHelper"), String.valueOf(jSONObject), e);
            throw new JSONException("Cannot get loading url from json response for update pin preference flow");
        }
    }
}
