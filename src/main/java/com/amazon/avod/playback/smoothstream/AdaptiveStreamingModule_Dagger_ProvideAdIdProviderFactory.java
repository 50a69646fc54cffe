/*
 * Adapts the module's provideAdIdProvider method to a Factory. Both get and the static helper call
 * the module and then reject a null result. The factory keeps a reference to the module, so every
 * get returns the collector that module holds.
 */
package com.amazon.avod.playback.smoothstream;

import com.amazon.avod.mobileads.AdvertisingIdCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdaptiveStreamingModule_Dagger_ProvideAdIdProviderFactory
    implements Factory<AdvertisingIdCollector> {
  private final AdaptiveStreamingModule_Dagger module;

  public AdaptiveStreamingModule_Dagger_ProvideAdIdProviderFactory(
      AdaptiveStreamingModule_Dagger module) {
    this.module = module;
  }

  @Override
  public AdvertisingIdCollector get() {
    return provideAdIdProvider(module);
  }

  public static AdaptiveStreamingModule_Dagger_ProvideAdIdProviderFactory create(
      AdaptiveStreamingModule_Dagger module) {
    return new AdaptiveStreamingModule_Dagger_ProvideAdIdProviderFactory(module);
  }

  public static AdvertisingIdCollector provideAdIdProvider(AdaptiveStreamingModule_Dagger instance) {
    // This throws if the module returned null, so callers of get never see a null collector.
    return Preconditions.checkNotNullFromProvides(instance.provideAdIdProvider());
  }
}
