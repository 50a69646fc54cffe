/*
 * Wraps EventModule.provideEndpointConfiguration as a Dagger Factory. On every get() it draws an
 * EndpointTypeProvider and a Context from its providers, builds the configuration through the
 * module, and throws if the result is null.
 */
package com.amazon.client.metrics.nexus;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventModule_ProvideEndpointConfigurationFactory
    implements Factory<EndpointConfiguration> {
  private final EventModule module;
  private final Provider<EndpointTypeProvider> endpointTypeProvider;
  private final Provider<Context> contextProvider;

  public EventModule_ProvideEndpointConfigurationFactory(
      EventModule module,
      Provider<EndpointTypeProvider> endpointTypeProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.endpointTypeProvider = endpointTypeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EndpointConfiguration get() {
    // Asks the EndpointTypeProvider provider on each call. If that provider is not cached, this
    // repeats the reflection lookup in provideEndpointTypeProvider every time.
    EndpointConfiguration endpointConfiguration =
        module.provideEndpointConfiguration(endpointTypeProvider.get(), contextProvider.get());
    Preconditions.checkNotNull(endpointConfiguration, "Cannot return null from a non-@Nullable @Provides method");
    return endpointConfiguration;
  }

  public static Factory<EndpointConfiguration> create(
      EventModule module,
      Provider<EndpointTypeProvider> endpointTypeProvider,
      Provider<Context> contextProvider) {
    return new EventModule_ProvideEndpointConfigurationFactory(
        module, endpointTypeProvider, contextProvider);
  }
}
