/*
 * Builds SyeVideoPresentationFactory instances from six injected Provider objects, following the
 * dagger.internal.Factory contract. create() wraps the providers in a factory. get() resolves
 * every provider and hands the values to newInstance(), which calls the
 * SyeVideoPresentationFactory constructor. The factory keeps no other state, so each get() call
 * resolves the providers again.
 */
package com.amazon.avod.playback.sye;

import android.content.Context;

import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.playback.reporting.EventReporterFactory;
import com.amazon.avod.media.playback.reporting.aloysius.SyeAloysiusReporters;
import com.amazon.avod.mobileads.AdvertisingIdCollector;
import com.amazon.avod.playback.session.PlaybackSessionFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyeVideoPresentationFactory_Factory implements Factory<SyeVideoPresentationFactory> {
  private final Provider<SyeAloysiusReporters.Factory> reporterFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<EventReporterFactory> qosReporterFactoryProvider;

  private final Provider<AdvertisingIdCollector> advertisingIdCollectorProvider;

  private final Provider<MediaSystemSharedContext> sharedContextProvider;

  private final Provider<PlaybackSessionFactory> playbackSessionFactoryProvider;

  public SyeVideoPresentationFactory_Factory(
      Provider<SyeAloysiusReporters.Factory> reporterFactoryProvider,
      Provider<Context> contextProvider,
      Provider<EventReporterFactory> qosReporterFactoryProvider,
      Provider<AdvertisingIdCollector> advertisingIdCollectorProvider,
      Provider<MediaSystemSharedContext> sharedContextProvider,
      Provider<PlaybackSessionFactory> playbackSessionFactoryProvider) {
    // Only the providers are stored; no dependency is resolved until get() runs, so building this
    // factory has no side effects on the bindings.
    this.reporterFactoryProvider = reporterFactoryProvider;
    this.contextProvider = contextProvider;
    this.qosReporterFactoryProvider = qosReporterFactoryProvider;
    this.advertisingIdCollectorProvider = advertisingIdCollectorProvider;
    this.sharedContextProvider = sharedContextProvider;
    this.playbackSessionFactoryProvider = playbackSessionFactoryProvider;
  }

  @Override
  public SyeVideoPresentationFactory get() {
    // Each call invokes every provider's get() once, left to right in constructor-argument order,
    // so whether two calls share dependency objects depends entirely on how each provider is
    // bound.
    return newInstance(reporterFactoryProvider.get(), contextProvider.get(), qosReporterFactoryProvider.get(), advertisingIdCollectorProvider.get(), sharedContextProvider.get(), playbackSessionFactoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, letting generated graph code build the
   * factory without naming the constructor.
   */
  public static SyeVideoPresentationFactory_Factory create(
      Provider<SyeAloysiusReporters.Factory> reporterFactoryProvider,
      Provider<Context> contextProvider,
      Provider<EventReporterFactory> qosReporterFactoryProvider,
      Provider<AdvertisingIdCollector> advertisingIdCollectorProvider,
      Provider<MediaSystemSharedContext> sharedContextProvider,
      Provider<PlaybackSessionFactory> playbackSessionFactoryProvider) {
    return new SyeVideoPresentationFactory_Factory(reporterFactoryProvider, contextProvider, qosReporterFactoryProvider, advertisingIdCollectorProvider, sharedContextProvider, playbackSessionFactoryProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the dependencies; the argument order must
   * stay identical to the SyeVideoPresentationFactory constructor, since the values are passed
   * straight through.
   */
  public static SyeVideoPresentationFactory newInstance(
      SyeAloysiusReporters.Factory reporterFactory,
      Context context,
      EventReporterFactory qosReporterFactory,
      AdvertisingIdCollector advertisingIdCollector,
      MediaSystemSharedContext sharedContext,
      PlaybackSessionFactory playbackSessionFactory) {
    return new SyeVideoPresentationFactory(reporterFactory, context, qosReporterFactory, advertisingIdCollector, sharedContext, playbackSessionFactory);
  }
}
