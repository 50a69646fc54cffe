/*
 * Builds AloysiusBootstrapLoader for Dagger from seven providers, one for each argument of the
 * loader's seven-argument constructor. get asks every provider for a value on each call and passes
 * the values to newInstance, so each call constructs a new loader. create and newInstance are
 * static entry points that build the factory or the loader directly, without a factory instance.
 */
package com.amazon.avod.media.events;

import com.amazon.avod.media.events.clientapi.MediaReportClient;

import dagger.internal.Factory;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class AloysiusBootstrapLoader_Factory implements Factory<AloysiusBootstrapLoader> {
  /**
   * Providers are stored as given and not queried until get is called, so dependencies are
   * resolved only when a loader is built.
   */
  private final Provider<MediaReportClient> mediaReportClientProvider;

  private final Provider<TelemetryBootstrapBridge> bootstrapBridgeProvider;

  private final Provider<MediaEventDispatcher> mediaEventDispatcherProvider;

  private final Provider<MediaReportDispatcherServices> mediaReportDispatcherServicesProvider;

  private final Provider<AloysiusConfig> aloysiusConfigProvider;

  private final Provider<AloysiusBootstrapLoader.AloysiusBootstrapLoaderConfig> bootstrapLoaderConfigProvider;

  private final Provider<ScheduledExecutorService> executorServiceProvider;

  public AloysiusBootstrapLoader_Factory(
          Provider<MediaReportClient> mediaReportClientProvider,
          Provider<TelemetryBootstrapBridge> bootstrapBridgeProvider,
          Provider<MediaEventDispatcher> mediaEventDispatcherProvider,
          Provider<MediaReportDispatcherServices> mediaReportDispatcherServicesProvider,
          Provider<AloysiusConfig> aloysiusConfigProvider,
          Provider<AloysiusBootstrapLoader.AloysiusBootstrapLoaderConfig> bootstrapLoaderConfigProvider,
          Provider<ScheduledExecutorService> executorServiceProvider) {
    this.mediaReportClientProvider = mediaReportClientProvider;
    this.bootstrapBridgeProvider = bootstrapBridgeProvider;
    this.mediaEventDispatcherProvider = mediaEventDispatcherProvider;
    this.mediaReportDispatcherServicesProvider = mediaReportDispatcherServicesProvider;
    this.aloysiusConfigProvider = aloysiusConfigProvider;
    this.bootstrapLoaderConfigProvider = bootstrapLoaderConfigProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public AloysiusBootstrapLoader get() {
    // Providers are read in constructor parameter order; whether they return shared or fresh
    // objects is up to each provider.
    return newInstance(mediaReportClientProvider.get(), bootstrapBridgeProvider.get(), mediaEventDispatcherProvider.get(), mediaReportDispatcherServicesProvider.get(), aloysiusConfigProvider.get(), bootstrapLoaderConfigProvider.get(), executorServiceProvider.get());
  }

  public static AloysiusBootstrapLoader_Factory create(
          Provider<MediaReportClient> mediaReportClientProvider,
          Provider<TelemetryBootstrapBridge> bootstrapBridgeProvider,
          Provider<MediaEventDispatcher> mediaEventDispatcherProvider,
          Provider<MediaReportDispatcherServices> mediaReportDispatcherServicesProvider,
          Provider<AloysiusConfig> aloysiusConfigProvider,
          Provider<AloysiusBootstrapLoader.AloysiusBootstrapLoaderConfig> bootstrapLoaderConfigProvider,
          Provider<ScheduledExecutorService> executorServiceProvider) {
    // Equivalent to calling the constructor; it lets callers build the factory through a static
    // method.
    return new AloysiusBootstrapLoader_Factory(mediaReportClientProvider, bootstrapBridgeProvider, mediaEventDispatcherProvider, mediaReportDispatcherServicesProvider, aloysiusConfigProvider, bootstrapLoaderConfigProvider, executorServiceProvider);
  }

  public static AloysiusBootstrapLoader newInstance(MediaReportClient mediaReportClient,
      TelemetryBootstrapBridge bootstrapBridge, MediaEventDispatcher mediaEventDispatcher,
      MediaReportDispatcherServices mediaReportDispatcherServices, AloysiusConfig aloysiusConfig,
      AloysiusBootstrapLoader.AloysiusBootstrapLoaderConfig bootstrapLoaderConfig,
      ScheduledExecutorService executorService) {
    // Uses the constructor that fetches the process-wide NetworkConnectionManager itself, since
    // this factory has no provider for a network manager.
    return new AloysiusBootstrapLoader(mediaReportClient, bootstrapBridge, mediaEventDispatcher, mediaReportDispatcherServices, aloysiusConfig, bootstrapLoaderConfig, executorService);
  }
}
