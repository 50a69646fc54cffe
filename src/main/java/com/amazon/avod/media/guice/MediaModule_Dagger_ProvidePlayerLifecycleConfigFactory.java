/*
 * Supplies a PlayerLifecycleConfig from the module's no-argument providePlayerLifecycleConfig
 * method and refuses a null result.
 */
package com.amazon.avod.media.guice;

import com.amazon.avod.playback.config.PlayerLifecycleConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaModule_Dagger_ProvidePlayerLifecycleConfigFactory
    implements Factory<PlayerLifecycleConfig> {
  private final MediaModule_Dagger module;

  public MediaModule_Dagger_ProvidePlayerLifecycleConfigFactory(MediaModule_Dagger module) {
    this.module = module;
  }

  @Override
  public PlayerLifecycleConfig get() {
    // The factory holds nothing besides the module, so each call asks the module for the config
    // again.
    return providePlayerLifecycleConfig(module);
  }

  public static MediaModule_Dagger_ProvidePlayerLifecycleConfigFactory create(
      MediaModule_Dagger module) {
    return new MediaModule_Dagger_ProvidePlayerLifecycleConfigFactory(module);
  }

  /**
   * Static form that works without a factory instance; it throws NullPointerException when the
   * module returns null.
   */
  public static PlayerLifecycleConfig providePlayerLifecycleConfig(MediaModule_Dagger instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerLifecycleConfig());
  }
}
