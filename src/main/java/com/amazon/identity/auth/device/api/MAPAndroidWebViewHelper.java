package com.amazon.identity.auth.device.api;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.amazon.identity.auth.device.CookieHelper;
import com.amazon.identity.auth.device.InitController;
import com.amazon.identity.auth.device.JavaScriptBridgeBase;
import com.amazon.identity.mobi.common.utils.UrlCommonUtils;

/**
 * Helpers for WebViews that show Amazon sign-in pages: which URLs belong to the auth portal, the
 * MAP JavaScript bridge, and the account's cookies put into the WebView.
 */
public class MAPAndroidWebViewHelper {
    public final Context context;

    public MAPAndroidWebViewHelper(final Context context) {
        // The application context is kept when there is one, so the helper does not hold the
        // caller's Activity. The given context is the fallback when that is null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** True for https URLs of the auth portal ("/ap/...") on an Amazon domain. */
    public static boolean isInterceptableUrl(final String url) {
        if (TextUtils.isEmpty(url) || !UrlCommonUtils.isAmazonOwnedDomain(url)) {
            return false;
        }
        final String path = Uri.parse(url).getPath();
        // The path must begin with "/ap/" exactly, so "/ap" alone does not match. A URL without a
        // path gives false.
        return path != null && path.startsWith("/ap/");
    }

    /**
     * Adds the MAP bridge ("MAPAndroidJSBridge") to the WebView, turning JavaScript on; false when
     * the device has no JavaScript bridge support.
     */
    public static boolean enableMAPJSBridgeForWebView(final WebView webView, final Bundle options) {
        // This returns before touching the WebView, so JavaScript is left as it was when the
        // bridge is unsupported.
        if (!JavaScriptBridgeBase.isSupported()) {
            return false;
        }
        JavaScriptBridgeBase.enableJavaScript(webView);
        // Pages reach the bridge by the name "MAPAndroidJSBridge". The InitController is bound to
        // this WebView.
        webView.addJavascriptInterface(new InitController(webView, null), "MAPAndroidJSBridge");
        return true;
    }

    /**
     * Fetches the account's cookies for the domain (fresh ones when asked) and puts them into the
     * WebView's cookie jar for the URL; the callback hears the outcome. The actor and the WebView
     * itself are not needed for account cookies.
     */
    public void getCookiesFromTokenManagement(final WebView webView, final boolean forceRefresh, final String directedId,
            final String actorId, final String domain, final String url, final Callback callback, final Bundle options) {
        // The caller's options are copied, so adding the refresh flag never changes the caller's
        // Bundle. Null options become an empty Bundle.
        final Bundle opts = options == null ? new Bundle() : new Bundle(options);
        // Without forceRefresh no flag is added, and a flag the caller already set stays.
        if (forceRefresh) {
            opts.putBoolean(TokenManagement.OPTION_COOKIES_FORCE_REFRESH, true);
        }
        new TokenManagement(this.context).getCookies(directedId, domain, opts, new Callback() {
            @Override
            public void onSuccess(final Bundle result) {
                // The cookies are handed to CookieHelper before the caller's callback runs.
                CookieHelper.setCookies(context, url, result.getStringArray(TokenManagement.KEY_COOKIES));
                // The callback is optional. Without one, cookies are still set on success.
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onError(final Bundle error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }
}
