/*
 * Starts the actor update-PIN flow from a service response and turns error responses into MAP
 * error bundles. launchUpdatePin reads "redirect_url" from the response JSON. When that URL points
 * back to the landing path on the return-to host, it skips the UI and requests the actor access
 * token. Otherwise it fetches actor cookies, packs the IDs and URLs into the caller's bundle and
 * starts ActorUpdatePinActivity, passing the wrapped ResultCallback so the activity can report
 * back. Every failure path calls resultCallback.onResult with code 2 and a bundle from
 * MAPErrorCallbackHelper.
 */
package com.amazon.identity.auth.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.amazon.identity.auth.device.activity.ActorUpdatePinActivity;
import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;
import com.amazon.identity.auth.device.callback.RemoteCallbackWrapper;
import com.amazon.identity.auth.device.framework.AuthEndpointErrorParser;
import com.amazon.identity.auth.device.token.OAuthTokenManager;
import com.amazon.identity.auth.device.token.OAuthTokenManager.OAuthTokenManagerException;

import java.net.URI;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActorUpdatePinHelper extends ActorRequestBase
{
    /**
     * Shared TokenManager for the context; it is used only on the direct-token path, where no UI
     * is needed.
     */
    public final TokenManager tokenStore;
    
    public ActorUpdatePinHelper(final OAuthTokenManager authTokenClient, final Context context, final RequestContext3 requestContext) {
        super(authTokenClient, requestContext);
        this.tokenStore = TokenManager.getInstance(context);
    }
    
    /**
     * Maps a failed actor response to a single onResult call, even when the body is missing.
     */
    public static void handleErrorResponse(final ResultCallback resultCallback, final ActorResponse actorResponse) {
        final JSONObject json = actorResponse.body;
        if (json == null) {
            Log.e(LogTags.tag("ActorUpdatePinHelper"), "No json in the response!");
            resultCallback.onResult(2, MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.CommonError.PARSE_ERROR, "No json in the response!", true));
            return;
        }
        // A body without "error" falls back to "ParseError", which lands in the default case
        // below; the description falls back to a generic message.
        final String error = JsonErrorParser.getStringOrDefault("error", "ParseError", json);
        final String errorDescription = JsonErrorParser.getStringOrDefault("error_description", "Service returned unknown error.", actorResponse.body);
        // Only MissingValue, InvalidToken and InvalidRequest become BAD_REQUEST with the last flag
        // false; every other type, including an unrecognized code, becomes PARSE_ERROR with the
        // flag true.
        switch (AuthEndpointErrorParser.AuthErrorType.getAuthErrorTypeFromCode(error)) {
            default:
                resultCallback.onResult(2, MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.CommonError.PARSE_ERROR, errorDescription, true));
                break;
            case MissingValue:
            case InvalidToken:
            case InvalidRequest:
                resultCallback.onResult(2, MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.CommonError.BAD_REQUEST, errorDescription, false));
                break;
        }
    }
    
    /**
     * The caller's bundle is modified in place and then copied into the intent, so keys already in
     * it reach the activity too.
     */
    public final void launchUpdatePin(final Context context, final String accountId, final String actorId, final ResultCallback resultCallback, final Bundle bundle, final JSONObject jsonObject, final RequestContext3 requestContext) {
        final Intent resolveServiceIntent = IntentResolver.resolveServiceIntent(context, ActorUpdatePinActivity.class.getName());
        requestContext.addToIntent(resolveServiceIntent);
        // A null intent means nothing resolved the activity; this throws to the caller instead of
        // reporting through resultCallback.
        if (resolveServiceIntent == null) {
            throw new RuntimeException("No activity can handle the intent. Probably because you do not declare ActorUpdatePinActivity in Android manifest");
        }
        try {
            // A missing redirect URL ends up as a JSONException, caught below as PARSE_ERROR.
            final String redirectUrl = this.getRedirectUrl(jsonObject);
            final String returnToUrl = ActorRequestBase.getReturnToUrl(bundle);
            // Either URI may come back null; in that case the host check below fails and the UI
            // path is taken.
            final URI redirectUri = UriUtils.toUri(redirectUrl);
            final URI returnToUri = UriUtils.toUri(returnToUrl);
            // Same host and the landing path: fetch the actor token directly instead of showing the UI
            if (redirectUri != null && returnToUri != null && redirectUri.getHost().equals(returnToUri.getHost()) && "/ap/maplanding".equals(redirectUri.getPath())) {
                // Example: a redirect with the same host as the return-to URL and a path of
                // exactly /ap/maplanding requests the actor token here, and ActorUpdatePinCallback
                // delivers the outcome to resultCallback.
                this.tokenStore.getToken(null, accountId, actorId, "com.amazon.dcp.sso.token.oauth.amazon.actor.access_token", null, null, new ActorUpdatePinCallback(resultCallback), requestContext);
                return;
            }
            // The activity loads the URL built from redirectUrl, not the raw redirect.
            final String loadUrl = LoadUrlBuilder.build(redirectUrl);
            bundle.putString("account_id", accountId);
            bundle.putString("load_url", loadUrl);
            bundle.putString("return_to_url", returnToUrl);
            bundle.putString("actor_id", actorId);
            // Any return value is ignored; if this throws OAuthTokenManagerException, the activity
            // is never started and that exception's own error is reported.
            this.tokenClient.getActorCookies(accountId, actorId, bundle.getString("key_sign_in_full_endpoint"), bundle, requestContext);
            resolveServiceIntent.putExtras(bundle);
            // The activity gets resultCallback under "callback", so the final result comes back
            // through the same callback the caller passed in.
            resolveServiceIntent.putExtra("callback", new RemoteCallbackWrapper(resultCallback));
            if (!(context instanceof Activity)) {
                // startActivity needs FLAG_ACTIVITY_NEW_TASK when the context is not an Activity.
                resolveServiceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(resolveServiceIntent);
        }
        catch (JSONException ex) {
            Log.e(LogTags.tag("ActorUpdatePinHelper"), "Cannot parse JSON response for update pin request");
            resultCallback.onResult(2, MAPErrorCallbackHelper.getErrorBundleForActorAPI(MAPError.CommonError.PARSE_ERROR, "Cannot parse JSON response for update pin request", true));
        }
        catch (OAuthTokenManager.OAuthTokenManagerException ex) {
            Log.e(LogTags.tag("ActorUpdatePinHelper"), "Cannot get cookies before launching the update pin UI");
            resultCallback.onResult(2, MAPErrorCallbackHelper.getErrorBundleForActorAPI(ex.getError(), "Cannot get cookies before launching the update pin UI", true));
        }
    }
    
    /**
     * Any failure, whether a missing key or a null object, is logged with the full JSON text and
     * rethrown as a JSONException, so the caller has only one exception type to handle.
     */
    public final String getRedirectUrl(final JSONObject jsonObject) throws JSONException {
        try {
            return jsonObject.getString("redirect_url");
        }
        catch (Exception ex) {
            final String jsonText = String.valueOf(jsonObject);
            Log.e(LogTags.tag("ActorUpdatePinHelper"), jsonText, ex);
            throw new JSONException("Cannot get loading url from json response for update pin flow");
        }
    }
}
