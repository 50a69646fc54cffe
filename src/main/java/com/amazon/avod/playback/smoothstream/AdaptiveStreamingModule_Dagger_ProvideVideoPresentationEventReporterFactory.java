/*
 * Exposes the module's event reporter binding as a Factory. Each get first obtains a
 * SimpleVideoPresentationEventReporter from the injected provider. It then hands that reporter to
 * the module, which returns it unchanged as a VideoPresentationEventReporter, and checks the
 * result for null.
 */
package com.amazon.avod.playback.smoothstream;

import com.amazon.avod.media.playback.reporting.VideoPresentationEventReporter;
import com.amazon.avod.qos.SimpleVideoPresentationEventReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdaptiveStreamingModule_Dagger_ProvideVideoPresentationEventReporterFactory
    implements Factory<VideoPresentationEventReporter> {
  private final AdaptiveStreamingModule_Dagger module;

  /**
   * This provider is consulted on every get, not at construction, so its own scoping decides
   * whether get returns one shared reporter or a fresh one each time.
   */
  private final Provider<SimpleVideoPresentationEventReporter> simpleVideoPresentationEventReporterProvider;

  public AdaptiveStreamingModule_Dagger_ProvideVideoPresentationEventReporterFactory(
      AdaptiveStreamingModule_Dagger module,
      Provider<SimpleVideoPresentationEventReporter> simpleVideoPresentationEventReporterProvider) {
    this.module = module;
    this.simpleVideoPresentationEventReporterProvider = simpleVideoPresentationEventReporterProvider;
  }

  @Override
  public VideoPresentationEventReporter get() {
    // The provider must resolve before the module call, because the module method needs the
    // reporter as its argument.
    return provideVideoPresentationEventReporter(module, simpleVideoPresentationEventReporterProvider.get());
  }

  public static AdaptiveStreamingModule_Dagger_ProvideVideoPresentationEventReporterFactory create(
      AdaptiveStreamingModule_Dagger module,
      Provider<SimpleVideoPresentationEventReporter> simpleVideoPresentationEventReporterProvider) {
    return new AdaptiveStreamingModule_Dagger_ProvideVideoPresentationEventReporterFactory(module, simpleVideoPresentationEventReporterProvider);
  }

  /**
   * This static form lets callers run the same binding with a reporter they already hold. It
   * throws if the module method yields null.
   */
  public static VideoPresentationEventReporter provideVideoPresentationEventReporter(
      AdaptiveStreamingModule_Dagger instance,
      SimpleVideoPresentationEventReporter simpleVideoPresentationEventReporter) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoPresentationEventReporter(simpleVideoPresentationEventReporter));
  }
}
