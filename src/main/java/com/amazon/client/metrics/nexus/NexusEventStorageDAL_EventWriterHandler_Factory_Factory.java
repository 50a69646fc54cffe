/*
 * Dagger factory that builds a NexusEventStorageDAL.EventWriterHandler.Factory from five
 * providers. The constructor and static create only store the providers; each get() call reads a
 * value from all five in constructor order and returns a brand-new handler factory. No instance is
 * cached here, so reuse depends on how the component scopes this binding.
 */
package com.amazon.client.metrics.nexus;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NexusEventStorageDAL_EventWriterHandler_Factory_Factory implements Factory<NexusEventStorageDAL.EventWriterHandler.Factory> {
  private final Provider<NexusEventStorageImplementation.Factory> factoryProvider;

  private final Provider<NexusMetricHelper> metricHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RecordsCountProvider.Factory> recordsCountProviderFactoryProvider;

  private final Provider<FirstWriteEventsSender> firstWriteEventsSenderProvider;

  public NexusEventStorageDAL_EventWriterHandler_Factory_Factory(
      Provider<NexusEventStorageImplementation.Factory> factoryProvider,
      Provider<NexusMetricHelper> metricHelperProvider,
      Provider<Context> contextProvider,
      Provider<RecordsCountProvider.Factory> recordsCountProviderFactoryProvider,
      Provider<FirstWriteEventsSender> firstWriteEventsSenderProvider) {  
    this.factoryProvider = factoryProvider;
    this.metricHelperProvider = metricHelperProvider;
    this.contextProvider = contextProvider;
    this.recordsCountProviderFactoryProvider = recordsCountProviderFactoryProvider;
    this.firstWriteEventsSenderProvider = firstWriteEventsSenderProvider;
  }

  /**
   * The provider values are passed in the same order as the EventWriterHandler.Factory constructor
   * parameters: storage factory, metric helper, Context, records count factory and first-write
   * sender.
   */
  @Override
  public NexusEventStorageDAL.EventWriterHandler.Factory get() {    return new NexusEventStorageDAL.EventWriterHandler.Factory(factoryProvider.get(), metricHelperProvider.get(), contextProvider.get(), recordsCountProviderFactoryProvider.get(), firstWriteEventsSenderProvider.get());  }

  /**
   * Static entry point used by the generated component; it wraps the providers without calling any
   * of them.
   */
  public static Factory<NexusEventStorageDAL.EventWriterHandler.Factory> create(Provider<NexusEventStorageImplementation.Factory> factoryProvider, Provider<NexusMetricHelper> metricHelperProvider, Provider<Context> contextProvider, Provider<RecordsCountProvider.Factory> recordsCountProviderFactoryProvider, Provider<FirstWriteEventsSender> firstWriteEventsSenderProvider) {  
      return new NexusEventStorageDAL_EventWriterHandler_Factory_Factory(factoryProvider, metricHelperProvider, contextProvider, recordsCountProviderFactoryProvider, firstWriteEventsSenderProvider);
  }
}
