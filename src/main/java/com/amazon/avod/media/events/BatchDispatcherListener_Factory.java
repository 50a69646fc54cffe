/*
 * Dagger factory that builds a BatchDispatcherListener, pulling the producer set from the injected
 * provider each time one is requested.
 */
package com.amazon.avod.media.events;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class BatchDispatcherListener_Factory implements Factory<BatchDispatcherListener> {
  private final Provider<Set<MediaEventProducer>> mediaEventProducersProvider;

  public BatchDispatcherListener_Factory(
      Provider<Set<MediaEventProducer>> mediaEventProducersProvider) {
    this.mediaEventProducersProvider = mediaEventProducersProvider;
  }

  public static BatchDispatcherListener_Factory create(
      Provider<Set<MediaEventProducer>> mediaEventProducersProvider) {
    return new BatchDispatcherListener_Factory(mediaEventProducersProvider);
  }

  public static BatchDispatcherListener newInstance(
      Set<MediaEventProducer> mediaEventProducers) {
    return new BatchDispatcherListener(mediaEventProducers);
  }

  @Override
  public BatchDispatcherListener get() {
    // The provider is queried on every get and nothing is cached here, so each call yields a new
    // listener holding whatever set the provider supplies at that moment.
    return newInstance(mediaEventProducersProvider.get());
  }
}
