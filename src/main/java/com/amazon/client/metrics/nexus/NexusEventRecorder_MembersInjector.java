/*
 * Dagger members injector that fills the five package-private dependency fields of an existing
 * NexusEventRecorder. Each field gets its value from its own Provider, and the values are read at
 * the moment injectMembers is called, not when the injector is built. The recorder is constructed
 * elsewhere and handed in, so these fields stay null until injection runs.
 */
package com.amazon.client.metrics.nexus;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("resource")
public final class NexusEventRecorder_MembersInjector implements MembersInjector<NexusEventRecorder> {
  private final Provider<NexusEventStorageDAL.Factory> mEventStorageFactoryProvider;

  private final Provider<AvroUtil> mAvroUtilProvider;

  private final Provider<NexusMetricHelper> mNexusMetricHelperProvider;

  private final Provider<NexusEventUtil> mNexusEventUtilProvider;

  private final Provider<RecordsCountProvider.Factory> mRecordsCountProviderFactoryProvider;

  public NexusEventRecorder_MembersInjector(
      Provider<NexusEventStorageDAL.Factory> mEventStorageFactoryProvider,
      Provider<AvroUtil> mAvroUtilProvider,
      Provider<NexusMetricHelper> mNexusMetricHelperProvider,
      Provider<NexusEventUtil> mNexusEventUtilProvider,
      Provider<RecordsCountProvider.Factory> mRecordsCountProviderFactoryProvider) {  
    this.mEventStorageFactoryProvider = mEventStorageFactoryProvider;
    this.mAvroUtilProvider = mAvroUtilProvider;
    this.mNexusMetricHelperProvider = mNexusMetricHelperProvider;
    this.mNexusEventUtilProvider = mNexusEventUtilProvider;
    this.mRecordsCountProviderFactoryProvider = mRecordsCountProviderFactoryProvider;
  }

  /**
   * Static entry point for the generated component; it only wraps the five providers, and no
   * provider is queried here.
   */
  public static MembersInjector<NexusEventRecorder> create(
      Provider<NexusEventStorageDAL.Factory> mEventStorageFactoryProvider,
      Provider<AvroUtil> mAvroUtilProvider,
      Provider<NexusMetricHelper> mNexusMetricHelperProvider,
      Provider<NexusEventUtil> mNexusEventUtilProvider,
      Provider<RecordsCountProvider.Factory> mRecordsCountProviderFactoryProvider) {
    return new NexusEventRecorder_MembersInjector(
        mEventStorageFactoryProvider,
        mAvroUtilProvider,
        mNexusMetricHelperProvider,
        mNexusEventUtilProvider,
        mRecordsCountProviderFactoryProvider);
  }

  @Override
  public void injectMembers(NexusEventRecorder instance) {
    // Injecting into null would fail on the first field assignment anyway; the explicit check
    // gives a clear message instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injection, so a provider that creates new objects
    // gives every recorder its own instances.
    instance.mEventStorageFactory = mEventStorageFactoryProvider.get();
    instance.mAvroUtil = mAvroUtilProvider.get();
    instance.mNexusMetricHelper = mNexusMetricHelperProvider.get();
    instance.mNexusEventUtil = mNexusEventUtilProvider.get();
    instance.mRecordsCountProviderFactory = mRecordsCountProviderFactoryProvider.get();
  }
}
