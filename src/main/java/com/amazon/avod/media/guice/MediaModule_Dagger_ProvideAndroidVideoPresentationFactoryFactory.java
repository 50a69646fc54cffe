/*
 * Supplies the Android presentation factory to Dagger as a VideoPresentationFactory. Each get()
 * asks the Provider for an AndroidVideoPresentationFactory and passes it to the module, which
 * returns it unchanged. It then verifies that the result is not null before returning it.
 */
package com.amazon.avod.media.guice;

import com.amazon.avod.media.playback.VideoPresentationFactory;
import com.amazon.avod.media.playback.android.AndroidVideoPresentationFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_Dagger_ProvideAndroidVideoPresentationFactoryFactory
    implements Factory<VideoPresentationFactory> {
  private final MediaModule_Dagger module;

  private final Provider<AndroidVideoPresentationFactory> factoryProvider;

  public MediaModule_Dagger_ProvideAndroidVideoPresentationFactoryFactory(
      MediaModule_Dagger module, Provider<AndroidVideoPresentationFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public VideoPresentationFactory get() {
    // No caching happens here; repeated get() calls return whatever the Provider yields each time,
    // so sharing is decided by that Provider.
    return provideAndroidVideoPresentationFactory(module, factoryProvider.get());
  }

  public static MediaModule_Dagger_ProvideAndroidVideoPresentationFactoryFactory create(
      MediaModule_Dagger module, Provider<AndroidVideoPresentationFactory> factoryProvider) {
    return new MediaModule_Dagger_ProvideAndroidVideoPresentationFactoryFactory(
        module, factoryProvider);
  }

  /**
   * Static, so the same provision can run without a factory object.
   */
  public static VideoPresentationFactory provideAndroidVideoPresentationFactory(
      MediaModule_Dagger module, AndroidVideoPresentationFactory factory) {
    VideoPresentationFactory presentationFactory =
        module.provideAndroidVideoPresentationFactory(factory);
    // Throws NullPointerException if the module method produced null.
    Preconditions.checkNotNullFromProvides(presentationFactory);
    return presentationFactory;
  }
}
