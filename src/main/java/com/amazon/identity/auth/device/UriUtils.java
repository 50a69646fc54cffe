package com.amazon.identity.auth.device;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Set;

/**
 * URL helpers of the sign-in web views: parsing a page's URL, spotting the page a customer reaches
 * by cancelling, checking a URL against the hosts a web view may show, and building content URIs.
 */
public final class UriUtils {
    private UriUtils() {
    }

    /**
     * The URI of the string, or null when it is null or not a valid URI.
     */
    public static URI toUri(final String url) {
        if (url == null) {
            return null;
        }
        try {
            return new URI(url);
        } catch (URISyntaxException e) {
            Log.e(LogTags.tag("UriUtils"), "Cannot parse the url", e);
            return null;
        }
    }

    /**
     * True for the landing page a flow is sent to when the customer cancels it: the map landing
     * path with an openid.mode of "cancel".
     */
    public static boolean isCancelUri(final URI uri) {
        // The path must be exactly /ap/maplanding; a trailing slash or any other path is no
        // cancel.
        if (uri == null || !"/ap/maplanding".equals(uri.getPath())) {
            return false;
        }
        final String query = uri.getQuery();
        if (query == null) {
            return false;
        }
        for (String param : query.split("&")) {
            // Whole parameters are compared, so openid.mode=cancelled does not count.
            if ("openid.mode=cancel".equals(param)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the web view may show the URL: every https URL when all hosts are allowed,
     * otherwise an https URL whose host is one of the allowed hosts or a subdomain of one.
     */
    public static boolean isAllowedUrl(final URL url, final Set<String> allowedHosts, final boolean allowAll) {
        // The url must not be null; plain http is refused even when all hosts are allowed.
        if (!"https".equalsIgnoreCase(url.getProtocol())) {
            return false;
        }
        if (allowAll) {
            return true;
        }
        final String host = url.getHost();
        if (TextUtils.isEmpty(host) || allowedHosts == null) {
            return false;
        }
        for (String allowed : allowedHosts) {
            // Empty entries are skipped rather than matched.
            if (TextUtils.isEmpty(allowed)) {
                continue;
            }
            final String domain = allowed.startsWith(".") ? allowed.substring(1) : allowed;
            // The dot before the suffix keeps notamazon.com from matching amazon.com.
            if (host.equalsIgnoreCase(domain) || host.toLowerCase().endsWith("." + domain.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The content URI of a path under a provider authority, e.g. content://authority/accounts.
     */
    public static Uri buildUri(final String authority, final String path) {
        return new Uri.Builder().scheme("content").authority(authority).path(path).build();
    }
}
