/*
 * Builds a PlayerLifecycleWorkflow on demand from a provider of its config, so the dependency
 * graph can supply the workflow without calling its constructor directly.
 */
package com.amazon.avod.playback.session.workflow;

import com.amazon.avod.playback.config.PlayerLifecycleConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerLifecycleWorkflow_Factory implements Factory<PlayerLifecycleWorkflow> {
  private final Provider<PlayerLifecycleConfig> playerLifecycleConfigProvider;

  public PlayerLifecycleWorkflow_Factory(Provider<PlayerLifecycleConfig> playerLifecycleConfigProvider) {
    this.playerLifecycleConfigProvider = playerLifecycleConfigProvider;
  }

  @Override
  public PlayerLifecycleWorkflow get() {
    // Each call asks the provider for a config again, so whether configs are shared depends on
    // that provider.
    return new PlayerLifecycleWorkflow(playerLifecycleConfigProvider.get());
  }

  public static Factory<PlayerLifecycleWorkflow> create(
      Provider<PlayerLifecycleConfig> playerLifecycleConfigProvider) {
    return new PlayerLifecycleWorkflow_Factory(playerLifecycleConfigProvider);
  }
}
