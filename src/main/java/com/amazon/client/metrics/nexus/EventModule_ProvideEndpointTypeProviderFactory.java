/*
 * Wraps EventModule.provideEndpointTypeProvider as a Dagger Factory. Each get() takes a Context
 * and a NexusMetricHelper from the supplied providers, runs the module's reflection lookup with
 * its PROD fallback, and refuses a null result.
 */
package com.amazon.client.metrics.nexus;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventModule_ProvideEndpointTypeProviderFactory
    implements Factory<EndpointTypeProvider> {
  private final EventModule module;
  private final Provider<Context> contextProvider;
  private final Provider<NexusMetricHelper> metricHelperProvider;

  public EventModule_ProvideEndpointTypeProviderFactory(
      EventModule module,
      Provider<Context> contextProvider,
      Provider<NexusMetricHelper> metricHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.metricHelperProvider = metricHelperProvider;
  }

  @Override
  public EndpointTypeProvider get() {
    // The Context is fetched before the metric helper, and both are fetched again on every call.
    EndpointTypeProvider endpointTypeProvider =
        module.provideEndpointTypeProvider(contextProvider.get(), metricHelperProvider.get());
    Preconditions.checkNotNull(endpointTypeProvider, "Cannot return null from a non-@Nullable @Provides method");
    return endpointTypeProvider;
  }

  public static Factory<EndpointTypeProvider> create(
      EventModule module,
      Provider<Context> contextProvider,
      Provider<NexusMetricHelper> metricHelperProvider) {
    return new EventModule_ProvideEndpointTypeProviderFactory(
        module, contextProvider, metricHelperProvider);
  }
}
