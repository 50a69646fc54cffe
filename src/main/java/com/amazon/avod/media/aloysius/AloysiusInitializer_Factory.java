/*
 * Builds AloysiusInitializer instances for dependency injection. Each get call pulls a bootstrap
 * loader and an event queue from the providers and passes them to the two-argument injected
 * constructor, which creates the four reporters on that queue and uses the default config.
 */
package com.amazon.avod.media.aloysius;

import com.amazon.avod.media.events.AloysiusBootstrapLoader;
import com.amazon.avod.media.events.MediaEventQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AloysiusInitializer_Factory implements Factory<AloysiusInitializer> {
  private final Provider<AloysiusBootstrapLoader> aloysiusBootstrapLoaderProvider;

  private final Provider<MediaEventQueue> eventQueueProvider;

  public AloysiusInitializer_Factory(
      Provider<AloysiusBootstrapLoader> aloysiusBootstrapLoaderProvider,
      Provider<MediaEventQueue> eventQueueProvider) {
    this.aloysiusBootstrapLoaderProvider = aloysiusBootstrapLoaderProvider;
    this.eventQueueProvider = eventQueueProvider;
  }

  @Override
  public AloysiusInitializer get() {
    // Each call fetches fresh values from both providers and returns a new initializer; nothing is
    // cached here.
    return newInstance(aloysiusBootstrapLoaderProvider.get(), eventQueueProvider.get());
  }

  public static AloysiusInitializer_Factory create(
      Provider<AloysiusBootstrapLoader> aloysiusBootstrapLoaderProvider,
      Provider<MediaEventQueue> eventQueueProvider) {
    return new AloysiusInitializer_Factory(aloysiusBootstrapLoaderProvider, eventQueueProvider);
  }

  /**
   * Skips the providers; a null loader fails the constructor's null check.
   */
  public static AloysiusInitializer newInstance(AloysiusBootstrapLoader aloysiusBootstrapLoader,
      MediaEventQueue eventQueue) {
    return new AloysiusInitializer(aloysiusBootstrapLoader, eventQueue);
  }
}
