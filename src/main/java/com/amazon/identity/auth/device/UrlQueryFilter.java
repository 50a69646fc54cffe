/*
 * Removes the named query parameters from a URL and returns the rebuilt string.
 */
package com.amazon.identity.auth.device;

import android.net.Uri;

import java.util.HashSet;

public abstract class UrlQueryFilter
{
    public static String stripQueryParams(final String url, final HashSet set) {
        final Uri parse = Uri.parse(url);
        // The query is cleared and each remaining name is re-added with getQueryParameter, so a
        // repeated parameter keeps only its first value; "?a=1&b=2" with set {b} gives "?a=1".
        final Uri.Builder clearQuery = parse.buildUpon().clearQuery();
        for (final String name : parse.getQueryParameterNames()) {
            if (!set.contains(name)) {
                clearQuery.appendQueryParameter(name, parse.getQueryParameter(name));
            }
        }
        final String strippedUrl = clearQuery.build().toString();
        return strippedUrl;
    }
}
