package com.amazon.identity.auth.device;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;

import com.amazon.identity.auth.device.token.MAPCookie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Reads and writes the WebView's cookies for the sign-in pages. A "url" argument may be a full URL
 * or a bare cookie domain such as ".amazon.com".
 */
public final class CookieUtils {
    /**
     * A date long past; a cookie set with it is removed at once.
     */
    private static final String EXPIRED = "Thu, 01 Jan 1970 00:00:00 GMT";

    private CookieUtils() {
    }

    /**
     * The domain a cookie for the URL is set on: the part of the host from ".amazon." on (so it is
     * shared by all hosts of the marketplace), else the host itself with a leading dot. Null when the
     * URL has no host.
     */
    public static String getCookieDomain(String url) {
        String host = getHost(url);
        if (TextUtils.isEmpty(host)) {
            return null;
        }
        // A bare cookie domain such as ".example.org" is its own cookie domain.
        if (host.startsWith(".")) {
            return host;
        }
        int index = host.indexOf(".amazon.");
        // Only the first match counts; the subdomains before it are dropped.
        if (index >= 0) {
            return host.substring(index);
        }
        return "." + host;
    }

    /**
     * Sets one cookie on the domain of url. A null expiry makes a session cookie; secure limits the
     * cookie to https.
     */
    public static void setCookie(Context context, String url, String name, String value, String path, String expires, boolean secure) {
        String domain = getCookieDomain(url);
        // Nothing is set, only a warning is logged.
        if (domain == null) {
            Log.w(LogTags.tag("WebViewCookieUtils"), "Cannot set cookie " + name + ": no domain in the URL");
            return;
        }
        StringBuilder cookie = new StringBuilder();
        // A null value becomes an empty value, not the text "null".
        cookie.append(name).append('=').append(value == null ? "" : value);
        cookie.append("; Domain=").append(domain);
        if (!TextUtils.isEmpty(path)) {
            cookie.append("; Path=").append(path);
        }
        if (!TextUtils.isEmpty(expires)) {
            cookie.append("; Expires=").append(expires);
        }
        if (secure) {
            cookie.append("; Secure");
        }
        CookieManager cookieManager = CookieManager.getInstance();
        // Set through an https URL of the domain without its dot. The Domain attribute widens it
        // to all subdomains.
        cookieManager.setCookie("https://" + domain.substring(1), cookie.toString());
        // Flushed on every call, so each cookie is persisted at once.
        cookieManager.flush();
    }

    /** Expires every cookie the WebView would send to url. */
    public static void clearCookies(Context context, String url) {
        // A URL without a host leaves the jar untouched.
        String cookieUrl = toUrl(url);
        if (cookieUrl == null) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        String domain = getCookieDomain(url);
        // getCookie gives names and values only, without each cookie's domain or path.
        for (MAPCookie cookie : parse(cookieManager.getCookie(cookieUrl), domain, null)) {
            // Both the host-only cookie and the domain cookie are expired, on the root path.
            cookieManager.setCookie(cookieUrl, cookie.name + "=; Path=/; Expires=" + EXPIRED);
            cookieManager.setCookie(cookieUrl, cookie.name + "=; Domain=" + domain + "; Path=/; Expires=" + EXPIRED);
        }
        cookieManager.flush();
    }

    /**
     * The WebView's cookies for url; when names is not null only the cookies of those names. Empty
     * when the WebView holds none.
     */
    public static List<MAPCookie> getCookies(Context context, String url, Collection<String> names) {
        String cookieUrl = toUrl(url);
        if (cookieUrl == null) {
            // A new mutable list when the URL has no host.
            return new ArrayList<MAPCookie>();
        }
        return parse(CookieManager.getInstance().getCookie(cookieUrl), getCookieDomain(url), names);
    }

    public static List<MAPCookie> getCookiesForUrl(Context context, String url, Collection<String> names) {
        return getCookies(context, url, names);
    }

    /**
     * "a=1; b=2" gives cookies a and b. Each gets the domain passed in, since the header carries
     * none.
     */
    private static List<MAPCookie> parse(String header, String domain, Collection<String> names) {
        List<MAPCookie> cookies = new ArrayList<MAPCookie>();
        if (TextUtils.isEmpty(header)) {
            return cookies;
        }
        for (String part : header.split(";")) {
            String pair = part.trim();
            int equals = pair.indexOf('=');
            // Pieces with no '=' or an empty name are dropped.
            if (equals <= 0) {
                continue;
            }
            String name = pair.substring(0, equals).trim();
            if (names == null || names.contains(name)) {
                cookies.add(new MAPCookie(name, pair.substring(equals + 1).trim(), domain));
            }
        }
        return cookies;
    }

    private static String getHost(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // Kept as is: Uri.parse would find no host in a bare domain.
        if (url.startsWith(".")) {
            return url;
        }
        // A missing scheme is taken as https. Otherwise "example.org/path" would parse with no
        // host.
        return Uri.parse(url.contains("://") ? url : "https://" + url).getHost();
    }

    private static String toUrl(String url) {
        String host = getHost(url);
        if (TextUtils.isEmpty(host)) {
            return null;
        }
        return "https://" + (host.startsWith(".") ? host.substring(1) : host);
    }
}
