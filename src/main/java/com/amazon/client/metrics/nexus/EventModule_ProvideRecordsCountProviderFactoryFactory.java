/*
 * Wraps EventModule.provideRecordsCountProviderFactory as a Dagger Factory. Each get() draws a
 * Context, builds a RecordsCountProvider.Factory through the module, and throws if it is null. The
 * result is a factory, so the uploader creates the actual providers later.
 */
package com.amazon.client.metrics.nexus;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventModule_ProvideRecordsCountProviderFactoryFactory
    implements Factory<RecordsCountProvider.Factory> {
  private final EventModule module;
  private final Provider<Context> contextProvider;

  public EventModule_ProvideRecordsCountProviderFactoryFactory(
      EventModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecordsCountProvider.Factory get() {
    // Each call builds a fresh RecordsCountProvider.Factory from whatever Context the provider
    // returns at that moment.
    RecordsCountProvider.Factory factory =
        module.provideRecordsCountProviderFactory(contextProvider.get());
    Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    return factory;
  }

  public static Factory<RecordsCountProvider.Factory> create(
      EventModule module, Provider<Context> contextProvider) {
    return new EventModule_ProvideRecordsCountProviderFactoryFactory(module, contextProvider);
  }
}
