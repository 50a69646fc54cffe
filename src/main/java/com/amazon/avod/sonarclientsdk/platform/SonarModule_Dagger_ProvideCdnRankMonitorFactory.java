/*
 * Supplies a CdnRankMonitor built by SonarModule_Dagger.provideCdnRankMonitor from a
 * SonarCdnRankController. On each call, get takes a controller value from its Provider and passes
 * it, with the stored module, through the static provideCdnRankMonitor.
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.sonarclientsdk.controller.SonarCdnRankController;
import com.amazon.avod.sonarclientsdk.monitor.active.cdnRank.CdnRankMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SonarModule_Dagger_ProvideCdnRankMonitorFactory implements Factory<CdnRankMonitor> {
  private final SonarModule_Dagger module;

  private final Provider<SonarCdnRankController> sonarCdnRankControllerProvider;

  public SonarModule_Dagger_ProvideCdnRankMonitorFactory(SonarModule_Dagger module,
      Provider<SonarCdnRankController> sonarCdnRankControllerProvider) {
    this.module = module;
    this.sonarCdnRankControllerProvider = sonarCdnRankControllerProvider;
  }

  public static SonarModule_Dagger_ProvideCdnRankMonitorFactory create(SonarModule_Dagger module,
      Provider<SonarCdnRankController> sonarCdnRankControllerProvider) {
    return new SonarModule_Dagger_ProvideCdnRankMonitorFactory(module, sonarCdnRankControllerProvider);
  }

  public static CdnRankMonitor provideCdnRankMonitor(SonarModule_Dagger instance,
      SonarCdnRankController sonarCdnRankController) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers of this method or of get never receive a null monitor.
    return Preconditions.checkNotNullFromProvides(instance.provideCdnRankMonitor(sonarCdnRankController));
  }

  @Override
  public CdnRankMonitor get() {
    return provideCdnRankMonitor(module, sonarCdnRankControllerProvider.get());
  }
}
