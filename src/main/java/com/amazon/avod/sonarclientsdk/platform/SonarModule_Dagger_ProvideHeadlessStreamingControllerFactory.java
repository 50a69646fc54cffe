/*
 * Supplies a HeadlessStreamingControllerInterface from
 * SonarModule_Dagger.provideHeadlessStreamingController with no further inputs. The stored module
 * is the only state, and get forwards to the static method each time it is called.
 */
package com.amazon.avod.sonarclientsdk.platform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SonarModule_Dagger_ProvideHeadlessStreamingControllerFactory implements Factory<HeadlessStreamingControllerInterface> {
  private final SonarModule_Dagger module;

  public SonarModule_Dagger_ProvideHeadlessStreamingControllerFactory(SonarModule_Dagger module) {
    this.module = module;
  }

  public static SonarModule_Dagger_ProvideHeadlessStreamingControllerFactory create(
      SonarModule_Dagger module) {
    return new SonarModule_Dagger_ProvideHeadlessStreamingControllerFactory(module);
  }

  public static HeadlessStreamingControllerInterface provideHeadlessStreamingController(
      SonarModule_Dagger instance) {
    // The result is typed by the interface, so whichever implementation the module returns is
    // hidden from users of this factory. A null result is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHeadlessStreamingController());
  }

  @Override
  public HeadlessStreamingControllerInterface get() {
    return provideHeadlessStreamingController(module);
  }
}
