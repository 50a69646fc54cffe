/*
 * Dagger Factory that turns DashModule_Dagger.provideDashNativeLibrary into a
 * LoadableNativeLibrary provider. get() and the static provideDashNativeLibrary both call the
 * module method each time. checkNotNullFromProvides then rejects a null result, so consumers never
 * receive null and the module is not cached.
 */
package com.amazon.avod.smoothstream;

import com.amazon.avod.media.framework.libraries.LoadableNativeLibrary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashModule_Dagger_ProvideDashNativeLibraryFactory implements Factory<LoadableNativeLibrary> {
  private final DashModule_Dagger module;

  public DashModule_Dagger_ProvideDashNativeLibraryFactory(DashModule_Dagger module) {
    this.module = module;
  }

  @Override
  public LoadableNativeLibrary get() {
    return provideDashNativeLibrary(module);
  }

  public static DashModule_Dagger_ProvideDashNativeLibraryFactory create(DashModule_Dagger module) {
    return new DashModule_Dagger_ProvideDashNativeLibraryFactory(module);
  }

  public static LoadableNativeLibrary provideDashNativeLibrary(DashModule_Dagger instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDashNativeLibrary());
  }
}
