/*
 * Supplies FirstWriteEventsSender objects for dependency injection, building a new one on each
 * get() from the Context and NexusWeblabs providers.
 */
package com.amazon.client.metrics.nexus;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstWriteEventsSender_Factory
    implements Factory<FirstWriteEventsSender> {
  private final Provider<Context> contextProvider;

  private final Provider<NexusWeblabs> nexusWeblabsProvider;

  public FirstWriteEventsSender_Factory(
      Provider<Context> contextProvider,
      Provider<NexusWeblabs> nexusWeblabsProvider) {
    this.contextProvider = contextProvider;
    this.nexusWeblabsProvider = nexusWeblabsProvider;
  }

  @Override
  public FirstWriteEventsSender get() {
    // Each call creates a separate sender with its own set of already-queued configs, so the
    // one-upload-per-config rule holds only within a single instance.
    return new FirstWriteEventsSender(contextProvider.get(), nexusWeblabsProvider.get());
  }

  public static Factory<FirstWriteEventsSender> create(
      Provider<Context> contextProvider,
      Provider<NexusWeblabs> nexusWeblabsProvider) {
    return new FirstWriteEventsSender_Factory(contextProvider, nexusWeblabsProvider);
  }
}
