/*
 * Adapts SonarModule_Dagger.provideActionsProcessor to Dagger's Factory interface. It keeps the
 * module and one Provider per monitor, and each get() pulls a value from every provider and then
 * delegates to the module. The static provideActionsProcessor can also be called directly with
 * monitors that are already built, and it adds a null check on the result.
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.sonarclientsdk.monitor.active.ActionsProcessor;
import com.amazon.avod.sonarclientsdk.monitor.active.cdnRank.CdnRankMonitor;
import com.amazon.avod.sonarclientsdk.monitor.active.http.HttpMonitor;
import com.amazon.avod.sonarclientsdk.monitor.active.ping.PingMonitor;
import com.amazon.avod.sonarclientsdk.monitor.active.traceroute.TracerouteMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SonarModule_Dagger_ProvideActionsProcessorFactory implements Factory<ActionsProcessor> {
  // Target of every delegated call. The module has no fields, so sharing one module across
  // factories carries no state between them.
  private final SonarModule_Dagger module;

  // The providers are only stored here and first consulted in get(). A monitor is therefore
  // requested only when an ActionsProcessor is requested.
  private final Provider<HttpMonitor> httpMonitorProvider;

  private final Provider<PingMonitor> pingMonitorProvider;

  private final Provider<TracerouteMonitor> tracerouteMonitorProvider;

  private final Provider<CdnRankMonitor> cdnRankMonitorProvider;

  public SonarModule_Dagger_ProvideActionsProcessorFactory(SonarModule_Dagger module,
      Provider<HttpMonitor> httpMonitorProvider, Provider<PingMonitor> pingMonitorProvider,
      Provider<TracerouteMonitor> tracerouteMonitorProvider,
      Provider<CdnRankMonitor> cdnRankMonitorProvider) {
    this.module = module;
    this.httpMonitorProvider = httpMonitorProvider;
    this.pingMonitorProvider = pingMonitorProvider;
    this.tracerouteMonitorProvider = tracerouteMonitorProvider;
    this.cdnRankMonitorProvider = cdnRankMonitorProvider;
  }

  @Override
  public ActionsProcessor get() {
    // Pulls the providers in the order http, ping, traceroute, cdnRank, which must match the
    // module method's parameter order.
    return provideActionsProcessor(module, httpMonitorProvider.get(), pingMonitorProvider.get(), tracerouteMonitorProvider.get(), cdnRankMonitorProvider.get());
  }

  public static SonarModule_Dagger_ProvideActionsProcessorFactory create(SonarModule_Dagger module,
      Provider<HttpMonitor> httpMonitorProvider, Provider<PingMonitor> pingMonitorProvider,
      Provider<TracerouteMonitor> tracerouteMonitorProvider,
      Provider<CdnRankMonitor> cdnRankMonitorProvider) {
    return new SonarModule_Dagger_ProvideActionsProcessorFactory(module, httpMonitorProvider, pingMonitorProvider, tracerouteMonitorProvider, cdnRankMonitorProvider);
  }

  public static ActionsProcessor provideActionsProcessor(SonarModule_Dagger module,
      HttpMonitor httpMonitor, PingMonitor pingMonitor, TracerouteMonitor tracerouteMonitor,
      CdnRankMonitor cdnRankMonitor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null ActionsProcessor never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(module.provideActionsProcessor(httpMonitor, pingMonitor, tracerouteMonitor, cdnRankMonitor));
  }
}
