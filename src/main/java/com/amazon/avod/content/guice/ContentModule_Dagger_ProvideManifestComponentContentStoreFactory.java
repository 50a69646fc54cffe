/*
 * Supplies a DynamicManifestContentStore. The store needs no dependencies, so the factory holds
 * only the module, and each get creates a new store through it.
 */
package com.amazon.avod.content.guice;

import com.amazon.avod.content.smoothstream.storage.DynamicManifestContentStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentModule_Dagger_ProvideManifestComponentContentStoreFactory implements Factory<DynamicManifestContentStore>
{
  private final ContentModule_Dagger module;
  
  public ContentModule_Dagger_ProvideManifestComponentContentStoreFactory(ContentModule_Dagger module)
  {
    this.module = module;
  }
  
  @Override
  public DynamicManifestContentStore get()
  {
    // No provider is consulted, so every call returns a distinct instance unless the caller caches
    // the result.
    return provideManifestComponentContentStore(this.module);
  }
  
  public static ContentModule_Dagger_ProvideManifestComponentContentStoreFactory create(ContentModule_Dagger module)
  {
    return new ContentModule_Dagger_ProvideManifestComponentContentStoreFactory(module);
  }
  
  public static DynamicManifestContentStore provideManifestComponentContentStore(ContentModule_Dagger instance)
  {
    // The null check raises a NullPointerException if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideManifestComponentContentStore());
  }
}
