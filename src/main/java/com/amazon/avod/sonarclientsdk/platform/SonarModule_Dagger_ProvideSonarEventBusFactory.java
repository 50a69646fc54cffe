/*
 * Returns the module's SonarEventBus through the Dagger Factory interface and checks the module's
 * result for null.
 */
package com.amazon.avod.sonarclientsdk.platform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SonarModule_Dagger_ProvideSonarEventBusFactory implements Factory<SonarEventBus> {
  private final SonarModule_Dagger module;

  public SonarModule_Dagger_ProvideSonarEventBusFactory(SonarModule_Dagger module) {
    this.module = module;
  }

  public static SonarModule_Dagger_ProvideSonarEventBusFactory create(SonarModule_Dagger module) {
    return new SonarModule_Dagger_ProvideSonarEventBusFactory(module);
  }

  public static SonarEventBus provideSonarEventBus(SonarModule_Dagger instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSonarEventBus());
  }

  @Override
  public SonarEventBus get() {
    // Each call reaches the module method again, because this class holds no instance of the bus
    // itself.
    return provideSonarEventBus(module);
  }
}
