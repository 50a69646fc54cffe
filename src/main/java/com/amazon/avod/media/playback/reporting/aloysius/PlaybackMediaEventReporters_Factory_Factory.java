package com.amazon.avod.media.playback.reporting.aloysius;

import android.content.Context;

import com.amazon.avod.media.events.AloysiusBootstrapLoader;
import com.amazon.avod.media.events.MediaEventDispatcher;
import com.amazon.avod.media.events.MediaEventProducer;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.events.PeriodicMediaEventScheduler;
import com.amazon.avod.media.playback.support.RendererSchemeController;

import dagger.internal.Factory;

import java.util.Set;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class PlaybackMediaEventReporters_Factory_Factory
    implements Factory<PlaybackMediaEventReporters.Factory> {
  private final Provider<MediaEventQueue> eventQueueProvider;

  private final Provider<MediaEventDispatcher> mediaEventDispatcherProvider;

  private final Provider<PeriodicMediaEventScheduler> periodicSchedulerProvider;

  private final Provider<Set<MediaEventProducer>> producersProvider;

  private final Provider<AloysiusBootstrapLoader> aloysiusBootstrapLoaderProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AloysiusDeviceReporter> aloysiusDeviceReporterProvider;

  private final Provider<RendererSchemeController> rendererSchemeControllerProvider;

  public PlaybackMediaEventReporters_Factory_Factory(
      Provider<MediaEventQueue> eventQueueProvider,
      Provider<MediaEventDispatcher> mediaEventDispatcherProvider,
      Provider<PeriodicMediaEventScheduler> periodicSchedulerProvider,
      Provider<Set<MediaEventProducer>> producersProvider,
      Provider<AloysiusBootstrapLoader> aloysiusBootstrapLoaderProvider,
      Provider<Context> contextProvider,
      Provider<AloysiusDeviceReporter> aloysiusDeviceReporterProvider,
      Provider<RendererSchemeController> rendererSchemeControllerProvider) {
    this.eventQueueProvider = eventQueueProvider;
    this.mediaEventDispatcherProvider = mediaEventDispatcherProvider;
    this.periodicSchedulerProvider = periodicSchedulerProvider;
    this.producersProvider = producersProvider;
    this.aloysiusBootstrapLoaderProvider = aloysiusBootstrapLoaderProvider;
    this.contextProvider = contextProvider;
    this.aloysiusDeviceReporterProvider = aloysiusDeviceReporterProvider;
    this.rendererSchemeControllerProvider = rendererSchemeControllerProvider;
  }

  @Override
  public PlaybackMediaEventReporters.Factory get() {
    return newInstance(
        eventQueueProvider.get(),
        mediaEventDispatcherProvider.get(),
        periodicSchedulerProvider,
        producersProvider.get(),
        aloysiusBootstrapLoaderProvider.get(),
        contextProvider.get(),
        aloysiusDeviceReporterProvider.get(),
        rendererSchemeControllerProvider.get());
  }

  public static PlaybackMediaEventReporters_Factory_Factory create(
      Provider<MediaEventQueue> eventQueueProvider,
      Provider<MediaEventDispatcher> mediaEventDispatcherProvider,
      Provider<PeriodicMediaEventScheduler> periodicSchedulerProvider,
      Provider<Set<MediaEventProducer>> producersProvider,
      Provider<AloysiusBootstrapLoader> aloysiusBootstrapLoaderProvider,
      Provider<Context> contextProvider,
      Provider<AloysiusDeviceReporter> aloysiusDeviceReporterProvider,
      Provider<RendererSchemeController> rendererSchemeControllerProvider) {
    return new PlaybackMediaEventReporters_Factory_Factory(
        eventQueueProvider,
        mediaEventDispatcherProvider,
        periodicSchedulerProvider,
        producersProvider,
        aloysiusBootstrapLoaderProvider,
        contextProvider,
        aloysiusDeviceReporterProvider,
        rendererSchemeControllerProvider);
  }

  public static PlaybackMediaEventReporters.Factory newInstance(
      MediaEventQueue eventQueue,
      MediaEventDispatcher mediaEventDispatcher,
      Provider<PeriodicMediaEventScheduler> periodicSchedulerProvider,
      Set<MediaEventProducer> producers,
      AloysiusBootstrapLoader aloysiusBootstrapLoader,
      Context context,
      AloysiusDeviceReporter aloysiusDeviceReporter,
      RendererSchemeController rendererSchemeController) {
    return new PlaybackMediaEventReporters.Factory(
        eventQueue,
        mediaEventDispatcher,
        periodicSchedulerProvider,
        producers,
        aloysiusBootstrapLoader,
        context,
        aloysiusDeviceReporter,
        rendererSchemeController);
  }
}
