/*
 * Builds PlaybackNativeLibrariesLoader objects for injection: create() keeps the provider of the
 * shared media context, and get() asks that provider for a context and passes it through
 * newInstance to the loader's constructor.
 */
package com.amazon.avod.media.framework.libraries;

import com.amazon.avod.media.framework.MediaSystemSharedContext;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory: each get() pulls the dependencies again and builds a new PlaybackNativeLibrariesLoader, so nothing is cached here.
 */
public final class PlaybackNativeLibrariesLoader_Factory implements Factory<PlaybackNativeLibrariesLoader> {
  private final Provider<MediaSystemSharedContext> sessionContextProvider;

  public PlaybackNativeLibrariesLoader_Factory(Provider<MediaSystemSharedContext> sessionContextProvider) {
    this.sessionContextProvider = sessionContextProvider;
  }

  @Override
  public PlaybackNativeLibrariesLoader get() {
    // The provider is asked anew on each call, so every loader gets whatever context the provider
    // supplies at that moment.
    return newInstance(sessionContextProvider.get());
  }

  public static PlaybackNativeLibrariesLoader_Factory create(Provider<MediaSystemSharedContext> sessionContextProvider) {
    return new PlaybackNativeLibrariesLoader_Factory(sessionContextProvider);
  }

  /** Proxies {@link PlaybackNativeLibrariesLoader#PlaybackNativeLibrariesLoader(MediaSystemSharedContext)}. */
  public static PlaybackNativeLibrariesLoader newInstance(MediaSystemSharedContext sessionContext) {
    // newInstance can also be called directly when a context is already at hand, with no provider
    // involved.
    return new PlaybackNativeLibrariesLoader(sessionContext);
  }
}
