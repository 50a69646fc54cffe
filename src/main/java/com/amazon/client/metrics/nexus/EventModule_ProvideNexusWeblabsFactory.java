/*
 * Wraps EventModule.provideNexusWeblabs as a Dagger Factory. Each get() obtains a Context, asks
 * the module, which delegates to NexusWeblabs.getInstance, and null-checks the result.
 */
package com.amazon.client.metrics.nexus;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventModule_ProvideNexusWeblabsFactory implements Factory<NexusWeblabs> {
  private final EventModule module;
  private final Provider<Context> contextProvider;

  public EventModule_ProvideNexusWeblabsFactory(
      EventModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NexusWeblabs get() {
    // Whether repeated calls return the same NexusWeblabs depends entirely on
    // NexusWeblabs.getInstance.
    NexusWeblabs nexusWeblabs = module.provideNexusWeblabs(contextProvider.get());
    Preconditions.checkNotNull(nexusWeblabs, "Cannot return null from a non-@Nullable @Provides method");
    return nexusWeblabs;
  }

  public static Factory<NexusWeblabs> create(
      EventModule module, Provider<Context> contextProvider) {
    return new EventModule_ProvideNexusWeblabsFactory(module, contextProvider);
  }
}
