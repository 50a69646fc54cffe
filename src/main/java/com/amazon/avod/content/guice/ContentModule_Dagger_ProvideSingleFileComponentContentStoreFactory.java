/*
 * Builds a SingleFileContentStore on top of a FileBackedContentStore. get fetches the file-backed
 * store from the provider, and the module wraps it in a new single-file store.
 */
package com.amazon.avod.content.guice;

import com.amazon.avod.content.smoothstream.storage.FileBackedContentStore;
import com.amazon.avod.content.smoothstream.storage.singlefile.SingleFileContentStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_Dagger_ProvideSingleFileComponentContentStoreFactory implements Factory<SingleFileContentStore>
{
  private final ContentModule_Dagger module;
  
  /**
   * The memory-backed store factory takes the same kind of dependency. Both stores sit over one
   * file-backed store only if this provider returns a shared instance.
   */
  private final Provider<FileBackedContentStore> fileBackedComponentContentStoreProvider;
  
  public ContentModule_Dagger_ProvideSingleFileComponentContentStoreFactory(ContentModule_Dagger module, Provider<FileBackedContentStore> fileBackedComponentContentStoreProvider)
  {
    this.module = module;
    this.fileBackedComponentContentStoreProvider = fileBackedComponentContentStoreProvider;
  }
  
  @Override
  public SingleFileContentStore get()
  {
    // A new single-file store is built on every call, even when the provider returns the same
    // file-backed store.
    return provideSingleFileComponentContentStore(this.module, fileBackedComponentContentStoreProvider.get());
  }
  
  public static ContentModule_Dagger_ProvideSingleFileComponentContentStoreFactory create(ContentModule_Dagger module, Provider<FileBackedContentStore> fileBackedComponentContentStoreProvider)
  {
    return new ContentModule_Dagger_ProvideSingleFileComponentContentStoreFactory(module, fileBackedComponentContentStoreProvider);
  }
  
  public static SingleFileContentStore provideSingleFileComponentContentStore(ContentModule_Dagger instance, FileBackedContentStore fileBackedComponentContentStore)
  {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSingleFileComponentContentStore(fileBackedComponentContentStore));
  }
}
