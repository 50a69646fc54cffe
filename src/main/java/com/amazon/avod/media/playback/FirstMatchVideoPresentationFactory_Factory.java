/*
 * Supplies FirstMatchVideoPresentationFactory instances for injection: create() keeps the two
 * providers, and get() asks each for its current value, the Sye factory first and then the set of
 * factories, and passes both to the constructor through newInstance.
 */
package com.amazon.avod.media.playback;

import com.amazon.avod.playback.sye.SyeVideoPresentationFactory;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger factory of {@link FirstMatchVideoPresentationFactory}: each get() builds a new one over the
 * Sye factory and the set of bound presentation factories.
 */
public final class FirstMatchVideoPresentationFactory_Factory implements Factory<FirstMatchVideoPresentationFactory> {
  private final Provider<SyeVideoPresentationFactory> syeFactoryProvider;

  private final Provider<Set<VideoPresentationFactory>> factoriesProvider;

  public FirstMatchVideoPresentationFactory_Factory(Provider<SyeVideoPresentationFactory> syeFactoryProvider,
      Provider<Set<VideoPresentationFactory>> factoriesProvider) {
    this.syeFactoryProvider = syeFactoryProvider;
    this.factoriesProvider = factoriesProvider;
  }

  @Override
  public FirstMatchVideoPresentationFactory get() {
    // Nothing is kept between calls, so each get() yields a separate instance and reads both
    // providers afresh; the set goes on exactly as the provider returns it.
    return newInstance(syeFactoryProvider.get(), factoriesProvider.get());
  }

  public static FirstMatchVideoPresentationFactory_Factory create(
      Provider<SyeVideoPresentationFactory> syeFactoryProvider,
      Provider<Set<VideoPresentationFactory>> factoriesProvider) {
    return new FirstMatchVideoPresentationFactory_Factory(syeFactoryProvider, factoriesProvider);
  }

  public static FirstMatchVideoPresentationFactory newInstance(SyeVideoPresentationFactory syeFactory,
      Set<VideoPresentationFactory> factories) {
    // The arguments are passed through unchecked; any check on them is left to the constructor.
    return new FirstMatchVideoPresentationFactory(syeFactory, factories);
  }
}
