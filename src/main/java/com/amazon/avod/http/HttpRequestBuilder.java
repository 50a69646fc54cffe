/*
 * Collects a request's parts through chained setters, then turns them into the HTTP client's
 * Request in build. build picks the response handler: the one set, else a wrapper that parses only
 * 200 responses. It makes the URL from the URI, appending the raw query string and then the map's
 * encoded parameters, fills in response and network retry policies, and copies the present headers
 * and the listeners. Whether a URI and a handler or parser were given is checked only in build, so
 * the setters can run in any order.
 */
package com.amazon.avod.http;

import android.net.Uri;

import com.amazon.bolthttp.EventListener;
import com.amazon.bolthttp.HttpInterceptor;
import com.amazon.bolthttp.HttpResponse;
import com.amazon.bolthttp.NetworkStrategy;
import com.amazon.bolthttp.Request;
import com.amazon.bolthttp.RequestStrategy;
import com.amazon.bolthttp.internal.HttpLogger;
import com.amazon.bolthttp.policy.NetworkContext;
import com.amazon.bolthttp.policy.RequestContext;
import com.amazon.bolthttp.policy.RetryPolicy;
import com.amazon.bolthttp.policy.impl.NeverRetryPolicy;
import com.amazon.bolthttp.policy.impl.Retryability;
import com.amazon.bolthttp.policy.impl.SimpleRetryPolicy;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import okhttp3.HttpUrl;
import okhttp3.MediaType;

/**
 * Builds a {@link Request} for the HTTP client from a URI, its query parameters, headers, body and a
 * parser or response handler.
 */
public class HttpRequestBuilder<T> {

    /**
     * Values created on first use.
     */
    public static final class LazyLoad {
        /**
         * Held in its own nested class so that MediaType.parse runs only when this field is first
         * read, not when HttpRequestBuilder is loaded; class initialization makes that happen once
         * and thread-safely.
         */
        public static final MediaType STRING_MEDIA_TYPE = MediaType.parse("text/plain; charset=utf-8");

        private LazyLoad() {
        }
    }

    private Uri mUri;
    private Request.HttpMethod mHttpMethod = Request.HttpMethod.GET;
    private Request.Body mBody;
    private String mUrlParamString;
    /**
     * Insertion order is kept, so parameters reach the URL in the order they were put; a key put
     * again by a later setUrlParamMap keeps its first position but takes the new value.
     */
    private final Map<String, String> mUrlParamMap = new LinkedHashMap<>();
    /**
     * Same ordering rules; a later setHeaders with Optional.absent() for a name already set
     * cancels that header, since build skips absent values.
     */
    private final Map<String, Optional<String>> mHeaders = new LinkedHashMap<>();
    private final List<EventListener> mEventListeners = new ArrayList<>();
    private HttpResponse.Handler<T> mResponseHandler;
    private Parser<T> mParser;
    private HttpInterceptor mHttpInterceptor;
    private HttpLogger mHttpLogger;
    /**
     * A mutable copy of the library's set, which setRetryableExceptions replaces as a whole; it
     * feeds the default network policy in build and the one made by withNoRetryPolicy.
     */
    private Set<Class<? extends Exception>> mRetryableExceptions =
            new HashSet<>(Retryability.SAFE_RETRYABLE_NETWORK_EXCEPTIONS);
    private RetryPolicy<? super RequestContext> mResponseRetryPolicy;
    private RetryPolicy<? super NetworkContext> mNetworkRetryPolicy;

    public static <T> HttpRequestBuilder<T> newBuilder() {
        return new HttpRequestBuilder<>();
    }

    /**
     * The user agent the service requests send: the configured override, else the platform's
     * ({@code http.agent}), without the characters a header can't carry.
     */
    public static String getDefaultUserAgent(final HttpRequestConfig httpRequestConfig) {
        final String override = httpRequestConfig.getUserAgentOverride();
        // An override of null or "" falls back to the http.agent system property, itself "" when
        // unset; e.g. an override of "MyAgent/1.0\n" is returned as "MyAgent/1.0".
        return sanitizeUserAgent(override == null || override.isEmpty() ? System.getProperty("http.agent", "") : override);
    }

    /**
     * Drops the characters an HTTP header value can't carry (controls and non-ASCII) from a user agent.
     */
    public static String sanitizeUserAgent(@Nullable final String userAgent) {
        // null passes through as null rather than becoming an empty string.
        if (userAgent == null) {
            return null;
        }
        final StringBuilder sanitized = new StringBuilder(userAgent.length());
        for (int i = 0; i < userAgent.length(); i++) {
            final char c = userAgent.charAt(i);
            // Keeps only printable ASCII, 0x20 through 0x7e; tabs, newlines, DEL (0x7f) and every
            // char above it are dropped, so "Agent\tä" becomes "Agent".
            if (c >= 0x20 && c < 0x7f) {
                sanitized.append(c);
            }
        }
        return sanitized.toString();
    }

    public HttpRequestBuilder<T> setUri(final Uri uri) {
        mUri = Preconditions.checkNotNull(uri, "uri");
        return this;
    }

    public HttpRequestBuilder<T> setHttpMethod(final Request.HttpMethod httpMethod) {
        mHttpMethod = Preconditions.checkNotNull(httpMethod, "httpMethod");
        return this;
    }

    public HttpRequestBuilder<T> setBody(final Request.Body body) {
        mBody = body;
        return this;
    }

    /**
     * A query string (without the "?") sent before the parameters of the map.
     */
    public HttpRequestBuilder<T> setUrlParamString(final String urlParamString) {
        mUrlParamString = urlParamString;
        return this;
    }

    public HttpRequestBuilder<T> setUrlParamMap(final Map<String, String> urlParamMap) {
        // Merges rather than replaces: earlier parameters stay unless the new map has the same
        // key.
        mUrlParamMap.putAll(Preconditions.checkNotNull(urlParamMap, "urlParamMap"));
        return this;
    }

    /**
     * Headers to send; an absent value sends no header of that name.
     */
    public HttpRequestBuilder<T> setHeaders(final Map<String, Optional<String>> headers) {
        mHeaders.putAll(Preconditions.checkNotNull(headers, "headers"));
        return this;
    }

    public HttpRequestBuilder<T> addEventListener(final EventListener eventListener) {
        mEventListeners.add(Preconditions.checkNotNull(eventListener, "eventListener"));
        return this;
    }

    /**
     * The parser of a 200 response's body, used unless a response handler is set.
     */
    public HttpRequestBuilder<T> setResponseParser(final Parser<T> parser) {
        mParser = Preconditions.checkNotNull(parser, "parser");
        return this;
    }

    public HttpRequestBuilder<T> setResponseHandler(final HttpResponse.Handler<T> responseHandler) {
        mResponseHandler = Preconditions.checkNotNull(responseHandler, "responseHandler");
        return this;
    }

    public HttpRequestBuilder<T> setHttpInterceptor(@Nullable final HttpInterceptor httpInterceptor) {
        mHttpInterceptor = httpInterceptor;
        return this;
    }

    public HttpRequestBuilder<T> setHttpLogger(final HttpLogger httpLogger) {
        mHttpLogger = httpLogger;
        return this;
    }

    /**
     * The exceptions the network retries on when no network retry policy is set.
     */
    public HttpRequestBuilder<T> setRetryableExceptions(final Set<Class<? extends Exception>> retryableExceptions) {
        mRetryableExceptions = Preconditions.checkNotNull(retryableExceptions, "retryableExceptions");
        return this;
    }

    public HttpRequestBuilder<T> setResponseRetryPolicy(final RetryPolicy<? super RequestContext> retryPolicy) {
        mResponseRetryPolicy = Preconditions.checkNotNull(retryPolicy, "retryPolicy");
        return this;
    }

    public HttpRequestBuilder<T> setNetworkRetryPolicy(final RetryPolicy<? super NetworkContext> retryPolicy) {
        mNetworkRetryPolicy = Preconditions.checkNotNull(retryPolicy, "retryPolicy");
        return this;
    }

    /**
     * One attempt at the network and no retry of the response.
     */
    public HttpRequestBuilder<T> withNoRetryPolicy() {
        mResponseRetryPolicy = new NeverRetryPolicy();
        // Takes the retryable set as it is now; a later setRetryableExceptions replaces the field
        // and does not reach this policy, while a later setNetworkRetryPolicy or
        // setResponseRetryPolicy overrides these values.
        mNetworkRetryPolicy = new SimpleRetryPolicy(1, SimpleRetryPolicy.DEFAULT_RETRY_LIMIT_MILLIS,
                mRetryableExceptions);
        return this;
    }

    public Request<T> build() throws RequestBuildException {
        // A missing URI fails with IllegalStateException, whereas a missing handler and parser, or
        // a URL that isn't HTTP, fail with RequestBuildException.
        Preconditions.checkState(mUri != null, "uri must be set");
        final HttpResponse.Handler<T> responseHandler;
        // A response handler wins when both it and a parser are set.
        if (mResponseHandler != null) {
            responseHandler = mResponseHandler;
        } else {
            if (mParser == null) {
                throw new RequestBuildException("Either a response handler or a parser must be set for any request.");
            }
            responseHandler = new ParsingResponseHandler<>(mParser);
        }

        final HttpUrl baseUrl = HttpUrl.parse(mUri.toString());
        if (baseUrl == null) {
            throw new RequestBuildException("Not an HTTP URL: " + mUri);
        }
        final HttpUrl.Builder urlBuilder = baseUrl.newBuilder();
        if (mUrlParamString != null && !mUrlParamString.isEmpty()) {
            final String query = baseUrl.encodedQuery();
            urlBuilder.encodedQuery(query == null || query.isEmpty() ? mUrlParamString : query + "&" + mUrlParamString);
        }
        for (final Map.Entry<String, String> param : mUrlParamMap.entrySet()) {
            urlBuilder.addQueryParameter(param.getKey(), param.getValue());
        }
        final URL url = urlBuilder.build().url();

        final RequestStrategy.Builder requestStrategy = new RequestStrategy.Builder(0);
        // Without a response retry policy the request strategy keeps whatever its builder starts
        // with.
        if (mResponseRetryPolicy != null) {
            requestStrategy.mRetryPolicy = mResponseRetryPolicy;
        }
        final NetworkStrategy.Builder networkStrategy = new NetworkStrategy.Builder(0);
        // The network side always gets a policy: the one set, else a SimpleRetryPolicy over the
        // retryable exceptions as they are at build time.
        networkStrategy.mRetryPolicy = mNetworkRetryPolicy != null
                ? mNetworkRetryPolicy
                : new SimpleRetryPolicy(mRetryableExceptions);

        final Request.Builder<T> builder = new Request.Builder<T>()
                .setUrl(url)
                .setHttpMethod(mHttpMethod)
                .setBody(mBody)
                .setResponseHandler(responseHandler)
                .setRequestStrategy(new RequestStrategy(requestStrategy))
                .setNetworkStrategy(new NetworkStrategy(networkStrategy))
                .setHttpInterceptor(mHttpInterceptor)
                .setHttpLogger(mHttpLogger);
        for (final Map.Entry<String, Optional<String>> header : mHeaders.entrySet()) {
            // Absent values are skipped, so no header of that name is sent.
            if (header.getValue().isPresent()) {
                builder.setHeader(header.getKey(), header.getValue().get());
            }
        }
        for (final EventListener eventListener : mEventListeners) {
            builder.addEventListener(eventListener);
        }
        return builder.build();
    }

    /**
     * Parses the body of a 200 response; any other status fails the request with its code and body.
     */
    private static final class ParsingResponseHandler<T> implements HttpResponse.Handler<T> {
        private final Parser<T> mParser;

        ParsingResponseHandler(final Parser<T> parser) {
            mParser = parser;
        }

        @Override
        public T process(final HttpResponse<T> response) throws Exception {
            // Only exactly 200 counts as success; 201, 204 and every other status throw with the
            // code, message, body and the x-atv-error-type header, before the parser runs.
            if (response.mResponseCode != 200) {
                throw new HttpStatusCodeException(String.format(Locale.US, "Invalid response: %s %s",
                        response.mResponseCode, response.mResponseMessage),
                        response.mResponseCode, response.mBody, null, response.mHeaders.get("x-atv-error-type"));
            }
            return mParser.parse(response.mRequest, response.mHeaders, response.mBody);
        }

        @Override
        public boolean equals(final Object o) {
            // Handlers are equal when their parsers are, and hashCode follows the parser to match.
            return o instanceof ParsingResponseHandler && ((ParsingResponseHandler<?>) o).mParser.equals(mParser);
        }

        @Override
        public int hashCode() {
            return mParser.hashCode();
        }
    }
}
