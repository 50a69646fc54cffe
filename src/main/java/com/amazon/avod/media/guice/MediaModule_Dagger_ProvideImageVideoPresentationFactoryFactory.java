/*
 * Exposes an ImageVideoPresentationFactory under the broader VideoPresentationFactory type. The
 * concrete factory comes from its provider, the module's provideImageVideoPresentationFactory
 * method maps it, and a null return is refused.
 */
package com.amazon.avod.media.guice;

import com.amazon.avod.media.playback.VideoPresentationFactory;
import com.amazon.avod.media.playback.image.ImageVideoPresentationFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_Dagger_ProvideImageVideoPresentationFactoryFactory
    implements Factory<VideoPresentationFactory> {
  private final MediaModule_Dagger module;

  private final Provider<ImageVideoPresentationFactory> factoryProvider;

  public MediaModule_Dagger_ProvideImageVideoPresentationFactoryFactory(
      MediaModule_Dagger module, Provider<ImageVideoPresentationFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public VideoPresentationFactory get() {
    // Every call gets the concrete factory from its provider and passes it through the module, so
    // any scoping is left to that provider and the module.
    return provideImageVideoPresentationFactory(module, factoryProvider.get());
  }

  public static MediaModule_Dagger_ProvideImageVideoPresentationFactoryFactory create(
      MediaModule_Dagger module,
      Provider<ImageVideoPresentationFactory> factoryProvider) {
    return new MediaModule_Dagger_ProvideImageVideoPresentationFactoryFactory(module, factoryProvider);
  }

  /**
   * Static entry point for callers that already hold the concrete factory; it skips the provider
   * but keeps the same null check on the module's result.
   */
  public static VideoPresentationFactory provideImageVideoPresentationFactory(
      MediaModule_Dagger instance, ImageVideoPresentationFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageVideoPresentationFactory(factory));
  }
}
