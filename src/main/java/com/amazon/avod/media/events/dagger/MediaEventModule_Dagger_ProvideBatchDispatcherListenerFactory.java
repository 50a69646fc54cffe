/*
 * Builds the BatchDispatcherListener for injection by handing the current set of
 * MediaEventProducers to the module's provideBatchDispatcherListener. get() asks the producer-set
 * provider afresh on every call and then delegates to the static helper, so any reuse comes from
 * the providers or scope around this factory, not from it.
 */
package com.amazon.avod.media.events.dagger;

import com.amazon.avod.media.events.BatchDispatcherListener;
import com.amazon.avod.media.events.MediaEventProducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger factory for {@link MediaEventModule_Dagger#provideBatchDispatcherListener}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaEventModule_Dagger_ProvideBatchDispatcherListenerFactory implements Factory<BatchDispatcherListener> {
  // Module instance whose provide method does the building; held for the factory's whole lifetime.
  private final MediaEventModule_Dagger module;

  private final Provider<Set<MediaEventProducer>> mediaEventProducersProvider;

  public MediaEventModule_Dagger_ProvideBatchDispatcherListenerFactory(
      MediaEventModule_Dagger module,
      Provider<Set<MediaEventProducer>> mediaEventProducersProvider) {
    this.module = module;
    this.mediaEventProducersProvider = mediaEventProducersProvider;
  }

  @Override
  public BatchDispatcherListener get() {
    return provideBatchDispatcherListener(module, mediaEventProducersProvider.get());
  }

  public static MediaEventModule_Dagger_ProvideBatchDispatcherListenerFactory create(
      MediaEventModule_Dagger module,
      Provider<Set<MediaEventProducer>> mediaEventProducersProvider) {
    return new MediaEventModule_Dagger_ProvideBatchDispatcherListenerFactory(module, mediaEventProducersProvider);
  }

  public static BatchDispatcherListener provideBatchDispatcherListener(
      MediaEventModule_Dagger instance,
      Set<MediaEventProducer> mediaEventProducers) {
    // A null result from the module method makes checkNotNullFromProvides throw
    // NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideBatchDispatcherListener(mediaEventProducers));
  }
}
