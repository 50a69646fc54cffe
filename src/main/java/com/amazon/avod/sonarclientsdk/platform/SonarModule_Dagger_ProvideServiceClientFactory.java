/*
 * Exposes the module's ServiceClient as a Dagger Factory, where get() and the static
 * provideServiceClient both end in the same module call and null check.
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.http.ServiceClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SonarModule_Dagger_ProvideServiceClientFactory implements Factory<ServiceClient> {
  private final SonarModule_Dagger module;

  public SonarModule_Dagger_ProvideServiceClientFactory(SonarModule_Dagger module) {
    this.module = module;
  }

  public static SonarModule_Dagger_ProvideServiceClientFactory create(SonarModule_Dagger module) {
    return new SonarModule_Dagger_ProvideServiceClientFactory(module);
  }

  public static ServiceClient provideServiceClient(SonarModule_Dagger instance) {
    // A null from the module raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceClient());
  }

  @Override
  public ServiceClient get() {
    return provideServiceClient(module);
  }
}
