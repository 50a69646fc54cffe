/*
 * Supplies WidevineAvodLicensingService instances to the Dagger graph from two providers, one for
 * the PlaybackSupportEvaluator and one for the QOSCommunicationService. The graph builds the
 * factory through create. Each get call resolves both providers in that order and passes the
 * results to newInstance, which calls the service's constructor.
 */
package com.amazon.avod.media.service;

import com.amazon.avod.media.playback.QOSCommunicationService;
import com.amazon.avod.media.playback.support.PlaybackSupportEvaluator;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory: each get() pulls the dependencies again and builds a new WidevineAvodLicensingService, so nothing is cached here.
 */
public final class WidevineAvodLicensingService_Factory implements Factory<WidevineAvodLicensingService> {
  private final Provider<PlaybackSupportEvaluator> playbackSupportEvaluatorProvider;

  private final Provider<QOSCommunicationService> qosCommunicationServiceProvider;

  public WidevineAvodLicensingService_Factory(Provider<PlaybackSupportEvaluator> playbackSupportEvaluatorProvider, Provider<QOSCommunicationService> qosCommunicationServiceProvider) {
    this.playbackSupportEvaluatorProvider = playbackSupportEvaluatorProvider;
    this.qosCommunicationServiceProvider = qosCommunicationServiceProvider;
  }

  @Override
  public WidevineAvodLicensingService get() {
    // Resolving the providers here rather than in the constructor defers creating the dependencies
    // until an instance is asked for.
    return newInstance(playbackSupportEvaluatorProvider.get(), qosCommunicationServiceProvider.get());
  }

  public static WidevineAvodLicensingService_Factory create(Provider<PlaybackSupportEvaluator> playbackSupportEvaluatorProvider, Provider<QOSCommunicationService> qosCommunicationServiceProvider) {
    return new WidevineAvodLicensingService_Factory(playbackSupportEvaluatorProvider, qosCommunicationServiceProvider);
  }

  /** Proxies {@link WidevineAvodLicensingService#WidevineAvodLicensingService(PlaybackSupportEvaluator, QOSCommunicationService)}. */
  public static WidevineAvodLicensingService newInstance(PlaybackSupportEvaluator playbackSupportEvaluator, QOSCommunicationService qosCommunicationService) {
    // Lets a caller that already holds both dependencies build the service without providers.
    return new WidevineAvodLicensingService(playbackSupportEvaluator, qosCommunicationService);
  }
}
