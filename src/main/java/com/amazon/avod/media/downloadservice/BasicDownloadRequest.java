/*
 * A download request whose values are all fixed when it is built, except the enqueue priority,
 * which can be replaced later. The four constructors chain into the twelve-argument one, and each
 * shorter form fills in defaults for the arguments it leaves out. The getters then hand those
 * stored values back to whatever schedules the download. Some values are fixed by the class rather
 * than stored: no query parameters, an expected size of -1, a constant stats tag, and no token
 * supplier or token-auth listener.
 */
package com.amazon.avod.media.downloadservice;

import com.amazon.avod.content.urlvending.AccessTokenRetrievalPolicy;
import com.amazon.avod.media.downloadservice.internal.EdgeDeliveryToken;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

import java.util.Collections;
import java.util.Map;

/**
 * A simple implementation of DownloadRequest that can be used instead of implementing
 * {@link DownloadRequest} directly for most use-cases.
 */
public class BasicDownloadRequest implements DownloadRequest {
    /**
     * Defaults that the shorter constructors pass down. Changing one changes every request built
     * through those constructors, but not requests built with the eleven- or twelve-argument
     * forms.
     */
    private static final boolean PERSIST_HTTP_REDIRECTS = false;
    private static final boolean DISABLE_GZIP_COMPRESSION = true;
    private static final boolean SHOULD_UNCOMPRESS_RESPONSE = true;
    private static final boolean ENABLE_HTTP_RESPONSE_CACHE = true;
    private static final boolean ALLOW_HTTP_REDIRECTS = true;
    
    private final String mDownloadUrl;
    private final Map<String, String> mHeaders;
    private final DownloadCallback mDownloadCallback;
    private final DownloadListener mDownloadListener;
    private final AccessTokenRetrievalPolicy mAccessTokenRetrievalPolicy;
    private final long mTimeoutInNanos;
    private final DownloadRequestPriority mPriority;
    /**
     * This is the only field that is not final, because setEnqueuePriority can replace it after
     * construction. It stays null until that is called, and getEnqueuePriority falls back to
     * mPriority while it is null.
     */
    private DownloadRequestPriority mEnqueuePriority;
    private final boolean mShouldDisableCompression;
    private final boolean mShouldUncompressResponse;
    private final boolean mShouldUseHttpResponseCache;
    private final boolean mShouldAllowHttpRedirects;
    private final boolean mShouldPersistHttpRedirects;
    
    /**
     * The shortest form. Tracing it through the chain gives empty headers, policy NONE,
     * compression disabled, response uncompressed, HTTP response cache off (the literal false
     * here, not ENABLE_HTTP_RESPONSE_CACHE), redirects allowed, and redirects not persisted.
     */
    public BasicDownloadRequest(final String url, 
                                final SaveCallback callback,
                                final DownloadListener listener,
                                final long timeoutInNanos,
                                final DownloadRequestPriority priority) {
        this(url, 
                callback,
                listener,
                timeoutInNanos,
                priority,
                DISABLE_GZIP_COMPRESSION, 
                false);
    }
    
    public BasicDownloadRequest(final String url,
                                final SaveCallback callback,
                                final DownloadListener listener,
                                final long timeoutInNanos,
                                final DownloadRequestPriority priority,
                                final boolean shouldDisableCompression,
                                final boolean shouldUseHttpResponseCache) {
        // The callback::save method reference adapts the SaveCallback into the DownloadCallback
        // the fuller constructors store, so later calls reach save through it. A null callback
        // throws NullPointerException here, when the reference is evaluated, rather than later
        // during the download.
        this(url,
                Collections.<String, String>emptyMap(),
                callback::save,
                listener,
                timeoutInNanos,
                priority,
                shouldDisableCompression,
                SHOULD_UNCOMPRESS_RESPONSE,
                shouldUseHttpResponseCache,
                ALLOW_HTTP_REDIRECTS,
                PERSIST_HTTP_REDIRECTS);
    }
    
    public BasicDownloadRequest(final String url,
                                final Map<String, String> headers,
                                final DownloadCallback callback,
                                final DownloadListener listener,
                                final long timeoutInNanos,
                                final DownloadRequestPriority priority,
                                final boolean shouldDisableCompression,
                                final boolean shouldUncompressResponse,
                                final boolean shouldUseHttpResponseCache,
                                final boolean shouldAllowHttpRedirects,
                                final boolean shouldPersistHttpRedirects) {
        // Requests built without an explicit policy get AccessTokenRetrievalPolicy.NONE, and
        // getAccessTokenRetrievalPolicy reports that value.
        this(url,
                headers,
                callback,
                listener,
                AccessTokenRetrievalPolicy.NONE,
                timeoutInNanos,
                priority,
                shouldDisableCompression,
                shouldUncompressResponse,
                shouldUseHttpResponseCache,
                shouldAllowHttpRedirects,
                shouldPersistHttpRedirects);
    }
    
    public BasicDownloadRequest(final String url,
                                final Map<String, String> headers,
                                final DownloadCallback callback,
                                final DownloadListener listener,
                                final AccessTokenRetrievalPolicy accessTokenRetrievalPolicy,
                                final long timeoutInNanos,
                                final DownloadRequestPriority priority,
                                final boolean shouldDisableCompression,
                                final boolean shouldUncompressResponse,
                                final boolean shouldUseHttpResponseCache,
                                final boolean shouldAllowHttpRedirects,
                                final boolean shouldPersistHttpRedirects) {
        // Every argument is stored as given, with no null checks. The headers map is kept by
        // reference, so changes the caller makes to it later show through getHeaders.
        mDownloadUrl = url;
        mHeaders = headers;
        mDownloadCallback = callback;
        mDownloadListener = listener;
        mAccessTokenRetrievalPolicy = accessTokenRetrievalPolicy;
        mTimeoutInNanos = timeoutInNanos;
        mPriority = priority;
        mShouldDisableCompression = shouldDisableCompression;
        mShouldUncompressResponse = shouldUncompressResponse;
        mShouldUseHttpResponseCache = shouldUseHttpResponseCache;
        mShouldAllowHttpRedirects = shouldAllowHttpRedirects;
        mShouldPersistHttpRedirects = shouldPersistHttpRedirects;
    }
    
    @Override
    public AccessTokenRetrievalPolicy getAccessTokenRetrievalPolicy() {
        return mAccessTokenRetrievalPolicy;
    }

    @Override
    public Supplier<EdgeDeliveryToken> getAccessTokenSupplier() {
        return null;
    }
    
    @Override
    public DownloadCallback getDownloadCallback() {
        return mDownloadCallback;
    }

    @Override
    public EdgeDeliveryTokenAuthListener getEdgeDeliveryTokenAuthListener() {
        return null;
    }

    @Override
    public DownloadRequestPriority getEnqueuePriority() {
        // Once an enqueue priority has been set, it takes precedence. For example, if the request
        // was built with priority P and setEnqueuePriority(Q) was called, this returns Q while
        // getPriority still returns P.
        return mEnqueuePriority != null ? mEnqueuePriority : mPriority;
    }

    @Override
    public long getExpectedDownloadSize() {
        // Returns -1 for every instance, even though the priority object carries an approximate
        // size in bytes.
        return -1L;
    }

    @Override
    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    @Override
    public DownloadListener getListener() {
        return mDownloadListener;
    }

    @Override
    public DownloadRequestPriority getPriority() {
        return mPriority;
    }

    @Override
    public Map<String, String> getQueryParameters() {
        return Collections.<String, String>emptyMap();
    }

    @Override
    public int getStatsTag() {
        return 268435456;
    }

    @Override
    public long getTimeoutInNanos() {
        return mTimeoutInNanos;
    }

    @Override
    public String getUrl() {
        return mDownloadUrl;
    }

    @Override
    public void resetAccessTokenSupplier(final EdgeDeliveryToken token) {
    }

    @Override
    public void setEnqueuePriority(final DownloadRequestPriority priority) {
        // Rejecting null here keeps null reserved for "never set", which getEnqueuePriority
        // depends on for its fallback.
        Preconditions.checkNotNull(priority, "enqueuePriority");
        mEnqueuePriority = priority;
    }

    @Override
    public boolean shouldAllowHttpRedirects() {
        return mShouldAllowHttpRedirects;
    }

    @Override
    public boolean shouldDisableCompression() {
        return mShouldDisableCompression;
    }

    @Override
    public boolean shouldPersistHttpRedirects() {
        return mShouldPersistHttpRedirects;
    }

    @Override
    public boolean shouldUncompressResponse() {
        return mShouldUncompressResponse;
    }

    @Override
    public boolean shouldUseHttpResponseCache() {
        return mShouldUseHttpResponseCache;
    }
}
