/*
 * Supplies a PeriodicMediaEventScheduler by calling the module's provider method, which takes no
 * arguments. Each get() calls the module again; this class keeps no instance.
 */
package com.amazon.avod.media.playback.reporting.aloysius.dagger;

import com.amazon.avod.media.events.PeriodicMediaEventScheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory of {@link AloysiusReporterModule_Dagger#providePeriodicMediaEventScheduler()}.
 */
public final class AloysiusReporterModule_Dagger_ProvidePeriodicMediaEventSchedulerFactory implements Factory<PeriodicMediaEventScheduler> {
  private final AloysiusReporterModule_Dagger module;

  public AloysiusReporterModule_Dagger_ProvidePeriodicMediaEventSchedulerFactory(AloysiusReporterModule_Dagger module) {
    this.module = module;
  }

  @Override
  public PeriodicMediaEventScheduler get() {
    return providePeriodicMediaEventScheduler(module);
  }

  public static AloysiusReporterModule_Dagger_ProvidePeriodicMediaEventSchedulerFactory create(AloysiusReporterModule_Dagger module) {
    return new AloysiusReporterModule_Dagger_ProvidePeriodicMediaEventSchedulerFactory(module);
  }

  public static PeriodicMediaEventScheduler providePeriodicMediaEventScheduler(AloysiusReporterModule_Dagger instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providePeriodicMediaEventScheduler());
  }
}
