/*
 * Exposes provideAutobahnTracerouteJni as a Dagger Factory. It stores the module and a provider
 * for the native libraries loader, then resolves that loader on each get() before delegating. The
 * static method accepts a loader directly for callers that already have one.
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SonarModule_Dagger_ProvideAutobahnTracerouteJniFactory implements Factory<AutobahnTracerouteJni> {
  private final SonarModule_Dagger module;

  // Resolved at each get(), not at construction, so the JNI wrapper receives whatever loader this
  // provider yields when a wrapper is requested.
  private final Provider<PlaybackNativeLibrariesLoader> playbackNativeLibrariesLoaderProvider;

  public SonarModule_Dagger_ProvideAutobahnTracerouteJniFactory(SonarModule_Dagger module,
      Provider<PlaybackNativeLibrariesLoader> playbackNativeLibrariesLoaderProvider) {
    this.module = module;
    this.playbackNativeLibrariesLoaderProvider = playbackNativeLibrariesLoaderProvider;
  }

  @Override
  public AutobahnTracerouteJni get() {
    return provideAutobahnTracerouteJni(module, playbackNativeLibrariesLoaderProvider.get());
  }

  public static SonarModule_Dagger_ProvideAutobahnTracerouteJniFactory create(
      SonarModule_Dagger module,
      Provider<PlaybackNativeLibrariesLoader> playbackNativeLibrariesLoaderProvider) {
    return new SonarModule_Dagger_ProvideAutobahnTracerouteJniFactory(module, playbackNativeLibrariesLoaderProvider);
  }

  public static AutobahnTracerouteJni provideAutobahnTracerouteJni(SonarModule_Dagger module,
      PlaybackNativeLibrariesLoader playbackNativeLibrariesLoader) {
    // Rejects a null result from the module with a NullPointerException, so a traceroute is never
    // wired to a missing JNI wrapper.
    return Preconditions.checkNotNullFromProvides(module.provideAutobahnTracerouteJni(playbackNativeLibrariesLoader));
  }
}
