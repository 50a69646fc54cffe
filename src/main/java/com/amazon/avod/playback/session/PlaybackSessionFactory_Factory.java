/*
 * Implements Dagger's Factory for PlaybackSessionFactory by holding one provider per constructor
 * parameter. get() resolves ten of them but passes four unresolved: the reporter, URL fetcher, ad
 * plan factory and media event reporters factory providers. Those four stay providers because the
 * PlaybackSessionFactory constructor takes them in that form. create wraps a set of providers in
 * this factory, while newInstance calls the constructor directly with values already in hand. Each
 * get() call builds a new PlaybackSessionFactory, and no instance is cached here.
 */
package com.amazon.avod.playback.session;

import com.amazon.avod.content.ContentSessionFactory;
import com.amazon.avod.content.urlvending.ContentUrlFetcher;
import com.amazon.avod.drm.BaseDrmSystem;
import com.amazon.avod.media.ads.internal.AdPlanFactory;
import com.amazon.avod.media.ads.internal.AdUriProxy;
import com.amazon.avod.media.contentcache.VideoCacheManager;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.media.playback.QOSCommunicationService;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.media.playback.support.PlaybackSupportEvaluator;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.qos.SmoothStreamingVideoPresentationEventReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaybackSessionFactory_Factory implements Factory<PlaybackSessionFactory> {
  /**
   * The providers are stored exactly as given, with no checks. Null values are only caught later,
   * when get() calls them or when PlaybackSessionFactory's constructor null-checks what it
   * receives.
   */
  private final Provider<MediaSystemSharedContext> sharedContextProvider;

  private final Provider<ContentSessionFactory> contentSessionFactoryProvider;

  private final Provider<MediaProfiler> profilerProvider;

  private final Provider<BaseDrmSystem> drmSystemProvider;

  private final Provider<VideoCacheManager> cacheManagerProvider;

  private final Provider<DownloadService> downloadServiceProvider;

  private final Provider<SmoothStreamingVideoPresentationEventReporter> reporterProvider;

  private final Provider<ContentUrlFetcher> urlFetcherProvider;

  private final Provider<PlaybackSupportEvaluator> playbackEvaluatorProvider;

  private final Provider<RendererSchemeController> rendererSchemeControllerProvider;

  private final Provider<AdPlanFactory> adPlanFactoryProvider;

  private final Provider<AdUriProxy> adUriProxyProvider;

  private final Provider<PlaybackMediaEventReporters.Factory> playbackMediaEventReportersFactoryProvider;

  private final Provider<QOSCommunicationService> qosCommunicationServiceProvider;

  /**
   * The parameter order here must match create and the field assignments. Swapping two providers
   * of different types would fail to compile, but the order defines which dependency each field
   * supplies.
   */
  public PlaybackSessionFactory_Factory(
      Provider<MediaSystemSharedContext> sharedContextProvider,
      Provider<ContentSessionFactory> contentSessionFactoryProvider,
      Provider<MediaProfiler> profilerProvider,
      Provider<BaseDrmSystem> drmSystemProvider,
      Provider<VideoCacheManager> cacheManagerProvider,
      Provider<DownloadService> downloadServiceProvider,
      Provider<SmoothStreamingVideoPresentationEventReporter> reporterProvider,
      Provider<ContentUrlFetcher> urlFetcherProvider,
      Provider<PlaybackSupportEvaluator> playbackEvaluatorProvider,
      Provider<RendererSchemeController> rendererSchemeControllerProvider,
      Provider<AdPlanFactory> adPlanFactoryProvider,
      Provider<AdUriProxy> adUriProxyProvider,
      Provider<PlaybackMediaEventReporters.Factory> playbackMediaEventReportersFactoryProvider,
      Provider<QOSCommunicationService> qosCommunicationServiceProvider) {
    // Assignment only. No provider is called until get() runs, so building this factory triggers
    // no dependency construction.
    this.sharedContextProvider = sharedContextProvider;
    this.contentSessionFactoryProvider = contentSessionFactoryProvider;
    this.profilerProvider = profilerProvider;
    this.drmSystemProvider = drmSystemProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.downloadServiceProvider = downloadServiceProvider;
    this.reporterProvider = reporterProvider;
    this.urlFetcherProvider = urlFetcherProvider;
    this.playbackEvaluatorProvider = playbackEvaluatorProvider;
    this.rendererSchemeControllerProvider = rendererSchemeControllerProvider;
    this.adPlanFactoryProvider = adPlanFactoryProvider;
    this.adUriProxyProvider = adUriProxyProvider;
    this.playbackMediaEventReportersFactoryProvider = playbackMediaEventReportersFactoryProvider;
    this.qosCommunicationServiceProvider = qosCommunicationServiceProvider;
  }

  /**
   * Resolving happens on every get() call, so whether two PlaybackSessionFactory instances share a
   * dependency depends on that dependency provider's scope.
   */
  @Override
  public PlaybackSessionFactory get() {
    // The reporter, URL fetcher, ad plan factory and media event reporters factory providers are
    // passed through unresolved. PlaybackSessionFactory calls them later, per session, inside
    // newPlaybackSession.
    return newInstance(sharedContextProvider.get(), contentSessionFactoryProvider.get(), profilerProvider.get(), drmSystemProvider.get(), cacheManagerProvider.get(), downloadServiceProvider.get(), reporterProvider, urlFetcherProvider, playbackEvaluatorProvider.get(), rendererSchemeControllerProvider.get(), adPlanFactoryProvider, adUriProxyProvider.get(), playbackMediaEventReportersFactoryProvider, qosCommunicationServiceProvider.get());
  }

  /**
   * A static entry point that only wraps the fourteen providers. Nothing is resolved until get()
   * is invoked on the returned factory.
   */
  public static PlaybackSessionFactory_Factory create(Provider<MediaSystemSharedContext> sharedContextProvider, Provider<ContentSessionFactory> contentSessionFactoryProvider, Provider<MediaProfiler> profilerProvider, Provider<BaseDrmSystem> drmSystemProvider, Provider<VideoCacheManager> cacheManagerProvider, Provider<DownloadService> downloadServiceProvider, Provider<SmoothStreamingVideoPresentationEventReporter> reporterProvider, Provider<ContentUrlFetcher> urlFetcherProvider, Provider<PlaybackSupportEvaluator> playbackEvaluatorProvider, Provider<RendererSchemeController> rendererSchemeControllerProvider, Provider<AdPlanFactory> adPlanFactoryProvider, Provider<AdUriProxy> adUriProxyProvider, Provider<PlaybackMediaEventReporters.Factory> playbackMediaEventReportersFactoryProvider, Provider<QOSCommunicationService> qosCommunicationServiceProvider) {
    return new PlaybackSessionFactory_Factory(sharedContextProvider, contentSessionFactoryProvider, profilerProvider, drmSystemProvider, cacheManagerProvider, downloadServiceProvider, reporterProvider, urlFetcherProvider, playbackEvaluatorProvider, rendererSchemeControllerProvider, adPlanFactoryProvider, adUriProxyProvider, playbackMediaEventReportersFactoryProvider, qosCommunicationServiceProvider);
  }

  /**
   * Builds the factory from already resolved values plus the four providers. Any null argument is
   * rejected by the PlaybackSessionFactory constructor's checkNotNull calls.
   */
  public static PlaybackSessionFactory newInstance(MediaSystemSharedContext sharedContext, ContentSessionFactory contentSessionFactory, MediaProfiler profiler, BaseDrmSystem drmSystem, VideoCacheManager cacheManager, DownloadService downloadService, Provider<SmoothStreamingVideoPresentationEventReporter> reporterProvider, Provider<ContentUrlFetcher> urlFetcherProvider, PlaybackSupportEvaluator playbackEvaluator, RendererSchemeController rendererSchemeController, Provider<AdPlanFactory> adPlanFactoryProvider, AdUriProxy adUriProxy, Provider<PlaybackMediaEventReporters.Factory> playbackMediaEventReportersFactoryProvider, QOSCommunicationService qosCommunicationService) {
    return new PlaybackSessionFactory(sharedContext, contentSessionFactory, profiler, drmSystem, cacheManager, downloadService, reporterProvider, urlFetcherProvider, playbackEvaluator, rendererSchemeController, adPlanFactoryProvider, adUriProxy, playbackMediaEventReportersFactoryProvider, qosCommunicationService);
  }
}
