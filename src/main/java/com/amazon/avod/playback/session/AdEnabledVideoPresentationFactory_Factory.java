/*
 * Builds AdEnabledVideoPresentationFactory instances for Dagger from eight providers captured at
 * construction. Five dependencies are pulled from their providers when get() runs and are passed
 * on as values. The ad-enabled video player, ad plan factory and volume manager providers are
 * passed through unresolved, which leaves the presentation factory to obtain those itself.
 * create() builds this factory from providers, while newInstance() builds the presentation factory
 * directly from values that are already resolved.
 */
package com.amazon.avod.playback.session;

import com.amazon.avod.media.ads.internal.AdEnabledVideoPlayer;
import com.amazon.avod.media.ads.internal.AdPlanFactory;
import com.amazon.avod.media.ads.internal.AdUriProxy;
import com.amazon.avod.media.framework.volume.VolumeManager;
import com.amazon.avod.mobileads.AdvertisingIdCollector;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class AdEnabledVideoPresentationFactory_Factory implements Factory<AdEnabledVideoPresentationFactory> {
  /**
   * Each provider field is set once in the constructor, and get() reads all eight of them on every
   * call.
   */
  private final Provider<PlaybackSessionFactory> playbackSessionFactoryProvider;

  private final Provider<AmazonVideoPlayerFactory> amazonVideoPlayerFactoryProvider;

  private final Provider<AdEnabledVideoPlayer> adEnabledVideoPlayerProvider;

  private final Provider<AdPlanFactory> adPlanFactoryProvider;

  private final Provider<VolumeManager> volumeManagerProvider;

  private final Provider<AdvertisingIdCollector> advertisingIdCollectorProvider;

  private final Provider<ExecutorService> executorProvider;

  private final Provider<AdUriProxy> adUriProxyProvider;

  /**
   * The providers are stored as given, with no null checks, so a null one only surfaces later, in
   * get() or in the presentation factory.
   */
  public AdEnabledVideoPresentationFactory_Factory(Provider<PlaybackSessionFactory> playbackSessionFactoryProvider,
      Provider<AmazonVideoPlayerFactory> amazonVideoPlayerFactoryProvider,
      Provider<AdEnabledVideoPlayer> adEnabledVideoPlayerProvider, Provider<AdPlanFactory> adPlanFactoryProvider,
      Provider<VolumeManager> volumeManagerProvider, Provider<AdvertisingIdCollector> advertisingIdCollectorProvider,
      Provider<ExecutorService> executorProvider, Provider<AdUriProxy> adUriProxyProvider) {
    this.playbackSessionFactoryProvider = playbackSessionFactoryProvider;
    this.amazonVideoPlayerFactoryProvider = amazonVideoPlayerFactoryProvider;
    this.adEnabledVideoPlayerProvider = adEnabledVideoPlayerProvider;
    this.adPlanFactoryProvider = adPlanFactoryProvider;
    this.volumeManagerProvider = volumeManagerProvider;
    this.advertisingIdCollectorProvider = advertisingIdCollectorProvider;
    this.executorProvider = executorProvider;
    this.adUriProxyProvider = adUriProxyProvider;
  }

  /**
   * Each call builds a new presentation factory and calls get() on five providers, so whether
   * those values are shared between calls depends on each provider's scope.
   */
  @Override
  public AdEnabledVideoPresentationFactory get() {
    return newInstance(playbackSessionFactoryProvider.get(), amazonVideoPlayerFactoryProvider.get(),
        adEnabledVideoPlayerProvider, adPlanFactoryProvider, volumeManagerProvider,
        advertisingIdCollectorProvider.get(), executorProvider.get(), adUriProxyProvider.get());
  }

  /**
   * Same as calling the constructor with the same eight providers, in the same order.
   */
  public static AdEnabledVideoPresentationFactory_Factory create(
      Provider<PlaybackSessionFactory> playbackSessionFactoryProvider,
      Provider<AmazonVideoPlayerFactory> amazonVideoPlayerFactoryProvider,
      Provider<AdEnabledVideoPlayer> adEnabledVideoPlayerProvider, Provider<AdPlanFactory> adPlanFactoryProvider,
      Provider<VolumeManager> volumeManagerProvider, Provider<AdvertisingIdCollector> advertisingIdCollectorProvider,
      Provider<ExecutorService> executorProvider, Provider<AdUriProxy> adUriProxyProvider) {
    return new AdEnabledVideoPresentationFactory_Factory(playbackSessionFactoryProvider, amazonVideoPlayerFactoryProvider,
        adEnabledVideoPlayerProvider, adPlanFactoryProvider, volumeManagerProvider, advertisingIdCollectorProvider,
        executorProvider, adUriProxyProvider);
  }

  /**
   * The argument order must match the AdEnabledVideoPresentationFactory constructor, with the
   * three Provider parameters kept in the third to fifth positions.
   */
  public static AdEnabledVideoPresentationFactory newInstance(PlaybackSessionFactory playbackSessionFactory,
      AmazonVideoPlayerFactory amazonVideoPlayerFactory, Provider<AdEnabledVideoPlayer> adEnabledVideoPlayerProvider,
      Provider<AdPlanFactory> adPlanFactoryProvider, Provider<VolumeManager> volumeManagerProvider,
      AdvertisingIdCollector advertisingIdCollector, ExecutorService executor, AdUriProxy adUriProxy) {
    // A plain pass-through: no value is checked or transformed before the constructor call.
    return new AdEnabledVideoPresentationFactory(playbackSessionFactory, amazonVideoPlayerFactory,
        adEnabledVideoPlayerProvider, adPlanFactoryProvider, volumeManagerProvider, advertisingIdCollector, executor,
        adUriProxy);
  }
}
