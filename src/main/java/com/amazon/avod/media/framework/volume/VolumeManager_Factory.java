package com.amazon.avod.media.framework.volume;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory: each get() pulls the dependencies again and builds a new VolumeManager, so nothing is cached here.
 */
public final class VolumeManager_Factory implements Factory<VolumeManager> {
  private final Provider<Context> contextProvider;

  public VolumeManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VolumeManager get() {
    // Asks the provider on every call, so each VolumeManager gets the context the provider hands
    // out at that moment.
    return newInstance(contextProvider.get());
  }

  public static VolumeManager_Factory create(Provider<Context> contextProvider) {
    return new VolumeManager_Factory(contextProvider);
  }

  /** Proxies {@link VolumeManager#VolumeManager(Context)}. */
  public static VolumeManager newInstance(Context context) {
    return new VolumeManager(context);
  }
}
