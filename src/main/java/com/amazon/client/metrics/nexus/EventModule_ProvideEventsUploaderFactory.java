/*
 * Wraps EventModule.provideEventsUploader as a Dagger Factory. It holds seven providers, one for
 * each argument of that method. On each get() it pulls all seven in the method's parameter order,
 * hands them to the module, and throws if the module returns null. This is the widest node in the
 * graph: it depends on the DAL, RunContext, configuration, records-count and metric-helper
 * providers.
 */
package com.amazon.client.metrics.nexus;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Referenced from EventUploadService_MembersInjector's provider, which assigns the result to the
 * service's mEventsUploader field.
 */
public final class EventModule_ProvideEventsUploaderFactory implements Factory<EventsUploader> {
  private final EventModule module;
  /**
   * Supplies the Context passed as the uploader's applicationContext argument. Nothing here checks
   * that it is the application Context.
   */
  private final Provider<Context> applicationContextProvider;
  private final Provider<NexusEventStorageDAL.Factory> eventStorageFactoryProvider;
  private final Provider<RunContext> runContextProvider;
  private final Provider<UploadConfiguration> uploadConfigurationProvider;
  private final Provider<EndpointConfiguration> endpointConfigurationProvider;
  /**
   * Supplies a RecordsCountProvider.Factory, not a RecordsCountProvider.
   */
  private final Provider<RecordsCountProvider.Factory> recordsCountProviderProvider;
  private final Provider<NexusMetricHelper> metricsHelperProvider;

  public EventModule_ProvideEventsUploaderFactory(
      EventModule module,
      Provider<Context> applicationContextProvider,
      Provider<NexusEventStorageDAL.Factory> eventStorageFactoryProvider,
      Provider<RunContext> runContextProvider,
      Provider<UploadConfiguration> uploadConfigurationProvider,
      Provider<EndpointConfiguration> endpointConfigurationProvider,
      Provider<RecordsCountProvider.Factory> recordsCountProviderProvider,
      Provider<NexusMetricHelper> metricsHelperProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.eventStorageFactoryProvider = eventStorageFactoryProvider;
    this.runContextProvider = runContextProvider;
    this.uploadConfigurationProvider = uploadConfigurationProvider;
    this.endpointConfigurationProvider = endpointConfigurationProvider;
    this.recordsCountProviderProvider = recordsCountProviderProvider;
    this.metricsHelperProvider = metricsHelperProvider;
  }

  @Override
  public EventsUploader get() {
    // Every provider is read on each get(), so any dependency that is not cached elsewhere is
    // built again for each uploader. For example, an unscoped RunContext would rerun its
    // reflection lookup.
    EventsUploader eventsUploader =
        module.provideEventsUploader(
            applicationContextProvider.get(),
            eventStorageFactoryProvider.get(),
            runContextProvider.get(),
            uploadConfigurationProvider.get(),
            endpointConfigurationProvider.get(),
            recordsCountProviderProvider.get(),
            metricsHelperProvider.get());
    // Throws NullPointerException with this message instead of injecting a null uploader.
    Preconditions.checkNotNull(eventsUploader, "Cannot return null from a non-@Nullable @Provides method");
    return eventsUploader;
  }

  /**
   * The arguments must be passed in the constructor's order. Swapping two Provider<...> arguments
   * of different types fails to compile, but the types all differ here, so order mistakes are
   * caught.
   */
  public static Factory<EventsUploader> create(
      EventModule module,
      Provider<Context> applicationContextProvider,
      Provider<NexusEventStorageDAL.Factory> eventStorageFactoryProvider,
      Provider<RunContext> runContextProvider,
      Provider<UploadConfiguration> uploadConfigurationProvider,
      Provider<EndpointConfiguration> endpointConfigurationProvider,
      Provider<RecordsCountProvider.Factory> recordsCountProviderProvider,
      Provider<NexusMetricHelper> metricsHelperProvider) {
    return new EventModule_ProvideEventsUploaderFactory(
        module,
        applicationContextProvider,
        eventStorageFactoryProvider,
        runContextProvider,
        uploadConfigurationProvider,
        endpointConfigurationProvider,
        recordsCountProviderProvider,
        metricsHelperProvider);
  }
}
