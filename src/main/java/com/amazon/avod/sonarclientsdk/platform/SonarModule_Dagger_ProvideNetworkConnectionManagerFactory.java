/*
 * Supplies a NetworkConnectionManager from SonarModule_Dagger.provideNetworkConnectionManager.
 * With no inputs, the factory keeps only the module, and get calls the module through the static
 * method on each request.
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.connectivity.NetworkConnectionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SonarModule_Dagger_ProvideNetworkConnectionManagerFactory implements Factory<NetworkConnectionManager> {
  private final SonarModule_Dagger module;

  public SonarModule_Dagger_ProvideNetworkConnectionManagerFactory(SonarModule_Dagger module) {
    this.module = module;
  }

  public static SonarModule_Dagger_ProvideNetworkConnectionManagerFactory create(
      SonarModule_Dagger module) {
    return new SonarModule_Dagger_ProvideNetworkConnectionManagerFactory(module);
  }

  public static NetworkConnectionManager provideNetworkConnectionManager(SonarModule_Dagger instance) {
    // A null result from the module raises NullPointerException instead of reaching callers; a
    // non-null manager is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkConnectionManager());
  }

  @Override
  public NetworkConnectionManager get() {
    return provideNetworkConnectionManager(module);
  }
}
