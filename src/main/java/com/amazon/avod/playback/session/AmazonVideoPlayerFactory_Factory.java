/*
 * Supplies AmazonVideoPlayerFactory objects for injection: get reads a shared context and a lock
 * factory from its two providers and passes them to the injectable constructor through
 * newInstance.
 */
package com.amazon.avod.playback.session;

import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.framework.platform.power.PowerManagementLockFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmazonVideoPlayerFactory_Factory implements Factory<AmazonVideoPlayerFactory> {
  private final Provider<MediaSystemSharedContext> sharedContextProvider;
  private final Provider<PowerManagementLockFactory> lockFactoryProvider;

  /**
   * The providers are stored without checks and are only resolved when get runs.
   */
  public AmazonVideoPlayerFactory_Factory(
      Provider<MediaSystemSharedContext> sharedContextProvider,
      Provider<PowerManagementLockFactory> lockFactoryProvider) {
    this.sharedContextProvider = sharedContextProvider;
    this.lockFactoryProvider = lockFactoryProvider;
  }

  @Override
  public AmazonVideoPlayerFactory get() {
    // Each call resolves both providers again and builds a new AmazonVideoPlayerFactory, with no
    // caching here.
    return newInstance(sharedContextProvider.get(), lockFactoryProvider.get());
  }

  /**
   * A static entry point that wraps the two providers in a new instance of this class.
   */
  public static AmazonVideoPlayerFactory_Factory create(
      Provider<MediaSystemSharedContext> sharedContextProvider,
      Provider<PowerManagementLockFactory> lockFactoryProvider) {
    return new AmazonVideoPlayerFactory_Factory(sharedContextProvider, lockFactoryProvider);
  }

  /** Proxies {@link AmazonVideoPlayerFactory#AmazonVideoPlayerFactory} */
  public static AmazonVideoPlayerFactory newInstance(
      MediaSystemSharedContext sharedContext, PowerManagementLockFactory lockFactory) {
    return new AmazonVideoPlayerFactory(sharedContext, lockFactory);
  }
}
