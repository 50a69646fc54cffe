/*
 * Dagger factory that exposes the module's native-library provider to the object graph: get() and
 * the static providePlayerHeuristicsNativeLibrary both call the module method on the module given
 * at creation. Nothing here caches the result, so each get() returns whatever the module builds at
 * that moment, which is a new library object.
 */
package com.amazon.avod.playerheuristics;

import com.amazon.avod.media.framework.libraries.LoadableNativeLibrary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerHeuristicsModule_Dagger_ProvidePlayerHeuristicsNativeLibraryFactory implements Factory<LoadableNativeLibrary> {
  private final PlayerHeuristicsModule_Dagger module;

  public PlayerHeuristicsModule_Dagger_ProvidePlayerHeuristicsNativeLibraryFactory(PlayerHeuristicsModule_Dagger module) {
    this.module = module;
  }

  @Override
  public LoadableNativeLibrary get() {
    return providePlayerHeuristicsNativeLibrary(module);
  }

  public static PlayerHeuristicsModule_Dagger_ProvidePlayerHeuristicsNativeLibraryFactory create(PlayerHeuristicsModule_Dagger module) {
    return new PlayerHeuristicsModule_Dagger_ProvidePlayerHeuristicsNativeLibraryFactory(module);
  }

  /**
   * checkNotNullFromProvides fails fast if the provider method returns null, rather than passing
   * null into the graph.
   */
  public static LoadableNativeLibrary providePlayerHeuristicsNativeLibrary(PlayerHeuristicsModule_Dagger instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerHeuristicsNativeLibrary());
  }
}
