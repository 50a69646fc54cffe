/*
 * Supplies a NetworkPropertyAccessor by calling SonarModule_Dagger.provideNetworkPropertyAccessor
 * with no arguments. The stored module is the only state, and get forwards to the static method.
 */
package com.amazon.avod.sonarclientsdk.platform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SonarModule_Dagger_ProvideNetworkPropertyAccessorFactory implements Factory<NetworkPropertyAccessor> {
  private final SonarModule_Dagger module;

  public SonarModule_Dagger_ProvideNetworkPropertyAccessorFactory(SonarModule_Dagger module) {
    this.module = module;
  }

  public static SonarModule_Dagger_ProvideNetworkPropertyAccessorFactory create(
      SonarModule_Dagger module) {
    return new SonarModule_Dagger_ProvideNetworkPropertyAccessorFactory(module);
  }

  public static NetworkPropertyAccessor provideNetworkPropertyAccessor(SonarModule_Dagger instance) {
    // Returns the module's result unchanged if it is non-null; otherwise checkNotNullFromProvides
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkPropertyAccessor());
  }

  @Override
  public NetworkPropertyAccessor get() {
    return provideNetworkPropertyAccessor(module);
  }
}
