/*
 * Resolves a ContentStore by taking a CompositeSmoothStreamingContentStore from its provider and
 * passing it through the module's provideContentStore, so the result is that same composite
 * instance.
 */
package com.amazon.avod.content.guice;

import com.amazon.avod.content.ContentStore;
import com.amazon.avod.content.smoothstream.storage.CompositeSmoothStreamingContentStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_Dagger_ProvideContentStoreFactory implements Factory<ContentStore>
{
  private final ContentModule_Dagger module;
  
  private final Provider<CompositeSmoothStreamingContentStore> storeProvider;
  
  public ContentModule_Dagger_ProvideContentStoreFactory(ContentModule_Dagger module, Provider<CompositeSmoothStreamingContentStore> storeProvider)
  {
    this.module = module;
    this.storeProvider = storeProvider;
  }
  
  @Override
  public ContentStore get()
  {
    // The store provider is queried anew on each get, so whether the result is fresh or shared
    // depends on that provider's scope.
    return provideContentStore(this.module, storeProvider.get());
  }
  
  public static ContentModule_Dagger_ProvideContentStoreFactory create(ContentModule_Dagger module, Provider<CompositeSmoothStreamingContentStore> storeProvider)
  {
    return new ContentModule_Dagger_ProvideContentStoreFactory(module, storeProvider);
  }
  
  public static ContentStore provideContentStore(ContentModule_Dagger instance, CompositeSmoothStreamingContentStore store)
  {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never reaches the injected class.
    return Preconditions.checkNotNullFromProvides(instance.provideContentStore(store));
  }
}
