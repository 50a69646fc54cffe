/*
 * Builds AloysiusPlayerReporter instances for dagger by pulling the event queue, context and
 * renderer scheme controller from providers. It always uses the three-argument constructor, so the
 * reporters it builds have no event transport and never receive PlaybackLaunchedEvent through the
 * bus.
 */
package com.amazon.avod.media.playback.reporting.aloysius;

import android.content.Context;

import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.playback.support.RendererSchemeController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AloysiusPlayerReporter_Factory implements Factory<AloysiusPlayerReporter> {
  private final Provider<MediaEventQueue> mediaEventQueueProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RendererSchemeController> rendererSchemeControllerProvider;

  public AloysiusPlayerReporter_Factory(
      Provider<MediaEventQueue> mediaEventQueueProvider,
      Provider<Context> contextProvider,
      Provider<RendererSchemeController> rendererSchemeControllerProvider) {
    this.mediaEventQueueProvider = mediaEventQueueProvider;
    this.contextProvider = contextProvider;
    this.rendererSchemeControllerProvider = rendererSchemeControllerProvider;
  }

  /**
   * Each call reads all three providers again and builds a new reporter; nothing is cached between
   * calls.
   */
  @Override
  public AloysiusPlayerReporter get() {
    return newInstance(
        mediaEventQueueProvider.get(),
        contextProvider.get(),
        rendererSchemeControllerProvider.get());
  }

  public static AloysiusPlayerReporter_Factory create(
      Provider<MediaEventQueue> mediaEventQueueProvider,
      Provider<Context> contextProvider,
      Provider<RendererSchemeController> rendererSchemeControllerProvider) {
    return new AloysiusPlayerReporter_Factory(
        mediaEventQueueProvider, contextProvider, rendererSchemeControllerProvider);
  }

  /**
   * Builds a reporter from ready values without going through providers.
   */
  public static AloysiusPlayerReporter newInstance(
      MediaEventQueue mediaEventQueue,
      Context context,
      RendererSchemeController rendererSchemeController) {
    return new AloysiusPlayerReporter(mediaEventQueue, context, rendererSchemeController);
  }
}
