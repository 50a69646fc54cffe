/*
 * Starts link-out single sign-on in two steps. buildAuthRequest sends a pushed authorization
 * request with the caller's mechanisms, answers, client id and return address plus this device's
 * serial number and type. handlePushedAuthResponse then turns the reply into a callback. A reply
 * with a request_uri yields onSuccess, either handing the URI to the caller or opening it in an
 * external browser. Every other reply, including a null or unparsable one, ends in notifyError,
 * which logs and sends an error bundle.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.env.EnvironmentUtils;
import com.amazon.identity.auth.device.token.OAuthTokenManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class LinkOutSsoHelper {
    public final Context context;
    public final OAuthTokenManager tokenStore;
    public final AccountStore2 deviceInfo;

    /**
     * Instantiates a new Link out SSO helper.
     *
     * @param context the context
     */
    public LinkOutSsoHelper(Context context) {
        this.context = context;
        new MAPAccountManager(context);
        this.tokenStore = new OAuthTokenManager(context);
        this.deviceInfo = new AccountStore2(context);
    }

    public static ActorResponse buildAuthRequest(final LinkOutSsoHelper helper, final String mechanisms,
            final String answers, final String clientId, final String returnTo, final Bundle extraParams,
            final RequestContext3 requestContext) {
        // The device serial number and type come from AccountStore2, the host is the auth portal
        // EnvironmentUtils picks for extraParams, and the execute result is returned unchanged.
        final PandaPushedAuthorizationRequest request = new PandaPushedAuthorizationRequest(helper.context,
                mechanisms, answers, clientId, returnTo, helper.deviceInfo.getDeviceSerialNumber(),
                helper.deviceInfo.getDeviceType(), EnvironmentUtils.getInstance().getAuthPortalHost(extraParams));
        return request.execute(requestContext);
    }

    public static void handlePushedAuthResponse(final LinkOutSsoHelper helper, final JSONObject response,
            final MAPAccountManager.LinkOutSSOBrowserOpenMode browserOpenMode, final AuthCallback authCallback) {
        try {
            // A null response is turned into a JSONException so it reports PARSING_RESPONSE_ERROR
            // rather than INTERNAL_SERVICE_ERROR.
            if (response == null) {
                throw new JSONException("PandaPushedAuthorizationResponse JSON is null");
            }

            Exception error = null;
            String uri;
            // An error key wins even when request_uri is also present.
            if (response.has("error")) {
                String err = response.optString("error");
                String errDesc = response.optString("error_description");

                error = new Exception("Error received from panda (" + err + "): " + errDesc);
                uri = null;
            } else {
                uri = response.optString("request_uri");
                if (TextUtils.isEmpty(uri)) {
                    error = new JSONException("Missing request_uri in JSON response from panda");
                }
            }

            if (error == null && !TextUtils.isEmpty(uri)) {
                if (TextUtils.isEmpty(uri)) {
                    notifyError(authCallback, "INVALID_RESPONSE_FROM_SERVER", "Empty authorization URL received");
                    return;
                }

                final Bundle resultBundle = new Bundle();
                // Only the client-owned in-app browser mode receives the URL in the bundle; other
                // modes get an empty success bundle.
                if (browserOpenMode == MAPAccountManager.LinkOutSSOBrowserOpenMode.CLIENT_OWNED_IN_APP_BROWSER) {
                    resultBundle.putString("AUTHENTICATED_SIGN_IN_URL", uri);
                }
                // onSuccess fires before any external browser is started.
                authCallback.onSuccess(resultBundle);

                // For DEFAULT_EXTERNAL_BROWSER LinkOutSSOBrowserOpenMode,
                // sdk will take care of opening external browser
                if (browserOpenMode == MAPAccountManager.LinkOutSSOBrowserOpenMode.DEFAULT_EXTERNAL_BROWSER) {
                    final Intent collectUrl = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    // Starting an activity from a non-Activity context requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    collectUrl.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    helper.context.startActivity(collectUrl);
                }

                return;
            }

            // Every reply that reaches here has error set. For {error: x, error_description: y}
            // the message ends with Error received from panda (x): y.
            notifyError(authCallback, "INTERNAL_SERVICE_ERROR", "Failed to get authorization URL: " + error);
        } catch (JSONException e) {
            notifyError(authCallback, "PARSING_RESPONSE_ERROR",
                    "Failed to parse response: " + e.getMessage());
        }
    }

    public static void notifyError(final AuthCallback authCallback, final String errorCode, final String errorMessage) {
        // The bundle carries the code under error and the text under errorMessage, and the text is
        // also logged before onError is called.
        final Bundle errorBundle = BundleBuilder.build(
                "error", errorCode,
                "errorMessage", errorMessage);

        Log.e(LogTags.tag("LinkOutSSOHelper"), errorMessage);
        authCallback.onError(errorBundle);
    }
}
