/*
 * Dagger Factory for DynamicManifestContentStore: create returns one shared factory held in
 * InstanceHolder, and each get call builds a new store with its own empty map.
 */
package com.amazon.avod.content.smoothstream.storage;

import dagger.internal.Factory;

public final class DynamicManifestContentStore_Factory implements Factory<DynamicManifestContentStore> {
  public static final class InstanceHolder {
    private static final DynamicManifestContentStore_Factory INSTANCE =
        new DynamicManifestContentStore_Factory();

    private InstanceHolder() {
    }
  }

  public static DynamicManifestContentStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DynamicManifestContentStore newInstance() {
    return new DynamicManifestContentStore();
  }

  @Override
  public DynamicManifestContentStore get() {
    return newInstance();
  }
}
