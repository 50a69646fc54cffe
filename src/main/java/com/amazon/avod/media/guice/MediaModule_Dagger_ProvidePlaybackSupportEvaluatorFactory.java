/*
 * Provides a PlaybackSupportEvaluator straight from the module's no-argument
 * providePlaybackSupportEvaluator method, adding only a null check around its result.
 */
package com.amazon.avod.media.guice;

import com.amazon.avod.media.playback.support.PlaybackSupportEvaluator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaModule_Dagger_ProvidePlaybackSupportEvaluatorFactory
    implements Factory<PlaybackSupportEvaluator> {
  private final MediaModule_Dagger module;

  public MediaModule_Dagger_ProvidePlaybackSupportEvaluatorFactory(
      MediaModule_Dagger module) {
    this.module = module;
  }

  @Override
  public PlaybackSupportEvaluator get() {
    // There are no dependencies to resolve, so this just delegates, and each call reaches the
    // module again.
    return providePlaybackSupportEvaluator(module);
  }

  public static MediaModule_Dagger_ProvidePlaybackSupportEvaluatorFactory create(
      MediaModule_Dagger module) {
    return new MediaModule_Dagger_ProvidePlaybackSupportEvaluatorFactory(module);
  }

  public static PlaybackSupportEvaluator providePlaybackSupportEvaluator(
      MediaModule_Dagger instance) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePlaybackSupportEvaluator());
  }
}
