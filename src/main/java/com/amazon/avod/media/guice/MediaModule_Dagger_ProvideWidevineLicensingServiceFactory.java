/*
 * Binds WidevineLicensingService by taking a WidevineAvodLicensingService from its provider and
 * running it through the module's provideWidevineLicensingService method. Construction captures
 * only references, so the service provider is first consulted when get() is called.
 */
package com.amazon.avod.media.guice;

import com.amazon.avod.drm.widevine.WidevineLicensingService;
import com.amazon.avod.media.service.WidevineAvodLicensingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_Dagger_ProvideWidevineLicensingServiceFactory
    implements Factory<WidevineLicensingService> {
  private final MediaModule_Dagger module;

  private final Provider<WidevineAvodLicensingService> serviceProvider;

  public MediaModule_Dagger_ProvideWidevineLicensingServiceFactory(
      MediaModule_Dagger module,
      Provider<WidevineAvodLicensingService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public WidevineLicensingService get() {
    // Resolves the service and calls the module on every invocation, caching nothing in between.
    return provideWidevineLicensingService(module, serviceProvider.get());
  }

  public static MediaModule_Dagger_ProvideWidevineLicensingServiceFactory create(
      MediaModule_Dagger module,
      Provider<WidevineAvodLicensingService> serviceProvider) {
    return new MediaModule_Dagger_ProvideWidevineLicensingServiceFactory(module, serviceProvider);
  }

  /**
   * Lets callers that already hold a service instance skip the provider; a null module result
   * still throws NullPointerException.
   */
  public static WidevineLicensingService provideWidevineLicensingService(
      MediaModule_Dagger instance, WidevineAvodLicensingService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideWidevineLicensingService(service));
  }
}
