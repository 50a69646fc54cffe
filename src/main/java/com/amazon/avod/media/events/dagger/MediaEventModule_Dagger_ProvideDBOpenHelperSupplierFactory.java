/*
 * Supplies the MediaEventsDBOSupplier for injection: each get() fetches a Context from its
 * provider and passes it to the module's provideDBOpenHelperSupplier through the static helper,
 * which rejects a null result.
 */
package com.amazon.avod.media.events.dagger;

import android.content.Context;

import com.amazon.avod.media.events.MediaEventsDBOSupplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link MediaEventModule_Dagger#provideDBOpenHelperSupplier}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaEventModule_Dagger_ProvideDBOpenHelperSupplierFactory implements Factory<MediaEventsDBOSupplier> {
  private final MediaEventModule_Dagger module;

  private final Provider<Context> contextProvider;

  public MediaEventModule_Dagger_ProvideDBOpenHelperSupplierFactory(
      MediaEventModule_Dagger module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaEventsDBOSupplier get() {
    // Nothing here stores the result; a second get() calls the module method again with a freshly
    // provided Context.
    return provideDBOpenHelperSupplier(module, contextProvider.get());
  }

  public static MediaEventModule_Dagger_ProvideDBOpenHelperSupplierFactory create(
      MediaEventModule_Dagger module,
      Provider<Context> contextProvider) {
    return new MediaEventModule_Dagger_ProvideDBOpenHelperSupplierFactory(module, contextProvider);
  }

  public static MediaEventsDBOSupplier provideDBOpenHelperSupplier(
      MediaEventModule_Dagger instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDBOpenHelperSupplier(context));
  }
}
