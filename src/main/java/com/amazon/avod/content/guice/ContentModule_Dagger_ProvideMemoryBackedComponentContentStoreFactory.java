/*
 * Produces a MemoryBackedContentStore from two dependencies, a MemoryAllocator and a
 * FileBackedContentStore. Each is read from its own provider and passed to the module, which
 * constructs the store.
 */
package com.amazon.avod.content.guice;

import com.amazon.avod.content.smoothstream.storage.FileBackedContentStore;
import com.amazon.avod.content.smoothstream.storage.MemoryAllocator;
import com.amazon.avod.content.smoothstream.storage.MemoryBackedContentStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_Dagger_ProvideMemoryBackedComponentContentStoreFactory implements Factory<MemoryBackedContentStore>
{
  private final ContentModule_Dagger module;
  
  private final Provider<MemoryAllocator> memoryAllocatorProvider;
  
  /**
   * Supplies the file-backed store that the memory-backed store is layered over. It is shared with
   * the single-file store and the media component only if this provider returns one instance.
   */
  private final Provider<FileBackedContentStore> fileBackedStoreProvider;
  
  public ContentModule_Dagger_ProvideMemoryBackedComponentContentStoreFactory(ContentModule_Dagger module, Provider<MemoryAllocator> memoryAllocatorProvider, Provider<FileBackedContentStore> fileBackedStoreProvider)
  {
    this.module = module;
    this.memoryAllocatorProvider = memoryAllocatorProvider;
    this.fileBackedStoreProvider = fileBackedStoreProvider;
  }
  
  @Override
  public MemoryBackedContentStore get()
  {
    // The allocator is resolved before the file-backed store, matching argument order. Both are
    // fetched again on each call, and a new memory-backed store is built each time.
    return provideMemoryBackedComponentContentStore(this.module, memoryAllocatorProvider.get(), fileBackedStoreProvider.get());
  }
  
  public static ContentModule_Dagger_ProvideMemoryBackedComponentContentStoreFactory create(ContentModule_Dagger module, Provider<MemoryAllocator> memoryAllocatorProvider, Provider<FileBackedContentStore> fileBackedStoreProvider)
  {
    return new ContentModule_Dagger_ProvideMemoryBackedComponentContentStoreFactory(module, memoryAllocatorProvider, fileBackedStoreProvider);
  }
  
  public static MemoryBackedContentStore provideMemoryBackedComponentContentStore(ContentModule_Dagger instance, MemoryAllocator memoryAllocator, FileBackedContentStore fileBackedComponentContentStore)
  {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMemoryBackedComponentContentStore(memoryAllocator, fileBackedComponentContentStore));
  }
}
