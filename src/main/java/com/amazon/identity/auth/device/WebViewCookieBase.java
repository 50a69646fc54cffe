/*
 * Places two kinds of cookies on the domain of a URL before a WebView loads it. The first is an
 * "frc" cookie whose value is fetched once per instance and cached. The second is a pair of
 * "map-md" cookies whose value is resolved for each new domain. Two concurrent sets record which
 * domains already received each cookie, so later calls for the same domain skip the work. The sets
 * are kept apart because a domain is marked for map-md only when a non-empty value was resolved.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.amazon.identity.auth.device.callback.RemoteCallbackWrapper;
import com.amazon.identity.frc.FrcCookiesManagerImpl;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class WebViewCookieBase {
    public final WebView webView;
    public final AppContext appContext;

    public final RemoteCallbackWrapper callbackWrapper;

    public final CallbackRegistry2 callbackRegistry;
    public final RequestContext3 deviceSettings;

    /**
     * Volatile so that a value fetched on one thread is seen on others; a null result is fetched
     * again on the next call, while an empty string stays cached.
     */
    public volatile String frcCookie;

    public final Set<String> frcCookieDomains
            = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

    public final Set<String> mapMdCookieDomains
            = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

    public WebViewCookieBase(final WebView webView,
                             final Context context,
                             final RemoteCallbackWrapper callbackWrapper,
                             final CallbackRegistry2 configuration,
                             final RequestContext3 deviceSettings) {
        this.webView = webView;
        this.appContext = AppContext.get(context);
        this.callbackWrapper = callbackWrapper;

        this.callbackRegistry = configuration;
        this.deviceSettings = deviceSettings;
    }

    public final void setCookies(final String url) {
        if (frcCookie == null) {
            final String accountName = AccountIdUtils.getDeviceId(appContext);
            final FrcCookiesManagerImpl frcCookiesManager = new FrcCookiesManagerImpl(appContext);
            frcCookie = frcCookiesManager.getFrcCookies(accountName);
        }
        final String frcCookieValue = frcCookie;
        if (!TextUtils.isEmpty(frcCookieValue)) {
            final String frcDomain = CookieUtils.getCookieDomain(url);
            // A URL without a domain, or a domain already handled, gets no frc cookie from this
            // call.
            if (frcDomain != null && !frcCookieDomains.contains(frcDomain)) {
                LogTags.tag("WebViewCookieUtils");
                "user".equalsIgnoreCase(Build.TYPE);
                CookieUtils.setCookie(appContext, frcDomain, "frc", frcCookieValue, "/", null, true);
                frcCookieDomains.add(frcDomain);
            }
        }
        final String mapMdDomain = CookieUtils.getCookieDomain(url);
        if (mapMdDomain != null) {
            if (!mapMdCookieDomains.contains(mapMdDomain)) {
                final String mapMetadata = AccountIdResolver.resolve(appContext,
                        appContext.getPackageName(), deviceSettings);
                // An empty value leaves the domain unmarked, so the next call for that domain
                // resolves it again.
                if (!TextUtils.isEmpty(mapMetadata)) {
                    // The same value is written under two paths, "/ap" and "/ax", rather than once
                    // at the root.
                    CookieUtils.setCookie(appContext, mapMdDomain, "map-md", mapMetadata, "/ap", null, true);
                    CookieUtils.setCookie(appContext, mapMdDomain, "map-md", mapMetadata, "/ax", null, true);
                    mapMdCookieDomains.add(mapMdDomain);
                }
            }
        }
    }
}
