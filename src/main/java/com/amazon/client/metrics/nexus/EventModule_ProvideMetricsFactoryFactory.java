/*
 * Wraps EventModule.provideMetricsFactory as a Dagger Factory producing a NexusMetricHelper. Each
 * get() draws a Context, lets the module wrap the metrics factory for it, and rejects null.
 */
package com.amazon.client.metrics.nexus;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventModule_ProvideMetricsFactoryFactory
    implements Factory<NexusMetricHelper> {
  private final EventModule module;
  private final Provider<Context> contextProvider;

  public EventModule_ProvideMetricsFactoryFactory(
      EventModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NexusMetricHelper get() {
    // A new NexusMetricHelper is created per call, even when the underlying MetricsFactory
    // instance is shared.
    NexusMetricHelper nexusMetricHelper =
        module.provideMetricsFactory(contextProvider.get());
    Preconditions.checkNotNull(nexusMetricHelper, "Cannot return null from a non-@Nullable @Provides method");
    return nexusMetricHelper;
  }

  public static Factory<NexusMetricHelper> create(
      EventModule module, Provider<Context> contextProvider) {
    return new EventModule_ProvideMetricsFactoryFactory(module, contextProvider);
  }
}
