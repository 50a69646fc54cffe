/*
 * Builds a FileBackedContentStore on demand. get reads a Context, a FileSystem and an
 * ExecutorService from three providers and hands them to the module, which constructs a new store.
 * The static create and provide methods let callers either wire the factory or call the module
 * directly with values they have already resolved.
 */
package com.amazon.avod.content.guice;

import android.content.Context;

import com.amazon.avod.content.smoothstream.storage.FileBackedContentStore;
import com.amazon.avod.media.framework.platform.FileSystem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class ContentModule_Dagger_ProvideFileBackedComponentContentStoreFactory implements Factory<FileBackedContentStore>
{
  private final ContentModule_Dagger module;
  
  private final Provider<Context> contextProvider;
  
  private final Provider<FileSystem> fileSystemProvider;
  
  private final Provider<ExecutorService> executorProvider;
  
  public ContentModule_Dagger_ProvideFileBackedComponentContentStoreFactory(ContentModule_Dagger module, Provider<Context> contextProvider, Provider<FileSystem> fileSystemProvider, Provider<ExecutorService> executorProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.executorProvider = executorProvider;
  }
  
  @Override
  public FileBackedContentStore get()
  {
    // The providers are read in argument order: context, file system, executor. Each get call
    // resolves all three again and yields a new store object, because the module method uses new.
    return provideFileBackedComponentContentStore(this.module, contextProvider.get(), fileSystemProvider.get(), executorProvider.get());
  }
  
  public static ContentModule_Dagger_ProvideFileBackedComponentContentStoreFactory create(ContentModule_Dagger module, Provider<Context> contextProvider, Provider<FileSystem> fileSystemProvider, Provider<ExecutorService> executorProvider)
  {
    return new ContentModule_Dagger_ProvideFileBackedComponentContentStoreFactory(module, contextProvider, fileSystemProvider, executorProvider);
  }
  
  public static FileBackedContentStore provideFileBackedComponentContentStore(ContentModule_Dagger instance, Context context, FileSystem fileSystem, ExecutorService executorService)
  {
    // Fails with a NullPointerException if the module returns null; the shown module returns a
    // constructor result, so it does not return null.
    return Preconditions.checkNotNullFromProvides(instance.provideFileBackedComponentContentStore(context, fileSystem, executorService));
  }
}
