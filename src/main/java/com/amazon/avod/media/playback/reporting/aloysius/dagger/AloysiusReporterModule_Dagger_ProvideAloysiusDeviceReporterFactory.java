/*
 * Dagger factory for the typed device reporter binding. It holds the module and providers for the
 * queue, context and renderer controller. On each get it resolves all three providers and passes
 * the values through the static proxy. The proxy asks the module, which returns its cached
 * reporter, and rejects a null result.
 */
package com.amazon.avod.media.playback.reporting.aloysius.dagger;

import android.content.Context;

import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDeviceReporter;
import com.amazon.avod.media.playback.support.RendererSchemeController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AloysiusReporterModule_Dagger_ProvideAloysiusDeviceReporterFactory
    implements Factory<AloysiusDeviceReporter> {
  private final AloysiusReporterModule_Dagger module;

  private final Provider<MediaEventQueue> mediaEventQueueProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RendererSchemeController> rendererSchemeControllerProvider;

  public AloysiusReporterModule_Dagger_ProvideAloysiusDeviceReporterFactory(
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
  public AloysiusDeviceReporter get() {
    // The three providers are resolved on every call, but after the first call the module returns
    // its cached reporter and ignores these values.
    return provideAloysiusDeviceReporter(
        module,
        mediaEventQueueProvider.get(),
        contextProvider.get(),
        rendererSchemeControllerProvider.get());
  }

  /**
   * Static creation entry point for generated component code; it only stores the references it is
   * given and resolves no provider until get is called.
   */
  public static AloysiusReporterModule_Dagger_ProvideAloysiusDeviceReporterFactory
      create(
          AloysiusReporterModule_Dagger module,
          Provider<MediaEventQueue> mediaEventQueueProvider,
          Provider<Context> contextProvider,
          Provider<RendererSchemeController> rendererSchemeControllerProvider) {
    return new AloysiusReporterModule_Dagger_ProvideAloysiusDeviceReporterFactory(
        module, mediaEventQueueProvider, contextProvider, rendererSchemeControllerProvider);
  }

  /**
   * Proxies {@link AloysiusReporterModule_Dagger#provideAloysiusDeviceReporter(MediaEventQueue, Context,
   * RendererSchemeController)}.
   */
  public static AloysiusDeviceReporter
      provideAloysiusDeviceReporter(
          AloysiusReporterModule_Dagger instance,
          MediaEventQueue mediaEventQueue,
          Context context,
          RendererSchemeController rendererSchemeController) {
    // Throws if the module returns null instead of a reporter, so a null never reaches the
    // injection site.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAloysiusDeviceReporter(
            mediaEventQueue, context, rendererSchemeController));
  }
}
