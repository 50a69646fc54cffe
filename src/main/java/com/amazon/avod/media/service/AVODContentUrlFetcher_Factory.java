/*
 * Dagger factory for AVODContentUrlFetcher that keeps one provider per constructor dependency and,
 * on each get, takes a value from every provider and passes all four to the injected constructor.
 * create only wraps the providers, while newInstance skips providers and builds the fetcher
 * directly from values it is given.
 */
package com.amazon.avod.media.service;

import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.media.playback.QOSCommunicationService;
import com.amazon.avod.media.playback.support.PlaybackSupportEvaluator;
import com.amazon.avod.mobileads.AdvertisingIdCollector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Caches no instance, so every get yields a new fetcher with its own newly built pair of service
 * clients.
 */
public final class AVODContentUrlFetcher_Factory implements Factory<AVODContentUrlFetcher> {
    private final Provider<MediaProfiler> mediaProfilerProvider;

    private final Provider<PlaybackSupportEvaluator> supportEvaluatorProvider;

    private final Provider<AdvertisingIdCollector> advertisingIdCollectorProvider;

    private final Provider<QOSCommunicationService> qosCommunicationServiceProvider;

    public AVODContentUrlFetcher_Factory(Provider<MediaProfiler> mediaProfilerProvider,
            Provider<PlaybackSupportEvaluator> supportEvaluatorProvider,
            Provider<AdvertisingIdCollector> advertisingIdCollectorProvider,
            Provider<QOSCommunicationService> qosCommunicationServiceProvider) {
        this.mediaProfilerProvider = mediaProfilerProvider;
        this.supportEvaluatorProvider = supportEvaluatorProvider;
        this.advertisingIdCollectorProvider = advertisingIdCollectorProvider;
        this.qosCommunicationServiceProvider = qosCommunicationServiceProvider;
    }

    /**
     * Calls each provider in argument order, then delegates to newInstance so both ways in share
     * one construction path.
     */
    @Override
    public AVODContentUrlFetcher get() {
        return newInstance(mediaProfilerProvider.get(),
                supportEvaluatorProvider.get(),
                advertisingIdCollectorProvider.get(),
                qosCommunicationServiceProvider.get());
    }

    /**
     * Builds the factory without calling any provider, so dependency values are first resolved
     * when get runs.
     */
    public static AVODContentUrlFetcher_Factory create(
            Provider<MediaProfiler> mediaProfilerProvider,
            Provider<PlaybackSupportEvaluator> supportEvaluatorProvider,
            Provider<AdvertisingIdCollector> advertisingIdCollectorProvider,
            Provider<QOSCommunicationService> qosCommunicationServiceProvider) {
        return new AVODContentUrlFetcher_Factory(mediaProfilerProvider, supportEvaluatorProvider, advertisingIdCollectorProvider, qosCommunicationServiceProvider);
    }

    /**
     * Passes the four values straight to the injected constructor, which builds both service
     * clients and reads the config, reporting and cache singletons.
     */
    public static AVODContentUrlFetcher newInstance(MediaProfiler mediaProfiler,
            PlaybackSupportEvaluator supportEvaluator,
            AdvertisingIdCollector advertisingIdCollector,
            QOSCommunicationService qosCommunicationService) {
        return new AVODContentUrlFetcher(mediaProfiler, supportEvaluator, advertisingIdCollector, qosCommunicationService);
    }
}
