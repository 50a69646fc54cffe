/*
 * Implements the authenticator plugin's dependency interface by forwarding each call to helpers
 * reached through the shared plugin helper. These cover web view setup, cookie refresh, account
 * and actor lookup, push-notification token fetching, weblab treatments, a credential flag and
 * metrics. The plugin helper is the only shared state, and getWeblabTreatment also caches the
 * weblab provider on it. Cookie refresh and push-token setup log or report their failures instead
 * of throwing them.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.amazon.identity.auth.device.api.AppFeatureAccessManager;
import com.amazon.identity.auth.device.api.AppFeatureProvider;
import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.api.TokenManagement;
import com.amazon.identity.auth.device.api.WebViewHelper;
import com.amazon.identity.auth.device.attribute.DeviceAttribute;
import com.amazon.identity.auth.device.env.EnvironmentUtils;
import com.amazon.identity.mobi.authenticator.api.AmazonAuthenticatorDependency;
import com.amazon.identity.mobi.authenticator.api.Callback;

import java.util.HashSet;

public final class AmazonAuthenticatorDependencyImpl implements AmazonAuthenticatorDependency {
    public final AmazonAuthenticatorPluginHelper pluginHelper;

    public AmazonAuthenticatorDependencyImpl(AmazonAuthenticatorPluginHelper amazonAuthenticatorPluginHelper) {
        this.pluginHelper = amazonAuthenticatorPluginHelper;
    }

    @Override // com.amazon.identity.mobi.authenticator.api.AmazonAuthenticatorDependency
    public final boolean enableAmazonAuthenticatorJSInterface(WebView webView, Bundle bundle) {
        return WebViewHelper.enableAmazonAuthenticatorForWebView(webView, bundle);
    }

    @Override // com.amazon.identity.mobi.authenticator.api.AmazonAuthenticatorDependency
    public final void forceRefreshCookies(WebView webView, String directedId, String actorId, Uri refreshCookiesUri) {
        try {
            // The URI's host is passed through EnvironmentUtils.getDomainWithoutWWW to give the
            // domain the cookies are fetched for.
            String host = refreshCookiesUri.getHost();
            HashSet domains = CookieDomainHelper.domains;
            this.pluginHelper.webViewHelper.getCookiesFromTokenManagement(webView, true, directedId, actorId, EnvironmentUtils.getInstance().getDomainWithoutWWW(host), refreshCookiesUri.toString(), new CookieRefreshCallback(), null);
        } catch (RuntimeException e) {
            Log.e(LogTags.tag("AmazonAuthenticatorPluginHelper"), "Unexpected error: " + e.getMessage());
        }
    }

    @Override // com.amazon.identity.mobi.authenticator.api.AmazonAuthenticatorDependency
    public final String getCurrentAccount() {
        AmazonAuthenticatorPluginHelper amazonAuthenticatorPluginHelper = this.pluginHelper;
        // getClass() serves only as a dereference, so a null plugin helper fails here with
        // NullPointerException.
        amazonAuthenticatorPluginHelper.getClass();
        // A new MAPAccountManager is built on each call from the helper's application context.
        return new MAPAccountManager(amazonAuthenticatorPluginHelper.appContext).getAccount();
    }

    @Override // com.amazon.identity.mobi.authenticator.api.AmazonAuthenticatorDependency
    public final String getCurrentActor(String directedId, String actorMapping) {
        BaseBundle actorForMapping = this.pluginHelper.actorManager.getActorForMapping(directedId, actorMapping);
        // Only a bundle whose result_code is 1 counts as success. A null bundle or any other code
        // yields null.
        if (actorForMapping != null && actorForMapping.getInt("result_code") == 1) {
            return actorForMapping.getString("actor_id");
        }
        return null;
    }

    @Override // com.amazon.identity.mobi.authenticator.api.AmazonAuthenticatorDependency
    public final void getPushNotificationsForApplication(String directedId, Callback callback) {
        // Without a directed id, the error is logged with a metric and sent to the callback, and
        // no token is requested.
        if (directedId == null) {
            LogTags.errorWithMetric("AmazonAuthenticatorPluginHelper", "Retrieved null directedId for GetPushNotificationsForApplication call", "AmazonAuthenticatorPlugin:NullDirectedId");
            callback.onError(AmazonAuthenticatorPluginHelper.buildErrorJson(this.pluginHelper, "Null directedId"));
            return;
        }
        AmazonAuthenticatorPluginHelper amazonAuthenticatorPluginHelper = this.pluginHelper;
        TokenManagement tokenManagement = new TokenManagement(amazonAuthenticatorPluginHelper.appContext);
        Bundle bundle = new Bundle();
        Context context = this.pluginHelper.appContext;
        String appTypeId = null;
        // app_type_id has the form "Android:<package>:Native-1P:<central device type>" and is
        // built only when both parts are non-empty. For example, package com.example.app with
        // device type X gives "Android:com.example.app:Native-1P:X".
        try {
            String packageName = context.getPackageName();
            String stringDeviceAttribute = PlatformDeviceAttributes.getStringDeviceAttribute(context, DeviceAttribute.CentralDeviceType);
            if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(stringDeviceAttribute)) {
                appTypeId = "Android:" + packageName + ":Native-1P:" + stringDeviceAttribute;
            }
        } catch (Exception e) {
            Log.e(LogTags.tag("TokenRequestHelpers"), "Failed to build app_type_id", e);
        }
        if (!TextUtils.isEmpty(appTypeId)) {
            bundle.putString("app_type_id", appTypeId);
        }
        // The access token is fetched asynchronously, and PushNotificationCallback receives the
        // result together with the caller's callback and the directed id.
        tokenManagement.getToken(directedId, "com.amazon.dcp.sso.token.oauth.amazon.access_token", bundle, new PushNotificationCallback(this, callback, directedId));
    }

    @Override // com.amazon.identity.mobi.authenticator.api.AmazonAuthenticatorDependency
    public final String getWeblabTreatment(String weblabName, String defaultTreatment) {
        AmazonAuthenticatorPluginHelper amazonAuthenticatorPluginHelper = this.pluginHelper;
        // The provider is looked up lazily and cached on the shared helper. While
        // AppFeatureAccessManager returns null, every call repeats the lookup.
        if (amazonAuthenticatorPluginHelper.weblabFeatureProvider == null) {
            amazonAuthenticatorPluginHelper.weblabFeatureProvider = AppFeatureAccessManager.getWeblabFeatureProvider();
        }
        AppFeatureProvider.WeblabFeatureProvider weblabFeatureProvider = this.pluginHelper.weblabFeatureProvider;
        if (weblabFeatureProvider != null) {
            return weblabFeatureProvider.getTreatmentWithTrigger(weblabName, defaultTreatment);
        }
        // Without a provider, a warning is logged and the caller's default treatment is returned.
        Log.w(LogTags.tag("AmazonAuthenticatorPluginHelper"), StringUtils2.concat("No WeblabFeatureProvider has been injected into AppFeatureAccessManager. Returning default treatment for weblab: ", weblabName));
        return defaultTreatment;
    }

    @Override // com.amazon.identity.mobi.authenticator.api.AmazonAuthenticatorDependency
    public final void incrementCounterAndRecord(String metricNameString) {
        // Null or empty metric names are ignored without any log.
        if (TextUtils.isEmpty(metricNameString)) {
            return;
        }
        MetricsHelper.recordMetric(metricNameString);
    }

    @Override // com.amazon.identity.mobi.authenticator.api.AmazonAuthenticatorDependency
    public final boolean isCredentialIdAvailable(String credentialId) {
        // Credential ids are stored as boolean preference keys in the credential store, so an id
        // that was never stored reads as false.
        return this.pluginHelper.credentialStore.prefs.getBoolean(credentialId, false);
    }

    @Override // com.amazon.identity.mobi.authenticator.api.AmazonAuthenticatorDependency
    public final void recordTimerMetric(String metricNameString, long timeInMs) {
        Context context = MetricsHelper.appContext;
        // A fixed plugin prefix is prepended, so a name such as Login is recorded as that prefix
        // followed by Login. Unlike incrementCounterAndRecord, an empty name is not rejected here.
        String metricName = StringUtils2.concat("AmazonAuthenticatorPlugin_", metricNameString);
        BaseRequestBuilder metricBuilder = MetricsHelper.createMetricEvent();
        metricBuilder.eventName = metricName;
        // The duration is recorded as a double count of milliseconds.
        metricBuilder.durationInMs = (double) timeInMs;
        metricBuilder.build().record();
    }
}
