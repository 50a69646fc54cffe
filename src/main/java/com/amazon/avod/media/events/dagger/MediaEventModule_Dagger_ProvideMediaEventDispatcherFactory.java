/*
 * Supplies the MediaEventDispatcher for injection, the widest node of the media-event graph here.
 * It gathers six dependencies: the event queue, the report DAO, the dispatcher services, a
 * scheduled executor, the QoS reporter factory and the batch dispatcher listener. It passes them
 * to the module's provideMediaEventDispatcher. get() resolves all six providers in argument order
 * on every call and hands the values to the static helper, which rejects a null result.
 */
package com.amazon.avod.media.events.dagger;

import com.amazon.avod.media.events.BatchDispatcherListener;
import com.amazon.avod.media.events.MediaEventDispatcher;
import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.events.MediaReportDispatcherServices;
import com.amazon.avod.media.events.dao.MediaReportDAO;
import com.amazon.avod.qos.reporter.QosEventReporterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

/**
 * Dagger factory for {@link MediaEventModule_Dagger#provideMediaEventDispatcher}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaEventModule_Dagger_ProvideMediaEventDispatcherFactory implements Factory<MediaEventDispatcher> {
  private final MediaEventModule_Dagger module;

  private final Provider<MediaEventQueue> mediaEventQueueProvider;

  // Feeds the module's second argument, the MediaReportDAO.
  private final Provider<MediaReportDAO> metricDAOProvider;

  private final Provider<MediaReportDispatcherServices> mediaReportDispatcherServicesProvider;

  // Executor passed through to the module method; what the dispatcher runs on it is decided there.
  private final Provider<ScheduledExecutorService> executorServiceProvider;

  private final Provider<QosEventReporterFactory> qosEventReporterFactoryProvider;

  // Provides a BatchDispatcherListener, the type the batch-dispatcher-listener factory builds from
  // the producer set.
  private final Provider<BatchDispatcherListener> batchDispatcherListenerProvider;

  // Arguments are stored without checks; a null provider surfaces as NullPointerException on the
  // first get().
  public MediaEventModule_Dagger_ProvideMediaEventDispatcherFactory(
      MediaEventModule_Dagger module,
      Provider<MediaEventQueue> mediaEventQueueProvider,
      Provider<MediaReportDAO> metricDAOProvider,
      Provider<MediaReportDispatcherServices> mediaReportDispatcherServicesProvider,
      Provider<ScheduledExecutorService> executorServiceProvider,
      Provider<QosEventReporterFactory> qosEventReporterFactoryProvider,
      Provider<BatchDispatcherListener> batchDispatcherListenerProvider) {
    this.module = module;
    this.mediaEventQueueProvider = mediaEventQueueProvider;
    this.metricDAOProvider = metricDAOProvider;
    this.mediaReportDispatcherServicesProvider = mediaReportDispatcherServicesProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.qosEventReporterFactoryProvider = qosEventReporterFactoryProvider;
    this.batchDispatcherListenerProvider = batchDispatcherListenerProvider;
  }

  @Override
  public MediaEventDispatcher get() {
    // Providers are evaluated left to right, so the queue is resolved before the DAO and so on; if
    // one throws, the later ones are not asked and no dispatcher is built.
    return provideMediaEventDispatcher(module, mediaEventQueueProvider.get(), metricDAOProvider.get(), mediaReportDispatcherServicesProvider.get(), executorServiceProvider.get(), qosEventReporterFactoryProvider.get(), batchDispatcherListenerProvider.get());
  }

  public static MediaEventModule_Dagger_ProvideMediaEventDispatcherFactory create(
      MediaEventModule_Dagger module,
      Provider<MediaEventQueue> mediaEventQueueProvider,
      Provider<MediaReportDAO> metricDAOProvider,
      Provider<MediaReportDispatcherServices> mediaReportDispatcherServicesProvider,
      Provider<ScheduledExecutorService> executorServiceProvider,
      Provider<QosEventReporterFactory> qosEventReporterFactoryProvider,
      Provider<BatchDispatcherListener> batchDispatcherListenerProvider) {
    // The parameter types differ pairwise, so a reordered call fails to compile rather than
    // miswiring.
    return new MediaEventModule_Dagger_ProvideMediaEventDispatcherFactory(module, mediaEventQueueProvider, metricDAOProvider, mediaReportDispatcherServicesProvider, executorServiceProvider, qosEventReporterFactoryProvider, batchDispatcherListenerProvider);
  }

  public static MediaEventDispatcher provideMediaEventDispatcher(
      MediaEventModule_Dagger instance,
      MediaEventQueue mediaEventQueue,
      MediaReportDAO metricDAO,
      MediaReportDispatcherServices mediaReportDispatcherServices,
      ScheduledExecutorService executorService,
      QosEventReporterFactory qosEventReporterFactory,
      BatchDispatcherListener batchDispatcherListener) {
    // A null from the module's provideMediaEventDispatcher becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaEventDispatcher(mediaEventQueue, metricDAO, mediaReportDispatcherServices, executorService, qosEventReporterFactory, batchDispatcherListener));
  }
}
