package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.Callback;

import org.json.JSONObject;

/**
 * Uses an access token to fetch push notifications for an application and passes the JSON result
 * to the authenticator callback.
 */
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
        final String string = bundle.getString("com.amazon.dcp.sso.ErrorMessage");
        final String s = "AmazonAuthenticatorPluginHelper";
        final String s2 = "onError callback invoked for GetPushNotificationsForApplication call. Error = " + string;
        final String s3 = "AmazonAuthenticatorPlugin:OnError";
        LogTags.reportError(s, s2, s3);
        this.authenticatorCallback.onError(AmazonAuthenticatorPluginHelper.buildErrorJson(this.helper.pluginHelper, string));
    }
    
    @Override
    public final void onSuccess(final Bundle bundle) {
        final String string = bundle.getString("value_key");
        // A missing access token is reported as an error and no request is sent.
        if (string == null) {
            final String s = "AmazonAuthenticatorPluginHelper";
            final String s2 = "Retrieved null access token for GetPushNotificationsForApplication call";
            final String s3 = "AmazonAuthenticatorPlugin:NullAccessToken";
            LogTags.reportError(s, s2, s3);
            this.authenticatorCallback.onError(AmazonAuthenticatorPluginHelper.buildErrorJson(this.helper.pluginHelper, "Null access token"));
            return;
        }
        // The request runs synchronously on the thread that delivered this callback.
        final ActorResponse c = new PushNotificationRequest(this.helper.pluginHelper.appContext, this.applicationId, string).execute(new RequestContext3("GetPushNotificationsForApplication"));
        final JSONObject a = c.body;
        if (a == null) {
            this.authenticatorCallback.onError(AmazonAuthenticatorPluginHelper.buildErrorJson(this.helper.pluginHelper, "Null response from Panda Service"));
            return;
        }
        // A response without pushNotifications is passed on unchanged to onError as the error
        // body.
        if (!a.has("pushNotifications")) {
            this.authenticatorCallback.onError(c.body);
            return;
        }
        this.authenticatorCallback.onSuccess(c.body);
    }
}
