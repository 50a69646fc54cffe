package com.amazon.identity.auth.device;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * What the auth portal's landing URL ("/ap/maplanding?...") says about the signed-in account: its
 * query parameters (authorization code, access token, new_account flag and the OpenID identity).
 */
public final class AccountRecord {
    public final String url;
    public final Map<String, String> queryParameters = new HashMap<String, String>();

    public AccountRecord(final String url) {
        this.url = url;
        // A null or empty URL leaves the map empty.
        if (!TextUtils.isEmpty(url)) {
            final Uri uri = Uri.parse(url);
            // Opaque URIs such as mailto: have no query, and getQueryParameterNames throws on
            // them.
            if (uri.isHierarchical()) {
                for (final String name : uri.getQueryParameterNames()) {
                    // A repeated name keeps only its first value, because getQueryParameter
                    // returns the first.
                    this.queryParameters.put(name, uri.getQueryParameter(name));
                }
            }
        }
    }

    /**
     * The account the landing page names: the last path segment of its OpenID identity URL, or
     * null when there is none.
     */
    public final String getAccountId() {
        final String identity = this.queryParameters.get("openid.identity");
        if (TextUtils.isEmpty(identity)) {
            return null;
        }
        // For example, an identity ending in /id/abc gives "abc".
        final String last = Uri.parse(identity).getLastPathSegment();
        return TextUtils.isEmpty(last) ? null : last;
    }
}
