/*
 * Creates the MemoryAllocator by fetching the PlaybackNativeLibrariesLoader from its provider and
 * passing it to the module, which wraps it in a new NativeMemoryAllocatorJni.
 */
package com.amazon.avod.content.guice;

import com.amazon.avod.content.smoothstream.storage.MemoryAllocator;
import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_Dagger_ProvideMemoryAllocatorFactory implements Factory<MemoryAllocator>
{
  private final ContentModule_Dagger module;
  
  /**
   * Source of the loader the allocator is built around. The allocator cannot be requested without
   * it, which ties allocator creation to the loader being available.
   */
  private final Provider<PlaybackNativeLibrariesLoader> nativeLibrariesLoaderProvider;
  
  public ContentModule_Dagger_ProvideMemoryAllocatorFactory(ContentModule_Dagger module, Provider<PlaybackNativeLibrariesLoader> nativeLibrariesLoaderProvider)
  {
    this.module = module;
    this.nativeLibrariesLoaderProvider = nativeLibrariesLoaderProvider;
  }
  
  @Override
  public MemoryAllocator get()
  {
    // Each get resolves the loader again and returns a new allocator.
    return provideMemoryAllocator(this.module, this.nativeLibrariesLoaderProvider.get());
  }
  
  public static ContentModule_Dagger_ProvideMemoryAllocatorFactory create(ContentModule_Dagger module, Provider<PlaybackNativeLibrariesLoader> nativeLibrariesLoaderProvider)
  {
    return new ContentModule_Dagger_ProvideMemoryAllocatorFactory(module, nativeLibrariesLoaderProvider);
  }
  
  public static MemoryAllocator provideMemoryAllocator(ContentModule_Dagger instance, PlaybackNativeLibrariesLoader nativeLibrariesLoader)
  {
    // A null result from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMemoryAllocator(nativeLibrariesLoader));
  }
}
