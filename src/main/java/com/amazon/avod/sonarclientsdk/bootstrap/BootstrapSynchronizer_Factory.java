/*
 * Supplies BootstrapSynchronizer instances through the dagger Factory interface. The factory holds
 * six providers from construction: the HTTP service client, both request builders, the response
 * parser, the network connection manager and a scheduled thread pool executor. Each get call pulls
 * one value from every provider and passes them, in the same order, to newInstance, which calls
 * the BootstrapSynchronizer constructor. Nothing is cached, so repeated get calls build separate
 * synchronizers. Whether those synchronizers share an executor or a connection manager rests on
 * what the providers return.
 */
package com.amazon.avod.sonarclientsdk.bootstrap;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.http.HttpRequestBuilder;
import com.amazon.avod.http.PlaybackHttpRequestBuilder;
import com.amazon.avod.http.ServiceClient;
import com.amazon.avod.sonarclientsdk.platform.BootstrapResponseParser;
import com.amazon.pvsonaractionservice.BootstrapResponse;

import dagger.internal.Factory;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import javax.inject.Provider;

public final class BootstrapSynchronizer_Factory implements Factory<BootstrapSynchronizer> {
    private final Provider<ServiceClient> httpServiceClientProvider;

    private final Provider<PlaybackHttpRequestBuilder<BootstrapResponse>> playbackHttpRequestBuilderProvider;

    private final Provider<HttpRequestBuilder<BootstrapResponse>> httpRequestBuilderProvider;

    private final Provider<BootstrapResponseParser> bootstrapResponseParserProvider;

    private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

    /**
     * Typed as the concrete ScheduledThreadPoolExecutor, which matches the synchronizer
     * constructor's sixth parameter rather than a general executor interface.
     */
    private final Provider<ScheduledThreadPoolExecutor> scheduledExecutorServiceProvider;

    /**
     * Providers are kept as passed with no null check, so a null one surfaces only when get calls
     * it.
     */
    public BootstrapSynchronizer_Factory(
            Provider<ServiceClient> httpServiceClientProvider,
            Provider<PlaybackHttpRequestBuilder<BootstrapResponse>> playbackHttpRequestBuilderProvider,
            Provider<HttpRequestBuilder<BootstrapResponse>> httpRequestBuilderProvider,
            Provider<BootstrapResponseParser> bootstrapResponseParserProvider,
            Provider<NetworkConnectionManager> networkConnectionManagerProvider,
            Provider<ScheduledThreadPoolExecutor> scheduledExecutorServiceProvider) {
        this.httpServiceClientProvider = httpServiceClientProvider;
        this.playbackHttpRequestBuilderProvider = playbackHttpRequestBuilderProvider;
        this.httpRequestBuilderProvider = httpRequestBuilderProvider;
        this.bootstrapResponseParserProvider = bootstrapResponseParserProvider;
        this.networkConnectionManagerProvider = networkConnectionManagerProvider;
        this.scheduledExecutorServiceProvider = scheduledExecutorServiceProvider;
    }

    @Override
    public BootstrapSynchronizer get() {
        // Java evaluates these arguments left to right, so any side effects of the providers' get
        // methods happen in field order.
        return newInstance(
                httpServiceClientProvider.get(),
                playbackHttpRequestBuilderProvider.get(),
                httpRequestBuilderProvider.get(),
                bootstrapResponseParserProvider.get(),
                networkConnectionManagerProvider.get(),
                scheduledExecutorServiceProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor. It returns a factory that has not yet
     * asked any provider for a value.
     */
    public static BootstrapSynchronizer_Factory create(
            Provider<ServiceClient> httpServiceClientProvider,
            Provider<PlaybackHttpRequestBuilder<BootstrapResponse>> playbackHttpRequestBuilderProvider,
            Provider<HttpRequestBuilder<BootstrapResponse>> httpRequestBuilderProvider,
            Provider<BootstrapResponseParser> bootstrapResponseParserProvider,
            Provider<NetworkConnectionManager> networkConnectionManagerProvider,
            Provider<ScheduledThreadPoolExecutor> scheduledExecutorServiceProvider) {
        return new BootstrapSynchronizer_Factory(
                httpServiceClientProvider,
                playbackHttpRequestBuilderProvider,
                httpRequestBuilderProvider,
                bootstrapResponseParserProvider,
                networkConnectionManagerProvider,
                scheduledExecutorServiceProvider);
    }

    /**
     * Builds a synchronizer from values that are already resolved, with no provider involved.
     * Because get delegates here, a change to the synchronizer constructor's parameters must be
     * made in both this method and get.
     */
    public static BootstrapSynchronizer newInstance(
            ServiceClient httpServiceClient,
            PlaybackHttpRequestBuilder<BootstrapResponse> playbackHttpRequestBuilder,
            HttpRequestBuilder<BootstrapResponse> httpRequestBuilder,
            BootstrapResponseParser bootstrapResponseParser,
            NetworkConnectionManager networkConnectionManager,
            ScheduledThreadPoolExecutor scheduledExecutorService) {
        return new BootstrapSynchronizer(
                httpServiceClient,
                playbackHttpRequestBuilder,
                httpRequestBuilder,
                bootstrapResponseParser,
                networkConnectionManager,
                scheduledExecutorService);
    }
}
