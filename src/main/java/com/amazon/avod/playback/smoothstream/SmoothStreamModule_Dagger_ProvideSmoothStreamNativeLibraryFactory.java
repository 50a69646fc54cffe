/*
 * Dagger factory for the smooth streaming native library. get() delegates to the static provide
 * method, which calls the module's provideSmoothStreamNativeLibrary on every call, with no caching
 * here.
 */
package com.amazon.avod.playback.smoothstream;

import com.amazon.avod.media.framework.libraries.LoadableNativeLibrary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmoothStreamModule_Dagger_ProvideSmoothStreamNativeLibraryFactory implements Factory<LoadableNativeLibrary> {
  private final SmoothStreamModule_Dagger module;

  public SmoothStreamModule_Dagger_ProvideSmoothStreamNativeLibraryFactory(SmoothStreamModule_Dagger module) {
    this.module = module;
  }

  @Override
  public LoadableNativeLibrary get() {
    return provideSmoothStreamNativeLibrary(module);
  }

  public static SmoothStreamModule_Dagger_ProvideSmoothStreamNativeLibraryFactory create(SmoothStreamModule_Dagger module) {
    return new SmoothStreamModule_Dagger_ProvideSmoothStreamNativeLibraryFactory(module);
  }

  public static LoadableNativeLibrary provideSmoothStreamNativeLibrary(SmoothStreamModule_Dagger instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSmoothStreamNativeLibrary());
  }
}
