/*
 * Supplies the heuristics configuration synchronizer to Dagger under the MediaComponent type.
 * get() takes a synchronizer from the Provider and passes it to the module method, which returns
 * that same object. It then checks that the result is not null. The static create and helper
 * methods offer the same wiring without calling the constructor or holding a factory instance.
 */
package com.amazon.avod.media.guice;

import com.amazon.avod.media.framework.MediaComponent;
import com.amazon.avod.media.service.playbackoptimizationservice.DefaultHeuristicsConfigurationSynchronizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_Dagger_GetHeuristicsConfigurationSynchronizerAsMediaComponentFactory
    implements Factory<MediaComponent> {
  private final MediaModule_Dagger module;

  private final Provider<DefaultHeuristicsConfigurationSynchronizer>
      defaultHeuristicsConfigurationSynchronizerProvider;

  public MediaModule_Dagger_GetHeuristicsConfigurationSynchronizerAsMediaComponentFactory(
      MediaModule_Dagger module,
      Provider<DefaultHeuristicsConfigurationSynchronizer>
          defaultHeuristicsConfigurationSynchronizerProvider) {
    this.module = module;
    this.defaultHeuristicsConfigurationSynchronizerProvider =
        defaultHeuristicsConfigurationSynchronizerProvider;
  }

  @Override
  public MediaComponent get() {
    // Nothing is cached, so each get() asks the Provider again; whether the same synchronizer
    // comes back depends on how that Provider is scoped.
    return getHeuristicsConfigurationSynchronizerAsMediaComponent(
        module, defaultHeuristicsConfigurationSynchronizerProvider.get());
  }

  public static MediaModule_Dagger_GetHeuristicsConfigurationSynchronizerAsMediaComponentFactory
      create(
          MediaModule_Dagger module,
          Provider<DefaultHeuristicsConfigurationSynchronizer>
              defaultHeuristicsConfigurationSynchronizerProvider) {
    return new MediaModule_Dagger_GetHeuristicsConfigurationSynchronizerAsMediaComponentFactory(
        module, defaultHeuristicsConfigurationSynchronizerProvider);
  }

  public static MediaComponent getHeuristicsConfigurationSynchronizerAsMediaComponent(
      MediaModule_Dagger module,
      DefaultHeuristicsConfigurationSynchronizer heuristicsConfigurationSynchronizer) {
    MediaComponent mediaComponent =
        module.getHeuristicsConfigurationSynchronizerAsMediaComponent(
            heuristicsConfigurationSynchronizer);
    // Throws NullPointerException if the module returned null, so code that depends on
    // MediaComponent never receives null.
    Preconditions.checkNotNullFromProvides(mediaComponent);
    return mediaComponent;
  }
}
