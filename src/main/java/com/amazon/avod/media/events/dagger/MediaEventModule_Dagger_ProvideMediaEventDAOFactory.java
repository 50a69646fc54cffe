/*
 * Supplies the MediaEventDAO for injection: get() obtains a MediaEventsDBOSupplier from its
 * provider and passes it to the module's provideMediaEventDAO through the static helper, so the
 * supplier must be resolvable before the DAO is built.
 */
package com.amazon.avod.media.events.dagger;

import com.amazon.avod.media.events.MediaEventsDBOSupplier;
import com.amazon.avod.media.events.dao.MediaEventDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link MediaEventModule_Dagger#provideMediaEventDAO}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaEventModule_Dagger_ProvideMediaEventDAOFactory implements Factory<MediaEventDAO> {
  private final MediaEventModule_Dagger module;

  private final Provider<MediaEventsDBOSupplier> mediaEventsDBOSupplierProvider;

  public MediaEventModule_Dagger_ProvideMediaEventDAOFactory(
      MediaEventModule_Dagger module,
      Provider<MediaEventsDBOSupplier> mediaEventsDBOSupplierProvider) {
    this.module = module;
    this.mediaEventsDBOSupplierProvider = mediaEventsDBOSupplierProvider;
  }

  @Override
  public MediaEventDAO get() {
    // No caching: every call re-reads the provider and re-invokes the module.
    return provideMediaEventDAO(module, mediaEventsDBOSupplierProvider.get());
  }

  public static MediaEventModule_Dagger_ProvideMediaEventDAOFactory create(
      MediaEventModule_Dagger module,
      Provider<MediaEventsDBOSupplier> mediaEventsDBOSupplierProvider) {
    return new MediaEventModule_Dagger_ProvideMediaEventDAOFactory(module, mediaEventsDBOSupplierProvider);
  }

  // Callable without a factory instance, given the module and supplier directly; a null from the
  // module method ends in NullPointerException.
  public static MediaEventDAO provideMediaEventDAO(
      MediaEventModule_Dagger instance,
      MediaEventsDBOSupplier mediaEventsDBOSupplier) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaEventDAO(mediaEventsDBOSupplier));
  }
}
