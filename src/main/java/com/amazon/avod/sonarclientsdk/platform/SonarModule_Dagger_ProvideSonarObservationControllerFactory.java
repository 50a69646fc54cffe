/*
 * Returns the module's SonarObservationController through the Dagger Factory interface, needing no
 * input beyond the module itself and checking the module's result for null.
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.sonarclientsdk.controller.SonarObservationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SonarModule_Dagger_ProvideSonarObservationControllerFactory implements Factory<SonarObservationController> {
  /**
   * Every call delegates to this module instance, and the class keeps no other state.
   */
  private final SonarModule_Dagger module;

  public SonarModule_Dagger_ProvideSonarObservationControllerFactory(SonarModule_Dagger module) {
    this.module = module;
  }

  public static SonarModule_Dagger_ProvideSonarObservationControllerFactory create(
      SonarModule_Dagger module) {
    return new SonarModule_Dagger_ProvideSonarObservationControllerFactory(module);
  }

  public static SonarObservationController provideSonarObservationController(
      SonarModule_Dagger instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSonarObservationController());
  }

  @Override
  public SonarObservationController get() {
    // Repeated calls reach the module method each time.
    return provideSonarObservationController(module);
  }
}
