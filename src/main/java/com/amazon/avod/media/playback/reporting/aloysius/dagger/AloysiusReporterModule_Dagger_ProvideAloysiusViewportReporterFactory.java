/*
 * Dagger factory for the viewport reporter producer binding. Each get resolves the queue and
 * context providers and routes them through the static proxy to the module. The module creates the
 * reporter once and reuses it, and the proxy rejects a null result.
 */
package com.amazon.avod.media.playback.reporting.aloysius.dagger;

import android.content.Context;

import com.amazon.avod.media.events.MediaEventProducer;
import com.amazon.avod.media.events.MediaEventQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AloysiusReporterModule_Dagger_ProvideAloysiusViewportReporterFactory
    implements Factory<MediaEventProducer> {
  private final AloysiusReporterModule_Dagger module;

  private final Provider<MediaEventQueue> mediaEventQueueProvider;

  private final Provider<Context> contextProvider;

  public AloysiusReporterModule_Dagger_ProvideAloysiusViewportReporterFactory(
      AloysiusReporterModule_Dagger module,
      Provider<MediaEventQueue> mediaEventQueueProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.mediaEventQueueProvider = mediaEventQueueProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaEventProducer get() {
    // After the first call the module returns its cached reporter, so the freshly resolved queue
    // and context are ignored.
    return provideAloysiusViewportReporter(
        module, mediaEventQueueProvider.get(), contextProvider.get());
  }

  /**
   * Stores the given module and providers only; nothing is resolved or built until get is called.
   */
  public static AloysiusReporterModule_Dagger_ProvideAloysiusViewportReporterFactory
      create(
          AloysiusReporterModule_Dagger module,
          Provider<MediaEventQueue> mediaEventQueueProvider,
          Provider<Context> contextProvider) {
    return new AloysiusReporterModule_Dagger_ProvideAloysiusViewportReporterFactory(
        module, mediaEventQueueProvider, contextProvider);
  }

  /**
   * Proxies {@link AloysiusReporterModule_Dagger#provideAloysiusViewportReporter(MediaEventQueue, Context)}.
   */
  public static MediaEventProducer
      provideAloysiusViewportReporter(
          AloysiusReporterModule_Dagger instance,
          MediaEventQueue mediaEventQueue,
          Context context) {
    // Throws if the module returns null, so consumers of this binding never receive a null
    // producer.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAloysiusViewportReporter(mediaEventQueue, context));
  }
}
