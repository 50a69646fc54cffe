/*
 * Exposes the FileBackedContentStore from its provider as a MediaComponent. The module returns the
 * store unchanged, so the media component and the file-backed store are one object when the
 * provider is shared.
 */
package com.amazon.avod.content.guice;

import com.amazon.avod.content.smoothstream.storage.FileBackedContentStore;
import com.amazon.avod.media.framework.MediaComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_Dagger_ProvidesMediaComponentFactory implements Factory<MediaComponent>
{
  private final ContentModule_Dagger module;
  
  /**
   * Source of the store that is returned as the media component.
   */
  private final Provider<FileBackedContentStore> storeProvider;
  
  public ContentModule_Dagger_ProvidesMediaComponentFactory(ContentModule_Dagger module, Provider<FileBackedContentStore> storeProvider)
  {
    this.module = module;
    this.storeProvider = storeProvider;
  }
  
  @Override
  public MediaComponent get()
  {
    // Each call asks the provider again; no wrapping happens here.
    return providesMediaComponent(this.module, storeProvider.get());
  }
  
  public static ContentModule_Dagger_ProvidesMediaComponentFactory create(ContentModule_Dagger module, Provider<FileBackedContentStore> storeProvider)
  {
    return new ContentModule_Dagger_ProvidesMediaComponentFactory(module, storeProvider);
  }
  
  public static MediaComponent providesMediaComponent(ContentModule_Dagger instance, FileBackedContentStore fileBackedContentStore)
  {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesMediaComponent(fileBackedContentStore));
  }
}
