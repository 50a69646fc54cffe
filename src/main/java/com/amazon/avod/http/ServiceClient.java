/*
 * Routes every remote request through one shared BoltHttpClient held by a process-wide singleton.
 * initialize(context) must run first: it starts an initialization latch, installs a memoized
 * supplier that builds the client on the first request, sets up the metrics debugger, then
 * completes the latch. Each execute and executeSync overload calls mHttpClient.get() and passes
 * its arguments to the matching client method. Because of this, the client's configuration,
 * including any proxy, is fixed at that first call. Tests can swap or rebuild the singleton
 * through resetInstance and setInstance.
 */
package com.amazon.avod.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;

import com.amazon.avod.annotate.OnlyForTesting;
import com.amazon.avod.config.FrameworkDebugConfig;
import com.amazon.avod.core.Framework;
import com.amazon.avod.perf.MetricsDebugger;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.util.InitializationLatch;
import com.amazon.bolthttp.BoltConfig;
import com.amazon.bolthttp.BoltConfig.Builder;
import com.amazon.bolthttp.BoltHttpClient;
import com.amazon.bolthttp.Request;
import com.amazon.bolthttp.Response;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * This is the central point from which all remote service calls are initiated.
 *
 * <p>Requests are delivered through a lazily created {@link BoltHttpClient}.
 * This API is safe to use if {@link #isInitialized()} returns true.
 */
public class ServiceClient implements ServiceClientInterface {
    /**
     * Tracks whether initialize has finished. It is started and completed only inside initialize,
     * and isInitialized and waitOnInitialized both read it.
     */
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);

    /**
     * Null until initialize runs, so any execute or executeSync call before then throws
     * NullPointerException at get(). After initialize it is a memoized supplier that returns the
     * same client on every call.
     */
    private Supplier<BoltHttpClient> mHttpClient;

    /**
     * Holds the singleton instance.
     * If a client calls {@link ServiceClient#getInstance()} before initialize(context) is called,
     * ServiceClient will not be able to deliver requests.
     */
    public static class SingletonHolder {
        /**
         * Created when the holder class is first loaded, which is the first getInstance call. It
         * is volatile so that a replacement made by resetInstance or setInstance is seen by other
         * threads.
         */
        private static volatile ServiceClient sInstance = new ServiceClient();

        private SingletonHolder() { }
    }

    public static ServiceClient getInstance() {
        return SingletonHolder.sInstance;
    }

    /**
     * Builds an HTTP proxy on port 3128. It is used only when isConnectedToIlawNetwork reported
     * true while the client was being built.
     */
    private Proxy createILAWHttpProxy() {
        return new Proxy(Proxy.Type.HTTP, new InetSocketAddress("proxy.internal.example", 3128));
    }

    /**
     * Gets whether we're on ILAW or not
     */
    private static boolean isConnectedToIlawNetwork(final WifiManager wifiManager) {
        // Outside a debug configuration the Wi-Fi state is never read, so the proxy is never
        // applied there.
        if (!Framework.isDebugConfigurationEnabled()) {
            return false;
        }

        final WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // Android reports the SSID wrapped in double quotes, so the comparison string includes the
        // quotes. Case is ignored, and a null WifiInfo counts as not connected.
        return wifiInfo != null && wifiInfo.getSSID().equalsIgnoreCase("\"ilaw\"");
    }

    /**
     * This method will only reset the singleton instance and should only be used for testing.
     */
    @OnlyForTesting
    public static void resetInstance() {
        // The fresh instance has a null client and an unstarted latch, so it must be initialized
        // again. MetricsDebugger is reset as well, so the next initialize call sets it up anew.
        SingletonHolder.sInstance = new ServiceClient();
        MetricsDebugger.resetInstance();
    }

    /**
     * Sets the singleton instance and should only be used for testing.
     */
    @OnlyForTesting
    public static void setInstance(final ServiceClient serviceClient) {
        Preconditions.checkNotNull(serviceClient, "serviceClient");
        SingletonHolder.sInstance = serviceClient;
    }

    /**
     * Execute an async request using Bolt
     */
    @Override
    public <T> void execute(final Request<T> request) {
        // All the delegating methods follow the same pattern: the first call after initialize
        // builds the client inside get(), so that call pays the creation cost and later calls
        // reuse the client.
        mHttpClient.get().execute(request);
    }

    /**
     * Execute a sync request using Bolt
     */
    @Override
    public <T> Response<T> executeSync(final Request<T> request) {
        return mHttpClient.get().executeSync(request);
    }

    /**
     * Initializes the {@link BoltHttpClient}
     */
    @Override
    public void initialize(final Context context) {
        Preconditions.checkNotNull(context, "context");

        // Started before any other work, with a 120-second timeout. complete() at the end sets the
        // state that isInitialized reports.
        mInitializationLatch.start(120, TimeUnit.SECONDS);

        // Nothing is built here. The lambda runs on the first get(), at most once, and captures
        // context. As a result, the Wi-Fi check and the proxy choice reflect the network at that
        // first request, not at initialize.
        mHttpClient = Suppliers.memoize(() -> {
            final TraceKey traceKey = Profiler.beginTrace(Profiler.TraceLevel.INFO, "CreateBoltHttpClient");
            final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            final WifiManager wifiManager = (WifiManager)context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            final boolean onIlaw = isConnectedToIlawNetwork(wifiManager);

            final BoltConfig boltConfig = new Builder()
                    .setThreadingModel(new ProfiledThreadingModel())
                    .setLoggingLevel(BoltConfig.LoggingLevel.STANDARD)
                    .setLogTag("AmazonVideo.http")
                    .setConnectivityManager(connectivityManager)
                    .setWifiManager(wifiManager)
                    .setProxy(onIlaw ? createILAWHttpProxy() : null)
                    .build();
            final BoltHttpClient httpClient = new BoltHttpClient(boltConfig);
            Profiler.endTrace(traceKey);
            return httpClient;
        });

        // Debug events are on when either network call debugging or the network debug overlay is
        // enabled. Only when both are false is the flag false.
        boolean debugEventsEnabled = FrameworkDebugConfig.getInstance().isNetworkCallDebuggingEnabled() || FrameworkDebugConfig.getInstance().isNetworkDebugOverlayEnabled();
        MetricsDebugger.getInstance().initialize(debugEventsEnabled);

        // Completed only after mHttpClient is assigned, so once isInitialized returns true the
        // execute methods no longer meet a null supplier.
        mInitializationLatch.complete();
    }

    @Override
    public boolean isInitialized() {
        return mInitializationLatch.isInitialized();
    }

    /**
     * Blocks, ignoring interrupts, until the latch completes. Other threads can call it before
     * sending requests.
     */
    public void waitOnInitialized() {
        mInitializationLatch.waitOnInitializationUninterruptibly();
    }

    /**
     * Execute an async request using Bolt
     */
    @Override
    public <T> void execute(final Request.AsyncBuilder<T> requestBuilder) {
        mHttpClient.get().execute(requestBuilder);
    }

    /**
     * Execute a synchronous request using Bolt.
     *
     * @return A synchronously created {@link Response}
     */
    @Override
    public <T> Response<T> executeSync(final Request.AsyncBuilder<T> requestBuilder) {
        return mHttpClient.get().executeSync(requestBuilder);
    }

    @Override
    public <T> void execute(final Request<T> request,
                            final Response.Callback<T> responseCallback) {
        mHttpClient.get().execute(request, responseCallback);
    }

    @Override
    public <T> void execute(final Request.AsyncBuilder<T> requestBuilder,
                            final Response.Callback<T> responseCallback) {
        mHttpClient.get().execute(requestBuilder, responseCallback);
    }

    @Override
    public <T> void execute(final Request<T> request,
                            final Response.Callback<T> responseCallback,
                            final Handler callbackHandler) {
        // The Handler and Executor overloads differ only in how the client delivers the callback;
        // this class passes both through unchanged.
        mHttpClient.get().execute(request, responseCallback, callbackHandler);
    }

    @Override
    public <T> void execute(final Request.AsyncBuilder<T> requestBuilder,
                            final Response.Callback<T> responseCallback,
                            final Handler callbackHandler) {
        mHttpClient.get().execute(requestBuilder, responseCallback, callbackHandler);
    }

    @Override
    public <T> void execute(final Request<T> request,
                            final Response.Callback<T> responseCallback,
                            final Executor callbackExecutor) {
        mHttpClient.get().execute(request, responseCallback, callbackExecutor);
    }

    @Override
    public <T> void execute(final Request.AsyncBuilder<T> requestBuilder,
                            final Response.Callback<T> responseCallback,
                            final Executor callbackExecutor) {
        mHttpClient.get().execute(requestBuilder, responseCallback, callbackExecutor);
    }
}
