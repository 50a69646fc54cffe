/*
 * Supplies the MediaReportDAO for injection from two inputs, a MediaEventsDBOSupplier and a
 * Context, passed to the module's provideMediaReportDAO in that order through the static helper.
 * It shares the supplier type with the MediaEventDAO factory, so both DAOs are built over the same
 * kind of database supplier. Whether they get one instance depends on how the supplier provider is
 * scoped.
 */
package com.amazon.avod.media.events.dagger;

import android.content.Context;

import com.amazon.avod.media.events.MediaEventsDBOSupplier;
import com.amazon.avod.media.events.dao.MediaReportDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link MediaEventModule_Dagger#provideMediaReportDAO}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaEventModule_Dagger_ProvideMediaReportDAOFactory implements Factory<MediaReportDAO> {
  private final MediaEventModule_Dagger module;

  private final Provider<MediaEventsDBOSupplier> mediaEventsDBOSupplierProvider;

  private final Provider<Context> contextProvider;

  public MediaEventModule_Dagger_ProvideMediaReportDAOFactory(
      MediaEventModule_Dagger module,
      Provider<MediaEventsDBOSupplier> mediaEventsDBOSupplierProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.mediaEventsDBOSupplierProvider = mediaEventsDBOSupplierProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaReportDAO get() {
    // The supplier provider is asked before the Context provider; both are asked on every call.
    return provideMediaReportDAO(module, mediaEventsDBOSupplierProvider.get(), contextProvider.get());
  }

  public static MediaEventModule_Dagger_ProvideMediaReportDAOFactory create(
      MediaEventModule_Dagger module,
      Provider<MediaEventsDBOSupplier> mediaEventsDBOSupplierProvider,
      Provider<Context> contextProvider) {
    return new MediaEventModule_Dagger_ProvideMediaReportDAOFactory(module, mediaEventsDBOSupplierProvider, contextProvider);
  }

  public static MediaReportDAO provideMediaReportDAO(
      MediaEventModule_Dagger instance,
      MediaEventsDBOSupplier mediaEventsDBOSupplier,
      Context context) {
    // A null DAO from the module becomes NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaReportDAO(mediaEventsDBOSupplier, context));
  }
}
