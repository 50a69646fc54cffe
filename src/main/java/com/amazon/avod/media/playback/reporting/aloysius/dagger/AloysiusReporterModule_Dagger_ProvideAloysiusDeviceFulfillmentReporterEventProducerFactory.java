/*
 * Dagger factory for the device fulfillment reporter producer binding, holding the module and a
 * queue provider. Its get method takes a queue from the provider and passes it through the static
 * proxy. The proxy calls the module and rejects a null result.
 */
package com.amazon.avod.media.playback.reporting.aloysius.dagger;

import com.amazon.avod.media.events.MediaEventProducer;
import com.amazon.avod.media.events.MediaEventQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AloysiusReporterModule_Dagger_ProvideAloysiusDeviceFulfillmentReporterEventProducerFactory
        implements Factory<MediaEventProducer> {
  private final AloysiusReporterModule_Dagger module;

  private final Provider<MediaEventQueue> mediaEventQueueProvider;

  public AloysiusReporterModule_Dagger_ProvideAloysiusDeviceFulfillmentReporterEventProducerFactory(
      AloysiusReporterModule_Dagger module, Provider<MediaEventQueue> mediaEventQueueProvider) {
    this.module = module;
    this.mediaEventQueueProvider = mediaEventQueueProvider;
  }

  @Override
  public MediaEventProducer get() {
    // The queue provider is still queried on every call, even though the module method ignores the
    // queue.
    return provideAloysiusDeviceFulfillmentReporterEventProducer(
        module, mediaEventQueueProvider.get());
  }

  public static AloysiusReporterModule_Dagger_ProvideAloysiusDeviceFulfillmentReporterEventProducerFactory
      create(
          AloysiusReporterModule_Dagger module,
          Provider<MediaEventQueue> mediaEventQueueProvider) {
    return new AloysiusReporterModule_Dagger_ProvideAloysiusDeviceFulfillmentReporterEventProducerFactory(
        module, mediaEventQueueProvider);
  }

  /** Proxies {@link AloysiusReporterModule_Dagger#provideAloysiusDeviceFulfillmentReporterEventProducer(MediaEventQueue)}. */
  public static MediaEventProducer
      provideAloysiusDeviceFulfillmentReporterEventProducer(
          AloysiusReporterModule_Dagger instance, MediaEventQueue mediaEventQueue) {
    // Throws if the module method returns null. In practice this is always the shared INSTANCE, so
    // every get returns the same object.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAloysiusDeviceFulfillmentReporterEventProducer(mediaEventQueue));
  }
}
