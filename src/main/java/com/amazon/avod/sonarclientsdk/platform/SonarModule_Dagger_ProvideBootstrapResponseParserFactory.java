/*
 * Exposes provideBootstrapResponseParser as a Dagger Factory. Each get() delegates to the module,
 * which wraps a new BootstrapResponse.Parser over the shared JacksonCache mapper, so every call
 * returns a new parser.
 */
package com.amazon.avod.sonarclientsdk.platform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SonarModule_Dagger_ProvideBootstrapResponseParserFactory implements Factory<BootstrapResponseParser> {
  private final SonarModule_Dagger module;

  public SonarModule_Dagger_ProvideBootstrapResponseParserFactory(SonarModule_Dagger module) {
    this.module = module;
  }

  @Override
  public BootstrapResponseParser get() {
    return provideBootstrapResponseParser(module);
  }

  public static SonarModule_Dagger_ProvideBootstrapResponseParserFactory create(
      SonarModule_Dagger module) {
    return new SonarModule_Dagger_ProvideBootstrapResponseParserFactory(module);
  }

  public static BootstrapResponseParser provideBootstrapResponseParser(SonarModule_Dagger module) {
    // A null result from the module becomes a NullPointerException here rather than a null parser
    // passed to the bootstrap classes.
    return Preconditions.checkNotNullFromProvides(module.provideBootstrapResponseParser());
  }
}
