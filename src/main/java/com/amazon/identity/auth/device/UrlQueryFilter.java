package com.amazon.identity.auth.device;

import android.net.Uri;

import java.util.HashSet;

public abstract class UrlQueryFilter
{
    /**
     * Rebuilds the URL keeping only parameters not in the set. For a name repeated in the query,
     * only its first value is kept.
     */
    public static String stripQueryParams(final String s, final HashSet set) {
        final Uri parse = Uri.parse(s);
        // The query is cleared first, so parameter order follows getQueryParameterNames.
        final Uri.Builder clearQuery = parse.buildUpon().clearQuery();
        for (final String s2 : parse.getQueryParameterNames()) {
            if (!set.contains(s2)) {
                clearQuery.appendQueryParameter(s2, parse.getQueryParameter(s2));
            }
        }
        final String string = clearQuery.build().toString();
        return string;
    }
}
