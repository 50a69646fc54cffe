package com.amazon.avod.media.framework;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory: each get() pulls the dependencies again and builds a new MediaSystemSharedContext, so nothing is cached here.
 */
public final class MediaSystemSharedContext_Factory implements Factory<MediaSystemSharedContext> {
  /**
   * Takes no providers, since the context's constructor has no parameters.
   */
  public MediaSystemSharedContext_Factory() {
  }

  @Override
  public MediaSystemSharedContext get() {
    return newInstance();
  }

  /**
   * Each call returns a new factory.
   */
  public static MediaSystemSharedContext_Factory create() {
    return new MediaSystemSharedContext_Factory();
  }

  /** Proxies {@link MediaSystemSharedContext#MediaSystemSharedContext()}. */
  public static MediaSystemSharedContext newInstance() {
    return new MediaSystemSharedContext();
  }
}
