package com.amazon.identity.auth.device;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

/**
 * Puts cookies into the WebView cookie jar and writes the jar out.
 */
public final class CookieHelper {
    private CookieHelper() {
    }

    /** Writes the WebView's cookies to persistent storage. */
    public static void sync(final Context context) {
        // Without the flush, cookies set just before may be lost if the process dies.
        CookieManager.getInstance().flush();
    }

    public static void syncCookies(final Context context) {
        sync(context);
    }

    /**
     * Sets each cookie string (a Set-Cookie header value) for the URL, then writes the jar out.
     * Empty strings are skipped.
     */
    public static void setCookies(final Context context, final String url, final String[] cookies) {
        // A null or empty URL or a null array does nothing, not even a flush.
        if (TextUtils.isEmpty(url) || cookies == null) {
            return;
        }
        final CookieManager cookieManager = CookieManager.getInstance();
        // The setting is app-wide and stays on after this call.
        cookieManager.setAcceptCookie(true);
        for (final String cookie : cookies) {
            if (!TextUtils.isEmpty(cookie)) {
                cookieManager.setCookie(url, cookie);
            }
        }
        // One flush for the whole batch, not one per cookie.
        sync(context);
    }
}
