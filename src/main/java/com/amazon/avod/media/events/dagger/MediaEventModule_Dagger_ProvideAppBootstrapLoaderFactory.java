/*
 * This factory keeps the module and five providers. Each get() asks every provider for a value and
 * hands the values to the static provideAppBootstrapLoader, which calls the module's method. That
 * method rejects a null result, so the factory never returns null. The factory itself stores no
 * loader and builds a new one on each get.
 */
package com.amazon.avod.media.events.dagger;

import com.amazon.avod.media.events.AloysiusBootstrapLoader;
import com.amazon.avod.media.events.MediaEventDispatcher;
import com.amazon.avod.media.events.MediaReportDispatcherServices;
import com.amazon.avod.media.events.TelemetryBootstrapBridge;
import com.amazon.avod.media.events.clientapi.MediaReportClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

/**
 * Dagger factory for {@link MediaEventModule_Dagger#provideAppBootstrapLoader}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaEventModule_Dagger_ProvideAppBootstrapLoaderFactory implements Factory<AloysiusBootstrapLoader> {
  // This is the module instance whose provideAppBootstrapLoader method actually builds the loader.
  private final MediaEventModule_Dagger module;

  // The providers are kept unresolved; each one is asked for its value only inside get.
  private final Provider<MediaReportClient> mediaReportClientProvider;

  private final Provider<TelemetryBootstrapBridge> telemetryBootstrapBridgeProvider;

  private final Provider<MediaEventDispatcher> mediaEventDispatcherProvider;

  private final Provider<MediaReportDispatcherServices> mediaReportDispatcherServicesProvider;

  private final Provider<ScheduledExecutorService> scheduledExecutorServiceProvider;

  public MediaEventModule_Dagger_ProvideAppBootstrapLoaderFactory(
      MediaEventModule_Dagger module,
      Provider<MediaReportClient> mediaReportClientProvider,
      Provider<TelemetryBootstrapBridge> telemetryBootstrapBridgeProvider,
      Provider<MediaEventDispatcher> mediaEventDispatcherProvider,
      Provider<MediaReportDispatcherServices> mediaReportDispatcherServicesProvider,
      Provider<ScheduledExecutorService> scheduledExecutorServiceProvider) {
    // The constructor only stores its arguments and does not check them for null. A null provider
    // fails later, at the first get.
    this.module = module;
    this.mediaReportClientProvider = mediaReportClientProvider;
    this.telemetryBootstrapBridgeProvider = telemetryBootstrapBridgeProvider;
    this.mediaEventDispatcherProvider = mediaEventDispatcherProvider;
    this.mediaReportDispatcherServicesProvider = mediaReportDispatcherServicesProvider;
    this.scheduledExecutorServiceProvider = scheduledExecutorServiceProvider;
  }

  @Override
  public AloysiusBootstrapLoader get() {
    // The providers are resolved in argument order: client, bridge, dispatcher, services,
    // executor. This happens on every call, so any work a provider does when asked is repeated
    // each time.
    return provideAppBootstrapLoader(module, mediaReportClientProvider.get(), telemetryBootstrapBridgeProvider.get(), mediaEventDispatcherProvider.get(), mediaReportDispatcherServicesProvider.get(), scheduledExecutorServiceProvider.get());
  }

  // This is the static form of the constructor and takes the same arguments in the same order.
  public static MediaEventModule_Dagger_ProvideAppBootstrapLoaderFactory create(
      MediaEventModule_Dagger module,
      Provider<MediaReportClient> mediaReportClientProvider,
      Provider<TelemetryBootstrapBridge> telemetryBootstrapBridgeProvider,
      Provider<MediaEventDispatcher> mediaEventDispatcherProvider,
      Provider<MediaReportDispatcherServices> mediaReportDispatcherServicesProvider,
      Provider<ScheduledExecutorService> scheduledExecutorServiceProvider) {
    return new MediaEventModule_Dagger_ProvideAppBootstrapLoaderFactory(module, mediaReportClientProvider, telemetryBootstrapBridgeProvider, mediaEventDispatcherProvider, mediaReportDispatcherServicesProvider, scheduledExecutorServiceProvider);
  }

  // Being static, this can be called with values that are already resolved, without going through
  // any provider.
  public static AloysiusBootstrapLoader provideAppBootstrapLoader(
      MediaEventModule_Dagger instance,
      MediaReportClient mediaReportClient,
      TelemetryBootstrapBridge telemetryBootstrapBridge,
      MediaEventDispatcher mediaEventDispatcher,
      MediaReportDispatcherServices mediaReportDispatcherServices,
      ScheduledExecutorService scheduledExecutorService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // rather than passing null on to the code that asked for the loader.
    return Preconditions.checkNotNullFromProvides(instance.provideAppBootstrapLoader(mediaReportClient, telemetryBootstrapBridge, mediaEventDispatcher, mediaReportDispatcherServices, scheduledExecutorService));
  }
}
