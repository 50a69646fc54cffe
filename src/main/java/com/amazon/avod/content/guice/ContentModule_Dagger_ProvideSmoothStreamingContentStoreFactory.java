/*
 * Resolves SmoothStreamingContentStore to the CompositeSmoothStreamingContentStore obtained from
 * its provider, passed through the module unchanged. It mirrors the ContentStore factory, so both
 * interfaces can map to one composite object.
 */
package com.amazon.avod.content.guice;

import com.amazon.avod.content.smoothstream.storage.CompositeSmoothStreamingContentStore;
import com.amazon.avod.content.smoothstream.storage.SmoothStreamingContentStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_Dagger_ProvideSmoothStreamingContentStoreFactory implements Factory<SmoothStreamingContentStore>
{
  private final ContentModule_Dagger module;
  
  /**
   * Must yield the same composite instance as the ContentStore factory's provider for both
   * interface bindings to refer to one store.
   */
  private final Provider<CompositeSmoothStreamingContentStore> storeProvider;
  
  public ContentModule_Dagger_ProvideSmoothStreamingContentStoreFactory(ContentModule_Dagger module, Provider<CompositeSmoothStreamingContentStore> storeProvider)
  {
    this.module = module;
    this.storeProvider = storeProvider;
  }
  
  @Override
  public SmoothStreamingContentStore get()
  {
    // No new store is constructed; the result is exactly the object the provider returned.
    return provideSmoothStreamingContentStore(this.module, storeProvider.get());
  }
  
  public static ContentModule_Dagger_ProvideSmoothStreamingContentStoreFactory create(ContentModule_Dagger module, Provider<CompositeSmoothStreamingContentStore> storeProvider)
  {
    return new ContentModule_Dagger_ProvideSmoothStreamingContentStoreFactory(module, storeProvider);
  }
  
  public static SmoothStreamingContentStore provideSmoothStreamingContentStore(ContentModule_Dagger instance, CompositeSmoothStreamingContentStore store)
  {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSmoothStreamingContentStore(store));
  }
}
