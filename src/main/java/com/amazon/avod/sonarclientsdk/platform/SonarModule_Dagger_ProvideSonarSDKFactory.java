/*
 * Assembles the SonarClientSDK by passing seventeen collaborators to
 * SonarModule_Dagger.provideSonarSDK: config, event bus, load-test, bootstrap, proactive-report,
 * monitor, event-listener, event-generator, observation and CDN-rank controllers, two reporters, a
 * troubleshooting resolver, two DAOs, an exception handler and a device status reader. Each
 * collaborator is held as a Provider and resolved only when get() runs. get() resolves them in
 * declaration order, passes them and the held module to the static provideSonarSDK, and that
 * method rejects a null SDK. Nothing is cached here, so every get() asks each provider again and
 * builds a new SDK through the module.
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.sonarclientsdk.SonarClientSDK;
import com.amazon.avod.sonarclientsdk.bootstrap.BootstrapController;
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface;
import com.amazon.avod.sonarclientsdk.controller.SonarCdnRankController;
import com.amazon.avod.sonarclientsdk.controller.SonarObservationController;
import com.amazon.avod.sonarclientsdk.database.SqlLiteSonarCustomerFeedbackDAO;
import com.amazon.avod.sonarclientsdk.database.SqlLiteSonarReporterDAO;
import com.amazon.avod.sonarclientsdk.eventgenerator.SonarEventGeneratorController;
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler;
import com.amazon.avod.sonarclientsdk.feedback.SonarFeedbackReporter;
import com.amazon.avod.sonarclientsdk.loadtest.SonarLoadTestController;
import com.amazon.avod.sonarclientsdk.monitor.MonitorController;
import com.amazon.avod.sonarclientsdk.notification.SonarSDKEventListenerController;
import com.amazon.avod.sonarclientsdk.platform.thermal.DeviceStatusReader;
import com.amazon.avod.sonarclientsdk.report.SonarReporter;
import com.amazon.avod.sonarclientsdk.troubleshooting.TroubleshootingResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SonarModule_Dagger_ProvideSonarSDKFactory implements Factory<SonarClientSDK> {
  private final SonarModule_Dagger module;

  /**
   * All seventeen providers stay unresolved until get(), so creating this factory has no side
   * effects on the dependencies it wires.
   */
  private final Provider<SonarConfigInterface> sonarConfigProvider;

  private final Provider<SonarEventBus> eventBusProvider;

  private final Provider<SonarLoadTestController> loadTestControllerProvider;

  private final Provider<BootstrapController> bootstrapControllerProvider;

  private final Provider<ProactiveReportController> proactiveReportControllerProvider;

  private final Provider<MonitorController> monitorControllerProvider;

  /**
   * In the reporter factory, the SonarReporter is itself built from a SqlLiteSonarReporterDAO and
   * a TroubleshootingResolver, and this class also receives both of those through its own
   * providers. Whether the SDK and the reporter share the same DAO and resolver objects depends on
   * how those providers are bound, not on this class.
   */
  private final Provider<SonarReporter> sonarReporterProvider;

  private final Provider<SonarFeedbackReporter> sonarFeedbackReporterProvider;

  private final Provider<SonarSDKEventListenerController> sonarSdkEventListenerControllerProvider;

  private final Provider<TroubleshootingResolver> troubleshootingResolverProvider;

  private final Provider<SonarEventGeneratorController> sonarEventGeneratorControllerProvider;

  private final Provider<SqlLiteSonarReporterDAO> sqlLiteSonarReporterDAOProvider;

  private final Provider<SqlLiteSonarCustomerFeedbackDAO> sqlLiteSonarCustomerFeedbackDAOProvider;

  private final Provider<SonarExceptionHandler> sonarExceptionHandlerProvider;

  private final Provider<DeviceStatusReader> deviceStatusReaderProvider;

  private final Provider<SonarObservationController> sonarObservationControllerProvider;

  private final Provider<SonarCdnRankController> sonarCdnRankControllerProvider;

  /**
   * Assigns each provider to its field and does nothing else. A null provider is not detected
   * until get() uses it.
   */
  public SonarModule_Dagger_ProvideSonarSDKFactory(
      SonarModule_Dagger module,
      Provider<SonarConfigInterface> sonarConfigProvider,
      Provider<SonarEventBus> eventBusProvider,
      Provider<SonarLoadTestController> loadTestControllerProvider,
      Provider<BootstrapController> bootstrapControllerProvider,
      Provider<ProactiveReportController> proactiveReportControllerProvider,
      Provider<MonitorController> monitorControllerProvider,
      Provider<SonarReporter> sonarReporterProvider,
      Provider<SonarFeedbackReporter> sonarFeedbackReporterProvider,
      Provider<SonarSDKEventListenerController> sonarSdkEventListenerControllerProvider,
      Provider<TroubleshootingResolver> troubleshootingResolverProvider,
      Provider<SonarEventGeneratorController> sonarEventGeneratorControllerProvider,
      Provider<SqlLiteSonarReporterDAO> sqlLiteSonarReporterDAOProvider,
      Provider<SqlLiteSonarCustomerFeedbackDAO> sqlLiteSonarCustomerFeedbackDAOProvider,
      Provider<SonarExceptionHandler> sonarExceptionHandlerProvider,
      Provider<DeviceStatusReader> deviceStatusReaderProvider,
      Provider<SonarObservationController> sonarObservationControllerProvider,
      Provider<SonarCdnRankController> sonarCdnRankControllerProvider) {
    this.module = module;
    this.sonarConfigProvider = sonarConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.loadTestControllerProvider = loadTestControllerProvider;
    this.bootstrapControllerProvider = bootstrapControllerProvider;
    this.proactiveReportControllerProvider = proactiveReportControllerProvider;
    this.monitorControllerProvider = monitorControllerProvider;
    this.sonarReporterProvider = sonarReporterProvider;
    this.sonarFeedbackReporterProvider = sonarFeedbackReporterProvider;
    this.sonarSdkEventListenerControllerProvider = sonarSdkEventListenerControllerProvider;
    this.troubleshootingResolverProvider = troubleshootingResolverProvider;
    this.sonarEventGeneratorControllerProvider = sonarEventGeneratorControllerProvider;
    this.sqlLiteSonarReporterDAOProvider = sqlLiteSonarReporterDAOProvider;
    this.sqlLiteSonarCustomerFeedbackDAOProvider = sqlLiteSonarCustomerFeedbackDAOProvider;
    this.sonarExceptionHandlerProvider = sonarExceptionHandlerProvider;
    this.deviceStatusReaderProvider = deviceStatusReaderProvider;
    this.sonarObservationControllerProvider = sonarObservationControllerProvider;
    this.sonarCdnRankControllerProvider = sonarCdnRankControllerProvider;
  }

  /**
   * The parameters share no types, so passing arguments in the wrong order fails at compile time
   * and cannot silently swap dependencies.
   */
  public static SonarModule_Dagger_ProvideSonarSDKFactory create(
      SonarModule_Dagger module,
      Provider<SonarConfigInterface> sonarConfigProvider,
      Provider<SonarEventBus> eventBusProvider,
      Provider<SonarLoadTestController> loadTestControllerProvider,
      Provider<BootstrapController> bootstrapControllerProvider,
      Provider<ProactiveReportController> proactiveReportControllerProvider,
      Provider<MonitorController> monitorControllerProvider,
      Provider<SonarReporter> sonarReporterProvider,
      Provider<SonarFeedbackReporter> sonarFeedbackReporterProvider,
      Provider<SonarSDKEventListenerController> sonarSdkEventListenerControllerProvider,
      Provider<TroubleshootingResolver> troubleshootingResolverProvider,
      Provider<SonarEventGeneratorController> sonarEventGeneratorControllerProvider,
      Provider<SqlLiteSonarReporterDAO> sqlLiteSonarReporterDAOProvider,
      Provider<SqlLiteSonarCustomerFeedbackDAO> sqlLiteSonarCustomerFeedbackDAOProvider,
      Provider<SonarExceptionHandler> sonarExceptionHandlerProvider,
      Provider<DeviceStatusReader> deviceStatusReaderProvider,
      Provider<SonarObservationController> sonarObservationControllerProvider,
      Provider<SonarCdnRankController> sonarCdnRankControllerProvider) {
    return new SonarModule_Dagger_ProvideSonarSDKFactory(module, sonarConfigProvider, eventBusProvider, loadTestControllerProvider, bootstrapControllerProvider, proactiveReportControllerProvider, monitorControllerProvider, sonarReporterProvider, sonarFeedbackReporterProvider, sonarSdkEventListenerControllerProvider, troubleshootingResolverProvider, sonarEventGeneratorControllerProvider, sqlLiteSonarReporterDAOProvider, sqlLiteSonarCustomerFeedbackDAOProvider, sonarExceptionHandlerProvider, deviceStatusReaderProvider, sonarObservationControllerProvider, sonarCdnRankControllerProvider);
  }

  /**
   * Lets a caller that already holds all seventeen dependencies build the SDK without going
   * through providers. The module receives the arguments in the same order they are declared here.
   */
  public static SonarClientSDK provideSonarSDK(SonarModule_Dagger module,
      SonarConfigInterface sonarConfig, SonarEventBus eventBus,
      SonarLoadTestController loadTestController, BootstrapController bootstrapController,
      ProactiveReportController proactiveReportController, MonitorController monitorController,
      SonarReporter sonarReporter, SonarFeedbackReporter sonarFeedbackReporter,
      SonarSDKEventListenerController sonarSdkEventListenerController,
      TroubleshootingResolver troubleshootingResolver,
      SonarEventGeneratorController sonarEventGeneratorController,
      SqlLiteSonarReporterDAO sqlLiteSonarReporterDAO,
      SqlLiteSonarCustomerFeedbackDAO sqlLiteSonarCustomerFeedbackDAO,
      SonarExceptionHandler sonarExceptionHandler, DeviceStatusReader deviceStatusReader,
      SonarObservationController sonarObservationController,
      SonarCdnRankController sonarCdnRankController) {
    // checkNotNullFromProvides turns a null from the module's provideSonarSDK into a
    // NullPointerException, so a caller of this method or of get() never sees null.
    return Preconditions.checkNotNullFromProvides(module.provideSonarSDK(sonarConfig, eventBus, loadTestController, bootstrapController, proactiveReportController, monitorController, sonarReporter, sonarFeedbackReporter, sonarSdkEventListenerController, troubleshootingResolver, sonarEventGeneratorController, sqlLiteSonarReporterDAO, sqlLiteSonarCustomerFeedbackDAO, sonarExceptionHandler, deviceStatusReader, sonarObservationController, sonarCdnRankController));
  }

  @Override
  public SonarClientSDK get() {
    // Each provider is called once per get(), from config through the CDN rank controller. Because
    // Java evaluates arguments left to right, any side effects of building earlier dependencies
    // happen before the later ones. An exception from any provider stops the remaining lookups and
    // the module call.
    return provideSonarSDK(module, sonarConfigProvider.get(), eventBusProvider.get(), loadTestControllerProvider.get(), bootstrapControllerProvider.get(), proactiveReportControllerProvider.get(), monitorControllerProvider.get(), sonarReporterProvider.get(), sonarFeedbackReporterProvider.get(), sonarSdkEventListenerControllerProvider.get(), troubleshootingResolverProvider.get(), sonarEventGeneratorControllerProvider.get(), sqlLiteSonarReporterDAOProvider.get(), sqlLiteSonarCustomerFeedbackDAOProvider.get(), sonarExceptionHandlerProvider.get(), deviceStatusReaderProvider.get(), sonarObservationControllerProvider.get(), sonarCdnRankControllerProvider.get());
  }
}
