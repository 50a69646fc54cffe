/*
 * Creates a SonarLoadTestController from the module, given a HeadlessStreamingControllerInterface
 * taken from a provider. The provider is stored at construction and resolved only inside get().
 * get() then delegates to the static provideSonarLoadTestController, so both entry points share
 * the same module call and null check.
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.sonarclientsdk.loadtest.SonarLoadTestController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SonarModule_Dagger_ProvideSonarLoadTestControllerFactory implements Factory<SonarLoadTestController> {
  private final SonarModule_Dagger module;

  private final Provider<HeadlessStreamingControllerInterface> headlessStreamingControllerProvider;

  public SonarModule_Dagger_ProvideSonarLoadTestControllerFactory(SonarModule_Dagger module,
      Provider<HeadlessStreamingControllerInterface> headlessStreamingControllerProvider) {
    this.module = module;
    // The streaming controller is kept as a provider so that it is not requested until a load test
    // controller is.
    this.headlessStreamingControllerProvider = headlessStreamingControllerProvider;
  }

  public static SonarModule_Dagger_ProvideSonarLoadTestControllerFactory create(
      SonarModule_Dagger module,
      Provider<HeadlessStreamingControllerInterface> headlessStreamingControllerProvider) {
    return new SonarModule_Dagger_ProvideSonarLoadTestControllerFactory(module, headlessStreamingControllerProvider);
  }

  public static SonarLoadTestController provideSonarLoadTestController(SonarModule_Dagger instance,
      HeadlessStreamingControllerInterface headlessStreamingController) {
    return Preconditions.checkNotNullFromProvides(instance.provideSonarLoadTestController(headlessStreamingController));
  }

  @Override
  public SonarLoadTestController get() {
    // Each call fetches the streaming controller again before the module runs.
    return provideSonarLoadTestController(module, headlessStreamingControllerProvider.get());
  }
}
