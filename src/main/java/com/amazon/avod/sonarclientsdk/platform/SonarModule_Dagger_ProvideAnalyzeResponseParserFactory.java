/*
 * Exposes provideAnalyzeResponseParser as a Dagger Factory. Because the module method has no
 * parameters, the only field is the module, and each get() delegates to it, which builds a new
 * parser on every call.
 */
package com.amazon.avod.sonarclientsdk.platform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SonarModule_Dagger_ProvideAnalyzeResponseParserFactory implements Factory<AnalyzeResponseParser> {
  private final SonarModule_Dagger module;

  public SonarModule_Dagger_ProvideAnalyzeResponseParserFactory(SonarModule_Dagger module) {
    this.module = module;
  }

  @Override
  public AnalyzeResponseParser get() {
    return provideAnalyzeResponseParser(module);
  }

  public static SonarModule_Dagger_ProvideAnalyzeResponseParserFactory create(
      SonarModule_Dagger module) {
    return new SonarModule_Dagger_ProvideAnalyzeResponseParserFactory(module);
  }

  public static AnalyzeResponseParser provideAnalyzeResponseParser(SonarModule_Dagger module) {
    // Throws a NullPointerException instead of returning null if the module method ever returns
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideAnalyzeResponseParser());
  }
}
