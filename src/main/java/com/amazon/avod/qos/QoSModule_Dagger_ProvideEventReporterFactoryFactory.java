/*
 * Adapts a provider of QosEventReporterFactory into a Factory of EventReporterFactory. get pulls a
 * reporter factory from the provider and hands it to the module's provideEventReporterFactory. The
 * static create builds the factory, and the static provide method runs the same provision directly
 * from a module and reporter factory.
 */
package com.amazon.avod.qos;

import com.amazon.avod.media.playback.reporting.EventReporterFactory;
import com.amazon.avod.qos.reporter.QosEventReporterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QoSModule_Dagger_ProvideEventReporterFactoryFactory implements Factory<EventReporterFactory> {
  private final QoSModule_Dagger module;

  private final Provider<QosEventReporterFactory> reporterFactoryProvider;

  public QoSModule_Dagger_ProvideEventReporterFactoryFactory(QoSModule_Dagger module,
      Provider<QosEventReporterFactory> reporterFactoryProvider) {
    this.module = module;
    this.reporterFactoryProvider = reporterFactoryProvider;
  }

  @Override
  public EventReporterFactory get() {
    // The provider is asked again on every get, so whether each call sees a new reporter factory
    // depends on how that provider is scoped.
    return provideEventReporterFactory(module, reporterFactoryProvider.get());
  }

  public static QoSModule_Dagger_ProvideEventReporterFactoryFactory create(QoSModule_Dagger module,
      Provider<QosEventReporterFactory> reporterFactoryProvider) {
    return new QoSModule_Dagger_ProvideEventReporterFactoryFactory(module, reporterFactoryProvider);
  }

  public static EventReporterFactory provideEventReporterFactory(QoSModule_Dagger instance,
      QosEventReporterFactory reporterFactory) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // EventReporterFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideEventReporterFactory(reporterFactory));
  }
}
