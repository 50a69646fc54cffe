/*
 * Dagger factory for NativeMemoryAllocatorJni. get() takes a PlaybackNativeLibrariesLoader from
 * its provider and passes it to newInstance, which calls the constructor, so every get() returns a
 * new allocator. The constructor rejects a null loader, and create() only wraps the provider.
 */
package com.amazon.avod.content.smoothstream.storage;

import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativeMemoryAllocatorJni_Factory implements Factory<NativeMemoryAllocatorJni> {
  private final Provider<PlaybackNativeLibrariesLoader> nativeLibrariesLoaderProvider;

  public NativeMemoryAllocatorJni_Factory(
      Provider<PlaybackNativeLibrariesLoader> nativeLibrariesLoaderProvider) {
    this.nativeLibrariesLoaderProvider = nativeLibrariesLoaderProvider;
  }

  @Override
  public NativeMemoryAllocatorJni get() {
    return newInstance(nativeLibrariesLoaderProvider.get());
  }

  public static NativeMemoryAllocatorJni_Factory create(
      Provider<PlaybackNativeLibrariesLoader> nativeLibrariesLoaderProvider) {
    return new NativeMemoryAllocatorJni_Factory(nativeLibrariesLoaderProvider);
  }

  public static NativeMemoryAllocatorJni newInstance(
      PlaybackNativeLibrariesLoader nativeLibrariesLoader) {
    return new NativeMemoryAllocatorJni(nativeLibrariesLoader);
  }
}
