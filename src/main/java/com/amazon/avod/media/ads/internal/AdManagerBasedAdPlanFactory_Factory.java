/*
 * Dagger factory that builds an AdManagerBasedAdPlanFactory from seven providers. The constructor
 * and create() only store the providers. Each get() asks every provider for a value, in
 * constructor order, and passes them all to a new AdManagerBasedAdPlanFactory, so whether the
 * collaborators are shared between plan factories depends on each provider's scope.
 */
package com.amazon.avod.media.ads.internal;

import android.content.Context;

import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.playback.FirstMatchVideoPresentationFactory;
import com.amazon.avod.media.playback.QOSCommunicationService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory of {@link AdManagerBasedAdPlanFactory}: each get() builds a new one; ad clips are
 * presented through the first-match presentation factory.
 */
public final class AdManagerBasedAdPlanFactory_Factory implements Factory<AdManagerBasedAdPlanFactory> {
  private final Provider<MediaSystemSharedContext> sharedContextProvider;

  /**
   * Typed as FirstMatchVideoPresentationFactory, so this is what fills the plan factory's
   * VideoPresentationFactory parameter.
   */
  private final Provider<FirstMatchVideoPresentationFactory> videoPresentationFactoryProvider;

  private final Provider<AdUriProxy> adUriProxyProvider;

  private final Provider<DownloadService> downloadServiceProvider;

  private final Provider<QOSCommunicationService> qosCommunicationServiceProvider;

  private final Provider<MediaEventQueue> mediaEventQueueProvider;

  private final Provider<Context> contextProvider;

  public AdManagerBasedAdPlanFactory_Factory(Provider<MediaSystemSharedContext> sharedContextProvider,
      Provider<FirstMatchVideoPresentationFactory> videoPresentationFactoryProvider,
      Provider<AdUriProxy> adUriProxyProvider, Provider<DownloadService> downloadServiceProvider,
      Provider<QOSCommunicationService> qosCommunicationServiceProvider,
      Provider<MediaEventQueue> mediaEventQueueProvider, Provider<Context> contextProvider) {
    // Providers are stored without null checks; a null provider fails only when get() calls it,
    // and a null value it returns is rejected by the plan factory's constructor.
    this.sharedContextProvider = sharedContextProvider;
    this.videoPresentationFactoryProvider = videoPresentationFactoryProvider;
    this.adUriProxyProvider = adUriProxyProvider;
    this.downloadServiceProvider = downloadServiceProvider;
    this.qosCommunicationServiceProvider = qosCommunicationServiceProvider;
    this.mediaEventQueueProvider = mediaEventQueueProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdManagerBasedAdPlanFactory get() {
    // The providers are called on every get(), so two calls give two separate plan factories.
    return new AdManagerBasedAdPlanFactory(sharedContextProvider.get(), videoPresentationFactoryProvider.get(),
        adUriProxyProvider.get(), downloadServiceProvider.get(), qosCommunicationServiceProvider.get(),
        mediaEventQueueProvider.get(), contextProvider.get());
  }

  /**
   * Does the same as the constructor, as a static method.
   */
  public static AdManagerBasedAdPlanFactory_Factory create(Provider<MediaSystemSharedContext> sharedContextProvider,
      Provider<FirstMatchVideoPresentationFactory> videoPresentationFactoryProvider,
      Provider<AdUriProxy> adUriProxyProvider, Provider<DownloadService> downloadServiceProvider,
      Provider<QOSCommunicationService> qosCommunicationServiceProvider,
      Provider<MediaEventQueue> mediaEventQueueProvider, Provider<Context> contextProvider) {
    return new AdManagerBasedAdPlanFactory_Factory(sharedContextProvider, videoPresentationFactoryProvider,
        adUriProxyProvider, downloadServiceProvider, qosCommunicationServiceProvider, mediaEventQueueProvider,
        contextProvider);
  }
}
