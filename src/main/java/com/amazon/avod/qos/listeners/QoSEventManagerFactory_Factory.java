/*
 * Injection factory for QoSEventManagerFactory. It takes the shared media context and the QoS
 * reporter factory through providers and reads both again on every get().
 */
package com.amazon.avod.qos.listeners;

import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.qos.reporter.QosEventReporterFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory: each get() pulls the dependencies again and builds a new QoSEventManagerFactory, so nothing is cached here.
 */
public final class QoSEventManagerFactory_Factory implements Factory<QoSEventManagerFactory> {
  private final Provider<MediaSystemSharedContext> sharedContextProvider;

  private final Provider<QosEventReporterFactory> qosEventReporterFactoryProvider;

  public QoSEventManagerFactory_Factory(Provider<MediaSystemSharedContext> sharedContextProvider, Provider<QosEventReporterFactory> qosEventReporterFactoryProvider) {
    this.sharedContextProvider = sharedContextProvider;
    this.qosEventReporterFactoryProvider = qosEventReporterFactoryProvider;
  }

  @Override
  public QoSEventManagerFactory get() {
    // A provider bound as a single instance returns the same object on each read. Only the
    // QoSEventManagerFactory itself is always new.
    return newInstance(sharedContextProvider.get(), qosEventReporterFactoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor: shared context provider first, then reporter
   * factory provider.
   */
  public static QoSEventManagerFactory_Factory create(Provider<MediaSystemSharedContext> sharedContextProvider, Provider<QosEventReporterFactory> qosEventReporterFactoryProvider) {
    return new QoSEventManagerFactory_Factory(sharedContextProvider, qosEventReporterFactoryProvider);
  }

  /** Proxies {@link QoSEventManagerFactory#QoSEventManagerFactory(MediaSystemSharedContext, QosEventReporterFactory)}. */
  public static QoSEventManagerFactory newInstance(MediaSystemSharedContext sharedContext, QosEventReporterFactory qosEventReporterFactory) {
    // Direct construction for callers that already hold both dependencies. Arguments follow the
    // constructor's order: shared context, then reporter factory.
    return new QoSEventManagerFactory(sharedContext, qosEventReporterFactory);
  }
}
