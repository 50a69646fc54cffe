/*
 * Supplies a SonarFeedbackResponseParser by calling the module's no-argument
 * provideSonarFeedbackResponseParser and rejecting a null result.
 */
package com.amazon.avod.sonarclientsdk.platform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SonarModule_Dagger_ProvideSonarFeedbackResponseParserFactory implements Factory<SonarFeedbackResponseParser> {
  private final SonarModule_Dagger module;

  public SonarModule_Dagger_ProvideSonarFeedbackResponseParserFactory(SonarModule_Dagger module) {
    this.module = module;
  }

  public static SonarModule_Dagger_ProvideSonarFeedbackResponseParserFactory create(
      SonarModule_Dagger module) {
    return new SonarModule_Dagger_ProvideSonarFeedbackResponseParserFactory(module);
  }

  public static SonarFeedbackResponseParser provideSonarFeedbackResponseParser(
      SonarModule_Dagger instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSonarFeedbackResponseParser());
  }

  @Override
  public SonarFeedbackResponseParser get() {
    // Delegates to the static method so the instance and static routes share one null check, and
    // each call runs the module method again.
    return provideSonarFeedbackResponseParser(module);
  }
}
