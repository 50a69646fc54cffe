/*
 * Wraps the module's providePlaybackClientsConfig method in a Factory. Each get calls the module
 * again, and that method constructs a new ClientCacheConfig. So each get yields a distinct config
 * unless the caller keeps the first one.
 */
package com.amazon.avod.playback.smoothstream;

import com.amazon.avod.media.contentcache.internal.ClientCacheConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdaptiveStreamingModule_Dagger_ProvidePlaybackClientsConfigFactory
    implements Factory<ClientCacheConfig> {
  private final AdaptiveStreamingModule_Dagger module;

  public AdaptiveStreamingModule_Dagger_ProvidePlaybackClientsConfigFactory(
      AdaptiveStreamingModule_Dagger module) {
    this.module = module;
  }

  @Override
  public ClientCacheConfig get() {
    return providePlaybackClientsConfig(module);
  }

  public static AdaptiveStreamingModule_Dagger_ProvidePlaybackClientsConfigFactory create(
      AdaptiveStreamingModule_Dagger module) {
    return new AdaptiveStreamingModule_Dagger_ProvidePlaybackClientsConfigFactory(module);
  }

  public static ClientCacheConfig providePlaybackClientsConfig(
      AdaptiveStreamingModule_Dagger instance) {
    // The null check can only fail if the module method is changed to return null.
    return Preconditions.checkNotNullFromProvides(instance.providePlaybackClientsConfig());
  }
}
