/*
 * Injection factory for SimpleVideoPresentationEventReporter. get() reads the provider again on
 * each call, and newInstance builds a reporter directly from a reporter factory the caller already
 * holds.
 */
package com.amazon.avod.qos;

import com.amazon.avod.qos.reporter.QosEventReporterFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Injection factory: each get() builds a new SimpleVideoPresentationEventReporter.
 */
public final class SimpleVideoPresentationEventReporter_Factory implements Factory<SimpleVideoPresentationEventReporter> {
  private final Provider<QosEventReporterFactory> reporterFactoryProvider;

  public SimpleVideoPresentationEventReporter_Factory(Provider<QosEventReporterFactory> reporterFactoryProvider) {
    this.reporterFactoryProvider = reporterFactoryProvider;
  }

  @Override
  public SimpleVideoPresentationEventReporter get() {
    // Each call yields a distinct reporter. Two presentations built through get() therefore never
    // share the reporter field that initialize sets.
    return newInstance(reporterFactoryProvider.get());
  }

  public static SimpleVideoPresentationEventReporter_Factory create(
      Provider<QosEventReporterFactory> reporterFactoryProvider) {
    return new SimpleVideoPresentationEventReporter_Factory(reporterFactoryProvider);
  }

  /** Proxies {@link SimpleVideoPresentationEventReporter#SimpleVideoPresentationEventReporter(QosEventReporterFactory)}. */
  public static SimpleVideoPresentationEventReporter newInstance(QosEventReporterFactory reporterFactory) {
    return new SimpleVideoPresentationEventReporter(reporterFactory);
  }
}
