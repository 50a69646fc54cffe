/*
 * Dagger Factory that builds NexusEventStorageImplementation.Factory, taking the context, metric
 * helper, executor, file ring factory and records-count provider factory from their Providers each
 * time get is called.
 */
package com.amazon.client.metrics.nexus;

import android.content.Context;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class NexusEventStorageImplementation_Factory_Factory implements Factory<NexusEventStorageImplementation.Factory> {
  private final Provider<Context> contextProvider;
  private final Provider<NexusMetricHelper> metricHelperProvider;
  private final Provider<Executor> executorProvider;
  private final Provider<FileRing.Factory> fileRingFactoryProvider;
  /**
   * Supplies the RecordsCountProvider.Factory passed as the storage factory's last argument.
   */
  private final Provider<RecordsCountProvider.Factory> fileRingStateProviderFactoryProvider;

  public NexusEventStorageImplementation_Factory_Factory(Provider<Context> contextProvider, Provider<NexusMetricHelper> metricHelperProvider, Provider<Executor> executorProvider, Provider<FileRing.Factory> fileRingFactoryProvider, Provider<RecordsCountProvider.Factory> fileRingStateProviderFactoryProvider) {  
    this.contextProvider = contextProvider;
    this.metricHelperProvider = metricHelperProvider;
    this.executorProvider = executorProvider;
    this.fileRingFactoryProvider = fileRingFactoryProvider;
    this.fileRingStateProviderFactoryProvider = fileRingStateProviderFactoryProvider;
  }

  @Override 
  public NexusEventStorageImplementation.Factory get() {  
    // Every get call asks all five providers for values and returns a new Factory; nothing is
    // cached here.
    return new NexusEventStorageImplementation.Factory(contextProvider.get(), metricHelperProvider.get(), executorProvider.get(), fileRingFactoryProvider.get(), fileRingStateProviderFactoryProvider.get());  
  }

  /**
   * Static entry point that only wraps the providers; no dependency is fetched until get is
   * called.
   */
  public static Factory<NexusEventStorageImplementation.Factory> create(Provider<Context> contextProvider, Provider<NexusMetricHelper> metricHelperProvider, Provider<Executor> executorProvider, Provider<FileRing.Factory> fileRingFactoryProvider, Provider<RecordsCountProvider.Factory> fileRingStateProviderFactoryProvider) {  
    return new NexusEventStorageImplementation_Factory_Factory(contextProvider, metricHelperProvider, executorProvider, fileRingFactoryProvider, fileRingStateProviderFactoryProvider);
  }
}
