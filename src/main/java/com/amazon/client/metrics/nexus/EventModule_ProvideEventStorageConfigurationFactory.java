/*
 * Wraps EventModule.provideEventStorageConfiguration as a Dagger Factory. It needs no inputs
 * besides the module, and each get() returns the module's result after a null check.
 */
package com.amazon.client.metrics.nexus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventModule_ProvideEventStorageConfigurationFactory
    implements Factory<EventStorageConfiguration> {
  private final EventModule module;

  public EventModule_ProvideEventStorageConfigurationFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public EventStorageConfiguration get() {
    EventStorageConfiguration eventStorageConfiguration =
        module.provideEventStorageConfiguration();
    Preconditions.checkNotNull(eventStorageConfiguration, "Cannot return null from a non-@Nullable @Provides method");
    return eventStorageConfiguration;
  }

  public static Factory<EventStorageConfiguration> create(EventModule module) {
    return new EventModule_ProvideEventStorageConfigurationFactory(module);
  }
}
