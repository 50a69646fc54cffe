package com.amazon.avod.media.downloadservice.internal;

import android.content.Context;

import com.amazon.avod.qahooks.PlaybackQASettings;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.InitializationLatch;
import com.google.common.base.Preconditions;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Sets up HTTP system for use by a {@link DownloadService}.
 */
public class OkHttpClientFactory {
    /**
     * Singleton instance for this factory.
     */
    private static final OkHttpClientFactory INSTANCE = new OkHttpClientFactory();
    
    /**
     * Latch used to guard against possible races in initializing the factory.
     */
    private final InitializationLatch mInitializationLatch;
    
    /**
     * The object that provides config values needed for initializing this factory.
     */
    private final DownloadServiceConfig mDownloadServiceConfig;
    
    /**
     * The client that can be used for a generic case of following HTTP redirects.
     */
    private OkHttpClient mClient;
    
    /**
     * A client for a routing case where we do NOT want to follow redirects.
     */
    private OkHttpClient mNoRedirectClient;
    
    /**
     * Constructor.
     */
    private OkHttpClientFactory() {
        mInitializationLatch = new InitializationLatch(this);
        
        mDownloadServiceConfig = DownloadServiceConfig.INSTANCE;
    }
    
    /**
     * Gets the singleton instance of this factory class.
     * @return
     *  The singleton instance of this factory class.
     */
    public static OkHttpClientFactory getInstance() {
        return INSTANCE;
    }
    
    /**
     * Gets an HTTP client that either will or will not "follow" HTTP 3xx redirects by 
     * automatically issuing a request to the redirect location.
     * @param followRedirects
     *  Whether or not the client should have redirects handled automatically.
     * @return
     *  An HTTP client that follows redirects if requested, otherwise one that does not.
     */
    public OkHttpClient getOkHttpClient(final boolean followRedirects) {
        final OkHttpClient retClient;
        if (followRedirects) {
            retClient = mClient;
        } else {
            retClient = mNoRedirectClient;
        }
        return retClient;
    }

    
    /**
     * Initializes this factory based on configuration values. Should be called in some 
     * thread-safe manner the first time this factory is used.
     * @param context 
     *  The Android context used to locate the cache directory.
     */
    public void initialize(final Context context) {
        Preconditions.checkNotNull(context, "context");
        
        mInitializationLatch.start(60, TimeUnit.SECONDS);
        // When OkHttp is disabled, both clients stay null and getOkHttpClient returns null for
        // either argument.
        if (mDownloadServiceConfig.isOkHttpForDownloadServiceEnabled()) {
            final OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
            builder.connectTimeout(mDownloadServiceConfig.getHttpConnectionTimeoutMilliseconds(), TimeUnit.MILLISECONDS);
            builder.readTimeout(mDownloadServiceConfig.getHttpSocketTimeoutMilliseconds(), TimeUnit.MILLISECONDS);
            if (mDownloadServiceConfig.isHttpResponseCacheEnabled()) {
                final File defaultCacheDirectory = context.getCacheDir();
                // The response cache lives in a fixed subdirectory of the app cache directory, and
                // its size is the configured megabytes converted to bytes.
                final File httpResponseCacheDir = new File(defaultCacheDirectory, "DownloadServiceHttpResponseCache");
                final long HttpResponseCacheSizeBytes = DataUnit.MEGABYTES.toBytes(mDownloadServiceConfig.getHttpResponseCacheSizeMB());
                final Cache httpResponseCache = new Cache(httpResponseCacheDir, HttpResponseCacheSizeBytes);
                builder.cache(httpResponseCache);
            }
            // The QA throttling interceptor is added before the redirect-following client is
            // built, so the no-redirect client inherits it.
            if (PlaybackQASettings.getInstance().isPlaybackQAHooksEnabled()) {
                final QAHttpRequestThrottlingInterceptor throttler = new QAHttpRequestThrottlingInterceptor();
                builder.interceptors().add(throttler);
            }
            mClient = new OkHttpClient(builder);
            // The no-redirect client comes from mClient's builder, so it shares the timeouts,
            // cache and interceptors, and only redirect following differs.
            final OkHttpClient.Builder builderNoRedirect = mClient.newBuilder();
            builderNoRedirect.followRedirects(false);
            mNoRedirectClient = new OkHttpClient(builderNoRedirect);

        }
        
        // The latch is completed even when the clients were not built.
        mInitializationLatch.complete();
    }
}
