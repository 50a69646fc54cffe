/*
 * Builds AndroidVideoPlayer instances for Dagger from two providers, one for the shared media
 * context and one for the QOS communication service. The providers are stored at construction and
 * asked only when get runs, so each get yields a new player built from whatever the providers
 * return at that moment.
 */
package com.amazon.avod.media.playback.android;

import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.playback.QOSCommunicationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidVideoPlayer_Factory implements Factory<AndroidVideoPlayer> {
  private final Provider<MediaSystemSharedContext> sharedContextProvider;

  private final Provider<QOSCommunicationService> qosCommunicationServiceProvider;

  public AndroidVideoPlayer_Factory(Provider<MediaSystemSharedContext> sharedContextProvider,
      Provider<QOSCommunicationService> qosCommunicationServiceProvider) {
    this.sharedContextProvider = sharedContextProvider;
    this.qosCommunicationServiceProvider = qosCommunicationServiceProvider;
  }

  @Override
  public AndroidVideoPlayer get() {
    // Each call asks both providers again; whether they hand back shared or fresh objects is up to
    // the providers.
    return newInstance(sharedContextProvider.get(), qosCommunicationServiceProvider.get());
  }

  public static AndroidVideoPlayer_Factory create(
      Provider<MediaSystemSharedContext> sharedContextProvider,
      Provider<QOSCommunicationService> qosCommunicationServiceProvider) {
    return new AndroidVideoPlayer_Factory(sharedContextProvider, qosCommunicationServiceProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a player without going through
   * providers.
   */
  public static AndroidVideoPlayer newInstance(MediaSystemSharedContext sharedContext,
      QOSCommunicationService qosCommunicationService) {
    return new AndroidVideoPlayer(sharedContext, qosCommunicationService);
  }
}
