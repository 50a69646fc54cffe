/*
 * Supplies a DeviceStatusReader by calling the module's providePowerManagerStatusReader method,
 * through either a static path for direct calls or an instance path through get().
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.sonarclientsdk.platform.thermal.DeviceStatusReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SonarModule_Dagger_ProvidePowerManagerStatusReaderFactory implements Factory<DeviceStatusReader> {
  private final SonarModule_Dagger module;

  public SonarModule_Dagger_ProvidePowerManagerStatusReaderFactory(SonarModule_Dagger module) {
    this.module = module;
  }

  public static SonarModule_Dagger_ProvidePowerManagerStatusReaderFactory create(
      SonarModule_Dagger module) {
    return new SonarModule_Dagger_ProvidePowerManagerStatusReaderFactory(module);
  }

  public static DeviceStatusReader providePowerManagerStatusReader(SonarModule_Dagger instance) {
    // Throws NullPointerException if the module method returns null, so a null reader never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePowerManagerStatusReader());
  }

  @Override
  public DeviceStatusReader get() {
    return providePowerManagerStatusReader(module);
  }
}
