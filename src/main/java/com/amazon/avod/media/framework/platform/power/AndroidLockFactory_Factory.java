package com.amazon.avod.media.framework.platform.power;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory: each get() pulls the dependencies again and builds a new AndroidLockFactory, so nothing is cached here.
 */
public final class AndroidLockFactory_Factory implements Factory<AndroidLockFactory> {
  /**
   * Asked again on each get(); whether the context is the same each time depends on the provider's
   * binding.
   */
  private final Provider<Context> contextProvider;

  public AndroidLockFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidLockFactory get() {
    return newInstance(contextProvider.get());
  }

  public static AndroidLockFactory_Factory create(Provider<Context> contextProvider) {
    return new AndroidLockFactory_Factory(contextProvider);
  }

  /** Proxies {@link AndroidLockFactory#AndroidLockFactory(Context)}. */
  public static AndroidLockFactory newInstance(Context context) {
    // No null check: whatever the provider returns goes to the constructor.
    return new AndroidLockFactory(context);
  }
}
