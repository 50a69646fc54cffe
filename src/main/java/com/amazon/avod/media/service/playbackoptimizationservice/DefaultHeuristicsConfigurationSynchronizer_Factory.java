/*
 * Supplies DefaultHeuristicsConfigurationSynchronizer instances to the Dagger graph from a single
 * EventReporterFactory provider. create builds the factory. get resolves the provider on each call
 * and passes the result to newInstance, which calls the synchronizer's constructor.
 */
package com.amazon.avod.media.service.playbackoptimizationservice;

import com.amazon.avod.media.playback.reporting.EventReporterFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory: each get() pulls the dependencies again and builds a new DefaultHeuristicsConfigurationSynchronizer, so nothing is cached here.
 */
public final class DefaultHeuristicsConfigurationSynchronizer_Factory implements Factory<DefaultHeuristicsConfigurationSynchronizer> {
  private final Provider<EventReporterFactory> eventReporterFactoryProvider;

  public DefaultHeuristicsConfigurationSynchronizer_Factory(Provider<EventReporterFactory> eventReporterFactoryProvider) {
    this.eventReporterFactoryProvider = eventReporterFactoryProvider;
  }

  @Override
  public DefaultHeuristicsConfigurationSynchronizer get() {
    // The provider is resolved only when an instance is requested, not when the factory is built.
    return newInstance(eventReporterFactoryProvider.get());
  }

  public static DefaultHeuristicsConfigurationSynchronizer_Factory create(Provider<EventReporterFactory> eventReporterFactoryProvider) {
    return new DefaultHeuristicsConfigurationSynchronizer_Factory(eventReporterFactoryProvider);
  }

  /** Proxies {@link DefaultHeuristicsConfigurationSynchronizer#DefaultHeuristicsConfigurationSynchronizer(EventReporterFactory)}. */
  public static DefaultHeuristicsConfigurationSynchronizer newInstance(EventReporterFactory eventReporterFactory) {
    // Lets a caller that already has an EventReporterFactory build a synchronizer without a
    // provider.
    return new DefaultHeuristicsConfigurationSynchronizer(eventReporterFactory);
  }
}
