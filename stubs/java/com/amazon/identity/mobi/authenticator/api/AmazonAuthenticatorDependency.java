// Stand-in: the dependency interface of the authenticator plugin (mobi.authenticator), which the library implements; not in the tree.
package com.amazon.identity.mobi.authenticator.api;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * What the authenticator plugin asks of the sign-in library: the current account and actor,
 * tokens, cookies, weblab treatments, metrics and stored credential ids.
 */
public interface AmazonAuthenticatorDependency {
    boolean enableAmazonAuthenticatorJSInterface(WebView webView, Bundle bundle);

    void forceRefreshCookies(WebView webView, String directedId, String actorId, Uri refreshCookiesUri);

    String getCurrentAccount();

    String getCurrentActor(String directedId, String actorMapping);

    void getPushNotificationsForApplication(String directedId, Callback callback);

    String getWeblabTreatment(String weblabName, String defaultTreatment);

    void incrementCounterAndRecord(String metricName);

    boolean isCredentialIdAvailable(String credentialId);

    void recordTimerMetric(String metricName, long timeInMs);
}
