/*
 * Supplies the TargetServerPing that SonarModule_Dagger.provideGatewayPing returns. get takes no
 * dependencies and simply calls the module through the static provideGatewayPing.
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.sonarclientsdk.monitor.active.ping.TargetServerPing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SonarModule_Dagger_ProvideGatewayPingFactory implements Factory<TargetServerPing> {
  private final SonarModule_Dagger module;

  public SonarModule_Dagger_ProvideGatewayPingFactory(SonarModule_Dagger module) {
    this.module = module;
  }

  public static SonarModule_Dagger_ProvideGatewayPingFactory create(SonarModule_Dagger module) {
    return new SonarModule_Dagger_ProvideGatewayPingFactory(module);
  }

  public static TargetServerPing provideGatewayPing(SonarModule_Dagger instance) {
    // The method name and the result type differ: this factory hands out TargetServerPing values,
    // and a null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGatewayPing());
  }

  @Override
  public TargetServerPing get() {
    return provideGatewayPing(module);
  }
}
