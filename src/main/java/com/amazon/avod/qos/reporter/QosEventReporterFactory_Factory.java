/*
 * Dagger factory that defers building a QosEventReporterFactory until get() is called, pulling
 * both constructor arguments from their providers at that moment.
 */
package com.amazon.avod.qos.reporter;

import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.playback.capability.BatteryInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QosEventReporterFactory_Factory implements Factory<QosEventReporterFactory> {
  private final Provider<MediaSystemSharedContext> sharedContextProvider;

  private final Provider<BatteryInfoProvider> batteryInfoProvider;

  public QosEventReporterFactory_Factory(Provider<MediaSystemSharedContext> sharedContextProvider,
      Provider<BatteryInfoProvider> batteryInfoProvider) {
    this.sharedContextProvider = sharedContextProvider;
    this.batteryInfoProvider = batteryInfoProvider;
  }

  @Override
  public QosEventReporterFactory get() {
    // Each call resolves both providers and constructs a new factory; no instance is cached here.
    return newInstance(sharedContextProvider.get(), batteryInfoProvider.get());
  }

  /**
   * Static entry point for the dependency graph. The providers are only stored, not called, until
   * get().
   */
  public static QosEventReporterFactory_Factory create(
      Provider<MediaSystemSharedContext> sharedContextProvider,
      Provider<BatteryInfoProvider> batteryInfoProvider) {
    return new QosEventReporterFactory_Factory(sharedContextProvider, batteryInfoProvider);
  }

  /** Proxies {@link QosEventReporterFactory#QosEventReporterFactory(MediaSystemSharedContext, BatteryInfoProvider)}. */
  public static QosEventReporterFactory newInstance(
      MediaSystemSharedContext sharedContext, BatteryInfoProvider batteryInfoProvider) {
    // Lets callers construct the factory directly from already-resolved arguments, bypassing the
    // providers.
    return new QosEventReporterFactory(sharedContext, batteryInfoProvider);
  }
}
