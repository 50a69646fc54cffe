package com.amazon.avod.http.internal;

import com.amazon.avod.http.MetricEventListener;
import com.amazon.bolthttp.Request;
import com.google.common.base.Joiner;

import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * {@link com.amazon.avod.http.MetricEventListener.ServiceNameProvider} implementation based
 * on URLs. This should only be used in circumstances where the request does not include the
 * api name, otherwise this will override the api name with less-specific information.
 */
public class UrlServiceNameProvider implements MetricEventListener.ServiceNameProvider {
    /**
     * Group 2 takes everything after the version segment up to the query, so a transform name may
     * contain slashes.
     */
    private final Pattern mRemoteTransformApiNamePattern = Pattern.compile("(getDataByTransform/v1/|getDataByJvmTransform/v1/)([^?]+)");
    /**
     * Requires a query string; a URL with no '?' does not match and yields null. Example:
     * //host/a/svc/op?x=1 gives svc/op.
     */
    private final Pattern mApiNamePattern = Pattern.compile("//(.*/)?([^/]+/[^/]+)/?\\?");

    /**
     * Extracts api short name from a request, using the URL and request info.
     *
     * @return Short API name, or null if the URL matches no known form
     */
    @Override
    public String getApiShortName(final Request<?> request) {
        final URL url = request.getUrl();
        final Request.HttpMethod method = request.getMethod();

        final String urlString = url.toString();
        Matcher matcher = mRemoteTransformApiNamePattern.matcher(urlString);
        // For RT, the name is in the url after getDataByTransform
        if (matcher.find()) {
            return matcher.group(2);
        }

        // For everything else, api name is the last two path segments before the query
        matcher = mApiNamePattern.matcher(urlString);
        if (matcher.find()) {
            if (method == Request.HttpMethod.GET) {
                return matcher.group(2);
            }
            // Non-GET names are prefixed with the method, e.g. POST with svc/op gives POST-svc/op;
            // transform URLs never get this prefix.
            return Joiner.on('-').join(method.name(), matcher.group(2));
        }

        // No match
        return null;
    }
}
