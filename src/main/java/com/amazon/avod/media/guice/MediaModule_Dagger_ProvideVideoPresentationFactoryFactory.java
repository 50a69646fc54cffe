/*
 * Supplies the VideoPresentationFactory binding for injection by going through the module. get()
 * takes a FirstMatchVideoPresentationFactory from its provider and passes it, with the module, to
 * the static provideVideoPresentationFactory, which calls the module's own method and rejects a
 * null result. The module instance is held for the factory's life, so every get() goes through the
 * same module.
 */
package com.amazon.avod.media.guice;

import com.amazon.avod.media.playback.FirstMatchVideoPresentationFactory;
import com.amazon.avod.media.playback.VideoPresentationFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory of {@link MediaModule_Dagger#provideVideoPresentationFactory(FirstMatchVideoPresentationFactory)}.
 */
public final class MediaModule_Dagger_ProvideVideoPresentationFactoryFactory implements Factory<VideoPresentationFactory> {
  private final MediaModule_Dagger module;

  private final Provider<FirstMatchVideoPresentationFactory> firstMatchVideoPresentationFactoryProvider;

  public MediaModule_Dagger_ProvideVideoPresentationFactoryFactory(MediaModule_Dagger module,
      Provider<FirstMatchVideoPresentationFactory> firstMatchVideoPresentationFactoryProvider) {
    this.module = module;
    this.firstMatchVideoPresentationFactoryProvider = firstMatchVideoPresentationFactoryProvider;
  }

  @Override
  public VideoPresentationFactory get() {
    // The provider is read on each call, so the module method sees whatever instance the provider
    // returns at that time.
    return provideVideoPresentationFactory(module, firstMatchVideoPresentationFactoryProvider.get());
  }

  public static MediaModule_Dagger_ProvideVideoPresentationFactoryFactory create(MediaModule_Dagger module,
      Provider<FirstMatchVideoPresentationFactory> firstMatchVideoPresentationFactoryProvider) {
    return new MediaModule_Dagger_ProvideVideoPresentationFactoryFactory(module, firstMatchVideoPresentationFactoryProvider);
  }

  public static VideoPresentationFactory provideVideoPresentationFactory(MediaModule_Dagger instance,
      FirstMatchVideoPresentationFactory firstMatchVideoPresentationFactory) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException when the module method
    // returns null, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideVideoPresentationFactory(firstMatchVideoPresentationFactory));
  }
}
