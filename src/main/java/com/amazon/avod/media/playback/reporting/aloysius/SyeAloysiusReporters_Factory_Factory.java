/*
 * Dagger factory that supplies SyeAloysiusReporters.Factory. It stores one Provider for each
 * constructor dependency, and get() resolves them when it is called and hands the values to
 * newInstance. The scheduler Provider is passed through unresolved, so
 * SyeAloysiusReporters.Factory itself obtains a scheduler on each of its create calls. The static
 * create builds only this wrapper, and newInstance builds the Factory directly from plain values.
 */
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

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, whose get() supplies the SyeAloysiusReporters.Factory
 * instance.
 */
public final class SyeAloysiusReporters_Factory_Factory implements Factory<SyeAloysiusReporters.Factory> {
  private final Provider<MediaEventQueue> eventQueueProvider;

  private final Provider<MediaEventDispatcher> mediaEventDispatcherProvider;

  /**
   * This is the only Provider that get() does not resolve. It reaches the Factory as a Provider.
   */
  private final Provider<PeriodicMediaEventScheduler> periodicSchedulerProvider;

  private final Provider<Set<MediaEventProducer>> producersProvider;

  private final Provider<AloysiusBootstrapLoader> aloysiusBootstrapLoaderProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AloysiusDeviceReporter> aloysiusDeviceReporterProvider;

  private final Provider<RendererSchemeController> rendererSchemeControllerProvider;

  /**
   * The constructor only stores the providers and resolves none of them.
   */
  public SyeAloysiusReporters_Factory_Factory(Provider<MediaEventQueue> eventQueueProvider,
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

  /**
   * Static helper that wraps the constructor. It resolves no providers.
   */
  public static SyeAloysiusReporters_Factory_Factory create(Provider<MediaEventQueue> eventQueueProvider,
      Provider<MediaEventDispatcher> mediaEventDispatcherProvider,
      Provider<PeriodicMediaEventScheduler> periodicSchedulerProvider,
      Provider<Set<MediaEventProducer>> producersProvider,
      Provider<AloysiusBootstrapLoader> aloysiusBootstrapLoaderProvider,
      Provider<Context> contextProvider,
      Provider<AloysiusDeviceReporter> aloysiusDeviceReporterProvider,
      Provider<RendererSchemeController> rendererSchemeControllerProvider) {
    return new SyeAloysiusReporters_Factory_Factory(eventQueueProvider, mediaEventDispatcherProvider, periodicSchedulerProvider, producersProvider, aloysiusBootstrapLoaderProvider, contextProvider, aloysiusDeviceReporterProvider, rendererSchemeControllerProvider);
  }

  /**
   * Builds a SyeAloysiusReporters.Factory from already-resolved values, with the scheduler still
   * supplied as a Provider.
   */
  public static SyeAloysiusReporters.Factory newInstance(MediaEventQueue mediaEventQueue,
      MediaEventDispatcher mediaEventDispatcher,
      Provider<PeriodicMediaEventScheduler> periodicMediaEventSchedulerProvider,
      Set<MediaEventProducer> producers, AloysiusBootstrapLoader bootstrapLoader, Context context,
      AloysiusDeviceReporter aloysiusDeviceReporter,
      RendererSchemeController rendererSchemeController) {
    return new SyeAloysiusReporters.Factory(mediaEventQueue, mediaEventDispatcher, periodicMediaEventSchedulerProvider, producers, bootstrapLoader, context, aloysiusDeviceReporter, rendererSchemeController);
  }

  @Override
  public SyeAloysiusReporters.Factory get() {
    // Every get() call resolves the providers again and returns a new Factory. Whether the
    // dependencies behind them are shared depends on how those providers are scoped.
    return newInstance(eventQueueProvider.get(), mediaEventDispatcherProvider.get(), periodicSchedulerProvider, producersProvider.get(), aloysiusBootstrapLoaderProvider.get(), contextProvider.get(), aloysiusDeviceReporterProvider.get(), rendererSchemeControllerProvider.get());
  }
}
