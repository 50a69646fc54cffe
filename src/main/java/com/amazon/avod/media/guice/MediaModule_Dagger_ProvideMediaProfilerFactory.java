/*
 * Hands out a MediaProfiler built only by the module's provideMediaProfiler method, which takes no
 * inputs; the factory itself adds just a null check.
 */
package com.amazon.avod.media.guice;

import com.amazon.avod.media.framework.profiling.MediaProfiler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaModule_Dagger_ProvideMediaProfilerFactory
    implements Factory<MediaProfiler> {
  private final MediaModule_Dagger module;

  public MediaModule_Dagger_ProvideMediaProfilerFactory(MediaModule_Dagger module) {
    this.module = module;
  }

  @Override
  public MediaProfiler get() {
    // Calls the module each time, so any reuse of a single profiler is up to the module.
    return provideMediaProfiler(module);
  }

  public static MediaModule_Dagger_ProvideMediaProfilerFactory create(
      MediaModule_Dagger module) {
    return new MediaModule_Dagger_ProvideMediaProfilerFactory(module);
  }

  public static MediaProfiler provideMediaProfiler(MediaModule_Dagger instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaProfiler());
  }
}
