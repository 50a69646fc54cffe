/*
 * Builds AndroidVideoPresentationFactory instances for Dagger from five providers. Only the shared
 * media context is resolved when get runs. The player, event reporter, diagnostics controller and
 * QOS service are handed over as providers, so the presentation factory decides when to obtain
 * each of them and may obtain a new one each time.
 */
package com.amazon.avod.media.playback.android;

import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.playback.QOSCommunicationService;
import com.amazon.avod.media.playback.reporting.VideoPresentationEventReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidVideoPresentationFactory_Factory implements Factory<AndroidVideoPresentationFactory> {
  /**
   * Supplies AndroidVideoPlayer objects and is passed through unresolved.
   */
  private final Provider<AndroidVideoPlayer> viewProvider;

  private final Provider<VideoPresentationEventReporter> presentationReporterProvider;

  private final Provider<AndroidVideoPlayerDiagnosticsController> diagControllerProvider;

  private final Provider<MediaSystemSharedContext> contextProvider;

  private final Provider<QOSCommunicationService> qosCommunicationServiceProvider;

  public AndroidVideoPresentationFactory_Factory(
      Provider<AndroidVideoPlayer> viewProvider,
      Provider<VideoPresentationEventReporter> presentationReporterProvider,
      Provider<AndroidVideoPlayerDiagnosticsController> diagControllerProvider,
      Provider<MediaSystemSharedContext> contextProvider,
      Provider<QOSCommunicationService> qosCommunicationServiceProvider) {
    this.viewProvider = viewProvider;
    this.presentationReporterProvider = presentationReporterProvider;
    this.diagControllerProvider = diagControllerProvider;
    this.contextProvider = contextProvider;
    this.qosCommunicationServiceProvider = qosCommunicationServiceProvider;
  }

  @Override
  public AndroidVideoPresentationFactory get() {
    // The context is the only dependency taken with get here, so no player, reporter, controller
    // or QOS service is built at this point; for example, two calls to get produce two
    // presentation factories with two context lookups and zero player constructions.
    return newInstance(viewProvider, presentationReporterProvider, diagControllerProvider, contextProvider.get(), qosCommunicationServiceProvider);
  }

  public static AndroidVideoPresentationFactory_Factory create(
      Provider<AndroidVideoPlayer> viewProvider,
      Provider<VideoPresentationEventReporter> presentationReporterProvider,
      Provider<AndroidVideoPlayerDiagnosticsController> diagControllerProvider,
      Provider<MediaSystemSharedContext> contextProvider,
      Provider<QOSCommunicationService> qosCommunicationServiceProvider) {
    return new AndroidVideoPresentationFactory_Factory(viewProvider, presentationReporterProvider, diagControllerProvider, contextProvider, qosCommunicationServiceProvider);
  }

  /**
   * Takes a resolved context but providers for the rest, the same mix that get passes along.
   */
  public static AndroidVideoPresentationFactory newInstance(
      Provider<AndroidVideoPlayer> viewProvider,
      Provider<VideoPresentationEventReporter> presentationReporterProvider,
      Provider<AndroidVideoPlayerDiagnosticsController> diagControllerProvider,
      MediaSystemSharedContext context, Provider<QOSCommunicationService> qosCommunicationServiceProvider) {
    return new AndroidVideoPresentationFactory(viewProvider, presentationReporterProvider, diagControllerProvider, context, qosCommunicationServiceProvider);
  }
}
