/*
 * Supplies BootstrapController instances through the dagger Factory interface. Five providers are
 * stored at construction. Each get call asks every provider for one value and hands the results to
 * newInstance, which calls the BootstrapController constructor directly. Nothing is cached here,
 * so every get builds a new controller. Whether controllers share dependencies depends on what
 * each provider returns. The static create and newInstance methods let callers build the factory,
 * or a controller, without going through get.
 */
package com.amazon.avod.sonarclientsdk.bootstrap;

import com.amazon.avod.http.HttpRequestBuilder;
import com.amazon.avod.http.PlaybackHttpRequestBuilder;
import com.amazon.avod.http.ServiceClient;
import com.amazon.avod.sonarclientsdk.platform.BootstrapResponseParser;
import com.amazon.pvsonaractionservice.BootstrapResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BootstrapController_Factory implements Factory<BootstrapController> {
    /**
     * Providers are only read when get runs, never at construction, so building the factory
     * resolves no dependency.
     */
    private final Provider<ServiceClient> httpServiceClientProvider;

    private final Provider<PlaybackHttpRequestBuilder<BootstrapResponse>> playbackHttpRequestBuilderProvider;

    private final Provider<HttpRequestBuilder<BootstrapResponse>> httpRequestBuilderProvider;

    private final Provider<BootstrapResponseParser> bootstrapResponseParserProvider;

    private final Provider<BootstrapSynchronizer> bootstrapSynchronizerProvider;

    /**
     * Providers are stored as given with no null check, so a null provider fails only when get
     * calls it.
     */
    public BootstrapController_Factory(
            Provider<ServiceClient> httpServiceClientProvider,
            Provider<PlaybackHttpRequestBuilder<BootstrapResponse>> playbackHttpRequestBuilderProvider,
            Provider<HttpRequestBuilder<BootstrapResponse>> httpRequestBuilderProvider,
            Provider<BootstrapResponseParser> bootstrapResponseParserProvider,
            Provider<BootstrapSynchronizer> bootstrapSynchronizerProvider) {
        this.httpServiceClientProvider = httpServiceClientProvider;
        this.playbackHttpRequestBuilderProvider = playbackHttpRequestBuilderProvider;
        this.httpRequestBuilderProvider = httpRequestBuilderProvider;
        this.bootstrapResponseParserProvider = bootstrapResponseParserProvider;
        this.bootstrapSynchronizerProvider = bootstrapSynchronizerProvider;
    }

    @Override
    public BootstrapController get() {
        // Arguments are evaluated left to right, so the providers are queried in this order:
        // service client, the two request builders, parser, synchronizer. The order must match
        // newInstance's parameters.
        return newInstance(
                httpServiceClientProvider.get(),
                playbackHttpRequestBuilderProvider.get(),
                httpRequestBuilderProvider.get(),
                bootstrapResponseParserProvider.get(),
                bootstrapSynchronizerProvider.get());
    }

    public static BootstrapController_Factory create(
            Provider<ServiceClient> httpServiceClientProvider,
            Provider<PlaybackHttpRequestBuilder<BootstrapResponse>> playbackHttpRequestBuilderProvider,
            Provider<HttpRequestBuilder<BootstrapResponse>> httpRequestBuilderProvider,
            Provider<BootstrapResponseParser> bootstrapResponseParserProvider,
            Provider<BootstrapSynchronizer> bootstrapSynchronizerProvider) {
        return new BootstrapController_Factory(
                httpServiceClientProvider,
                playbackHttpRequestBuilderProvider,
                httpRequestBuilderProvider,
                bootstrapResponseParserProvider,
                bootstrapSynchronizerProvider);
    }

    /**
     * Builds a controller from values that are already resolved, with no provider involved.
     * Because get delegates here, a change to the constructor's parameters must be made in both
     * methods.
     */
    public static BootstrapController newInstance(
            ServiceClient httpServiceClient,
            PlaybackHttpRequestBuilder<BootstrapResponse> playbackHttpRequestBuilder,
            HttpRequestBuilder<BootstrapResponse> httpRequestBuilder,
            BootstrapResponseParser bootstrapResponseParser,
            BootstrapSynchronizer bootstrapSynchronizer) {
        return new BootstrapController(
                httpServiceClient,
                playbackHttpRequestBuilder,
                httpRequestBuilder,
                bootstrapResponseParser,
                bootstrapSynchronizer);
    }
}
