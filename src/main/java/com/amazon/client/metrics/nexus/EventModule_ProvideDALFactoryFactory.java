/*
 * Adapts EventModule.provideDALFactory to Dagger's Factory interface. Each get() takes a value
 * from the writer-handler factory provider and from the RunContext provider, passes both to the
 * module, and rejects a null result. Whether those inputs are shared or rebuilt on each call
 * depends on the providers given to create.
 */
package com.amazon.client.metrics.nexus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventModule_ProvideDALFactoryFactory implements Factory<NexusEventStorageDAL.Factory> {
  private final EventModule module;
  private final Provider<NexusEventStorageDAL.EventWriterHandler.Factory> eventHandlerFactoryProvider;
  private final Provider<RunContext> runContextProvider;

  public EventModule_ProvideDALFactoryFactory(
      EventModule module,
      Provider<NexusEventStorageDAL.EventWriterHandler.Factory> eventHandlerFactoryProvider,
      Provider<RunContext> runContextProvider) {
    this.module = module;
    this.eventHandlerFactoryProvider = eventHandlerFactoryProvider;
    this.runContextProvider = runContextProvider;
  }

  @Override
  public NexusEventStorageDAL.Factory get() {
    NexusEventStorageDAL.Factory factory =
        module.provideDALFactory(eventHandlerFactoryProvider.get(), runContextProvider.get());
    // Dagger's Preconditions throws NullPointerException with this message when the module returns
    // null, so null never reaches an injection point.
    Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    return factory;
  }

  public static Factory<NexusEventStorageDAL.Factory> create(
      EventModule module,
      Provider<NexusEventStorageDAL.EventWriterHandler.Factory> eventHandlerFactoryProvider,
      Provider<RunContext> runContextProvider) {
    return new EventModule_ProvideDALFactoryFactory(
        module, eventHandlerFactoryProvider, runContextProvider);
  }
}
