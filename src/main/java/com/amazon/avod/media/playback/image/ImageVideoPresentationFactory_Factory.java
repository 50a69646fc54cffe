/*
 * Builds ImageVideoPresentationFactory instances for Dagger from four providers. Only the Android
 * Context provider is resolved in get. The image player, event reporter and diagnostics controller
 * providers are passed along as they are, so the presentation factory controls when those objects
 * are created.
 */
package com.amazon.avod.media.playback.image;

import android.content.Context;

import com.amazon.avod.media.playback.reporting.VideoPresentationEventReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageVideoPresentationFactory_Factory implements Factory<ImageVideoPresentationFactory> {
  private final Provider<ImageVideoPlayer> playerProvider;

  private final Provider<VideoPresentationEventReporter> presentationReporterProvider;

  private final Provider<ImageVideoPlayerDiagnosticsController> diagControllerProvider;

  /**
   * Supplies a plain Android Context, unlike the Android variant, which takes the shared media
   * context type.
   */
  private final Provider<Context> contextProvider;

  public ImageVideoPresentationFactory_Factory(
      Provider<ImageVideoPlayer> playerProvider,
      Provider<VideoPresentationEventReporter> presentationReporterProvider,
      Provider<ImageVideoPlayerDiagnosticsController> diagControllerProvider,
      Provider<Context> contextProvider) {
    this.playerProvider = playerProvider;
    this.presentationReporterProvider = presentationReporterProvider;
    this.diagControllerProvider = diagControllerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageVideoPresentationFactory get() {
    // For example, each get builds one presentation factory and makes exactly one Context lookup;
    // no ImageVideoPlayer is built until the presentation factory asks its provider.
    return newInstance(playerProvider, presentationReporterProvider, diagControllerProvider, contextProvider.get());
  }

  public static ImageVideoPresentationFactory_Factory create(
      Provider<ImageVideoPlayer> playerProvider,
      Provider<VideoPresentationEventReporter> presentationReporterProvider,
      Provider<ImageVideoPlayerDiagnosticsController> diagControllerProvider,
      Provider<Context> contextProvider) {
    return new ImageVideoPresentationFactory_Factory(playerProvider, presentationReporterProvider, diagControllerProvider, contextProvider);
  }

  public static ImageVideoPresentationFactory newInstance(
      Provider<ImageVideoPlayer> playerProvider,
      Provider<VideoPresentationEventReporter> presentationReporterProvider,
      Provider<ImageVideoPlayerDiagnosticsController> diagControllerProvider, Context context) {
    return new ImageVideoPresentationFactory(playerProvider, presentationReporterProvider, diagControllerProvider, context);
  }
}
