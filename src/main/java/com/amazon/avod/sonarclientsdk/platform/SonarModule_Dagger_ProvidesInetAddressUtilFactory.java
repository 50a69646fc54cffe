/*
 * Supplies the InetAddressUtil from the module's no-argument providesInetAddressUtil, and throws
 * NullPointerException instead of returning null.
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.sonarclientsdk.platform.util.InetAddressUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SonarModule_Dagger_ProvidesInetAddressUtilFactory implements Factory<InetAddressUtil> {
  private final SonarModule_Dagger module;

  public SonarModule_Dagger_ProvidesInetAddressUtilFactory(SonarModule_Dagger module) {
    this.module = module;
  }

  public static SonarModule_Dagger_ProvidesInetAddressUtilFactory create(
      SonarModule_Dagger module) {
    return new SonarModule_Dagger_ProvidesInetAddressUtilFactory(module);
  }

  /**
   * Unlike the other entry points, this name starts with "provides". It still mirrors the module
   * method one to one.
   */
  public static InetAddressUtil providesInetAddressUtil(SonarModule_Dagger module) {
    return Preconditions.checkNotNullFromProvides(module.providesInetAddressUtil());
  }

  @Override
  public InetAddressUtil get() {
    return providesInetAddressUtil(module);
  }
}
