/*
 * Supplies a Traceroute by passing an AutobahnTracerouteJni, resolved from its Provider at get()
 * time, to the module's provideTraceroute. A null result from the module throws
 * NullPointerException instead of being returned.
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.sonarclientsdk.monitor.active.traceroute.Traceroute;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SonarModule_Dagger_ProvideTracerouteFactory implements Factory<Traceroute> {
  private final SonarModule_Dagger module;

  /**
   * Queried only inside get(), so the AutobahnTracerouteJni is not created when this factory is
   * built.
   */
  private final Provider<AutobahnTracerouteJni> autobahnTracerouteJniProvider;

  public SonarModule_Dagger_ProvideTracerouteFactory(
      SonarModule_Dagger module,
      Provider<AutobahnTracerouteJni> autobahnTracerouteJniProvider) {
    this.module = module;
    this.autobahnTracerouteJniProvider = autobahnTracerouteJniProvider;
  }

  public static SonarModule_Dagger_ProvideTracerouteFactory create(SonarModule_Dagger module,
      Provider<AutobahnTracerouteJni> autobahnTracerouteJniProvider) {
    return new SonarModule_Dagger_ProvideTracerouteFactory(module, autobahnTracerouteJniProvider);
  }

  public static Traceroute provideTraceroute(SonarModule_Dagger module,
      AutobahnTracerouteJni autobahnTracerouteJni) {
    return Preconditions.checkNotNullFromProvides(module.provideTraceroute(autobahnTracerouteJni));
  }

  @Override
  public Traceroute get() {
    // Resolves the AutobahnTracerouteJni before the module runs. If that provider throws,
    // provideTraceroute is never called.
    return provideTraceroute(module, autobahnTracerouteJniProvider.get());
  }
}
