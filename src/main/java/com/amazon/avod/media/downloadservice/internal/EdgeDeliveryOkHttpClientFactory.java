package com.amazon.avod.media.downloadservice.internal;

import com.amazon.avod.playbackclient.config.PlaybackConfig;
import com.amazon.avod.util.InitializationLatch;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Handles the initialization process for the OkHttpClient singleton instance necessary for networking.
 */
public class EdgeDeliveryOkHttpClientFactory {
    /**
     * Singleton instance for this factory.
     */
    private static final EdgeDeliveryOkHttpClientFactory INSTANCE = new EdgeDeliveryOkHttpClientFactory();
    
    /**
     * Latch used to guard against possible races in initializing the factory.
     */
    private final InitializationLatch mInitializationLatch;
    
    /**
     * The client used for token exchange networking.
     */
    private OkHttpClient mClient;
    
    /**
     * The connection timeout value (in milliseconds) that the HTTP client is configured to 
     * use when this factory is initialized.
     */
    private static final long CONNECT_TIMEOUT_MILLIS = 8000;
    
    /**
     * The socket timeout (a.k.a. read timeout) value (in milliseconds) that the HTTP client 
     * is configured to use when this factory is initialized.
     */
    private static final long READ_TIMEOUT_MILLIS = 8000;
    
    /**
     * Constructs a new factory.
     */
    private EdgeDeliveryOkHttpClientFactory() {
        mInitializationLatch = new InitializationLatch(this);
    }
    
    /**
     * Gets the singleton instance of this factory class.
     * @return
     *  The singleton instance of this factory class.
     */
    public static EdgeDeliveryOkHttpClientFactory getInstance() {
        return INSTANCE;
    }
    
    /**
     * Gets the singleton HTTP client that should be used for token exchange networking.
     * @return
     *  The HTTP client instance that should be used to fetch tokens, 
     *  or <code>null</code> if token exchange is not enabled.
     */
    public OkHttpClient getOkHttpClient() {
        return mClient;
    }
    
    /**
     * Initializes this factory based on configuration values. Should be called in some 
     * thread-safe manner the first time this factory is used.
     */
    public void initialize() {
        // Marks initialization as started on the latch, which has a 60 second timeout, before the
        // client is built.
        mInitializationLatch.start(60, TimeUnit.SECONDS);
        
        final PlaybackConfig playbackConfig = PlaybackConfig.getInstance();
        // When token exchange is disabled, no client is created and getOkHttpClient keeps
        // returning null.
        if (playbackConfig.shouldEnableTokenExchange()) {
            final OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
            builder.connectTimeout(CONNECT_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            builder.readTimeout(READ_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            mClient = new OkHttpClient(builder);
        }
        
        // The latch is completed even when no client was built.
        mInitializationLatch.complete();
    }
}
