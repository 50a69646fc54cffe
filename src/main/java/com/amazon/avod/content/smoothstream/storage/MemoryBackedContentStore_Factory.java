/*
 * Dagger factory that builds a MemoryBackedContentStore from a MemoryAllocator and a
 * FileBackedContentStore. Each get() asks both providers for a value and hands the pair to
 * newInstance, which calls the constructor, so every get() yields a new store. Whether the
 * allocator and file store are shared between stores depends on the providers' bindings. create()
 * only wraps the two providers.
 */
package com.amazon.avod.content.smoothstream.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoryBackedContentStore_Factory implements Factory<MemoryBackedContentStore> {
  private final Provider<MemoryAllocator> memoryAllocatorProvider;

  private final Provider<FileBackedContentStore> fileBackedStoreProvider;

  public MemoryBackedContentStore_Factory(
      Provider<MemoryAllocator> memoryAllocatorProvider,
      Provider<FileBackedContentStore> fileBackedStoreProvider) {
    this.memoryAllocatorProvider = memoryAllocatorProvider;
    this.fileBackedStoreProvider = fileBackedStoreProvider;
  }

  @Override
  public MemoryBackedContentStore get() {
    return newInstance(memoryAllocatorProvider.get(), fileBackedStoreProvider.get());
  }

  public static MemoryBackedContentStore_Factory create(
      Provider<MemoryAllocator> memoryAllocatorProvider,
      Provider<FileBackedContentStore> fileBackedStoreProvider) {
    return new MemoryBackedContentStore_Factory(memoryAllocatorProvider, fileBackedStoreProvider);
  }

  public static MemoryBackedContentStore newInstance(
      MemoryAllocator memoryAllocator, FileBackedContentStore fileBackedStore) {
    return new MemoryBackedContentStore(memoryAllocator, fileBackedStore);
  }
}
