/*
 * Supplies an audio reporting MediaEventProducer by calling the module's provider method. It
 * passes a media event queue taken from its provider, and hands over the volume manager provider
 * itself rather than an instance. Each get() asks the queue provider again and calls the module
 * anew; this class keeps no produced instance.
 */
package com.amazon.avod.media.playback.reporting.aloysius.dagger;

import com.amazon.avod.media.events.MediaEventProducer;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.framework.volume.VolumeManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory of {@link AloysiusReporterModule_Dagger#provideAloysiusAudioReporterEventProducer(MediaEventQueue, Provider<VolumeManager>)}.
 */
public final class AloysiusReporterModule_Dagger_ProvideAloysiusAudioReporterEventProducerFactory implements Factory<MediaEventProducer> {
  private final AloysiusReporterModule_Dagger module;

  private final Provider<MediaEventQueue> mediaEventQueueProvider;

  /**
   * The provider is stored and handed on, not resolved, so a volume manager is obtained only when
   * the module's method asks for one.
   */
  private final Provider<VolumeManager> volumeManagerProvider;

  public AloysiusReporterModule_Dagger_ProvideAloysiusAudioReporterEventProducerFactory(AloysiusReporterModule_Dagger module, Provider<MediaEventQueue> mediaEventQueueProvider, Provider<VolumeManager> volumeManagerProvider) {
    this.module = module;
    this.mediaEventQueueProvider = mediaEventQueueProvider;
    this.volumeManagerProvider = volumeManagerProvider;
  }

  @Override
  public MediaEventProducer get() {
    // Only the queue is resolved here, before the module method runs. The volume manager stays
    // behind its provider.
    return provideAloysiusAudioReporterEventProducer(module, mediaEventQueueProvider.get(), volumeManagerProvider);
  }

  /**
   * Builds the same factory as the constructor does, from the same three arguments.
   */
  public static AloysiusReporterModule_Dagger_ProvideAloysiusAudioReporterEventProducerFactory create(AloysiusReporterModule_Dagger module, Provider<MediaEventQueue> mediaEventQueueProvider, Provider<VolumeManager> volumeManagerProvider) {
    return new AloysiusReporterModule_Dagger_ProvideAloysiusAudioReporterEventProducerFactory(module, mediaEventQueueProvider, volumeManagerProvider);
  }

  public static MediaEventProducer provideAloysiusAudioReporterEventProducer(AloysiusReporterModule_Dagger instance, MediaEventQueue mediaEventQueue, Provider<VolumeManager> volumeManagerProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideAloysiusAudioReporterEventProducer(mediaEventQueue, volumeManagerProvider));
  }
}
