/*
 * Supplies the Android application Context to Dagger. get() takes a MediaSystemSharedContext from
 * its Provider and asks the module for its app context, which the module reads from that shared
 * context.
 */
package com.amazon.avod.media.guice;

import android.content.Context;

import com.amazon.avod.media.framework.MediaSystemSharedContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_Dagger_ProvideAppContextFactory implements Factory<Context> {
  private final MediaModule_Dagger module;

  private final Provider<MediaSystemSharedContext> contextProvider;

  public MediaModule_Dagger_ProvideAppContextFactory(
      MediaModule_Dagger module, Provider<MediaSystemSharedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    // A new lookup runs on every call: the shared context is fetched and queried again each time.
    return provideAppContext(module, contextProvider.get());
  }

  public static MediaModule_Dagger_ProvideAppContextFactory create(
      MediaModule_Dagger module, Provider<MediaSystemSharedContext> contextProvider) {
    return new MediaModule_Dagger_ProvideAppContextFactory(module, contextProvider);
  }

  public static Context provideAppContext(
      MediaModule_Dagger module, MediaSystemSharedContext sharedContext) {
    Context appContext = module.provideAppContext(sharedContext);
    // Throws NullPointerException if the shared context reports a null app context.
    Preconditions.checkNotNullFromProvides(appContext);
    return appContext;
  }
}
