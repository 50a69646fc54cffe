/*
 * Supplies ProactiveReportController instances to Dagger: get resolves a SonarEventBus from the
 * stored provider and passes it to newInstance, which calls the constructor directly.
 */
package com.amazon.avod.sonarclientsdk.platform;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProactiveReportController_Factory implements Factory<ProactiveReportController> {
  private final Provider<SonarEventBus> sonarEventBusProvider;

  public ProactiveReportController_Factory(Provider<SonarEventBus> sonarEventBusProvider) {
    this.sonarEventBusProvider = sonarEventBusProvider;
  }

  @Override
  public ProactiveReportController get() {
    // Every call creates a new controller, and whether controllers share one event bus depends on
    // what the provider returns.
    return newInstance(sonarEventBusProvider.get());
  }

  public static ProactiveReportController_Factory create(
      Provider<SonarEventBus> sonarEventBusProvider) {
    return new ProactiveReportController_Factory(sonarEventBusProvider);
  }

  public static ProactiveReportController newInstance(SonarEventBus sonarEventBus) {
    return new ProactiveReportController(sonarEventBus);
  }
}
