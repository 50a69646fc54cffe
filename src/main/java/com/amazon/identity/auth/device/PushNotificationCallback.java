/*
 * Continues a push-notification fetch once an access token has been obtained. onSuccess reads the
 * token from "value_key", runs a PushNotificationRequest for the stored application id, and passes
 * the response body to the authenticator callback's onSuccess only when it contains
 * "pushNotifications". An error bundle, a null token or a null body instead produce a JSON error
 * from AmazonAuthenticatorPluginHelper.buildErrorJson; the first two are also logged through
 * LogTags.reportError. A body without "pushNotifications" goes to onError unchanged.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.Callback;

import org.json.JSONObject;

public final class PushNotificationCallback implements Callback
{
    public final String applicationId;
    public final com.amazon.identity.mobi.authenticator.api.Callback authenticatorCallback;
    public final AmazonAuthenticatorDependencyImpl helper;
    
    public PushNotificationCallback(final AmazonAuthenticatorDependencyImpl helper, final com.amazon.identity.mobi.authenticator.api.Callback authenticatorCallback, final String applicationId) {
        this.helper = helper;
        this.authenticatorCallback = authenticatorCallback;
        this.applicationId = applicationId;
    }
    
    @Override
    public final void onError(final Bundle bundle) {
        // The message may be null if the bundle lacks that key; it is passed on as is.
        final String errorMessage = bundle.getString("com.amazon.dcp.sso.ErrorMessage");
        final String tag = "AmazonAuthenticatorPluginHelper";
        final String message = "onError callback invoked for GetPushNotificationsForApplication call. Error = " + errorMessage;
        final String metric = "AmazonAuthenticatorPlugin:OnError";
        LogTags.reportError(tag, message, metric);
        this.authenticatorCallback.onError(AmazonAuthenticatorPluginHelper.buildErrorJson(this.helper.pluginHelper, errorMessage));
    }
    
    @Override
    public final void onSuccess(final Bundle bundle) {
        final String accessToken = bundle.getString("value_key");
        if (accessToken == null) {
            final String tag = "AmazonAuthenticatorPluginHelper";
            final String message = "Retrieved null access token for GetPushNotificationsForApplication call";
            final String metric = "AmazonAuthenticatorPlugin:NullAccessToken";
            LogTags.reportError(tag, message, metric);
            this.authenticatorCallback.onError(AmazonAuthenticatorPluginHelper.buildErrorJson(this.helper.pluginHelper, "Null access token"));
            return;
        }
        // execute returns the response directly, so the request runs on the thread that delivers
        // onSuccess.
        final ActorResponse response = new PushNotificationRequest(this.helper.pluginHelper.appContext, this.applicationId, accessToken).execute(new RequestContext3("GetPushNotificationsForApplication"));
        final JSONObject body = response.body;
        if (body == null) {
            this.authenticatorCallback.onError(AmazonAuthenticatorPluginHelper.buildErrorJson(this.helper.pluginHelper, "Null response from Panda Service"));
            return;
        }
        if (!body.has("pushNotifications")) {
            // A body without "pushNotifications" is treated as an error payload and forwarded raw
            // rather than wrapped.
            this.authenticatorCallback.onError(response.body);
            return;
        }
        this.authenticatorCallback.onSuccess(response.body);
    }
}
