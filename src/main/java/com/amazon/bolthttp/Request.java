/*
 * Holds one HTTP request as an immutable value built by its nested Builder. The builder gathers
 * the URL, method, headers, body, response handler, listeners, strategies and the optional
 * interceptor and logger. The constructor checks the required ones and copies the collections. A
 * body stays abstract until it is sent, when toRequestBody turns it into an OkHttp body. Only the
 * call handle and the cancel flag change after construction; both are volatile, so a write from
 * another thread is seen.
 */
package com.amazon.bolthttp;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.connection.RealCall;

/**
 * An HTTP request sent by {@link BoltHttpClient}: its URL, method, headers and body, the handler that
 * turns the server's answer into a value, and the strategies that guide its retries.
 */
public final class Request<T> {

    public enum HttpMethod {
        GET, HEAD, POST, PUT, DELETE
    }

    /**
     * The body of a request, turned into an OkHttp body when the request is sent.
     */
    public abstract static class Body {

        /**
         * Called when the request is sent, so each body builds its OkHttp form only then; it may
         * throw IOException.
         */
        public abstract RequestBody toRequestBody() throws IOException;

        public static Body create(final String content, final MediaType mediaType) {
            // The text is always encoded as UTF-8, whatever charset the media type may name.
            return new ByteArrayBody(mediaType, content.getBytes(StandardCharsets.UTF_8));
        }

        public static final class ByteArrayBody extends Body {
            private final MediaType mMediaType;
            private final byte[] mBytes;

            public ByteArrayBody(final MediaType mediaType, final byte[] bytes) {
                mMediaType = mediaType;
                // The array is kept as given, not copied, so later changes to it show up in the
                // body that is sent.
                mBytes = Preconditions.checkNotNull(bytes, "bytes");
            }

            @Override
            public RequestBody toRequestBody() {
                return RequestBody.create(mMediaType, mBytes);
            }
        }

        public static final class FormRequestBody extends Body {
            private final Map<String, String> mFormParams;

            public FormRequestBody(final Map<String, String> formParams) {
                // The copy keeps the caller's iteration order and, like any ImmutableMap, rejects
                // null keys or values here.
                mFormParams = ImmutableMap.copyOf(formParams);
            }

            @Override
            public RequestBody toRequestBody() {
                final FormBody.Builder builder = new FormBody.Builder();
                // Fields are added in the copied map's order, so form fields go out in the order
                // the caller's map gave them.
                for (final Map.Entry<String, String> param : mFormParams.entrySet()) {
                    builder.add(param.getKey(), param.getValue());
                }
                return builder.build();
            }
        }
    }

    /**
     * Builds its request on the executor it names, off the client's own threads.
     */
    public interface AsyncBuilder<T> {
        Executor getExecutor();

        /**
         * Called on the executor that getExecutor returns; it may throw any exception.
         */
        Request<T> build() throws Exception;
    }

    public final URL mUrl;
    public final HttpMethod mMethod;
    public final Headers mHeaders;
    /**
     * The method and the URL joined by one space, e.g. "GET " followed by the URL text.
     */
    public final String mRequestKey;
    @Nullable
    public final Body mBody;
    public final HttpResponse.Handler<T> mResponseHandler;
    public final List<EventListener> mEventListenerList;
    public final RequestStrategy mRequestStrategy;
    public final NetworkStrategy mNetworkStrategy;
    @Nullable
    public final HttpInterceptor mHttpInterceptor;
    @Nullable
    public final com.amazon.bolthttp.internal.HttpLogger mHttpLogger;
    public final String mSimpleLogString;
    /**
     * The network call running this request, while it runs (null before and after): a caller cancels a running
     * request through it.
     */
    public volatile RealCall mCall;
    /**
     * Set by a caller that cancelled this request; a request cancelled before its call starts is cancelled as it starts.
     */
    public volatile boolean mIsCancelled;

    public Request(final Builder<T> builder) {
        mUrl = Preconditions.checkNotNull(builder.mUrl, "url");
        mMethod = Preconditions.checkNotNull(builder.mMethod, "method");
        // Copies the builder's header map, in insertion order, into OkHttp's immutable Headers.
        mHeaders = Headers.of(builder.mHeaders);
        mBody = builder.mBody;
        mResponseHandler = Preconditions.checkNotNull(builder.mResponseHandler, "responseHandler");
        // The builder's list is copied, so listeners added after build never reach this request.
        mEventListenerList = ImmutableList.copyOf(builder.mEventListenerList);
        // Never null here, since the builder starts with defaults and its setters reject null.
        mRequestStrategy = builder.mRequestStrategy;
        mNetworkStrategy = builder.mNetworkStrategy;
        mHttpInterceptor = builder.mHttpInterceptor;
        mHttpLogger = builder.mHttpLogger;
        mSimpleLogString = String.format("Request[%s %s]", mMethod, mUrl);
        mRequestKey = mMethod + " " + mUrl;
    }

    public HttpMethod getMethod() {
        return mMethod;
    }

    public URL getUrl() {
        return mUrl;
    }

    /**
     * Two requests are the same (and are fetched once) when they ask for the same thing in the same way.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Request)) {
            return false;
        }
        final Request<?> other = (Request<?>) o;
        // URLs are compared as strings, which avoids URL.equals and its host name resolution; the
        // headers, body and response handler must match too.
        return mUrl.toString().equals(other.mUrl.toString()) && mMethod == other.mMethod
                && mHeaders.equals(other.mHeaders) && Objects.equals(mBody, other.mBody)
                && mResponseHandler.equals(other.mResponseHandler);
    }

    @Override
    public int hashCode() {
        // Hashes a subset of the fields that equals checks, so equal requests always get equal
        // hashes.
        return Objects.hash(mUrl.toString(), mMethod, mHeaders);
    }

    @Override
    public String toString() {
        return mSimpleLogString;
    }

    public static class Builder<T> {
        private URL mUrl;
        /**
         * GET is used when no method is set.
         */
        private HttpMethod mMethod = HttpMethod.GET;
        /**
         * A later setHeader with the same name replaces the earlier value, and the header keeps
         * its first position.
         */
        private final Map<String, String> mHeaders = new java.util.LinkedHashMap<>();
        private Body mBody;
        private HttpResponse.Handler<T> mResponseHandler;
        private final List<EventListener> mEventListenerList = new ArrayList<>();
        /**
         * Default strategies built from builders given 0; a caller replaces them through the
         * setters.
         */
        private RequestStrategy mRequestStrategy = new RequestStrategy(new RequestStrategy.Builder(0));
        private NetworkStrategy mNetworkStrategy = new NetworkStrategy(new NetworkStrategy.Builder(0));
        private HttpInterceptor mHttpInterceptor;
        private com.amazon.bolthttp.internal.HttpLogger mHttpLogger;

        public Builder() {
        }

        public Builder<T> setUrl(final URL url) {
            mUrl = url;
            return this;
        }

        public Builder<T> setHttpMethod(final HttpMethod method) {
            mMethod = method;
            return this;
        }

        public Builder<T> setHeader(final String name, final String value) {
            mHeaders.put(name, value);
            return this;
        }

        public Builder<T> setBody(final Body body) {
            mBody = body;
            return this;
        }

        public Builder<T> setResponseHandler(final HttpResponse.Handler<T> responseHandler) {
            mResponseHandler = responseHandler;
            return this;
        }

        public Builder<T> addEventListener(final EventListener eventListener) {
            // Null is rejected at add time; listeners keep the order in which they were added, and
            // adding the same one twice keeps both entries.
            mEventListenerList.add(Preconditions.checkNotNull(eventListener, "eventListener"));
            return this;
        }

        public Builder<T> setRequestStrategy(final RequestStrategy requestStrategy) {
            mRequestStrategy = Preconditions.checkNotNull(requestStrategy, "requestStrategy");
            return this;
        }

        public Builder<T> setNetworkStrategy(final NetworkStrategy networkStrategy) {
            mNetworkStrategy = Preconditions.checkNotNull(networkStrategy, "networkStrategy");
            return this;
        }

        public Builder<T> setHttpInterceptor(final HttpInterceptor httpInterceptor) {
            mHttpInterceptor = httpInterceptor;
            return this;
        }

        public Builder<T> setHttpLogger(final com.amazon.bolthttp.internal.HttpLogger httpLogger) {
            mHttpLogger = httpLogger;
            return this;
        }

        /**
         * The URL and the response handler must be set, and the method must not have been set to
         * null, or the constructor's checks throw NullPointerException.
         */
        public Request<T> build() {
            return new Request<>(this);
        }
    }
}
