/*
 * Dagger factory for BatteryInfoProvider; get asks the Context provider on each call and builds a
 * new provider from it, so no instance is shared.
 */
package com.amazon.avod.playback.capability;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatteryInfoProvider_Factory implements Factory<BatteryInfoProvider> {
  private final Provider<Context> contextProvider;

  public BatteryInfoProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BatteryInfoProvider get() {
    return newInstance(contextProvider.get());
  }

  public static BatteryInfoProvider_Factory create(Provider<Context> contextProvider) {
    return new BatteryInfoProvider_Factory(contextProvider);
  }

  /**
   * Builds from a given Context directly, without going through a provider.
   */
  public static BatteryInfoProvider newInstance(Context context) {
    return new BatteryInfoProvider(context);
  }
}
