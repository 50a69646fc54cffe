/*
 * Dagger factory for the player reporter producer binding. It holds the module plus queue, context
 * and renderer controller providers. Each get resolves all three providers and routes them through
 * the static proxy to the module. The module builds the reporter only on the first call and
 * returns that cached object after that. The proxy rejects a null result.
 */
package com.amazon.avod.media.playback.reporting.aloysius.dagger;

import android.content.Context;

import com.amazon.avod.media.events.MediaEventProducer;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.playback.support.RendererSchemeController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AloysiusReporterModule_Dagger_ProvideAloysiusPlayerReporterFactory
    implements Factory<MediaEventProducer> {
  private final AloysiusReporterModule_Dagger module;

  private final Provider<MediaEventQueue> mediaEventQueueProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RendererSchemeController> rendererSchemeControllerProvider;

  public AloysiusReporterModule_Dagger_ProvideAloysiusPlayerReporterFactory(
      AloysiusReporterModule_Dagger module,
      Provider<MediaEventQueue> mediaEventQueueProvider,
      Provider<Context> contextProvider,
      Provider<RendererSchemeController> rendererSchemeControllerProvider) {
    this.module = module;
    this.mediaEventQueueProvider = mediaEventQueueProvider;
    this.contextProvider = contextProvider;
    this.rendererSchemeControllerProvider = rendererSchemeControllerProvider;
  }

  @Override
  public MediaEventProducer get() {
    // Providers are resolved on every call. Once the module has cached its reporter, the resolved
    // queue, context and controller are discarded and the cached object is returned.
    return provideAloysiusPlayerReporter(
        module,
        mediaEventQueueProvider.get(),
        contextProvider.get(),
        rendererSchemeControllerProvider.get());
  }

  /**
   * Only stores the references it is given; no provider is resolved until get is called.
   */
  public static AloysiusReporterModule_Dagger_ProvideAloysiusPlayerReporterFactory
      create(
          AloysiusReporterModule_Dagger module,
          Provider<MediaEventQueue> mediaEventQueueProvider,
          Provider<Context> contextProvider,
          Provider<RendererSchemeController> rendererSchemeControllerProvider) {
    return new AloysiusReporterModule_Dagger_ProvideAloysiusPlayerReporterFactory(
        module, mediaEventQueueProvider, contextProvider, rendererSchemeControllerProvider);
  }

  /**
   * Proxies {@link AloysiusReporterModule_Dagger#provideAloysiusPlayerReporter(MediaEventQueue, Context,
   * RendererSchemeController)}.
   */
  public static MediaEventProducer
      provideAloysiusPlayerReporter(
          AloysiusReporterModule_Dagger instance,
          MediaEventQueue mediaEventQueue,
          Context context,
          RendererSchemeController rendererSchemeController) {
    // Throws if the module returns null. Since the module caches this reporter, every successful
    // call after the first returns the same object.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAloysiusPlayerReporter(
            mediaEventQueue, context, rendererSchemeController));
  }
}
