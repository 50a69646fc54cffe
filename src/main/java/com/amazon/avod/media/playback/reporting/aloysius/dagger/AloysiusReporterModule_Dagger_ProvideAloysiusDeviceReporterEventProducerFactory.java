/*
 * Supplies a device reporting MediaEventProducer by resolving a media event queue, an Android
 * context and a renderer scheme controller from their providers. It passes all three to the
 * module's provider method. Every get() resolves all three again and calls the module again;
 * nothing is cached in this class.
 */
package com.amazon.avod.media.playback.reporting.aloysius.dagger;

import android.content.Context;
import com.amazon.avod.media.events.MediaEventProducer;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory of {@link AloysiusReporterModule_Dagger#provideAloysiusDeviceReporterEventProducer(MediaEventQueue, Context, RendererSchemeController)}.
 */
public final class AloysiusReporterModule_Dagger_ProvideAloysiusDeviceReporterEventProducerFactory implements Factory<MediaEventProducer> {
  private final AloysiusReporterModule_Dagger module;

  /**
   * Each of the three providers is stored unresolved until get(), so building this factory does
   * not yet create a queue, context or controller.
   */
  private final Provider<MediaEventQueue> mediaEventQueueProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RendererSchemeController> rendererSchemeControllerProvider;

  public AloysiusReporterModule_Dagger_ProvideAloysiusDeviceReporterEventProducerFactory(AloysiusReporterModule_Dagger module, Provider<MediaEventQueue> mediaEventQueueProvider, Provider<Context> contextProvider, Provider<RendererSchemeController> rendererSchemeControllerProvider) {
    this.module = module;
    this.mediaEventQueueProvider = mediaEventQueueProvider;
    this.contextProvider = contextProvider;
    this.rendererSchemeControllerProvider = rendererSchemeControllerProvider;
  }

  @Override
  public MediaEventProducer get() {
    // Java evaluates the arguments left to right: queue, then context, then controller, all before
    // the module method runs. A provider that throws stops the call before the module is reached.
    return provideAloysiusDeviceReporterEventProducer(module, mediaEventQueueProvider.get(), contextProvider.get(), rendererSchemeControllerProvider.get());
  }

  public static AloysiusReporterModule_Dagger_ProvideAloysiusDeviceReporterEventProducerFactory create(AloysiusReporterModule_Dagger module, Provider<MediaEventQueue> mediaEventQueueProvider, Provider<Context> contextProvider, Provider<RendererSchemeController> rendererSchemeControllerProvider) {
    // Equivalent to calling the constructor with the same four arguments.
    return new AloysiusReporterModule_Dagger_ProvideAloysiusDeviceReporterEventProducerFactory(module, mediaEventQueueProvider, contextProvider, rendererSchemeControllerProvider);
  }

  public static MediaEventProducer provideAloysiusDeviceReporterEventProducer(AloysiusReporterModule_Dagger instance, MediaEventQueue mediaEventQueue, Context context, RendererSchemeController rendererSchemeController) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideAloysiusDeviceReporterEventProducer(mediaEventQueue, context, rendererSchemeController));
  }
}
