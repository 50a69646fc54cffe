/*
 * Supplies the ad-enabled presentation factory to Dagger as a plain VideoPresentationFactory.
 * get() fetches the concrete factory from its Provider and routes it through the module method,
 * which returns the argument as is, then rejects a null result.
 */
package com.amazon.avod.media.guice;

import com.amazon.avod.media.playback.VideoPresentationFactory;
import com.amazon.avod.playback.session.AdEnabledVideoPresentationFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_Dagger_ProvideAdEnabledVideoPresentationFactoryFactory
    implements Factory<VideoPresentationFactory> {
  private final MediaModule_Dagger module;

  /**
   * Source of the concrete factory; it is consulted on every get() call because this class stores
   * no instance of its own.
   */
  private final Provider<AdEnabledVideoPresentationFactory> factoryProvider;

  public MediaModule_Dagger_ProvideAdEnabledVideoPresentationFactoryFactory(
      MediaModule_Dagger module, Provider<AdEnabledVideoPresentationFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public VideoPresentationFactory get() {
    return provideAdEnabledVideoPresentationFactory(module, factoryProvider.get());
  }

  public static MediaModule_Dagger_ProvideAdEnabledVideoPresentationFactoryFactory create(
      MediaModule_Dagger module, Provider<AdEnabledVideoPresentationFactory> factoryProvider) {
    return new MediaModule_Dagger_ProvideAdEnabledVideoPresentationFactoryFactory(
        module, factoryProvider);
  }

  public static VideoPresentationFactory provideAdEnabledVideoPresentationFactory(
      MediaModule_Dagger module, AdEnabledVideoPresentationFactory factory) {
    VideoPresentationFactory presentationFactory =
        module.provideAdEnabledVideoPresentationFactory(factory);
    // Must follow the module call: it throws NullPointerException when the module hands back null.
    Preconditions.checkNotNullFromProvides(presentationFactory);
    return presentationFactory;
  }
}
