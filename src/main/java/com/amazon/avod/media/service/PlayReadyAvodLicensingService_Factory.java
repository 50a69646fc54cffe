/*
 * Connects injection to the PlayReadyAvodLicensingService constructor. create() wraps two
 * providers, and each get() asks both providers for an instance and passes them to newInstance(),
 * which calls the constructor directly. Whether those dependencies are shared or new is up to the
 * providers, not this class.
 */
package com.amazon.avod.media.service;

import com.amazon.avod.media.playback.QOSCommunicationService;
import com.amazon.avod.media.playback.support.PlaybackSupportEvaluator;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory: each get() pulls the dependencies again and builds a new PlayReadyAvodLicensingService, so nothing is cached here.
 */
public final class PlayReadyAvodLicensingService_Factory implements Factory<PlayReadyAvodLicensingService> {
  /**
   * Providers are held instead of instances, so the dependencies are looked up on each get() and
   * not when the factory is built.
   */
  private final Provider<PlaybackSupportEvaluator> playbackSupportEvaluatorProvider;

  private final Provider<QOSCommunicationService> qosCommunicationServiceProvider;

  /**
   * The providers are stored without a null check, so a null provider only fails when get() calls
   * it.
   */
  public PlayReadyAvodLicensingService_Factory(Provider<PlaybackSupportEvaluator> playbackSupportEvaluatorProvider, Provider<QOSCommunicationService> qosCommunicationServiceProvider) {
    this.playbackSupportEvaluatorProvider = playbackSupportEvaluatorProvider;
    this.qosCommunicationServiceProvider = qosCommunicationServiceProvider;
  }

  @Override
  public PlayReadyAvodLicensingService get() {
    // The evaluator is fetched before the QOS service, in the constructor's parameter order.
    return newInstance(playbackSupportEvaluatorProvider.get(), qosCommunicationServiceProvider.get());
  }

  public static PlayReadyAvodLicensingService_Factory create(Provider<PlaybackSupportEvaluator> playbackSupportEvaluatorProvider, Provider<QOSCommunicationService> qosCommunicationServiceProvider) {
    // Unlike a factory without dependencies, create() builds a new factory on each call, tied to
    // the providers it is given.
    return new PlayReadyAvodLicensingService_Factory(playbackSupportEvaluatorProvider, qosCommunicationServiceProvider);
  }

  /** Proxies {@link PlayReadyAvodLicensingService#PlayReadyAvodLicensingService(PlaybackSupportEvaluator, QOSCommunicationService)}. */
  public static PlayReadyAvodLicensingService newInstance(PlaybackSupportEvaluator playbackSupportEvaluator, QOSCommunicationService qosCommunicationService) {
    return new PlayReadyAvodLicensingService(playbackSupportEvaluator, qosCommunicationService);
  }
}
