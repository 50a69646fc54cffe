/*
 * Dagger Factory for FileBackedContentStore that holds providers for the Android Context,
 * FileSystem and ExecutorService. Each get call asks all three providers for their values at that
 * moment and passes them to newInstance, which builds a new store every time. create only wraps
 * the providers and resolves nothing.
 */
package com.amazon.avod.content.smoothstream.storage;

import android.content.Context;

import com.amazon.avod.media.framework.platform.FileSystem;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class FileBackedContentStore_Factory implements Factory<FileBackedContentStore> {
  private final Provider<Context> contextProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<ExecutorService> executorServiceProvider;

  public FileBackedContentStore_Factory(Provider<Context> contextProvider,
      Provider<FileSystem> fileSystemProvider, Provider<ExecutorService> executorServiceProvider) {
    this.contextProvider = contextProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public FileBackedContentStore get() {
    // The providers are queried in constructor-argument order: context, then file system, then
    // executor service.
    return newInstance(contextProvider.get(), fileSystemProvider.get(), executorServiceProvider.get());
  }

  public static FileBackedContentStore_Factory create(Provider<Context> contextProvider,
      Provider<FileSystem> fileSystemProvider, Provider<ExecutorService> executorServiceProvider) {
    return new FileBackedContentStore_Factory(contextProvider, fileSystemProvider, executorServiceProvider);
  }

  public static FileBackedContentStore newInstance(Context context, FileSystem fileSystem,
      ExecutorService executorService) {
    return new FileBackedContentStore(context, fileSystem, executorService);
  }
}
