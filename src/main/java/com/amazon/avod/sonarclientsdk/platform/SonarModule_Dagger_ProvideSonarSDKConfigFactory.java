/*
 * Supplies the SonarConfigInterface binding by calling the module's no-argument
 * provideSonarSDKConfig on each get(), and throws NullPointerException if that method returns
 * null.
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SonarModule_Dagger_ProvideSonarSDKConfigFactory implements Factory<SonarConfigInterface> {
  private final SonarModule_Dagger module;

  public SonarModule_Dagger_ProvideSonarSDKConfigFactory(SonarModule_Dagger module) {
    this.module = module;
  }

  public static SonarModule_Dagger_ProvideSonarSDKConfigFactory create(SonarModule_Dagger module) {
    return new SonarModule_Dagger_ProvideSonarSDKConfigFactory(module);
  }

  /**
   * No providers are held because the module method takes no arguments, so the held module alone
   * decides the result.
   */
  public static SonarConfigInterface provideSonarSDKConfig(SonarModule_Dagger module) {
    return Preconditions.checkNotNullFromProvides(module.provideSonarSDKConfig());
  }

  @Override
  public SonarConfigInterface get() {
    return provideSonarSDKConfig(module);
  }
}
