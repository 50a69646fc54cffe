/*
 * Supplies the memory allocator's native library by asking the wrapped module for it on each call,
 * and fails if the module returns null. The static create and provides methods let callers build
 * the factory or fetch the library without holding a factory.
 */
package com.amazon.avod.content.guice;

import com.amazon.avod.media.framework.libraries.LoadableNativeLibrary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentModule_Dagger_ProvidesMemoryAllocatorNativeLibraryFactory implements Factory<LoadableNativeLibrary> {
  /**
   * The module whose providesMemoryAllocatorNativeLibrary method does the real work.
   */
  private final ContentModule_Dagger module;

  public ContentModule_Dagger_ProvidesMemoryAllocatorNativeLibraryFactory(ContentModule_Dagger module) {
    this.module = module;
  }

  @Override
  public LoadableNativeLibrary get() {
    // Nothing is cached here, so each get call asks the module again.
    return providesMemoryAllocatorNativeLibrary(module);
  }

  public static ContentModule_Dagger_ProvidesMemoryAllocatorNativeLibraryFactory create(ContentModule_Dagger module) {
    return new ContentModule_Dagger_ProvidesMemoryAllocatorNativeLibraryFactory(module);
  }

  public static LoadableNativeLibrary providesMemoryAllocatorNativeLibrary(ContentModule_Dagger instance) {
    // checkNotNullFromProvides throws NullPointerException when the module's method returns null,
    // so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesMemoryAllocatorNativeLibrary());
  }
}
