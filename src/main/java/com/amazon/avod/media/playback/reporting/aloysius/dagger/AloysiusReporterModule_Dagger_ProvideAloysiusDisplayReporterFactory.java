/*
 * Dagger factory for the display reporter producer binding. Each get resolves the queue and
 * context providers and passes them through the static proxy. The module builds a new reporter
 * from them, and the proxy rejects a null result.
 */
package com.amazon.avod.media.playback.reporting.aloysius.dagger;

import android.content.Context;

import com.amazon.avod.media.events.MediaEventProducer;
import com.amazon.avod.media.events.MediaEventQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AloysiusReporterModule_Dagger_ProvideAloysiusDisplayReporterFactory
    implements Factory<MediaEventProducer> {
  private final AloysiusReporterModule_Dagger module;

  private final Provider<MediaEventQueue> mediaEventQueueProvider;

  private final Provider<Context> contextProvider;

  public AloysiusReporterModule_Dagger_ProvideAloysiusDisplayReporterFactory(
      AloysiusReporterModule_Dagger module,
      Provider<MediaEventQueue> mediaEventQueueProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.mediaEventQueueProvider = mediaEventQueueProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaEventProducer get() {
    // The module does not cache this reporter, so each call yields a new object built from the
    // freshly resolved queue and context.
    return provideAloysiusDisplayReporter(
        module, mediaEventQueueProvider.get(), contextProvider.get());
  }

  /**
   * Stores the given module and providers without resolving them; nothing is built until get is
   * called.
   */
  public static AloysiusReporterModule_Dagger_ProvideAloysiusDisplayReporterFactory
      create(
          AloysiusReporterModule_Dagger module,
          Provider<MediaEventQueue> mediaEventQueueProvider,
          Provider<Context> contextProvider) {
    return new AloysiusReporterModule_Dagger_ProvideAloysiusDisplayReporterFactory(
        module, mediaEventQueueProvider, contextProvider);
  }

  /**
   * Proxies {@link AloysiusReporterModule_Dagger#provideAloysiusDisplayReporter(MediaEventQueue,
   * Context)}.
   */
  public static MediaEventProducer
      provideAloysiusDisplayReporter(
          AloysiusReporterModule_Dagger instance,
          MediaEventQueue mediaEventQueue,
          Context context) {
    // Throws if the module returns null, so get never hands out a null producer.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAloysiusDisplayReporter(mediaEventQueue, context));
  }
}
