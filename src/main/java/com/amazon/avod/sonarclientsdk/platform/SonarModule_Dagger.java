/*
 * Builds each Sonar component by calling its constructor directly, with one provider method per
 * type, so an injector can assemble the SDK by calling the methods whose parameters it can already
 * supply. Data moves upward through the methods. Leaf objects such as TargetServerPing, HttpGet
 * and the three response parsers feed the monitors and reporters. The four monitors feed
 * ActionsProcessor. That processor, the reporters, the bootstrap pieces and the event bus then
 * feed provideSonarSDK, which returns a SonarController. The class has no fields, so two consumers
 * share an instance only when the caller passes them the same object. A few dependencies come from
 * static getInstance or companion accessors instead of constructors.
 */
package com.amazon.avod.sonarclientsdk.platform;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.http.HttpRequestBuilder;
import com.amazon.avod.http.PlaybackHttpRequestBuilder;
import com.amazon.avod.http.ServiceClient;
import com.amazon.avod.json.JacksonCache;
import com.amazon.avod.media.downloadservice.BlockingDownloadAdapter;
import com.amazon.avod.media.downloadservice.internal.PrioritizingDownloadService;
import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.playback.capability.DeviceResources;
import com.amazon.avod.sonarclientsdk.SonarClientSDK;
import com.amazon.avod.sonarclientsdk.bootstrap.BootstrapController;
import com.amazon.avod.sonarclientsdk.bootstrap.BootstrapSynchronizer;
import com.amazon.avod.sonarclientsdk.condition.ConditionsProcessorProvider;
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface;
import com.amazon.avod.sonarclientsdk.controller.SonarCdnRankController;
import com.amazon.avod.sonarclientsdk.controller.SonarController;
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
import com.amazon.avod.threading.ScheduledExecutorBuilder;
import com.amazon.pvsonaractionservice.AnalyzeResponse;
import com.amazon.pvsonaractionservice.BootstrapResponse;
import com.amazon.pvsonaractionservice.CustomerFeedbackResponse;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * All components needed for Sonar are initialized here and are available via dependency injection.
 * Please add any components that need to be injected to this file.
 */
public class SonarModule_Dagger {

    /**
     * Builds the ping target with no arguments. PingMonitor receives it as its gatewayPing
     * parameter, together with the InetAddressUtil from providesInetAddressUtil.
     */
    public TargetServerPing provideGatewayPing() {
        return new TargetServerPing();
    }


    /**
     * Start of the traceroute chain: PlaybackNativeLibrariesLoader goes into
     * AutobahnTracerouteJni, then Traceroute, then TracerouteMonitor. The loader is a parameter,
     * so it has to exist before any traceroute object can be built.
     */
    public AutobahnTracerouteJni provideAutobahnTracerouteJni(final PlaybackNativeLibrariesLoader playbackNativeLibrariesLoader) {
        return new AutobahnTracerouteJni(playbackNativeLibrariesLoader);
    }

    public Traceroute provideTraceroute(final AutobahnTracerouteJni autobahnTracerouteJni) {
        return new Traceroute(autobahnTracerouteJni);
    }

    /**
     * Creates its own HttpRequestBuilder through newBuilder() instead of taking one as a
     * parameter, so this controller's builder is never the object passed to the reporters or the
     * bootstrap classes. CdnRankMonitor receives this controller, and provideSonarSDK receives it
     * too.
     */
    public SonarCdnRankController provideSonarCdnRankController(final ServiceClient serviceClient) {
        return new SonarCdnRankController(serviceClient, HttpRequestBuilder.newBuilder());
    }

    public CdnRankMonitor provideCdnRankMonitor(final SonarCdnRankController sonarRemoteController) {
        return new CdnRankMonitor(sonarRemoteController);
    }

    public TracerouteMonitor provideTracerouteMonitor(final Traceroute traceroute) {
        return new TracerouteMonitor(traceroute);
    }

    /**
     * Both collaborators arrive as parameters, so provideGatewayPing and providesInetAddressUtil,
     * or equivalent bindings, must run first.
     */
    public PingMonitor providePingMonitor(final TargetServerPing gatewayPing, final InetAddressUtil inetAddressUtil) {
        return new PingMonitor(gatewayPing, inetAddressUtil);
    }

    public HttpGet provideHttpGet() {
        return new HttpGet();
    }

    public HttpMonitor provideHttpMonitor(final HttpGet httpGet) {
        return new HttpMonitor(httpGet);
    }

    /**
     * Aggregates the four active monitors (HTTP, ping, traceroute and CDN rank) into the one
     * object that MonitorController takes. The argument order here must match the ActionsProcessor
     * constructor, because the four monitors have distinct types but are matched by position.
     */
    public ActionsProcessor provideActionsProcessor(
            final HttpMonitor httpMonitor,
            final PingMonitor pingMonitor,
            final TracerouteMonitor tracerouteMonitor,
            final CdnRankMonitor cdnRankMonitor) {
        return new ActionsProcessor(httpMonitor, pingMonitor, tracerouteMonitor,
                cdnRankMonitor);
    }

    public HeadlessStreamingControllerInterface provideHeadlessStreamingController() {
        return new HeadlessStreamingController();
    }

    public InetAddressUtil providesInetAddressUtil() {
        return new InetAddressUtil();
    }

    /**
     * Wraps the download service from PrioritizingDownloadService.getInstance(). provideSonarSDK
     * does not take this adapter as a parameter; it builds its own adapter the same way inline.
     */
    public BlockingDownloadAdapter provideBlockingDownloadAdapter(){
        return new BlockingDownloadAdapter(PrioritizingDownloadService.getInstance());
    }

    public SonarLoadTestController provideSonarLoadTestController(
            final HeadlessStreamingControllerInterface headlessStreamingController) {
        return new SonarLoadTestController(headlessStreamingController);
    }

    public TroubleshootingResolver provideTroubleshootingResolver() {
        return new TroubleshootingResolver();
    }

    /**
     * MonitorController is where configuration, the event bus, condition evaluation, monitor
     * actions, reporting and exception handling meet. As a result, every one of those six
     * providers must be resolvable before monitoring can be wired.
     */
    public MonitorController provideMonitorController(
            final SonarConfigInterface sonarSDKConfig,
            final SonarEventBus sonarEventBus,
            final ConditionsProcessorProvider conditionsProcessorProvider,
            final ActionsProcessor actionsProcessor,
            final SonarReporter sonarReporter,
            final SonarExceptionHandler sonarExceptionHandler) {
        return new MonitorController(
                sonarSDKConfig,
                sonarEventBus,
                conditionsProcessorProvider,
                actionsProcessor,
                sonarReporter,
                sonarExceptionHandler);
    }

    public ConditionsProcessorProvider provideConditionsProcessorProvider() {
        return new ConditionsProcessorProvider();
    }

    public NetworkPropertyAccessor provideNetworkPropertyAccessor() {
        return new NetworkPropertyAccessor();
    }

    /**
     * Returns whatever NetworkConnectionManager.getInstance() yields rather than a new object.
     * BootstrapSynchronizer then receives that manager.
     */
    public NetworkConnectionManager provideNetworkConnectionManager() {
        return NetworkConnectionManager.getInstance();
    }

    public SonarSDKEventListenerController provideNotificationListenerController() {
        return new SonarSDKEventListenerController();
    }

    /**
     * Receives the event bus as a parameter. It shares a bus with MonitorController and the event
     * generator only if the caller hands each of them the same SonarEventBus.
     */
    public ProactiveReportController provideProactiveReportController(SonarEventBus sonarEventBus) {
        return new ProactiveReportController(sonarEventBus);
    }

    /**
     * Takes the same three HTTP collaborators as SonarReporter and the bootstrap classes, plus its
     * own parser and its own customer-feedback DAO.
     */
    public SonarFeedbackReporter provideSonarFeedbackReporter(
            final ServiceClient serviceClient,
            final PlaybackHttpRequestBuilder playbackHttpRequestBuilder,
            final HttpRequestBuilder httpRequestBuilder,
            final SonarFeedbackResponseParser sonarFeedbackResponseParser,
            final SqlLiteSonarCustomerFeedbackDAO sonarCustomerFeedbackDAO) {
        return new SonarFeedbackReporter(
                serviceClient,
                playbackHttpRequestBuilder,
                httpRequestBuilder,
                sonarFeedbackResponseParser,
                sonarCustomerFeedbackDAO);
    }

    /**
     * Each of the three response parsers in this class wraps a type-specific Parser around the
     * static JacksonCache.OBJECT_MAPPER, so all three read JSON through that one shared mapper.
     */
    public SonarFeedbackResponseParser provideSonarFeedbackResponseParser() {
        return new SonarFeedbackResponseParser(new CustomerFeedbackResponse.Parser(JacksonCache.OBJECT_MAPPER));
    }

    public SonarReporter provideSonarReporter(
            final ServiceClient serviceClient,
            final PlaybackHttpRequestBuilder playbackHttpRequestBuilder,
            final HttpRequestBuilder httpRequestBuilder,
            final AnalyzeResponseParser analyzeResponseParser,
            final SqlLiteSonarReporterDAO sonarReporterDAO,
            final TroubleshootingResolver troubleshootingResolver) {
        return new SonarReporter(
                serviceClient,
                playbackHttpRequestBuilder,
                httpRequestBuilder,
                analyzeResponseParser,
                sonarReporterDAO,
                troubleshootingResolver);
    }

    /**
     * The pool is fixed at one thread, so scheduled tasks never run at the same time; a task that
     * falls due while another is running waits for it. The return type is the concrete
     * ScheduledThreadPoolExecutor, which is exactly what BootstrapSynchronizer asks for.
     */
    public ScheduledThreadPoolExecutor provideScheduledExecutorService() {
        return ScheduledExecutorBuilder.newBuilder("BootstrapScheduler")
                .withFixedThreadPoolSize(1)
                .withDefaultCoreThreadExpiry()
                .withProfilerTraceLevel(Profiler.TraceLevel.DEBUG)
                .build();
    }

    public BootstrapResponseParser provideBootstrapResponseParser() {
        return new BootstrapResponseParser(new BootstrapResponse.Parser(JacksonCache.OBJECT_MAPPER));
    }

    /**
     * The synchronizer needs the HTTP trio, the bootstrap parser, the network manager and the
     * single-thread scheduler. BootstrapController below takes this synchronizer as a parameter,
     * so the synchronizer must be built before the controller.
     */
    public BootstrapSynchronizer provideBootstrapSynchronizer(
            final ServiceClient serviceClient,
            final PlaybackHttpRequestBuilder playbackHttpRequestBuilder,
            final HttpRequestBuilder httpRequestBuilder,
            final BootstrapResponseParser bootstrapResponseParser,
            final NetworkConnectionManager networkConnectionManager,
            final ScheduledThreadPoolExecutor scheduler) {
        return new BootstrapSynchronizer(
                serviceClient,
                playbackHttpRequestBuilder,
                httpRequestBuilder,
                bootstrapResponseParser,
                networkConnectionManager,
                scheduler);
    }

    /**
     * Receives the same kinds of HTTP collaborators and parser as the synchronizer. Whether the
     * controller and the synchronizer hold the same instances depends on what the caller passes to
     * each.
     */
    public BootstrapController provideBootstrapController(
            final ServiceClient serviceClient,
            final PlaybackHttpRequestBuilder playbackHttpRequestBuilder,
            final HttpRequestBuilder httpRequestBuilder,
            final BootstrapResponseParser bootstrapResponseParser,
            final BootstrapSynchronizer bootstrapSynchronizer) {
        return new BootstrapController(
                serviceClient,
                playbackHttpRequestBuilder,
                httpRequestBuilder,
                bootstrapResponseParser,
                bootstrapSynchronizer);
    }

    public SonarObservationController provideSonarObservationController() {
        return new SonarObservationController();
    }

    public SonarEventGeneratorController provideSonarEventGeneratorController(final SonarConfigInterface sonarConfig,
                                                                              final SonarEventBus sonarEventBus,
                                                                              final NetworkPropertyAccessor networkPropertyAccessor,
                                                                              final SonarExceptionHandler sonarExceptionHandler,
                                                                              final DeviceStatusReader deviceStatusReader) {
        return new SonarEventGeneratorController(sonarConfig, sonarEventBus, networkPropertyAccessor, sonarExceptionHandler, deviceStatusReader);
    }

    /**
     * Each call creates a new ReentrantReadWriteLock, and the customer-feedback DAO below gets a
     * separate one. The reporter store and the feedback store therefore never share a lock object.
     */
    public SqlLiteSonarReporterDAO provideSqlLiteSonarReportsDAO() {
        return new SqlLiteSonarReporterDAO(new ReentrantReadWriteLock());
    }

    public SqlLiteSonarCustomerFeedbackDAO provideSqlLiteSonarCustomerFeedbackDAO() {
        return new SqlLiteSonarCustomerFeedbackDAO(new ReentrantReadWriteLock());
    }

    /**
     * Depends on the config and on SonarMetricReporter. MonitorController, the event generator and
     * provideSonarSDK all take the resulting handler.
     */
    public SonarExceptionHandler provideSonarExceptionHandler(final SonarConfigInterface sonarConfig,
                                                              final SonarMetricReporter sonarMetricReporter) {
        return new SonarExceptionHandler(sonarConfig, sonarMetricReporter);
    }

    /**
     * Takes seventeen parameters and returns a SonarController typed as SonarClientSDK, so callers
     * see only that type. Three collaborators are created inline rather than injected: a new
     * NetworkPropertyAccessor, a new BlockingDownloadAdapter over
     * PrioritizingDownloadService.getInstance(), and the SonarMetricReporter from its companion
     * getInstance().
     */
    public SonarClientSDK provideSonarSDK(
            final SonarConfigInterface sonarSDKConfig,
            final SonarEventBus sonarEventBus,
            final SonarLoadTestController sonarLoadTestController,
            final BootstrapController bootstrapController,
            final ProactiveReportController proactiveReportController,
            final MonitorController monitorController,
            final SonarReporter sonarReporter,
            final SonarFeedbackReporter sonarFeedbackReporter,
            final SonarSDKEventListenerController sonarNotificationListenerController,
            final TroubleshootingResolver troubleshootingResolver,
            final SonarEventGeneratorController sonarEventGeneratorController,
            final SqlLiteSonarReporterDAO sonarReporterDAO,
            final SqlLiteSonarCustomerFeedbackDAO sonarCustomerFeedbackDAO,
            final SonarExceptionHandler sonarExceptionHandler,
            final DeviceStatusReader deviceStatusReader,
            final SonarObservationController sonarObservationController,
            final SonarCdnRankController sonarCdnRankController) {
        // Arguments are matched to the SonarController constructor by position, not in parameter
        // order. For example, sonarFeedbackReporter goes in eleventh, after the inline
        // NetworkPropertyAccessor. Reordering any argument changes which slot it fills.
        return new SonarController(
                sonarSDKConfig,
                sonarEventBus,
                sonarLoadTestController,
                bootstrapController,
                proactiveReportController,
                monitorController,
                sonarReporter,
                sonarNotificationListenerController,
                troubleshootingResolver,
                new NetworkPropertyAccessor(),
                sonarFeedbackReporter,
                new BlockingDownloadAdapter(PrioritizingDownloadService.getInstance()),
                SonarMetricReporter.Companion.getInstance(),
                sonarEventGeneratorController,
                sonarReporterDAO,
                sonarCustomerFeedbackDAO,
                sonarExceptionHandler,
                deviceStatusReader,
                sonarObservationController,
                sonarCdnRankController);
    }

    public AnalyzeResponseParser provideAnalyzeResponseParser() {
        return new AnalyzeResponseParser(new AnalyzeResponse.Parser(JacksonCache.OBJECT_MAPPER));
    }

    /**
     * ServiceClient comes from getInstance(), while the two request builders below come from a
     * fresh newBuilder() call each time.
     */
    public ServiceClient provideServiceClient() {
        return ServiceClient.getInstance();
    }

    public PlaybackHttpRequestBuilder providePlaybackHttpRequestBuilder() {
        return PlaybackHttpRequestBuilder.newBuilder();
    }

    public HttpRequestBuilder provideHttpRequestBuilder() {
        return HttpRequestBuilder.newBuilder();
    }

    /**
     * Wraps the server config from SonarSDKServerConfig's companion in SonarSDKInternalConfig.
     * Consumers depend only on SonarConfigInterface, so this is the single place that picks the
     * implementation.
     */
    public SonarConfigInterface provideSonarSDKConfig() {
        return new SonarSDKInternalConfig(SonarSDKServerConfig.Companion.getINSTANCE());
    }

    /**
     * Builds the DeviceStatusReader over DeviceResources.getInstance(). Both the event generator
     * and provideSonarSDK take this reader.
     */
    public DeviceStatusReader providePowerManagerStatusReader() {
        return new DeviceStatusReader(DeviceResources.getInstance());
    }

    /**
     * Each call builds a new bus. The monitor, event generator, proactive-report and SDK providers
     * all take the bus as a parameter, so they share one bus only if the caller passes the same
     * instance to each.
     */
    public SonarEventBus provideSonarEventBus() {
        return new SonarEventBus();
    }
}
