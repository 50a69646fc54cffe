/*
 * Supplies the MediaEventQueue for injection by taking a MediaEventDAO from its provider and
 * passing it to the module's provideMediaEventQueue through the static helper. The queue therefore
 * depends on the DAO, and the module's DAO method in turn takes a MediaEventsDBOSupplier.
 */
package com.amazon.avod.media.events.dagger;

import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.events.dao.MediaEventDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link MediaEventModule_Dagger#provideMediaEventQueue}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaEventModule_Dagger_ProvideMediaEventQueueFactory implements Factory<MediaEventQueue> {
  private final MediaEventModule_Dagger module;

  private final Provider<MediaEventDAO> mediaEventDAOProvider;

  public MediaEventModule_Dagger_ProvideMediaEventQueueFactory(
      MediaEventModule_Dagger module,
      Provider<MediaEventDAO> mediaEventDAOProvider) {
    this.module = module;
    this.mediaEventDAOProvider = mediaEventDAOProvider;
  }

  @Override
  public MediaEventQueue get() {
    // The DAO is fetched again on every call; nothing is kept between calls.
    return provideMediaEventQueue(module, mediaEventDAOProvider.get());
  }

  public static MediaEventModule_Dagger_ProvideMediaEventQueueFactory create(
      MediaEventModule_Dagger module,
      Provider<MediaEventDAO> mediaEventDAOProvider) {
    return new MediaEventModule_Dagger_ProvideMediaEventQueueFactory(module, mediaEventDAOProvider);
  }

  public static MediaEventQueue provideMediaEventQueue(
      MediaEventModule_Dagger instance,
      MediaEventDAO mediaEventDAO) {
    // Throws NullPointerException if the module returns a null queue.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaEventQueue(mediaEventDAO));
  }
}
