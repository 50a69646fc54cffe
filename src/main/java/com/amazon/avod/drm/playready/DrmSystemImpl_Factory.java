/*
 * Builds DrmSystemImpl instances for Dagger from six providers: the renderer scheme controller,
 * event reporter factory, executor service, PlayReady and Widevine licensing services, and media
 * profiler. The providers are stored at construction and are asked for values only when get()
 * runs, so creating the factory resolves no dependencies. get() pulls one value from each provider
 * and hands them to newInstance, which calls the DrmSystemImpl constructor directly. create and
 * the public constructor are two ways to build the same factory.
 */
package com.amazon.avod.drm.playready;

import com.amazon.avod.drm.widevine.WidevineLicensingService;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.media.playback.reporting.EventReporterFactory;
import com.amazon.avod.media.playback.support.RendererSchemeController;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class DrmSystemImpl_Factory implements Factory<DrmSystemImpl> {
  /**
   * Each provider field feeds one DrmSystemImpl constructor argument, in the order the constructor
   * declares them.
   */
  private final Provider<RendererSchemeController> rendererSchemeControllerProvider;

  private final Provider<EventReporterFactory> eventReporterFactoryProvider;

  private final Provider<ExecutorService> executorServiceProvider;

  private final Provider<PlayReadyLicensingService> playReadyLicensingServiceProvider;

  private final Provider<WidevineLicensingService> widevineLicensingServiceProvider;

  private final Provider<MediaProfiler> mediaProfilerProvider;

  public DrmSystemImpl_Factory(Provider<RendererSchemeController> rendererSchemeControllerProvider,
      Provider<EventReporterFactory> eventReporterFactoryProvider, Provider<ExecutorService> executorServiceProvider,
      Provider<PlayReadyLicensingService> playReadyLicensingServiceProvider,
      Provider<WidevineLicensingService> widevineLicensingServiceProvider, Provider<MediaProfiler> mediaProfilerProvider) {
    // There are no null checks here, so a null provider fails only when get() dereferences it.
    this.rendererSchemeControllerProvider = rendererSchemeControllerProvider;
    this.eventReporterFactoryProvider = eventReporterFactoryProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.playReadyLicensingServiceProvider = playReadyLicensingServiceProvider;
    this.widevineLicensingServiceProvider = widevineLicensingServiceProvider;
    this.mediaProfilerProvider = mediaProfilerProvider;
  }

  @Override
  public DrmSystemImpl get() {
    // Every call produces a new DrmSystemImpl; whether dependencies are shared between calls
    // depends on what each provider returns.
    return newInstance(rendererSchemeControllerProvider.get(), eventReporterFactoryProvider.get(),
        executorServiceProvider.get(), playReadyLicensingServiceProvider.get(), widevineLicensingServiceProvider.get(),
        mediaProfilerProvider.get());
  }

  public static DrmSystemImpl_Factory create(Provider<RendererSchemeController> rendererSchemeControllerProvider,
      Provider<EventReporterFactory> eventReporterFactoryProvider, Provider<ExecutorService> executorServiceProvider,
      Provider<PlayReadyLicensingService> playReadyLicensingServiceProvider,
      Provider<WidevineLicensingService> widevineLicensingServiceProvider, Provider<MediaProfiler> mediaProfilerProvider) {
    return new DrmSystemImpl_Factory(rendererSchemeControllerProvider, eventReporterFactoryProvider,
        executorServiceProvider, playReadyLicensingServiceProvider, widevineLicensingServiceProvider, mediaProfilerProvider);
  }

  /**
   * Lets callers that already hold the six dependencies build an instance without going through
   * providers.
   */
  public static DrmSystemImpl newInstance(RendererSchemeController rendererSchemeController,
      EventReporterFactory eventReporterFactory, ExecutorService executorService,
      PlayReadyLicensingService playReadyLicensingService, WidevineLicensingService widevineLicensingService,
      MediaProfiler mediaProfiler) {
    return new DrmSystemImpl(rendererSchemeController, eventReporterFactory, executorService, playReadyLicensingService,
        widevineLicensingService, mediaProfiler);
  }
}
