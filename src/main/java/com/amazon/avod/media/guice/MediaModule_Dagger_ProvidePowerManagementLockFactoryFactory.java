/*
 * Publishes a PowerManagementLockFactory by resolving an AndroidLockFactory and passing it to the
 * module's providePowerManagementLockFactory method. The constructor and create() only store the
 * module and the provider, so no lock factory is built until get() runs.
 */
package com.amazon.avod.media.guice;

import com.amazon.avod.media.framework.platform.power.AndroidLockFactory;
import com.amazon.avod.media.framework.platform.power.PowerManagementLockFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_Dagger_ProvidePowerManagementLockFactoryFactory
    implements Factory<PowerManagementLockFactory> {
  private final MediaModule_Dagger module;

  private final Provider<AndroidLockFactory> factoryProvider;

  public MediaModule_Dagger_ProvidePowerManagementLockFactoryFactory(
      MediaModule_Dagger module, Provider<AndroidLockFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PowerManagementLockFactory get() {
    // Resolves the Android lock factory lazily on each call, not at construction, and keeps no
    // result between calls.
    return providePowerManagementLockFactory(module, factoryProvider.get());
  }

  public static MediaModule_Dagger_ProvidePowerManagementLockFactoryFactory create(
      MediaModule_Dagger module, Provider<AndroidLockFactory> factoryProvider) {
    return new MediaModule_Dagger_ProvidePowerManagementLockFactoryFactory(module, factoryProvider);
  }

  public static PowerManagementLockFactory providePowerManagementLockFactory(
      MediaModule_Dagger instance, AndroidLockFactory factory) {
    // A null from the module becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePowerManagementLockFactory(factory));
  }
}
