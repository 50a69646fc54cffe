/*
 * Supplies the MediaReportClient by calling the module's no-argument provideMediaReportClient;
 * with no inputs it is a leaf of the media-event graph and needs only the module.
 */
package com.amazon.avod.media.events.dagger;

import com.amazon.avod.media.events.clientapi.MediaReportClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for {@link MediaEventModule_Dagger#provideMediaReportClient}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaEventModule_Dagger_ProvideMediaReportClientFactory implements Factory<MediaReportClient> {
  private final MediaEventModule_Dagger module;

  public MediaEventModule_Dagger_ProvideMediaReportClientFactory(MediaEventModule_Dagger module) {
    this.module = module;
  }

  @Override
  public MediaReportClient get() {
    // Calls the module each time; a second get() asks it for a client again.
    return provideMediaReportClient(module);
  }

  public static MediaEventModule_Dagger_ProvideMediaReportClientFactory create(MediaEventModule_Dagger module) {
    return new MediaEventModule_Dagger_ProvideMediaReportClientFactory(module);
  }

  public static MediaReportClient provideMediaReportClient(
      MediaEventModule_Dagger instance) {
    // A null client ends in NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaReportClient());
  }
}
