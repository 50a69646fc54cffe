/*
 * Injection factory for SmoothStreamingVideoPresentationEventReporter. It holds one provider per
 * constructor argument. On each get() it asks all three providers for a value and hands them to
 * newInstance in the constructor's order.
 */
package com.amazon.avod.qos;

import com.amazon.avod.media.events.MediaEventQueue;
import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.qos.reporter.QosEventReporterFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory: each get() pulls the dependencies again and builds a new SmoothStreamingVideoPresentationEventReporter, so nothing is cached here.
 */
public final class SmoothStreamingVideoPresentationEventReporter_Factory implements Factory<SmoothStreamingVideoPresentationEventReporter> {
  private final Provider<QosEventReporterFactory> reporterFactoryProvider;

  private final Provider<MediaSystemSharedContext> sharedContextProvider;

  private final Provider<MediaEventQueue> eventQueueProvider;

  /**
   * The providers must arrive in the order the reporter's constructor takes its arguments:
   * reporter factory, then shared context, then event queue.
   */
  public SmoothStreamingVideoPresentationEventReporter_Factory(Provider<QosEventReporterFactory> reporterFactoryProvider, Provider<MediaSystemSharedContext> sharedContextProvider, Provider<MediaEventQueue> eventQueueProvider) {
    this.reporterFactoryProvider = reporterFactoryProvider;
    this.sharedContextProvider = sharedContextProvider;
    this.eventQueueProvider = eventQueueProvider;
  }

  @Override
  public SmoothStreamingVideoPresentationEventReporter get() {
    // Whether the three values are fresh or shared depends on how each provider is bound. The
    // reporter itself is always a new object.
    return newInstance(reporterFactoryProvider.get(), sharedContextProvider.get(), eventQueueProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with the same argument order.
   */
  public static SmoothStreamingVideoPresentationEventReporter_Factory create(Provider<QosEventReporterFactory> reporterFactoryProvider, Provider<MediaSystemSharedContext> sharedContextProvider, Provider<MediaEventQueue> eventQueueProvider) {
    return new SmoothStreamingVideoPresentationEventReporter_Factory(reporterFactoryProvider, sharedContextProvider, eventQueueProvider);
  }

  /** Proxies {@link SmoothStreamingVideoPresentationEventReporter#SmoothStreamingVideoPresentationEventReporter(QosEventReporterFactory, MediaSystemSharedContext, MediaEventQueue)}. */
  public static SmoothStreamingVideoPresentationEventReporter newInstance(QosEventReporterFactory reporterFactory, MediaSystemSharedContext sharedContext, MediaEventQueue eventQueue) {
    // Lets code that already holds the three dependencies build a reporter without going through
    // providers.
    return new SmoothStreamingVideoPresentationEventReporter(reporterFactory, sharedContext, eventQueue);
  }
}
