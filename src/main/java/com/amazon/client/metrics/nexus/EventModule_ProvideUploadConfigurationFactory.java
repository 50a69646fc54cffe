/*
 * Wraps EventModule.provideUploadConfiguration as a Dagger Factory. The module is its only input,
 * and each get() returns the module's new UploadConfiguration after a null check.
 */
package com.amazon.client.metrics.nexus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventModule_ProvideUploadConfigurationFactory
    implements Factory<UploadConfiguration> {
  private final EventModule module;

  public EventModule_ProvideUploadConfigurationFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public UploadConfiguration get() {
    // A new UploadConfiguration is produced on every call unless a caching provider wraps this
    // factory.
    UploadConfiguration uploadConfiguration = module.provideUploadConfiguration();
    Preconditions.checkNotNull(uploadConfiguration, "Cannot return null from a non-@Nullable @Provides method");
    return uploadConfiguration;
  }

  public static Factory<UploadConfiguration> create(EventModule module) {
    return new EventModule_ProvideUploadConfigurationFactory(module);
  }
}
