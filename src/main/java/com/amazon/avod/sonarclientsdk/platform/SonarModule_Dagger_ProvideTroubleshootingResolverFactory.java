/*
 * Supplies the TroubleshootingResolver from the module's no-argument
 * provideTroubleshootingResolver, and throws NullPointerException if the module returns null.
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.sonarclientsdk.troubleshooting.TroubleshootingResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SonarModule_Dagger_ProvideTroubleshootingResolverFactory implements Factory<TroubleshootingResolver> {
  private final SonarModule_Dagger module;

  public SonarModule_Dagger_ProvideTroubleshootingResolverFactory(SonarModule_Dagger module) {
    this.module = module;
  }

  public static SonarModule_Dagger_ProvideTroubleshootingResolverFactory create(
      SonarModule_Dagger module) {
    return new SonarModule_Dagger_ProvideTroubleshootingResolverFactory(module);
  }

  /**
   * Needs only the module, so it can run without any other binding being resolved. The module
   * method runs again on every call.
   */
  public static TroubleshootingResolver provideTroubleshootingResolver(
      SonarModule_Dagger module) {
    return Preconditions.checkNotNullFromProvides(module.provideTroubleshootingResolver());
  }

  @Override
  public TroubleshootingResolver get() {
    return provideTroubleshootingResolver(module);
  }
}
