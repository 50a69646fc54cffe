/*
 * Supplies a QOSCommunicationService by calling the module's argument-free provider method on
 * every get(). Nothing is held here beyond the module.
 */
package com.amazon.avod.media.playback.reporting.aloysius.dagger;

import com.amazon.avod.media.playback.QOSCommunicationService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory of {@link AloysiusReporterModule_Dagger#provideQOSCommunicationService()}.
 */
public final class AloysiusReporterModule_Dagger_ProvideQOSCommunicationServiceFactory implements Factory<QOSCommunicationService> {
  private final AloysiusReporterModule_Dagger module;

  public AloysiusReporterModule_Dagger_ProvideQOSCommunicationServiceFactory(AloysiusReporterModule_Dagger module) {
    this.module = module;
  }

  @Override
  public QOSCommunicationService get() {
    return provideQOSCommunicationService(module);
  }

  public static AloysiusReporterModule_Dagger_ProvideQOSCommunicationServiceFactory create(AloysiusReporterModule_Dagger module) {
    return new AloysiusReporterModule_Dagger_ProvideQOSCommunicationServiceFactory(module);
  }

  public static QOSCommunicationService provideQOSCommunicationService(AloysiusReporterModule_Dagger instance) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException,
    // so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideQOSCommunicationService());
  }
}
