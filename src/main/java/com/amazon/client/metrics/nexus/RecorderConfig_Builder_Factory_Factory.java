/*
 * Supplies RecorderConfig.Builder.Factory objects for Dagger injection. It holds two providers,
 * and each get() asks both of them for a value and builds a factory from those values, passing the
 * storage configuration first and the upload configuration second.
 */
package com.amazon.client.metrics.nexus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecorderConfig_Builder_Factory_Factory implements Factory<RecorderConfig.Builder.Factory> {
  private final Provider<EventStorageConfiguration> storageConfigProvider;

  private final Provider<UploadConfiguration> uploadConfigurationProvider;

  public RecorderConfig_Builder_Factory_Factory(
      Provider<EventStorageConfiguration> storageConfigProvider,
      Provider<UploadConfiguration> uploadConfigurationProvider) {
    this.storageConfigProvider = storageConfigProvider;
    this.uploadConfigurationProvider = uploadConfigurationProvider;
  }

  @Override
  public RecorderConfig.Builder.Factory get() {
    // Builds a new factory on every call and caches nothing here, so any sharing comes from the
    // providers.
    return new RecorderConfig.Builder.Factory(
        storageConfigProvider.get(), uploadConfigurationProvider.get());
  }

  /**
   * Static shortcut for the constructor that returns the result typed as the Factory interface.
   */
  public static Factory<RecorderConfig.Builder.Factory> create(
      Provider<EventStorageConfiguration> storageConfigProvider,
      Provider<UploadConfiguration> uploadConfigurationProvider) {
    return
        new RecorderConfig_Builder_Factory_Factory(
            storageConfigProvider, uploadConfigurationProvider);
  }
}
