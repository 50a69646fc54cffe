/*
 * Dagger factory that produces a SingleFileContentStore wrapped around a FileBackedContentStore.
 * get() pulls the dependency from the provider held since construction, and the static newInstance
 * builds the store directly from a ready dependency.
 */
package com.amazon.avod.content.smoothstream.storage.singlefile;

import com.amazon.avod.content.smoothstream.storage.FileBackedContentStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleFileContentStore_Factory implements Factory<SingleFileContentStore> {
  private final Provider<FileBackedContentStore> fileBackedContentStoreProvider;

  public SingleFileContentStore_Factory(
      Provider<FileBackedContentStore> fileBackedContentStoreProvider) {
    this.fileBackedContentStoreProvider = fileBackedContentStoreProvider;
  }

  @Override
  public SingleFileContentStore get() {
    // Each call constructs a new store; whether the wrapped FileBackedContentStore is shared
    // depends on the provider.
    return newInstance(fileBackedContentStoreProvider.get());
  }

  public static SingleFileContentStore_Factory create(
      Provider<FileBackedContentStore> fileBackedContentStoreProvider) {
    return new SingleFileContentStore_Factory(fileBackedContentStoreProvider);
  }

  public static SingleFileContentStore newInstance(FileBackedContentStore fileBackedContentStore) {
    return new SingleFileContentStore(fileBackedContentStore);
  }
}
