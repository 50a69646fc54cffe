/*
 * Builds a ProactiveReportController from the module and feeds it a SonarEventBus taken from a
 * provider. The constructor only stores the provider, and the bus is fetched inside get(). Each
 * get() call therefore resolves a bus and then calls the module again.
 */
package com.amazon.avod.sonarclientsdk.platform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SonarModule_Dagger_ProvideProactiveReportControllerFactory implements Factory<ProactiveReportController> {
  private final SonarModule_Dagger module;

  private final Provider<SonarEventBus> sonarEventBusProvider;

  public SonarModule_Dagger_ProvideProactiveReportControllerFactory(SonarModule_Dagger module,
      Provider<SonarEventBus> sonarEventBusProvider) {
    this.module = module;
    this.sonarEventBusProvider = sonarEventBusProvider;
  }

  public static SonarModule_Dagger_ProvideProactiveReportControllerFactory create(
      SonarModule_Dagger module, Provider<SonarEventBus> sonarEventBusProvider) {
    return new SonarModule_Dagger_ProvideProactiveReportControllerFactory(module, sonarEventBusProvider);
  }

  public static ProactiveReportController provideProactiveReportController(SonarModule_Dagger instance,
      SonarEventBus sonarEventBus) {
    return Preconditions.checkNotNullFromProvides(instance.provideProactiveReportController(sonarEventBus));
  }

  @Override
  public ProactiveReportController get() {
    // Nothing here caches the result, so each call asks the provider for a bus and then asks the
    // module for a controller.
    return provideProactiveReportController(module, sonarEventBusProvider.get());
  }
}
