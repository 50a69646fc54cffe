package com.amazon.avod.media.framework.network;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory: each get() pulls the dependencies again and builds a new MultiNetworkHistoryManager, so nothing is cached here.
 */
public final class MultiNetworkHistoryManager_Factory implements Factory<MultiNetworkHistoryManager> {
  /**
   * Asked again on each get(); whether the context is the same each time depends on the provider's
   * binding.
   */
  private final Provider<Context> contextProvider;

  public MultiNetworkHistoryManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MultiNetworkHistoryManager get() {
    return newInstance(contextProvider.get());
  }

  public static MultiNetworkHistoryManager_Factory create(Provider<Context> contextProvider) {
    return new MultiNetworkHistoryManager_Factory(contextProvider);
  }

  /** Proxies {@link MultiNetworkHistoryManager#MultiNetworkHistoryManager(Context)}. */
  public static MultiNetworkHistoryManager newInstance(Context context) {
    // No null check: whatever the provider returns goes to the constructor.
    return new MultiNetworkHistoryManager(context);
  }
}
