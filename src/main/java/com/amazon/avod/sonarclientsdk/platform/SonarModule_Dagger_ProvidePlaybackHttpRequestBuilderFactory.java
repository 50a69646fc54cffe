/*
 * Supplies a PlaybackHttpRequestBuilder via SonarModule_Dagger.providePlaybackHttpRequestBuilder.
 * No dependencies are involved, so the module is the only stored state, and get delegates to the
 * static method on every call.
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.http.PlaybackHttpRequestBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SonarModule_Dagger_ProvidePlaybackHttpRequestBuilderFactory implements Factory<PlaybackHttpRequestBuilder> {
  private final SonarModule_Dagger module;

  public SonarModule_Dagger_ProvidePlaybackHttpRequestBuilderFactory(SonarModule_Dagger module) {
    this.module = module;
  }

  public static SonarModule_Dagger_ProvidePlaybackHttpRequestBuilderFactory create(
      SonarModule_Dagger module) {
    return new SonarModule_Dagger_ProvidePlaybackHttpRequestBuilderFactory(module);
  }

  public static PlaybackHttpRequestBuilder providePlaybackHttpRequestBuilder(
      SonarModule_Dagger instance) {
    // A non-null builder passes through unchanged; a null one makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePlaybackHttpRequestBuilder());
  }

  @Override
  public PlaybackHttpRequestBuilder get() {
    return providePlaybackHttpRequestBuilder(module);
  }
}
