/*
 * Binds the PlayReadyLicensingService interface by resolving a PlayReadyAvodLicensingService and
 * passing it through the module's providePlayReadyLicensingService method. get() and the static
 * helper share that path, so both fail with a NullPointerException when the module yields null.
 */
package com.amazon.avod.media.guice;

import com.amazon.avod.drm.playready.PlayReadyLicensingService;
import com.amazon.avod.media.service.PlayReadyAvodLicensingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_Dagger_ProvidePlayReadyLicensingServiceFactory
    implements Factory<PlayReadyLicensingService> {
  private final MediaModule_Dagger module;

  /**
   * Consulted once per get() call; the factory stores neither the resolved service nor the
   * module's result.
   */
  private final Provider<PlayReadyAvodLicensingService> serviceProvider;

  public MediaModule_Dagger_ProvidePlayReadyLicensingServiceFactory(
      MediaModule_Dagger module,
      Provider<PlayReadyAvodLicensingService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PlayReadyLicensingService get() {
    return providePlayReadyLicensingService(module, serviceProvider.get());
  }

  public static MediaModule_Dagger_ProvidePlayReadyLicensingServiceFactory create(
      MediaModule_Dagger module,
      Provider<PlayReadyAvodLicensingService> serviceProvider) {
    return new MediaModule_Dagger_ProvidePlayReadyLicensingServiceFactory(module, serviceProvider);
  }

  public static PlayReadyLicensingService providePlayReadyLicensingService(
      MediaModule_Dagger instance, PlayReadyAvodLicensingService service) {
    // Only null is rejected here; any non-null value from the module is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providePlayReadyLicensingService(service));
  }
}
