/*
 * Supplies AutobahnTracerouteJni instances to Dagger: get fetches a PlaybackNativeLibrariesLoader
 * from the provider and passes it to newInstance, which invokes the injected constructor.
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutobahnTracerouteJni_Factory implements Factory<AutobahnTracerouteJni> {
  private final Provider<PlaybackNativeLibrariesLoader> nativeLibrariesLoaderProvider;

  public AutobahnTracerouteJni_Factory(
      Provider<PlaybackNativeLibrariesLoader> nativeLibrariesLoaderProvider) {
    this.nativeLibrariesLoaderProvider = nativeLibrariesLoaderProvider;
  }

  @Override
  public AutobahnTracerouteJni get() {
    // If the provider yields null, the constructor's checkNotNull throws here. Each call builds a
    // separate wrapper with its own initialization flags, so native library initialization is
    // tracked per instance.
    return newInstance(nativeLibrariesLoaderProvider.get());
  }

  public static AutobahnTracerouteJni_Factory create(
      Provider<PlaybackNativeLibrariesLoader> nativeLibrariesLoaderProvider) {
    return new AutobahnTracerouteJni_Factory(nativeLibrariesLoaderProvider);
  }

  public static AutobahnTracerouteJni newInstance(
      PlaybackNativeLibrariesLoader nativeLibrariesLoader) {
    return new AutobahnTracerouteJni(nativeLibrariesLoader);
  }
}
