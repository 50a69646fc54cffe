/*
 * Builds TracerouteMonitor objects for Dagger injection: get pulls a Traceroute from the held
 * provider and hands it to newInstance, which calls the constructor directly.
 */
package com.amazon.avod.sonarclientsdk.monitor.active.traceroute;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TracerouteMonitor_Factory implements Factory<TracerouteMonitor> {
  private final Provider<Traceroute> tracerouteProvider;

  public TracerouteMonitor_Factory(Provider<Traceroute> tracerouteProvider) {
    this.tracerouteProvider = tracerouteProvider;
  }

  @Override
  public TracerouteMonitor get() {
    // Each call asks the provider anew and builds a fresh monitor, so no instance is cached here.
    return newInstance(tracerouteProvider.get());
  }

  public static TracerouteMonitor_Factory create(Provider<Traceroute> tracerouteProvider) {
    return new TracerouteMonitor_Factory(tracerouteProvider);
  }

  public static TracerouteMonitor newInstance(Traceroute traceroute) {
    return new TracerouteMonitor(traceroute);
  }
}
