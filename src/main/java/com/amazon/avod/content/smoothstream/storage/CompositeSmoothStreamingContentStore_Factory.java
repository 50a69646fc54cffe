/*
 * Dagger factory that builds a CompositeSmoothStreamingContentStore from providers of the
 * memory-backed, file-backed and dynamic manifest stores.
 */
package com.amazon.avod.content.smoothstream.storage;



import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds the three providers without calling them; nothing is built until get is called.
 */
public final class CompositeSmoothStreamingContentStore_Factory implements Factory<CompositeSmoothStreamingContentStore> {
  private final Provider<MemoryBackedContentStore> memoryBackedContentStoreProvider;
  private final Provider<FileBackedContentStore> fileBackedContentStoreProvider;
  private final Provider<DynamicManifestContentStore> dynamicManifestContentStoreProvider;

  public CompositeSmoothStreamingContentStore_Factory(
      Provider<MemoryBackedContentStore> memoryBackedContentStoreProvider,
      Provider<FileBackedContentStore> fileBackedContentStoreProvider,
      Provider<DynamicManifestContentStore> dynamicManifestContentStoreProvider) {
    this.memoryBackedContentStoreProvider = memoryBackedContentStoreProvider;
    this.fileBackedContentStoreProvider = fileBackedContentStoreProvider;
    this.dynamicManifestContentStoreProvider = dynamicManifestContentStoreProvider;
  }

  @Override
  public CompositeSmoothStreamingContentStore get() {
    // Each call asks all three providers again and builds a new composite store. Whether the inner
    // stores are shared between calls depends on how the providers are scoped.
    return newInstance(
        memoryBackedContentStoreProvider.get(),
        fileBackedContentStoreProvider.get(),
        dynamicManifestContentStoreProvider.get());
  }

  /**
   * Static entry point that takes the same providers as the constructor.
   */
  public static CompositeSmoothStreamingContentStore_Factory create(
      Provider<MemoryBackedContentStore> memoryBackedContentStoreProvider,
      Provider<FileBackedContentStore> fileBackedContentStoreProvider,
      Provider<DynamicManifestContentStore> dynamicManifestContentStoreProvider) {
    return new CompositeSmoothStreamingContentStore_Factory(
        memoryBackedContentStoreProvider,
        fileBackedContentStoreProvider,
        dynamicManifestContentStoreProvider);
  }

  /**
   * Builds the store directly from ready instances, passed in the constructor's order:
   * memory-backed, file-backed, then dynamic manifest.
   */
  public static CompositeSmoothStreamingContentStore newInstance(
      MemoryBackedContentStore memoryBackedContentStore,
      FileBackedContentStore fileBackedContentStore,
      DynamicManifestContentStore dynamicManifestContentStore) {
    return new CompositeSmoothStreamingContentStore(
        memoryBackedContentStore,
        fileBackedContentStore,
        dynamicManifestContentStore);
  }
}
