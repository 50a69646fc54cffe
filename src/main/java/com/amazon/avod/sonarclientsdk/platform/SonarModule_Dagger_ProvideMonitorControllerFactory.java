/*
 * Supplies a MonitorController by passing six dependencies to
 * SonarModule_Dagger.provideMonitorController: config, event bus, conditions processor provider,
 * actions processor, reporter and exception handler. Construction stores the module and one
 * Provider per dependency. get resolves all six and routes them through the static
 * provideMonitorController, which calls the module and rejects null. Nothing is cached, so every
 * get call resolves each Provider and invokes the module again.
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.sonarclientsdk.condition.ConditionsProcessorProvider;
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface;
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler;
import com.amazon.avod.sonarclientsdk.monitor.MonitorController;
import com.amazon.avod.sonarclientsdk.monitor.active.ActionsProcessor;
import com.amazon.avod.sonarclientsdk.report.SonarReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SonarModule_Dagger_ProvideMonitorControllerFactory implements Factory<MonitorController> {
  private final SonarModule_Dagger module;

  private final Provider<SonarConfigInterface> sonarConfigProvider;

  private final Provider<SonarEventBus> sonarEventBusProvider;

  /**
   * A javax Provider wrapping a ConditionsProcessorProvider. get unwraps it once, and the
   * resulting ConditionsProcessorProvider value is what the module method receives, not this
   * Provider.
   */
  private final Provider<ConditionsProcessorProvider> conditionsProcessorProvider;

  private final Provider<ActionsProcessor> actionsProcessorProvider;

  private final Provider<SonarReporter> sonarReporterProvider;

  private final Provider<SonarExceptionHandler> sonarExceptionHandlerProvider;

  /**
   * Arguments must follow this order; create passes them through unchanged, and none is checked
   * for null here.
   */
  public SonarModule_Dagger_ProvideMonitorControllerFactory(SonarModule_Dagger module,
      Provider<SonarConfigInterface> sonarConfigProvider,
      Provider<SonarEventBus> sonarEventBusProvider,
      Provider<ConditionsProcessorProvider> conditionsProcessorProvider,
      Provider<ActionsProcessor> actionsProcessorProvider,
      Provider<SonarReporter> sonarReporterProvider,
      Provider<SonarExceptionHandler> sonarExceptionHandlerProvider) {
    this.module = module;
    this.sonarConfigProvider = sonarConfigProvider;
    this.sonarEventBusProvider = sonarEventBusProvider;
    this.conditionsProcessorProvider = conditionsProcessorProvider;
    this.actionsProcessorProvider = actionsProcessorProvider;
    this.sonarReporterProvider = sonarReporterProvider;
    this.sonarExceptionHandlerProvider = sonarExceptionHandlerProvider;
  }

  public static SonarModule_Dagger_ProvideMonitorControllerFactory create(SonarModule_Dagger module,
      Provider<SonarConfigInterface> sonarConfigProvider,
      Provider<SonarEventBus> sonarEventBusProvider,
      Provider<ConditionsProcessorProvider> conditionsProcessorProvider,
      Provider<ActionsProcessor> actionsProcessorProvider,
      Provider<SonarReporter> sonarReporterProvider,
      Provider<SonarExceptionHandler> sonarExceptionHandlerProvider) {
    return new SonarModule_Dagger_ProvideMonitorControllerFactory(module, sonarConfigProvider, sonarEventBusProvider, conditionsProcessorProvider, actionsProcessorProvider, sonarReporterProvider, sonarExceptionHandlerProvider);
  }

  /**
   * Parameters come in the order the module method takes them. Callers that already hold the
   * values can use this method instead of get, and a null from the module throws
   * NullPointerException.
   */
  public static MonitorController provideMonitorController(SonarModule_Dagger instance,
      SonarConfigInterface sonarConfig, SonarEventBus sonarEventBus,
      ConditionsProcessorProvider conditionsProcessorProvider,
      ActionsProcessor actionsProcessor, SonarReporter sonarReporter,
      SonarExceptionHandler sonarExceptionHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideMonitorController(sonarConfig, sonarEventBus, conditionsProcessorProvider, actionsProcessor, sonarReporter, sonarExceptionHandler));
  }

  @Override
  public MonitorController get() {
    // Provider values are fetched left to right in argument order, config first and exception
    // handler last. An exception from one Provider stops the rest from being asked and skips the
    // module call.
    return provideMonitorController(module, sonarConfigProvider.get(), sonarEventBusProvider.get(), conditionsProcessorProvider.get(), actionsProcessorProvider.get(), sonarReporterProvider.get(), sonarExceptionHandlerProvider.get());
  }
}
