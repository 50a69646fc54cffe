/*
 * Supplies a weblab reporting MediaEventProducer: get() resolves a media event queue from its
 * provider and passes it to the module's provider method. No instance is kept here, so each call
 * asks both the queue provider and the module again.
 */
package com.amazon.avod.media.playback.reporting.aloysius.dagger;

import com.amazon.avod.media.events.MediaEventProducer;
import com.amazon.avod.media.events.MediaEventQueue;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory of {@link AloysiusReporterModule_Dagger#provideAloysiusWeblabReporter(MediaEventQueue)}.
 */
public final class AloysiusReporterModule_Dagger_ProvideAloysiusWeblabReporterFactory implements Factory<MediaEventProducer> {
  private final AloysiusReporterModule_Dagger module;

  private final Provider<MediaEventQueue> mediaEventQueueProvider;

  public AloysiusReporterModule_Dagger_ProvideAloysiusWeblabReporterFactory(AloysiusReporterModule_Dagger module, Provider<MediaEventQueue> mediaEventQueueProvider) {
    this.module = module;
    this.mediaEventQueueProvider = mediaEventQueueProvider;
  }

  @Override
  public MediaEventProducer get() {
    // The queue is resolved first; if its provider throws, the module method is never called.
    return provideAloysiusWeblabReporter(module, mediaEventQueueProvider.get());
  }

  public static AloysiusReporterModule_Dagger_ProvideAloysiusWeblabReporterFactory create(AloysiusReporterModule_Dagger module, Provider<MediaEventQueue> mediaEventQueueProvider) {
    return new AloysiusReporterModule_Dagger_ProvideAloysiusWeblabReporterFactory(module, mediaEventQueueProvider);
  }

  public static MediaEventProducer provideAloysiusWeblabReporter(AloysiusReporterModule_Dagger instance, MediaEventQueue mediaEventQueue) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAloysiusWeblabReporter(mediaEventQueue));
  }
}
