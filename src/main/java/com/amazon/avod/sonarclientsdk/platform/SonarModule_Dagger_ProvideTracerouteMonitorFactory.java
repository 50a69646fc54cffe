/*
 * Supplies a TracerouteMonitor by resolving a Traceroute from its Provider and passing it to the
 * module's provideTracerouteMonitor. A null monitor from the module throws NullPointerException.
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.sonarclientsdk.monitor.active.traceroute.Traceroute;
import com.amazon.avod.sonarclientsdk.monitor.active.traceroute.TracerouteMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SonarModule_Dagger_ProvideTracerouteMonitorFactory implements Factory<TracerouteMonitor> {
  private final SonarModule_Dagger module;

  /**
   * The Traceroute is fetched on each get(), so the monitor's dependency is resolved when a
   * monitor is requested, not when this factory is constructed.
   */
  private final Provider<Traceroute> tracerouteProvider;

  public SonarModule_Dagger_ProvideTracerouteMonitorFactory(SonarModule_Dagger module,
      Provider<Traceroute> tracerouteProvider) {
    this.module = module;
    this.tracerouteProvider = tracerouteProvider;
  }

  public static SonarModule_Dagger_ProvideTracerouteMonitorFactory create(
      SonarModule_Dagger module, Provider<Traceroute> tracerouteProvider) {
    return new SonarModule_Dagger_ProvideTracerouteMonitorFactory(module, tracerouteProvider);
  }

  public static TracerouteMonitor provideTracerouteMonitor(SonarModule_Dagger module,
      Traceroute traceroute) {
    return Preconditions.checkNotNullFromProvides(module.provideTracerouteMonitor(traceroute));
  }

  @Override
  public TracerouteMonitor get() {
    // Each call queries the Traceroute provider once and then builds the monitor through the
    // module. Nothing is cached between calls.
    return provideTracerouteMonitor(module, tracerouteProvider.get());
  }
}
