/*
 * Supplies Traceroute objects to Dagger: get asks the stored provider for an AutobahnTracerouteJni
 * and passes it to newInstance, so the provider's own scoping decides whether traceroutes share
 * one JNI wrapper.
 */
package com.amazon.avod.sonarclientsdk.monitor.active.traceroute;

import com.amazon.avod.sonarclientsdk.platform.AutobahnTracerouteJni;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Traceroute_Factory implements Factory<Traceroute> {
  private final Provider<AutobahnTracerouteJni> autobahnTracerouteJniProvider;

  public Traceroute_Factory(Provider<AutobahnTracerouteJni> autobahnTracerouteJniProvider) {
    this.autobahnTracerouteJniProvider = autobahnTracerouteJniProvider;
  }

  @Override
  public Traceroute get() {
    // A new Traceroute is constructed on every call, and nothing is cached.
    return newInstance(autobahnTracerouteJniProvider.get());
  }

  public static Traceroute_Factory create(
      Provider<AutobahnTracerouteJni> autobahnTracerouteJniProvider) {
    return new Traceroute_Factory(autobahnTracerouteJniProvider);
  }

  public static Traceroute newInstance(AutobahnTracerouteJni autobahnTracerouteJni) {
    return new Traceroute(autobahnTracerouteJni);
  }
}
