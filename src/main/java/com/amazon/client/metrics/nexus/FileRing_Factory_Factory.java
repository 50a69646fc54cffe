/*
 * Supplies FileRing.Factory objects for dependency injection: each get() call pulls a Context and
 * a NexusMetricHelper from its providers and builds a new FileRing.Factory from them.
 */
package com.amazon.client.metrics.nexus;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileRing_Factory_Factory
    implements Factory<FileRing.Factory> {
  private final Provider<Context> contextProvider;

  private final Provider<NexusMetricHelper> metricHelperProvider;

  public FileRing_Factory_Factory(
      Provider<Context> contextProvider,
      Provider<NexusMetricHelper> metricHelperProvider) {
    this.contextProvider = contextProvider;
    this.metricHelperProvider = metricHelperProvider;
  }

  @Override
  public FileRing.Factory get() {
    // A new factory is built on every call, and both providers are queried each time, so it uses
    // whatever they return at that moment.
    return new FileRing.Factory(contextProvider.get(), metricHelperProvider.get());
  }

  public static Factory<FileRing.Factory> create(
      Provider<Context> contextProvider,
      Provider<NexusMetricHelper> metricHelperProvider) {
    return new FileRing_Factory_Factory(contextProvider, metricHelperProvider);
  }
}
