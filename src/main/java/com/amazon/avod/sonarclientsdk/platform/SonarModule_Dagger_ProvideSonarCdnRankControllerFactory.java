/*
 * Creates a SonarCdnRankController by passing a ServiceClient into the module's
 * provideSonarCdnRankController, with the client obtained from its provider at call time. Callers
 * that already hold a ServiceClient can use the static method and skip the provider. get()
 * resolves the client first and then delegates to that same static method, so both routes share
 * the null check.
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.http.ServiceClient;
import com.amazon.avod.sonarclientsdk.controller.SonarCdnRankController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SonarModule_Dagger_ProvideSonarCdnRankControllerFactory implements Factory<SonarCdnRankController> {
  private final SonarModule_Dagger module;

  private final Provider<ServiceClient> httpServiceClientProvider;

  public SonarModule_Dagger_ProvideSonarCdnRankControllerFactory(SonarModule_Dagger module,
      Provider<ServiceClient> httpServiceClientProvider) {
    this.module = module;
    // Only the provider is kept, and no ServiceClient is requested until get() runs.
    this.httpServiceClientProvider = httpServiceClientProvider;
  }

  public static SonarModule_Dagger_ProvideSonarCdnRankControllerFactory create(
      SonarModule_Dagger module, Provider<ServiceClient> httpServiceClientProvider) {
    return new SonarModule_Dagger_ProvideSonarCdnRankControllerFactory(module, httpServiceClientProvider);
  }

  public static SonarCdnRankController provideSonarCdnRankController(SonarModule_Dagger instance,
      ServiceClient httpServiceClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideSonarCdnRankController(httpServiceClient));
  }

  @Override
  public SonarCdnRankController get() {
    return provideSonarCdnRankController(module, httpServiceClientProvider.get());
  }
}
