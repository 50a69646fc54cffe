/*
 * Supplies MediaReportDispatcherServices for injection by taking a MediaReportClient from its
 * provider and passing it to the module's provideMediaReportDispatcherServices through the static
 * helper. The services are thus built on top of the report client, and they are one of the six
 * inputs of the MediaEventDispatcher factory.
 */
package com.amazon.avod.media.events.dagger;

import com.amazon.avod.media.events.MediaReportDispatcherServices;
import com.amazon.avod.media.events.clientapi.MediaReportClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link MediaEventModule_Dagger#provideMediaReportDispatcherServices}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaEventModule_Dagger_ProvideMediaReportDispatcherServicesFactory implements Factory<MediaReportDispatcherServices> {
  private final MediaEventModule_Dagger module;

  // Source of the client handed to the module; its own scoping decides whether one client is
  // reused.
  private final Provider<MediaReportClient> mediaReportClientProvider;

  public MediaEventModule_Dagger_ProvideMediaReportDispatcherServicesFactory(
      MediaEventModule_Dagger module,
      Provider<MediaReportClient> mediaReportClientProvider) {
    this.module = module;
    this.mediaReportClientProvider = mediaReportClientProvider;
  }

  @Override
  public MediaReportDispatcherServices get() {
    // The client is requested anew on each call; the factory keeps no result.
    return provideMediaReportDispatcherServices(module, mediaReportClientProvider.get());
  }

  public static MediaEventModule_Dagger_ProvideMediaReportDispatcherServicesFactory create(
      MediaEventModule_Dagger module,
      Provider<MediaReportClient> mediaReportClientProvider) {
    return new MediaEventModule_Dagger_ProvideMediaReportDispatcherServicesFactory(module, mediaReportClientProvider);
  }

  public static MediaReportDispatcherServices provideMediaReportDispatcherServices(
      MediaEventModule_Dagger instance,
      MediaReportClient mediaReportClient) {
    // NullPointerException is thrown here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaReportDispatcherServices(mediaReportClient));
  }
}
