/*
 * Supplies a PingMonitor from SonarModule_Dagger.providePingMonitor, which takes a
 * TargetServerPing and an InetAddressUtil. Both come from Providers held by the factory. get
 * resolves them in that order and passes them, with the module, through the static
 * providePingMonitor, which rejects a null result.
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.sonarclientsdk.monitor.active.ping.PingMonitor;
import com.amazon.avod.sonarclientsdk.monitor.active.ping.TargetServerPing;
import com.amazon.avod.sonarclientsdk.platform.util.InetAddressUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SonarModule_Dagger_ProvidePingMonitorFactory implements Factory<PingMonitor> {
  private final SonarModule_Dagger module;

  private final Provider<TargetServerPing> targetServerPingProvider;

  /**
   * Asked after targetServerPingProvider on each get call, so if the ping Provider throws, this
   * one is never asked.
   */
  private final Provider<InetAddressUtil> inetAddressUtilProvider;

  public SonarModule_Dagger_ProvidePingMonitorFactory(SonarModule_Dagger module,
      Provider<TargetServerPing> targetServerPingProvider,
      Provider<InetAddressUtil> inetAddressUtilProvider) {
    this.module = module;
    this.targetServerPingProvider = targetServerPingProvider;
    this.inetAddressUtilProvider = inetAddressUtilProvider;
  }

  public static SonarModule_Dagger_ProvidePingMonitorFactory create(SonarModule_Dagger module,
      Provider<TargetServerPing> targetServerPingProvider,
      Provider<InetAddressUtil> inetAddressUtilProvider) {
    return new SonarModule_Dagger_ProvidePingMonitorFactory(module, targetServerPingProvider, inetAddressUtilProvider);
  }

  /**
   * The TargetServerPing parameter is named gatewayPing here; in get it receives the value
   * targetServerPingProvider yields. A null from the module becomes a NullPointerException.
   */
  public static PingMonitor providePingMonitor(SonarModule_Dagger instance,
      TargetServerPing gatewayPing, InetAddressUtil inetAddressUtil) {
    return Preconditions.checkNotNullFromProvides(instance.providePingMonitor(gatewayPing, inetAddressUtil));
  }

  @Override
  public PingMonitor get() {
    return providePingMonitor(module, targetServerPingProvider.get(), inetAddressUtilProvider.get());
  }
}
