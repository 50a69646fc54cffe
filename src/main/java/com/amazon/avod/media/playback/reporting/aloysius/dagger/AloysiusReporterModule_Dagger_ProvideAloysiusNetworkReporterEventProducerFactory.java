/*
 * Supplies a network reporting MediaEventProducer by passing a media event queue, resolved from
 * its provider, to the module's provider method. Each get() resolves the queue and calls the
 * module again, so this class holds no produced instance.
 */
package com.amazon.avod.media.playback.reporting.aloysius.dagger;

import com.amazon.avod.media.events.MediaEventProducer;
import com.amazon.avod.media.events.MediaEventQueue;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory of {@link AloysiusReporterModule_Dagger#provideAloysiusNetworkReporterEventProducer(MediaEventQueue)}.
 */
public final class AloysiusReporterModule_Dagger_ProvideAloysiusNetworkReporterEventProducerFactory implements Factory<MediaEventProducer> {
  private final AloysiusReporterModule_Dagger module;

  private final Provider<MediaEventQueue> mediaEventQueueProvider;

  public AloysiusReporterModule_Dagger_ProvideAloysiusNetworkReporterEventProducerFactory(AloysiusReporterModule_Dagger module, Provider<MediaEventQueue> mediaEventQueueProvider) {
    this.module = module;
    this.mediaEventQueueProvider = mediaEventQueueProvider;
  }

  @Override
  public MediaEventProducer get() {
    // The queue provider is asked on every call, before the module method runs.
    return provideAloysiusNetworkReporterEventProducer(module, mediaEventQueueProvider.get());
  }

  public static AloysiusReporterModule_Dagger_ProvideAloysiusNetworkReporterEventProducerFactory create(AloysiusReporterModule_Dagger module, Provider<MediaEventQueue> mediaEventQueueProvider) {
    return new AloysiusReporterModule_Dagger_ProvideAloysiusNetworkReporterEventProducerFactory(module, mediaEventQueueProvider);
  }

  public static MediaEventProducer provideAloysiusNetworkReporterEventProducer(AloysiusReporterModule_Dagger instance, MediaEventQueue mediaEventQueue) {
    // A null result from the module method ends in a NullPointerException from
    // checkNotNullFromProvides rather than a null producer.
    return Preconditions.checkNotNullFromProvides(instance.provideAloysiusNetworkReporterEventProducer(mediaEventQueue));
  }
}
