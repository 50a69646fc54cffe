/*
 * Starts the phone-number update flow for an actor and reports each failure to a ResultCallback
 * with result code 2 and an error bundle. launchUpdatePhoneNumber reads the redirect URL from the
 * service's JSON response through getRedirectUrl. If that URL lands on the return-to host at
 * /ap/maplanding, it skips the UI and asks the shared TokenManager for an actor access token.
 * Otherwise it fills the options bundle, fetches actor cookies through the base class's
 * tokenClient, and starts ActorUpdatePhoneNumberActivity with the options and a remote callback.
 * handleErrorResponse separately maps a service error body to BAD_REQUEST or PARSE_ERROR.
 */
package com.amazon.identity.auth.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.amazon.identity.auth.device.activity.ActorUpdatePhoneNumberActivity;
import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;
import com.amazon.identity.auth.device.callback.RemoteCallbackWrapper;
import com.amazon.identity.auth.device.framework.AuthEndpointErrorParser.AuthErrorType;
import com.amazon.identity.auth.device.token.OAuthTokenManager;
import com.amazon.identity.auth.device.token.OAuthTokenManager.OAuthTokenManagerException;

import java.net.URI;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActorUpdatePhoneNumberHelper extends ActorRequestBase {
    
    /**
     * Obtained from the context at construction; in this class it is used only on the landing-page
     * branch to request the actor access token.
     */
    public final TokenManager tokenManager;

    /**
     * The OAuthTokenManager goes to the base class and becomes the tokenClient that
     * launchUpdatePhoneNumber uses for getActorCookies.
     */
    public ActorUpdatePhoneNumberHelper(OAuthTokenManager tokenClient, Context context, RequestContext3 requestContext) {
        super(tokenClient, requestContext);
        this.tokenManager = TokenManager.getInstance(context);
    }

    /**
     * A null body gives PARSE_ERROR with a fixed message and stops there. Otherwise the "error"
     * field (default "ParseError") chooses the error type, and "error_description" (default
     * "Service returned unknown error.") becomes the message passed to the callback.
     */
    public static void handleErrorResponse(ResultCallback callback, ActorResponse response) {
        if (response.body == null) {
            Log.e(LogTags.tagFor("ActorUpdatePhoneNumberHelper"), "No json in the response!");
            MAPError.CommonError parseError = MAPError.CommonError.PARSE_ERROR;
            callback.onResult(2, MAPErrorCallbackHelper.getErrorBundleForActorAPI(
                    parseError, "No json in the response!", true));
            return;
        }
        String errorCode = JsonErrorParser.getStringOrDefault("error", "ParseError", response.body);
        String errorMessage = JsonErrorParser.getStringOrDefault(
                "error_description", "Service returned unknown error.", response.body);

        AuthErrorType authErrorType = AuthErrorType.getAuthErrorTypeFromCode(errorCode);

        // Only InvalidToken, InvalidRequest and MissingValue are reported as BAD_REQUEST; every
        // other type falls through to PARSE_ERROR. The final flag differs between the two: false
        // here and true in the default branch.
        switch (authErrorType) {
            case InvalidToken:
            case InvalidRequest:
            case MissingValue:
                MAPError.CommonError actorServiceError = MAPError.CommonError.BAD_REQUEST;
                callback.onResult(2, MAPErrorCallbackHelper.getErrorBundleForActorAPI(
                                actorServiceError, errorMessage, false));
                break;
            default:
                MAPError.CommonError parseError = MAPError.CommonError.PARSE_ERROR;
                callback.onResult(2, MAPErrorCallbackHelper.getErrorBundleForActorAPI(parseError, errorMessage, true));
                break;
        }
    }

    /**
     * A missing handler for the activity intent is thrown as a RuntimeException. Cookie and JSON
     * failures are caught and sent to the callback instead, so the caller sees those only through
     * the callback.
     */
    public final void launchUpdatePhoneNumber(final Context context, String dsn, String signInToken, ResultCallback callback, Bundle options, JSONObject jsonResponse, RequestContext3 requestContext) {
        Intent intent = IntentResolver.resolveServiceIntent(context, ActorUpdatePhoneNumberActivity.class.getName());
        requestContext.addToIntent(intent);
        if (intent == null) {
            throw new RuntimeException("No activity can handle the intent. Probably because you do not declare ActorUpdatePhoneNumberActivity in Android manifest");
        }

        try {
            // parse data
            String loadUrl = this.getRedirectUrl(jsonResponse);
            // The return-to URL comes from the caller's options and is compared against the
            // redirect URL to choose between the token path and the UI path.
            String lwaUrl = ActorRequestBase.getReturnToUrl(options);
            URI loadUri = UriUtils.toUri(loadUrl);
            URI lwaUri = UriUtils.toUri(lwaUrl);

            // A redirect straight to the landing page needs no UI: fetch the actor token instead
            if (loadUri != null && lwaUri != null && loadUri.getHost().equals(lwaUri.getHost())
                    && "/ap/maplanding".equals(loadUri.getPath())) {
                ActorPhoneUpdateCallback2 actorPhoneCallBack = new ActorPhoneUpdateCallback2(callback);
                this.tokenManager.getToken(
                        null,
                        dsn,
                        signInToken,
                        "com.amazon.dcp.sso.token.oauth.amazon.actor.access_token",
                        null,
                        null,
                        actorPhoneCallBack,
                        requestContext);
                // Returning here means no activity is started; ActorPhoneUpdateCallback2 is left
                // to answer the caller's callback.
                return;
            } else {
                String encodedLoadUrl = LoadUrlBuilder.build(loadUrl);
                // These values travel to the activity because the whole options bundle is copied
                // into the intent extras below.
                options.putString("account_id", dsn);
                options.putString("load_url", encodedLoadUrl);
                options.putString("return_to_url", lwaUrl);
                options.putString("actor_id", signInToken);
                // If fetching cookies throws OAuthTokenManagerException, control jumps to the
                // catch below, so the activity is never started without cookies.
                tokenClient.getActorCookies(dsn, signInToken, options.getString("key_sign_in_full_endpoint"), options, requestContext);
            }

            intent.putExtras(options);
            // The wrapper lets the plain callback be carried as an intent extra, so the activity
            // can report its result back to it.
            RemoteCallbackWrapper remoteCallback = new RemoteCallbackWrapper(callback);
            intent.putExtra("callback", remoteCallback);
            // A non-Activity context has no task to start into, so the new-task flag is required or
            // startActivity fails.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (OAuthTokenManagerException e) {
            Log.e(LogTags.tagFor("ActorUpdatePhoneNumberHelper"), "Cannot get cookies before launching the update phone number UI");
            // The error carried by the exception is passed through unchanged, unlike the JSON
            // case, which always reports PARSE_ERROR.
            callback.onResult(
                    2, MAPErrorCallbackHelper.getErrorBundleForActorAPI(
                            e.getError(), "Cannot get cookies before launching the update phone number UI", true));
        } catch (JSONException e) {
            Log.e(LogTags.tagFor("ActorUpdatePhoneNumberHelper"), "Cannot parse JSON response for update phone number request");
            callback.onResult(
                    2, MAPErrorCallbackHelper.getErrorBundleForActorAPI(
                            MAPError.CommonError.PARSE_ERROR, "Cannot parse JSON response for update phone number request", true));
        }
    }

    /**
     * Any failure, such as a missing "redirect_url" key or a null jsonResponse, is logged with the
     * full response text and rethrown as JSONException. launchUpdatePhoneNumber then reports
     * PARSE_ERROR.
     */
    public final String getRedirectUrl(final JSONObject jsonResponse) throws JSONException {
        try {
            return jsonResponse.getString("redirect_url");
        } catch (Exception e) {
            final String responseString = String.valueOf(jsonResponse);
            Log.e(LogTags.tagFor("ActorUpdatePhoneNumberHelper"), responseString, e);
            throw new JSONException("Cannot get loading url from json response for update phone number flow");
        }
    }

}
