/*
 * Configures a SonarModule_Dagger instance by calling its provide methods with arguments taken
 * from javax.inject Provider objects. create and the constructor store sixty providers, one for
 * each argument slot of those calls. Several providers share a type, for example four for
 * SonarConfigInterface, and each is read by a different call. injectMembers runs seventeen provide
 * steps in a fixed order and asks every provider for exactly one value. Each step goes through a
 * static inject helper that passes the module and the values to the module method and returns that
 * method's result.
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.http.HttpRequestBuilder;
import com.amazon.avod.http.PlaybackHttpRequestBuilder;
import com.amazon.avod.http.ServiceClient;
import com.amazon.avod.sonarclientsdk.SonarClientSDK;
import com.amazon.avod.sonarclientsdk.bootstrap.BootstrapController;
import com.amazon.avod.sonarclientsdk.bootstrap.BootstrapSynchronizer;
import com.amazon.avod.sonarclientsdk.condition.ConditionsProcessorProvider;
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
import com.amazon.avod.sonarclientsdk.monitor.active.ActionsProcessor;
import com.amazon.avod.sonarclientsdk.monitor.active.cdnRank.CdnRankMonitor;
import com.amazon.avod.sonarclientsdk.monitor.active.http.HttpGet;
import com.amazon.avod.sonarclientsdk.monitor.active.http.HttpMonitor;
import com.amazon.avod.sonarclientsdk.monitor.active.ping.PingMonitor;
import com.amazon.avod.sonarclientsdk.monitor.active.ping.TargetServerPing;
import com.amazon.avod.sonarclientsdk.monitor.active.traceroute.Traceroute;
import com.amazon.avod.sonarclientsdk.monitor.active.traceroute.TracerouteMonitor;
import com.amazon.avod.sonarclientsdk.notification.SonarSDKEventListenerController;
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarMetricReporter;
import com.amazon.avod.sonarclientsdk.platform.thermal.DeviceStatusReader;
import com.amazon.avod.sonarclientsdk.platform.util.InetAddressUtil;
import com.amazon.avod.sonarclientsdk.report.SonarReporter;
import com.amazon.avod.sonarclientsdk.troubleshooting.TroubleshootingResolver;

import dagger.MembersInjector;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector for SonarModule_Dagger. Its only state is its final provider
 * references, so every injectMembers call reads the same providers again, whatever those providers
 * return.
 */
public final class SonarModule_Dagger_MembersInjector implements MembersInjector<SonarModule_Dagger> {
  /**
   * Supplies the config argument of the first step in injectMembers, the exception-handler call.
   * It is one of four SonarConfigInterface providers, and each of the four is read by a different
   * step.
   */
  private final Provider<SonarConfigInterface> sonarConfigProvider;

  /**
   * Second argument of the exception-handler step. It is the only field of type
   * SonarMetricReporter, and no other step reads it.
   */
  private final Provider<SonarMetricReporter> sonarMetricReporterProvider;

  /**
   * Starts a run of seventeen providers, ending at sonarCdnRankControllerProvider, whose values
   * feed the SDK step in exactly this order. When adding or removing one, keep the field order,
   * constructor order and argument order aligned.
   */
  private final Provider<SonarConfigInterface> sonarConfigProvider2;

  /**
   * Event bus for the SDK step. sonarEventBusProvider, sonarEventBusProvider2 and
   * sonarEventBusProvider3 are separate SonarEventBus providers read by other steps, so each
   * injection makes four get calls for this type.
   */
  private final Provider<SonarEventBus> eventBusProvider;

  private final Provider<SonarLoadTestController> loadTestControllerProvider;

  /**
   * Bootstrap controller for the SDK step. It comes from this provider, not from the module's own
   * bootstrap-controller method, which injectMembers runs later with different providers.
   */
  private final Provider<BootstrapController> bootstrapControllerProvider;

  private final Provider<ProactiveReportController> proactiveReportControllerProvider;

  /**
   * Monitor controller for the SDK step. It is read before the module's monitor-controller method
   * runs in a later step.
   */
  private final Provider<MonitorController> monitorControllerProvider;

  /**
   * Reporter for the SDK step. sonarReporterProvider2 is a separate provider of this type and
   * feeds the monitor-controller step.
   */
  private final Provider<SonarReporter> sonarReporterProvider;

  private final Provider<SonarFeedbackReporter> sonarFeedbackReporterProvider;

  private final Provider<SonarSDKEventListenerController> sonarSdkEventListenerControllerProvider;

  private final Provider<TroubleshootingResolver> troubleshootingResolverProvider;

  private final Provider<SonarEventGeneratorController> sonarEventGeneratorControllerProvider;

  /**
   * DAO for the SDK step. sqlLiteSonarReportsDAOProvider is another provider of the same type and
   * is read by the reporter step.
   */
  private final Provider<SqlLiteSonarReporterDAO> sqlLiteSonarReporterDAOProvider;

  private final Provider<SqlLiteSonarCustomerFeedbackDAO> sqlLiteSonarCustomerFeedbackDAOProvider;

  /**
   * Exception handler for the SDK step. Two more providers of this type,
   * sonarExceptionHandlerProvider2 and sonarExceptionHandlerProvider3, feed the monitor-controller
   * and event-generator steps.
   */
  private final Provider<SonarExceptionHandler> sonarExceptionHandlerProvider;

  private final Provider<DeviceStatusReader> deviceStatusReaderProvider;

  private final Provider<SonarObservationController> sonarObservationControllerProvider;

  /**
   * Last of the seventeen SDK-step providers. sonarCdnRankControllerProvider2 is a second provider
   * of this type and is read only by the CDN-rank monitor step.
   */
  private final Provider<SonarCdnRankController> sonarCdnRankControllerProvider;

  /**
   * Sole source for the load-test step. No other step asks for
   * HeadlessStreamingControllerInterface.
   */
  private final Provider<HeadlessStreamingControllerInterface> headlessStreamingControllerProvider;

  /**
   * First of five providers for the bootstrap-controller step: service client, playback builder,
   * request builder, response parser and synchronizer, in that argument order.
   */
  private final Provider<ServiceClient> serviceClientProvider;

  private final Provider<PlaybackHttpRequestBuilder> playbackHttpRequestBuilderProvider;

  private final Provider<HttpRequestBuilder> httpRequestBuilderProvider;

  private final Provider<BootstrapResponseParser> bootstrapResponseParserProvider;

  /**
   * Synchronizer for the bootstrap-controller step. It comes from this provider, and the module's
   * own synchronizer method runs only two steps later.
   */
  private final Provider<BootstrapSynchronizer> bootstrapSynchronizerProvider;

  /**
   * Only source for the proactive-report step. It is distinct from eventBusProvider, which feeds
   * the SDK step.
   */
  private final Provider<SonarEventBus> sonarEventBusProvider;

  /**
   * First of six providers for the bootstrap-synchronizer step. Its client, builders and parser
   * are read separately from those of the bootstrap-controller step, so each injection asks two
   * providers of each of these types before the reporter steps add more.
   */
  private final Provider<ServiceClient> serviceClientProvider2;

  private final Provider<PlaybackHttpRequestBuilder> playbackHttpRequestBuilderProvider2;

  private final Provider<HttpRequestBuilder> httpRequestBuilderProvider2;

  private final Provider<BootstrapResponseParser> bootstrapResponseParserProvider2;

  /**
   * Network manager for the synchronizer step. It is read before injectMembers calls the module's
   * own network-manager method, which takes no arguments.
   */
  private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  /**
   * Executor for the synchronizer step. Like the network manager, it is drawn before the module's
   * no-argument executor method runs.
   */
  private final Provider<ScheduledThreadPoolExecutor> scheduledExecutorServiceProvider;

  /**
   * First of six providers for the monitor-controller step, matching the config, bus, conditions,
   * actions, reporter and exception-handler parameters in order.
   */
  private final Provider<SonarConfigInterface> sonarConfigProvider3;

  private final Provider<SonarEventBus> sonarEventBusProvider2;

  /**
   * Holds a Provider whose value is itself a ConditionsProcessorProvider. That value is passed on
   * unchanged as an argument; this class does not call get on it.
   */
  private final Provider<ConditionsProcessorProvider> conditionsProcessorProvider;

  private final Provider<ActionsProcessor> actionsProcessorProvider;

  private final Provider<SonarReporter> sonarReporterProvider2;

  private final Provider<SonarExceptionHandler> sonarExceptionHandlerProvider2;

  /**
   * First of five providers for the event-generator step: config, bus, network property accessor,
   * exception handler and device status reader.
   */
  private final Provider<SonarConfigInterface> sonarConfigProvider4;

  private final Provider<SonarEventBus> sonarEventBusProvider3;

  private final Provider<NetworkPropertyAccessor> networkPropertyAccessorProvider;

  private final Provider<SonarExceptionHandler> sonarExceptionHandlerProvider3;

  /**
   * Second DeviceStatusReader provider. The SDK step reads deviceStatusReaderProvider, and this
   * one feeds only the event-generator step.
   */
  private final Provider<DeviceStatusReader> deviceStatusReaderProvider2;

  /**
   * First of six providers for the reporter step, which ends with the DAO and
   * TroubleshootingResolver providers below.
   */
  private final Provider<ServiceClient> serviceClientProvider3;

  private final Provider<PlaybackHttpRequestBuilder> playbackHttpRequestBuilderProvider3;

  private final Provider<HttpRequestBuilder> httpRequestBuilderProvider3;

  private final Provider<AnalyzeResponseParser> analyzeResponseParserProvider;

  private final Provider<SqlLiteSonarReporterDAO> sqlLiteSonarReportsDAOProvider;

  private final Provider<TroubleshootingResolver> troubleshootingResolverProvider2;

  /**
   * First of five providers for the feedback-reporter step, which ends with the feedback parser
   * and the second customer-feedback DAO provider.
   */
  private final Provider<ServiceClient> serviceClientProvider4;

  private final Provider<PlaybackHttpRequestBuilder> playbackHttpRequestBuilderProvider4;

  private final Provider<HttpRequestBuilder> httpRequestBuilderProvider4;

  private final Provider<SonarFeedbackResponseParser> feedbackResponseParserProvider;

  private final Provider<SqlLiteSonarCustomerFeedbackDAO> sqlLiteSonarCustomerFeedbackDAOProvider2;

  /**
   * Only input of the HTTP monitor step.
   */
  private final Provider<HttpGet> httpGetProvider;

  /**
   * Together with inetAddressUtilProvider, feeds the ping monitor step in that order.
   */
  private final Provider<TargetServerPing> targetServerPingProvider;

  private final Provider<InetAddressUtil> inetAddressUtilProvider;

  /**
   * Only input of the traceroute step. The traceroute-monitor step reads its Traceroute from
   * tracerouteProvider, not from that step's result.
   */
  private final Provider<AutobahnTracerouteJni> autobahnTracerouteJniProvider;

  private final Provider<Traceroute> tracerouteProvider;

  /**
   * Read only by the last step in injectMembers, the CDN-rank monitor step.
   */
  private final Provider<SonarCdnRankController> sonarCdnRankControllerProvider2;

  /**
   * Stores each provider in the field of the same name without calling it or checking for null. A
   * null provider therefore fails with NullPointerException only when injectMembers reaches the
   * step that reads it, after every earlier step has run. The parameters are positional and many
   * share a type, so passing sonarConfigProvider3 where sonarConfigProvider4 belongs still
   * compiles but routes values to the wrong step.
   */
  public SonarModule_Dagger_MembersInjector(Provider<SonarConfigInterface> sonarConfigProvider,
      Provider<SonarMetricReporter> sonarMetricReporterProvider,
      Provider<SonarConfigInterface> sonarConfigProvider2, Provider<SonarEventBus> eventBusProvider,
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
      Provider<SonarCdnRankController> sonarCdnRankControllerProvider,
      Provider<HeadlessStreamingControllerInterface> headlessStreamingControllerProvider,
      Provider<ServiceClient> serviceClientProvider,
      Provider<PlaybackHttpRequestBuilder> playbackHttpRequestBuilderProvider,
      Provider<HttpRequestBuilder> httpRequestBuilderProvider,
      Provider<BootstrapResponseParser> bootstrapResponseParserProvider,
      Provider<BootstrapSynchronizer> bootstrapSynchronizerProvider,
      Provider<SonarEventBus> sonarEventBusProvider, Provider<ServiceClient> serviceClientProvider2,
      Provider<PlaybackHttpRequestBuilder> playbackHttpRequestBuilderProvider2,
      Provider<HttpRequestBuilder> httpRequestBuilderProvider2,
      Provider<BootstrapResponseParser> bootstrapResponseParserProvider2,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<ScheduledThreadPoolExecutor> scheduledExecutorServiceProvider,
      Provider<SonarConfigInterface> sonarConfigProvider3,
      Provider<SonarEventBus> sonarEventBusProvider2,
      Provider<ConditionsProcessorProvider> conditionsProcessorProvider,
      Provider<ActionsProcessor> actionsProcessorProvider,
      Provider<SonarReporter> sonarReporterProvider2,
      Provider<SonarExceptionHandler> sonarExceptionHandlerProvider2,
      Provider<SonarConfigInterface> sonarConfigProvider4,
      Provider<SonarEventBus> sonarEventBusProvider3,
      Provider<NetworkPropertyAccessor> networkPropertyAccessorProvider,
      Provider<SonarExceptionHandler> sonarExceptionHandlerProvider3,
      Provider<DeviceStatusReader> deviceStatusReaderProvider2,
      Provider<ServiceClient> serviceClientProvider3,
      Provider<PlaybackHttpRequestBuilder> playbackHttpRequestBuilderProvider3,
      Provider<HttpRequestBuilder> httpRequestBuilderProvider3,
      Provider<AnalyzeResponseParser> analyzeResponseParserProvider,
      Provider<SqlLiteSonarReporterDAO> sqlLiteSonarReportsDAOProvider,
      Provider<TroubleshootingResolver> troubleshootingResolverProvider2,
      Provider<ServiceClient> serviceClientProvider4,
      Provider<PlaybackHttpRequestBuilder> playbackHttpRequestBuilderProvider4,
      Provider<HttpRequestBuilder> httpRequestBuilderProvider4,
      Provider<SonarFeedbackResponseParser> feedbackResponseParserProvider,
      Provider<SqlLiteSonarCustomerFeedbackDAO> sqlLiteSonarCustomerFeedbackDAOProvider2,
      Provider<HttpGet> httpGetProvider, Provider<TargetServerPing> targetServerPingProvider,
      Provider<InetAddressUtil> inetAddressUtilProvider,
      Provider<AutobahnTracerouteJni> autobahnTracerouteJniProvider,
      Provider<Traceroute> tracerouteProvider,
      Provider<SonarCdnRankController> sonarCdnRankControllerProvider2) {
    // There are sixty assignments, one per parameter in the same order. Each field is final, so
    // the wiring cannot change after construction.
    this.sonarConfigProvider = sonarConfigProvider;
    this.sonarMetricReporterProvider = sonarMetricReporterProvider;
    this.sonarConfigProvider2 = sonarConfigProvider2;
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
    this.headlessStreamingControllerProvider = headlessStreamingControllerProvider;
    this.serviceClientProvider = serviceClientProvider;
    this.playbackHttpRequestBuilderProvider = playbackHttpRequestBuilderProvider;
    this.httpRequestBuilderProvider = httpRequestBuilderProvider;
    this.bootstrapResponseParserProvider = bootstrapResponseParserProvider;
    this.bootstrapSynchronizerProvider = bootstrapSynchronizerProvider;
    this.sonarEventBusProvider = sonarEventBusProvider;
    this.serviceClientProvider2 = serviceClientProvider2;
    this.playbackHttpRequestBuilderProvider2 = playbackHttpRequestBuilderProvider2;
    this.httpRequestBuilderProvider2 = httpRequestBuilderProvider2;
    this.bootstrapResponseParserProvider2 = bootstrapResponseParserProvider2;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    this.scheduledExecutorServiceProvider = scheduledExecutorServiceProvider;
    this.sonarConfigProvider3 = sonarConfigProvider3;
    this.sonarEventBusProvider2 = sonarEventBusProvider2;
    this.conditionsProcessorProvider = conditionsProcessorProvider;
    this.actionsProcessorProvider = actionsProcessorProvider;
    this.sonarReporterProvider2 = sonarReporterProvider2;
    this.sonarExceptionHandlerProvider2 = sonarExceptionHandlerProvider2;
    this.sonarConfigProvider4 = sonarConfigProvider4;
    this.sonarEventBusProvider3 = sonarEventBusProvider3;
    this.networkPropertyAccessorProvider = networkPropertyAccessorProvider;
    this.sonarExceptionHandlerProvider3 = sonarExceptionHandlerProvider3;
    this.deviceStatusReaderProvider2 = deviceStatusReaderProvider2;
    this.serviceClientProvider3 = serviceClientProvider3;
    this.playbackHttpRequestBuilderProvider3 = playbackHttpRequestBuilderProvider3;
    this.httpRequestBuilderProvider3 = httpRequestBuilderProvider3;
    this.analyzeResponseParserProvider = analyzeResponseParserProvider;
    this.sqlLiteSonarReportsDAOProvider = sqlLiteSonarReportsDAOProvider;
    this.troubleshootingResolverProvider2 = troubleshootingResolverProvider2;
    this.serviceClientProvider4 = serviceClientProvider4;
    this.playbackHttpRequestBuilderProvider4 = playbackHttpRequestBuilderProvider4;
    this.httpRequestBuilderProvider4 = httpRequestBuilderProvider4;
    this.feedbackResponseParserProvider = feedbackResponseParserProvider;
    this.sqlLiteSonarCustomerFeedbackDAOProvider2 = sqlLiteSonarCustomerFeedbackDAOProvider2;
    this.httpGetProvider = httpGetProvider;
    this.targetServerPingProvider = targetServerPingProvider;
    this.inetAddressUtilProvider = inetAddressUtilProvider;
    this.autobahnTracerouteJniProvider = autobahnTracerouteJniProvider;
    this.tracerouteProvider = tracerouteProvider;
    this.sonarCdnRankControllerProvider2 = sonarCdnRankControllerProvider2;
  }

  /**
   * Static factory that takes the same sixty providers in the same order as the constructor and
   * returns the injector typed as the MembersInjector interface. It adds no checks or defaults of
   * its own.
   */
  public static MembersInjector<SonarModule_Dagger> create(
      Provider<SonarConfigInterface> sonarConfigProvider,
      Provider<SonarMetricReporter> sonarMetricReporterProvider,
      Provider<SonarConfigInterface> sonarConfigProvider2,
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
      Provider<SonarCdnRankController> sonarCdnRankControllerProvider,
      Provider<HeadlessStreamingControllerInterface> headlessStreamingControllerProvider,
      Provider<ServiceClient> serviceClientProvider,
      Provider<PlaybackHttpRequestBuilder> playbackHttpRequestBuilderProvider,
      Provider<HttpRequestBuilder> httpRequestBuilderProvider,
      Provider<BootstrapResponseParser> bootstrapResponseParserProvider,
      Provider<BootstrapSynchronizer> bootstrapSynchronizerProvider,
      Provider<SonarEventBus> sonarEventBusProvider, Provider<ServiceClient> serviceClientProvider2,
      Provider<PlaybackHttpRequestBuilder> playbackHttpRequestBuilderProvider2,
      Provider<HttpRequestBuilder> httpRequestBuilderProvider2,
      Provider<BootstrapResponseParser> bootstrapResponseParserProvider2,
      Provider<NetworkConnectionManager> networkConnectionManagerProvider,
      Provider<ScheduledThreadPoolExecutor> scheduledExecutorServiceProvider,
      Provider<SonarConfigInterface> sonarConfigProvider3,
      Provider<SonarEventBus> sonarEventBusProvider2,
      Provider<ConditionsProcessorProvider> conditionsProcessorProvider,
      Provider<ActionsProcessor> actionsProcessorProvider,
      Provider<SonarReporter> sonarReporterProvider2,
      Provider<SonarExceptionHandler> sonarExceptionHandlerProvider2,
      Provider<SonarConfigInterface> sonarConfigProvider4,
      Provider<SonarEventBus> sonarEventBusProvider3,
      Provider<NetworkPropertyAccessor> networkPropertyAccessorProvider,
      Provider<SonarExceptionHandler> sonarExceptionHandlerProvider3,
      Provider<DeviceStatusReader> deviceStatusReaderProvider2,
      Provider<ServiceClient> serviceClientProvider3,
      Provider<PlaybackHttpRequestBuilder> playbackHttpRequestBuilderProvider3,
      Provider<HttpRequestBuilder> httpRequestBuilderProvider3,
      Provider<AnalyzeResponseParser> analyzeResponseParserProvider,
      Provider<SqlLiteSonarReporterDAO> sqlLiteSonarReportsDAOProvider,
      Provider<TroubleshootingResolver> troubleshootingResolverProvider2,
      Provider<ServiceClient> serviceClientProvider4,
      Provider<PlaybackHttpRequestBuilder> playbackHttpRequestBuilderProvider4,
      Provider<HttpRequestBuilder> httpRequestBuilderProvider4,
      Provider<SonarFeedbackResponseParser> feedbackResponseParserProvider,
      Provider<SqlLiteSonarCustomerFeedbackDAO> sqlLiteSonarCustomerFeedbackDAOProvider2,
      Provider<HttpGet> httpGetProvider, Provider<TargetServerPing> targetServerPingProvider,
      Provider<InetAddressUtil> inetAddressUtilProvider,
      Provider<AutobahnTracerouteJni> autobahnTracerouteJniProvider,
      Provider<Traceroute> tracerouteProvider,
      Provider<SonarCdnRankController> sonarCdnRankControllerProvider2) {
    // Arguments are forwarded by position, so this list must follow the constructor signature
    // exactly.
    return new SonarModule_Dagger_MembersInjector(sonarConfigProvider, sonarMetricReporterProvider, sonarConfigProvider2, eventBusProvider, loadTestControllerProvider, bootstrapControllerProvider, proactiveReportControllerProvider, monitorControllerProvider, sonarReporterProvider, sonarFeedbackReporterProvider, sonarSdkEventListenerControllerProvider, troubleshootingResolverProvider, sonarEventGeneratorControllerProvider, sqlLiteSonarReporterDAOProvider, sqlLiteSonarCustomerFeedbackDAOProvider, sonarExceptionHandlerProvider, deviceStatusReaderProvider, sonarObservationControllerProvider, sonarCdnRankControllerProvider, headlessStreamingControllerProvider, serviceClientProvider, playbackHttpRequestBuilderProvider, httpRequestBuilderProvider, bootstrapResponseParserProvider, bootstrapSynchronizerProvider, sonarEventBusProvider, serviceClientProvider2, playbackHttpRequestBuilderProvider2, httpRequestBuilderProvider2, bootstrapResponseParserProvider2, networkConnectionManagerProvider, scheduledExecutorServiceProvider, sonarConfigProvider3, sonarEventBusProvider2, conditionsProcessorProvider, actionsProcessorProvider, sonarReporterProvider2, sonarExceptionHandlerProvider2, sonarConfigProvider4, sonarEventBusProvider3, networkPropertyAccessorProvider, sonarExceptionHandlerProvider3, deviceStatusReaderProvider2, serviceClientProvider3, playbackHttpRequestBuilderProvider3, httpRequestBuilderProvider3, analyzeResponseParserProvider, sqlLiteSonarReportsDAOProvider, troubleshootingResolverProvider2, serviceClientProvider4, playbackHttpRequestBuilderProvider4, httpRequestBuilderProvider4, feedbackResponseParserProvider, sqlLiteSonarCustomerFeedbackDAOProvider2, httpGetProvider, targetServerPingProvider, inetAddressUtilProvider, autobahnTracerouteJniProvider, tracerouteProvider, sonarCdnRankControllerProvider2);
  }

  /**
   * Forwards the five arguments, in order, to the module's bootstrap-controller method and returns
   * its result. injectMembers uses it as the fourth step and keeps no reference to what it
   * returns.
   */
  public static BootstrapController injectProvideBootstrapController(
      SonarModule_Dagger instance, ServiceClient serviceClient,
      PlaybackHttpRequestBuilder playbackHttpRequestBuilder, HttpRequestBuilder httpRequestBuilder,
      BootstrapResponseParser bootstrapResponseParser, BootstrapSynchronizer bootstrapSynchronizer) {
    return instance.provideBootstrapController(serviceClient, playbackHttpRequestBuilder, httpRequestBuilder, bootstrapResponseParser, bootstrapSynchronizer);
  }

  /**
   * Passes six arguments to the module's synchronizer method. injectMembers calls it sixth, with
   * values from the second set of client, builder and parser providers plus the network-manager
   * and executor providers.
   */
  public static BootstrapSynchronizer injectProvideBootstrapSynchronizer(
      SonarModule_Dagger instance, ServiceClient serviceClient,
      PlaybackHttpRequestBuilder playbackHttpRequestBuilder, HttpRequestBuilder httpRequestBuilder,
      BootstrapResponseParser bootstrapResponseParser, NetworkConnectionManager networkConnectionManager,
      ScheduledThreadPoolExecutor scheduledExecutorService) {
    return instance.provideBootstrapSynchronizer(serviceClient, playbackHttpRequestBuilder, httpRequestBuilder, bootstrapResponseParser, networkConnectionManager, scheduledExecutorService);
  }

  /**
   * One-argument pass-through used by the last injection step, which fills it from
   * sonarCdnRankControllerProvider2.
   */
  public static CdnRankMonitor injectProvideCdnRankMonitor(
      SonarModule_Dagger instance, SonarCdnRankController sonarCdnRankController) {
    return instance.provideCdnRankMonitor(sonarCdnRankController);
  }

  /**
   * Hands the HttpGet to the module's HTTP monitor method. injectMembers calls it right after the
   * feedback-reporter step.
   */
  public static HttpMonitor injectProvideHttpMonitor(SonarModule_Dagger instance,
      HttpGet httpGet) {
    return instance.provideHttpMonitor(httpGet);
  }

  /**
   * Six-argument pass-through for the monitor controller. injectMembers reaches it ninth, after
   * the executor and network-manager steps.
   */
  public static MonitorController injectProvideMonitorController(SonarModule_Dagger instance,
      SonarConfigInterface sonarConfig, SonarEventBus sonarEventBus,
      ConditionsProcessorProvider conditionsProcessorProvider,
      ActionsProcessor actionsProcessor, SonarReporter sonarReporter,
      SonarExceptionHandler sonarExceptionHandler) {
    return instance.provideMonitorController(sonarConfig, sonarEventBus, conditionsProcessorProvider, actionsProcessor, sonarReporter, sonarExceptionHandler);
  }

  /**
   * Takes only the module, so injectMembers reads no provider for this step. The
   * NetworkConnectionManager given to the earlier synchronizer step comes from
   * networkConnectionManagerProvider, not from this method.
   */
  public static NetworkConnectionManager injectProvideNetworkConnectionManager(
      SonarModule_Dagger instance) {
    return instance.provideNetworkConnectionManager();
  }

  /**
   * Passes the TargetServerPing and InetAddressUtil in that order. injectMembers fills them from
   * targetServerPingProvider and inetAddressUtilProvider.
   */
  public static PingMonitor injectProvidePingMonitor(SonarModule_Dagger instance,
      TargetServerPing targetServerPing, InetAddressUtil inetAddressUtil) {
    return instance.providePingMonitor(targetServerPing, inetAddressUtil);
  }

  /**
   * Single-argument pass-through. In injectMembers its bus comes from sonarEventBusProvider, not
   * from the eventBusProvider used by the SDK step.
   */
  public static ProactiveReportController injectProvideProactiveReportController(
      SonarModule_Dagger instance, SonarEventBus sonarEventBus) {
    return instance.provideProactiveReportController(sonarEventBus);
  }

  /**
   * No-argument pass-through that returns the module's executor. injectMembers calls it after the
   * synchronizer step has already received an executor from scheduledExecutorServiceProvider.
   */
  public static ScheduledThreadPoolExecutor injectProvideScheduledExecutorService(
      SonarModule_Dagger instance) {
    return instance.provideScheduledExecutorService();
  }

  /**
   * Forwards config, bus, network property accessor, exception handler and device status reader,
   * in that order, to the module's event-generator method.
   */
  public static SonarEventGeneratorController injectProvideSonarEventGeneratorController(
      SonarModule_Dagger instance, SonarConfigInterface sonarConfig, SonarEventBus sonarEventBus,
      NetworkPropertyAccessor networkPropertyAccessor, SonarExceptionHandler sonarExceptionHandler,
      DeviceStatusReader deviceStatusReader) {
    return instance.provideSonarEventGeneratorController(sonarConfig, sonarEventBus, networkPropertyAccessor, sonarExceptionHandler, deviceStatusReader);
  }

  /**
   * Forwards config and metric reporter to the module. This is the first step of injectMembers, so
   * if it throws, no later step runs for that module.
   */
  public static SonarExceptionHandler injectProvideSonarExceptionHandler(SonarModule_Dagger instance,
      SonarConfigInterface sonarConfig, SonarMetricReporter sonarMetricReporter) {
    return instance.provideSonarExceptionHandler(sonarConfig, sonarMetricReporter);
  }

  /**
   * Five-argument pass-through for the feedback reporter. injectMembers fills it from the fourth
   * set of client and builder providers together with the feedback parser and the second
   * customer-feedback DAO provider.
   */
  public static SonarFeedbackReporter injectProvideSonarFeedbackReporter(
      SonarModule_Dagger instance, ServiceClient serviceClient,
      PlaybackHttpRequestBuilder playbackHttpRequestBuilder, HttpRequestBuilder httpRequestBuilder,
      SonarFeedbackResponseParser sonarFeedbackResponseParser,
      SqlLiteSonarCustomerFeedbackDAO sqlLiteSonarCustomerFeedbackDAO) {
    return instance.provideSonarFeedbackReporter(serviceClient, playbackHttpRequestBuilder, httpRequestBuilder, sonarFeedbackResponseParser, sqlLiteSonarCustomerFeedbackDAO);
  }

  /**
   * Hands the HeadlessStreamingControllerInterface to the module's load-test method, the third
   * step of injectMembers.
   */
  public static SonarLoadTestController injectProvideSonarLoadTestController(
      SonarModule_Dagger instance,
      HeadlessStreamingControllerInterface headlessStreamingController) {
    return instance.provideSonarLoadTestController(headlessStreamingController);
  }

  /**
   * Six-argument pass-through for the reporter. Its DAO parameter is named sqlLiteSonarReportsDAO
   * and is filled from sqlLiteSonarReportsDAOProvider, separate from the DAO provider used by the
   * SDK step.
   */
  public static SonarReporter injectProvideSonarReporter(SonarModule_Dagger instance,
      ServiceClient serviceClient, PlaybackHttpRequestBuilder playbackHttpRequestBuilder,
      HttpRequestBuilder httpRequestBuilder, AnalyzeResponseParser analyzeResponseParser,
      SqlLiteSonarReporterDAO sqlLiteSonarReportsDAO,
      TroubleshootingResolver troubleshootingResolver) {
    return instance.provideSonarReporter(serviceClient, playbackHttpRequestBuilder, httpRequestBuilder, analyzeResponseParser, sqlLiteSonarReportsDAO, troubleshootingResolver);
  }

  /**
   * Widest pass-through, forwarding seventeen arguments in order to the module's SDK method. In
   * injectMembers, several of them, such as the bootstrap controller, monitor controller and
   * reporter, are drawn from providers before the module's own methods for those types run in
   * later steps.
   */
  public static SonarClientSDK injectProvideSonarSDK(SonarModule_Dagger instance,
      SonarConfigInterface sonarConfig, SonarEventBus eventBus,
      SonarLoadTestController loadTestController, BootstrapController bootstrapController,
      ProactiveReportController proactiveReportController, MonitorController monitorController,
      SonarReporter sonarReporter, SonarFeedbackReporter sonarFeedbackReporter,
      SonarSDKEventListenerController sonarSDKEventListenerController,
      TroubleshootingResolver troubleshootingResolver,
      SonarEventGeneratorController sonarEventGeneratorController,
      SqlLiteSonarReporterDAO sqlLiteSonarReportsDAO,
      SqlLiteSonarCustomerFeedbackDAO sqlLiteSonarCustomerFeedbackDAO,
      SonarExceptionHandler sonarExceptionHandler, DeviceStatusReader deviceStatusReader,
      SonarObservationController sonarObservationController,
      SonarCdnRankController sonarCdnRankController) {
    return instance.provideSonarSDK(sonarConfig, eventBus, loadTestController, bootstrapController, proactiveReportController, monitorController, sonarReporter, sonarFeedbackReporter, sonarSDKEventListenerController, troubleshootingResolver, sonarEventGeneratorController, sqlLiteSonarReportsDAO, sqlLiteSonarCustomerFeedbackDAO, sonarExceptionHandler, deviceStatusReader, sonarObservationController, sonarCdnRankController);
  }

  /**
   * Forwards the AutobahnTracerouteJni value to the module and returns the Traceroute the module
   * gives back.
   */
  public static Traceroute injectProvideTraceroute(SonarModule_Dagger instance,
      AutobahnTracerouteJni autobahnTracerouteJni) {
    return instance.provideTraceroute(autobahnTracerouteJni);
  }

  /**
   * Forwards a Traceroute to the module's traceroute-monitor method. In injectMembers, that
   * Traceroute comes from tracerouteProvider.
   */
  public static TracerouteMonitor injectProvideTracerouteMonitor(SonarModule_Dagger instance,
      Traceroute traceroute) {
    return instance.provideTracerouteMonitor(traceroute);
  }

  /**
   * Runs seventeen steps against the module in a fixed order and reads each of the sixty providers
   * once. Java evaluates arguments left to right, so within a step the providers are read in the
   * order written, and all of them before the module method runs. No returned object is stored
   * here, and an exception from any get or provide call stops the remaining steps.
   */
  @Override
  public void injectMembers(SonarModule_Dagger instance) {
    // With a null instance, both providers here are still read first; the helper then throws
    // NullPointerException when it calls the module.
    injectProvideSonarExceptionHandler(instance, sonarConfigProvider.get(), sonarMetricReporterProvider.get());
    // Reads seventeen providers left to right, from sonarConfigProvider2 through
    // sonarCdnRankControllerProvider. Any work those providers do when asked happens before the
    // module's SDK method is entered.
    injectProvideSonarSDK(instance, sonarConfigProvider2.get(), eventBusProvider.get(), loadTestControllerProvider.get(), bootstrapControllerProvider.get(), proactiveReportControllerProvider.get(), monitorControllerProvider.get(), sonarReporterProvider.get(), sonarFeedbackReporterProvider.get(), sonarSdkEventListenerControllerProvider.get(), troubleshootingResolverProvider.get(), sonarEventGeneratorControllerProvider.get(), sqlLiteSonarReporterDAOProvider.get(), sqlLiteSonarCustomerFeedbackDAOProvider.get(), sonarExceptionHandlerProvider.get(), deviceStatusReaderProvider.get(), sonarObservationControllerProvider.get(), sonarCdnRankControllerProvider.get());
    // The headless streaming controller is read only here; no other step asks for that type.
    injectProvideSonarLoadTestController(instance, headlessStreamingControllerProvider.get());
    // The synchronizer argument comes from bootstrapSynchronizerProvider. The module's own
    // synchronizer method is called two steps later.
    injectProvideBootstrapController(instance, serviceClientProvider.get(), playbackHttpRequestBuilderProvider.get(), httpRequestBuilderProvider.get(), bootstrapResponseParserProvider.get(), bootstrapSynchronizerProvider.get());
    // Uses the second SonarEventBus provider of the four.
    injectProvideProactiveReportController(instance, sonarEventBusProvider.get());
    // Network manager and executor are drawn from their providers here, before the next two steps
    // call the module's no-argument methods for the same types.
    injectProvideBootstrapSynchronizer(instance, serviceClientProvider2.get(), playbackHttpRequestBuilderProvider2.get(), httpRequestBuilderProvider2.get(), bootstrapResponseParserProvider2.get(), networkConnectionManagerProvider.get(), scheduledExecutorServiceProvider.get());
    // This step and the next read no provider; they call the module directly.
    injectProvideScheduledExecutorService(instance);
    injectProvideNetworkConnectionManager(instance);
    // The ninth step; its reporter and exception handler come from the second providers of those
    // types.
    injectProvideMonitorController(instance, sonarConfigProvider3.get(), sonarEventBusProvider2.get(), conditionsProcessorProvider.get(), actionsProcessorProvider.get(), sonarReporterProvider2.get(), sonarExceptionHandlerProvider2.get());
    // Its device status reader comes from deviceStatusReaderProvider2, while the SDK step used
    // deviceStatusReaderProvider, so each injection asks two providers for that type.
    injectProvideSonarEventGeneratorController(instance, sonarConfigProvider4.get(), sonarEventBusProvider3.get(), networkPropertyAccessorProvider.get(), sonarExceptionHandlerProvider3.get(), deviceStatusReaderProvider2.get());
    // Reads the third client and builder providers. As a worked count, ServiceClient has been
    // requested three times once this step runs, and the feedback step makes it four.
    injectProvideSonarReporter(instance, serviceClientProvider3.get(), playbackHttpRequestBuilderProvider3.get(), httpRequestBuilderProvider3.get(), analyzeResponseParserProvider.get(), sqlLiteSonarReportsDAOProvider.get(), troubleshootingResolverProvider2.get());
    // Reads the fourth set of client and builder providers and the second customer-feedback DAO
    // provider.
    injectProvideSonarFeedbackReporter(instance, serviceClientProvider4.get(), playbackHttpRequestBuilderProvider4.get(), httpRequestBuilderProvider4.get(), feedbackResponseParserProvider.get(), sqlLiteSonarCustomerFeedbackDAOProvider2.get());
    injectProvideHttpMonitor(instance, httpGetProvider.get());
    // The TargetServerPing is read before the InetAddressUtil, matching the helper's parameter
    // order.
    injectProvidePingMonitor(instance, targetServerPingProvider.get(), inetAddressUtilProvider.get());
    // The Traceroute returned by this step is not the one given to the next; that one comes from
    // tracerouteProvider.
    injectProvideTraceroute(instance, autobahnTracerouteJniProvider.get());
    injectProvideTracerouteMonitor(instance, tracerouteProvider.get());
    // Final step, reading the second CDN-rank controller provider. A failure here leaves every
    // earlier step already applied to the module.
    injectProvideCdnRankMonitor(instance, sonarCdnRankControllerProvider2.get());
  }
}
